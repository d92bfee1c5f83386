package app.sport.course.observers

import android.view.View
import com.garvefen.base.ext.toast
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.course.CourseDetailsActivity

/**
 * Tap on the empty page after a repeated load failure: no retry any more, only the error tip.
 */
class ErrorTipClickListener(private val activity: CourseDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.getString(R.string.get_data_abnormal).toast()
    }
}
