/*
 * Builder collects a layout, a size and the outside-touch flag. create then makes the dialog and
 * applies them in order: content view, cancel-on-outside, then window size. Width and height start
 * as WRAP_CONTENT, and outside touches cancel the dialog unless this is turned off.
 */
package com.garvefen.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

/**
 * A dialog showing one layout at a fixed size, made through Builder.
 */
class CommonDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class Builder @JvmOverloads constructor(private val context: Context, private val themeResId: Int = 0) {
        private var layoutId = 0
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        private var cancelableOnTouchOutside = true

        fun setContentView(layoutId: Int) = apply { this.layoutId = layoutId }

        /**
         * Sizes in px.
         */
        fun setWidthAndHeight(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun setCancelableOnTouchOutside(cancelable: Boolean) = apply { cancelableOnTouchOutside = cancelable }

        fun create(): CommonDialog = CommonDialog(context, themeResId).apply {
            setContentView(layoutId)
            setCanceledOnTouchOutside(cancelableOnTouchOutside)
            // The window is sized after setContentView; when the dialog has no window, the size is
            // skipped.
            window?.setLayout(width, height)
        }
    }
}
