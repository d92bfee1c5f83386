package com.jalmezo.sport.ui.plan

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.jalmezo.sport.R
import com.jalmezo.sport.util.ArithUtil

/**
 * Explains the BMI bands that pick the label and the plan type (ArithUtil). The only caller passes
 * feedback = false; the dialog is the same either way.
 */
class BmiDialogFragment(val feedback: Boolean = false) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bands = listOf(0.0 to "< 18.5", 18.5 to "18.5 - 24", 24.0 to "24 - 30", 30.0 to "30 - 40", 40.0 to ">= 40")
            .joinToString("\n") { (bmi, range) -> "$range  " + getString(ArithUtil.getBmiLabelRes(bmi)) }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.course_bmi)
            .setMessage(bands)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}

/** Shows the BMI explanation over this fragment under the given tag. */
fun Fragment.openHealthActivityDeepLink(feedback: Boolean, tag: String?) =
    BmiDialogFragment(feedback).show(childFragmentManager, tag)
