package com.garvefen.user.ui.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import common.ui.dialog.BaseDialog
import com.garvefen.base.util.LOG
import com.garvefen.user.R

/**
 * Months follow DatePicker and are zero-based (0 to 11), both here and in the callback.
 * The defaults give the no-argument constructor that the fragment manager uses when it recreates
 * the dialog: that instance has no callback, so its button only closes it.
 */
class DatePickerDialog(
    var mYear:Int = 0,
    var mMonth:Int = 0,
    var mDay:Int = 0,
    val mCb:(y:Int,m:Int,d:Int) -> Unit = { _, _, _ -> }
) : BaseDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LOG.I("123", "show user_date_picker")
        val v = inflater.inflate(R.layout.user_date_picker, container, true)
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val datePick = view.findViewById<DatePicker>(R.id.user_date_pick)
        LOG.I("123", "update y=$mYear  m=$mMonth  d=$mDay")
        datePick.updateDate(mYear, mMonth, mDay)
        view.findViewById<TextView>(R.id.tv_action).setOnClickListener {
            // The fields keep the choice, so showing this instance again starts from the last
            // picked date.
            mYear = datePick.year
            mMonth = datePick.month
            mDay = datePick.dayOfMonth

            // The callback runs before dismiss.
            mCb.invoke(datePick.year, datePick.month, datePick.dayOfMonth)
            dismiss()
        }

    }


}
