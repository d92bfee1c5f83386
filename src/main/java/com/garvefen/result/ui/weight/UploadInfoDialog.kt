/*
 * Shows a two-button confirmation dialog built from the result upload layout. Each button click
 * forwards to the registered OnConfirmListener, as cancel or confirm, and then dismisses the
 * dialog. The companion object hands out one shared instance, so a listener must be set on it
 * before the dialog is shown.
 */
package com.garvefen.result.ui.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.garvefen.result.R
import kotlin.LazyThreadSafetyMode

class UploadInfoDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.result_upload_dialog, container, true)
    }

    /**
     * May stay null; a click then only dismisses the dialog.
     */
    private var confirmListener: OnConfirmListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<Button>(R.id.cancel).setOnClickListener {
            confirmListener?.cancel()
            dismiss()
        }
        this.view!!.findViewById<Button>(R.id.done).setOnClickListener {
            confirmListener?.confirm()
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener. The shared instance keeps it until the dialog is destroyed.
     */
    fun setClickListener(confirmListener: OnConfirmListener) {
        this.confirmListener = confirmListener
    }

    override fun onDestroy() {
        super.onDestroy()
        confirmListener = null
    }

    interface OnConfirmListener {
        fun cancel()
        fun confirm()
    }

    companion object {
        /**
         * Synchronized lazy creation builds this object only once, even on first access from
         * several threads, and every caller shows the same dialog.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UploadInfoDialog()
        }
    }
}
