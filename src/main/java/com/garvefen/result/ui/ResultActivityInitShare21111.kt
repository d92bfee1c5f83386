/*
 * Handles the album-save result: a true p1 shows a toast, recycles the shared bitmap and dismisses
 * mShareDialog if set, false changes nothing, and the return value is Unit.
 */
package com.garvefen.result.ui

import android.graphics.Bitmap
import com.garvefen.base.ext.toast
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ResultActivityInitShare21111(private val bitmap: Ref.ObjectRef<Bitmap>, private val activity: ResultActivity) :
    Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        p1 as Boolean
        if(p1){
            toast("保存成功")
            bitmap.element?.recycle()
            activity.mShareDialog?.dismiss()
        }
        return Unit
    }
}
