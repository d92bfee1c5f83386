package widget.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog

/**
 * A bottom dialog that shows one layout. build inflates the layout and hands this dialog and the
 * inflated view to onBind, where the caller wires the views; show() then shows it.
 */
class HeightCustomDialog private constructor(private val dialog: AppCompatDialog) {

    fun show(): HeightCustomDialog {
        dialog.show()
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return this
    }

    fun dismiss() = dialog.dismiss()

    companion object {
        @JvmStatic
        fun build(
            activity: AppCompatActivity,
            @LayoutRes layoutId: Int,
            onBind: (dialog: HeightCustomDialog, view: View) -> Unit
        ): HeightCustomDialog {
            val view = LayoutInflater.from(activity).inflate(layoutId, null, false)
            val dialog = HeightCustomDialog(AppCompatDialog(activity).apply { setContentView(view) })
            onBind(dialog, view)
            return dialog
        }
    }
}
