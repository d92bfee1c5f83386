package com.garvefen.base.ui.statusview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A modal spinner shown while a request runs; back dismisses it, a touch outside does not.
 */
class LoadDialog private constructor(context: Context) : Dialog(context) {

    init {
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
    }

    companion object {
        fun create(context: Context): LoadDialog = LoadDialog(context)
    }
}
