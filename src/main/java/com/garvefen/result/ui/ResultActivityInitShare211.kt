/*
 * Acts on a share-sheet choice: it renders the share view to a bitmap, requests album access, and
 * in that callback branches on bean.type, where 0 saves a JPEG named by the current millisecond
 * time, 1 calls shareImage2Wx and 2 calls shareImage2WxGroup. The bitmap is held in a
 * Ref.ObjectRef so the nested callbacks read the same instance.
 */
package com.garvefen.result.ui

import android.graphics.Bitmap
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ISocial
import com.garvefen.base.util.ImageUtil
import com.garvefen.result.ui.fragment.ShareSheetBottomDialogFragment
import com.jalmezo.base.util.PermissionUtil
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ResultActivityInitShare211(private val activity: ResultActivity) :
    Lambda<Unit>(1), Function1<ShareSheetBottomDialogFragment.ShareTypeBean, Unit> {
    override fun invoke(bean: ShareSheetBottomDialogFragment.ShareTypeBean) {
        val bitmap = Ref.ObjectRef<Bitmap>()
        // A null bitmap from createShareDataViewBitmap ends here, with no permission request.
        activity.createShareDataViewBitmap()?.apply {
            bitmap.element = this
            PermissionUtil.requestMediaAlbumAccess(activity,
                object : Function0<Unit> {
                    override fun invoke() {
                        // Type values other than 0, 1 and 2 do nothing.
                        when (bean.type) {
                            // SHARE_DOWNLOAD
                            0 -> {
                                // 存到相册
                                ImageUtil.INSTANCE.bitmap2Album(activity, bitmap.element!!, "${System.currentTimeMillis()}.jpg", object : (Any?, Any?) -> Unit{
                                    override fun invoke(p1: Any?, p2: Any?) {
                                        // A false result leaves the bitmap unrecycled and the
                                        // dialog open; p1 must be a Boolean or the cast throws.
                                        if(p1 as Boolean){
                                            toast("保存成功")
                                            bitmap.element?.recycle()
                                            activity.mShareDialog?.dismiss()
                                        }
                                    }
                                })
                            }
                            // SHARE_WECHART
                            1 -> {
                                (getAuto(ISocial::class) as ISocial?)?.apply {
                                    // If getAuto yields no ISocial, the share is skipped without
                                    // any message.
                                    shareImage2Wx(activity, bitmap.element!!)
                                }
                            }

                            // SHARE_WECHART_GROUP
                            2 -> {
                                (getAuto(ISocial::class) as ISocial?)?.apply {
                                    shareImage2WxGroup(activity, bitmap.element!!)
                                }
                            }
                        }
                    }
                })
        }
    }
}
