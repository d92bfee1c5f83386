/*
 * Shows a two-button confirmation dialog with an optional message. Create it through instance so
 * the message is stored by FragmentArgumentDelegate, register a listener with setClickListener,
 * and then show it. Each button calls the matching listener method, if one is set, and then
 * dismisses the dialog.
 */
package com.garvefen.devicemanager.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garvefen.base.util.FragmentArgumentDelegate
import com.garvefen.devicemanager.R

class InfoDialog : DialogFragment() {

    /**
     * The listener is only a field, not an argument, so it is lost if the fragment is recreated
     * and must be set again.
     */
    private var confirmListener: OnConfirmListener? = null
    private var info: String by FragmentArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.device_manager_activate_dialog, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty message leaves the layout's own text in place.
        if (info != "") requireView().findViewById<TextView>(R.id.tv_activate).text = info
        requireView().findViewById<Button>(R.id.cancel).setOnClickListener {
            confirmListener?.cancel()
            dismiss()
        }
        requireView().findViewById<Button> (R.id.done).setOnClickListener {
            confirmListener?.confirm()
            dismiss()
        }
    }

    fun setClickListener(confirmListener: OnConfirmListener){
        this.confirmListener = confirmListener
    }

    interface OnConfirmListener{
        fun cancel()
        fun confirm()
    }

    companion object{
        /**
         * With the default empty message, the dialog shows the layout's own text.
         */
        fun instance(info: String = ""): InfoDialog {
            val infoDialog = InfoDialog()
            infoDialog.info = info
            return infoDialog
        }
    }
}
