/*
 * Shares a bitmap to WeChat, either to a chat (scene 0) or to the timeline (scene 1), through the
 * shared SocialProvider.sWechatApi handle. Both public entry points first require WeChat to be
 * installed. They then pick one of two paths. When the installed WeChat API level passes a
 * threshold and the OS is at least Android R, the image is written to a JPEG file that is exposed
 * through a FileProvider content URI. Otherwise the bitmap is embedded directly in the message.
 * Both paths build a thumbnail off the main thread and send the request on the main thread.
 */
package com.garvefen.social.api

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.view.WindowManager

import androidx.core.content.FileProvider

import common.util.BikeSportHelper

import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ISocial
import com.garvefen.base.util.ImageUtil
import com.garvefen.base.util.LOG
import com.garvefen.social.SocialProvider
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlin.Pair

class SocialImpl : ISocial {

    /**
     * Returns true only when SDK_INT is at least R, despite the N in its name.
     */
    private fun checkAndroidNotBelowN(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) true else false

    /**
     * A missing API handle counts as level 0, so it fails the comparison.
     */
    private fun checkVersionValid(): Boolean {
        return (SocialProvider.sWechatApi?.wxAppSupportAPI ?: 0x0) >= 0x27000D00
    }

    /**
     * Returns null for a missing file. Otherwise it builds a URI under the app's ".wechatShare"
     * authority and grants the WeChat package read access to it, which lets that app open the
     * file.
     */
    private fun contentUri(file: File): String? {
        if (!file.exists()) {
            return null
        }
        val uri: Uri = FileProvider.getUriForFile(
            BikeSportHelper.appContext(),
            "${BikeSportHelper.appContext().packageName}.wechatShare",
            file
        )
        BikeSportHelper.appContext()
            .grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri.toString()
    }

    private fun getFileUri(bitmap: Bitmap): String {
        LOG.I("123", "wxShare bitmap size=${bitmap.byteCount}")
        // Files in shareData are wiped before each write, so only the newest shared image remains.
        // Subdirectories are kept.
        val parentFile = File(BikeSportHelper.appContext().getExternalFilesDir(null), "shareData")
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        } else {
            parentFile.listFiles().forEach {
                if (it.isFile) {
                    it.delete()
                }
            }
        }
        // The timestamped name keeps each share's URI distinct.
        val f = File(parentFile, "img_${System.currentTimeMillis()}.jpg")
        val bos = BufferedOutputStream(FileOutputStream(f))
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
        bos.close()
        LOG.I("123", "shareFileSize=${f.length()}")
        // The file was just written, so a null here means the write did not produce it. The !!
        // then throws inside the map step, and the error reaches the subscriber's error handler.
        return contentUri(f)!!
    }

    /**
     * Embeds the full bitmap in the message and uses a compressImage result with argument 32 as
     * the thumbnail.
     */
    private fun shareImageLessOS10(bitmap: Bitmap, scene: Int) {
        Observable.just(bitmap).map {
            ImageUtil.INSTANCE.compressImage(it, 32)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ByteArray> {
                override fun onNext(byteArray: ByteArray) {
                    val wxImageObject = WXImageObject(bitmap)
                    val msg = WXMediaMessage()
                    msg.thumbData = byteArray
                    msg.mediaObject = wxImageObject
                    val req = SendMessageToWX.Req()
                    req.transaction = System.currentTimeMillis().toString()
                    req.message = msg
                    // Scene 0 goes to a chat; any other value goes to the timeline.
                    if (scene == 0) {
                        req.scene = SendMessageToWX.Req.WXSceneSession
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                    }
                    SocialProvider.sWechatApi?.sendReq(req)

                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })


    }

    /**
     * The file URI and the thumbnail are produced in parallel on the computation scheduler. Both
     * read the same bitmap, so recycling it has to wait until both have emitted.
     */
    private fun shareImageOver10(bitmap: Bitmap, scene: Int) {
        val obs1: Observable<String> = Observable.just(bitmap).map { getFileUri(it) }
            .subscribeOn(Schedulers.computation())
        val obs2: Observable<ByteArray> = Observable.just(bitmap).map {
            ImageUtil.INSTANCE.compressImage(it, 1024 * 1024)
        }.subscribeOn(Schedulers.computation())
        val obs3: Observable<ByteArray> = Observable.just(bitmap).map {
            val mScreenScale = BikeSportHelper.screenScale()
            val mScreenWidth: Int =
                (BikeSportHelper.appContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.let {
                    val size: Point = Point()
                    it.defaultDisplay.getRealSize(size)
                    size.x
                } ?: -1
            // Used as a height-to-width cap. For example, with scale 2.0 and a 1000x3000 bitmap,
            // 3000 > 2000, so the top 1000x2000 region is kept before the thumbnail is compressed.
            val scale = mScreenScale / mScreenWidth
            if (bitmap.height > scale * bitmap.width) {
                val max = (scale * bitmap.width).toInt()
                Bitmap.createBitmap(it, 0, 0, bitmap.width, max, null, false)
            } else it
        }.map { ImageUtil.INSTANCE.compressImage(it, 32) }.subscribeOn(Schedulers.computation())
        // Each source emits exactly one value, so this emits a single pair once both the file URI
        // and the thumbnail are ready.
        Observable.combineLatest(obs1, obs3,
            BiFunction<String, ByteArray, Pair<String, ByteArray>> { t1, t2 ->
                Pair(
                    t1,
                    t2
                )
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Safe to recycle here because both map steps have already consumed the bitmap.
                bitmap.recycle()
                //创建微信图片对象
                val mediaObject = WXImageObject()
                // Points WeChat at the content URI instead of embedding the pixels.
                mediaObject.imagePath = it.first
                //创建消息体
                val msg = WXMediaMessage(mediaObject)
                msg.thumbData = it.second
                //创建请求类对象
                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                if (scene == 0) {
                    req.scene = SendMessageToWX.Req.WXSceneSession
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                }
                //请求调起微信分享界面
                SocialProvider.sWechatApi?.sendReq(req)

            }, { it.printStackTrace() })
    }

    override fun shareImage2Wx(context: Context, bitmap: Bitmap) {
        if (SocialProvider.sWechatApi?.isWXAppInstalled != true) {
            "您没有安装微信,暂时无法使用该功能...".toast()
            return
        }
        // If either check fails, the else branch is always taken, so the embedded-bitmap path is
        // used.
        val noBelowN = checkVersionValid() && checkAndroidNotBelowN()
        if (noBelowN) {
            shareImageOver10(bitmap, 0)
        } else if (!noBelowN) {
            shareImageLessOS10(bitmap, 0)
        }
    }

    /**
     * Same as shareImage2Wx, but passes scene 1, which targets the timeline.
     */
    override fun shareImage2WxGroup(context: Context, bitmap: Bitmap) {
        if (SocialProvider.sWechatApi?.isWXAppInstalled != true) {
            "您没有安装微信,暂时无法使用该功能...".toast()
            return
        }
        val noBelowN = checkVersionValid() && checkAndroidNotBelowN()
        if (noBelowN) {
            shareImageOver10(bitmap, 1)
        } else if (!noBelowN) {
            shareImageLessOS10(bitmap, 1)
        }
    }
}
