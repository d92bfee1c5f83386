/*
 * Runs the chosen share action on a bitmap held in a shared Ref.ObjectRef: type 0 saves it to the
 * album as a JPEG named by the current millisecond time, 1 and 2 hand it to the ISocial service's
 * shareImage2Wx or shareImage2WxGroup.
 */
package com.garvefen.result.ui

import android.graphics.Bitmap
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ISocial
import com.garvefen.base.util.ImageUtil
import com.garvefen.result.ui.fragment.ShareSheetBottomDialogFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ResultActivityInitShare2111(
    private val bean: ShareSheetBottomDialogFragment.ShareTypeBean,
    private val activity: ResultActivity,
    private val bitmap: Ref.ObjectRef<Bitmap>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // bitmap.element must be set before invoke, since each branch dereferences it with !!;
        // other type values do nothing.
        when (bean.type) {
            // SHARE_DOWNLOAD
            0 -> {
                // 存到相册
                ImageUtil.INSTANCE.bitmap2Album(
                    activity,
                    bitmap.element!!,
                    "${System.currentTimeMillis()}.jpg",
                    object : (Any?, Any?) -> Unit {
                        override fun invoke(p1: Any?, p2: Any?) {
                            // Only a successful save shows the toast, frees the bitmap and closes
                            // mShareDialog if one exists.
                            if (p1 as Boolean) {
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
                    // Without an ISocial service the share is skipped.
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
}
