/*
 * Caps the create-workout name at 50 characters: a change that leaves more than 50 rewrites the
 * etName field with the first 50 and shows the maximum-words toast.
 */
package app.sport.workout

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.garvefen.base.ext.toast
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.workout.CreateWorkoutActivity

class NameLimitWatcher(private val activity: CreateWorkoutActivity): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null or empty text is ignored.
        if (s?.isNotEmpty() == true) {
            if (s.length > 50) {
                activity.findViewById<EditText>(R.id.etName).setText(s.subSequence(0, 50).toString())
                toast(activity.getString(R.string.toast_maximum_words))
            }
        }
    }

}
