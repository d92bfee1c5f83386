/*
 * Turns each course-detail loading state into what CourseDetailsActivity shows, looking up every
 * view by id on each update rather than holding references. A loading state shows the spinner and
 * hides the page, a success fills the page from the returned course, and an error hides the page
 * and shows a single tappable message button. On success the fields feed each other in a fixed
 * order: the device type chooses the equipment icon and label, the frequency unit and which third
 * statistic may appear. The activity's loaded flag is the only state shared with it, and it
 * decides the error button's behaviour.
 */
package app.sport.course.observers

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setGone
import com.garvefen.base.ext.visible
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.data.response.Status
import com.jalmezo.base.ext.getLevelName
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.CourseInfoResponse
import com.jalmezo.sport.ui.course.CourseDetailsActivity
import com.jalmezo.sport.ui.widget.CustomRatingView

class CourseDetailObserver(private val activity: CourseDetailsActivity) :
    Observer<Resource<CourseInfoResponse>> {
    /**
     * Each branch sets the visibility of the start button, page, empty button and spinner on its
     * own, so the screen does not depend on which state came before; LOADING leaves the start
     * button as it was.
     */
    override fun onChanged(resource: Resource<CourseInfoResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val course = resource.data
                // A success with null data changes nothing, so whatever the previous state showed
                // stays on screen.
                if (course != null) {
                    val startButton = activity.findViewById<MaterialButton>(R.id.bt_start)
                    startButton.visible()
                    activity.findViewById<CoordinatorLayout>(R.id.page_info).visible()
                    activity.findViewById<Button>(R.id.info_empty).gone()
                    activity.findViewById<ProgressBar>(R.id.progressBar).gone()

                    val courseImageView = activity.findViewById<ImageView>(R.id.iv_course)
                    courseImageView.loadImageUrl(course.course_image)
                    activity.findViewById<TextView>(R.id.tv_course_name).text = course.title
                    activity.findViewById<TextView>(R.id.tv_completed).text = String.format("%d ".plus(getString(R.string.completed)), course.participated_user)
                    activity.findViewById<CustomRatingView>(R.id.ratingBar).setRating(course.level)
                    // Level is passed one lower to getLevelName, so a course of level 3 asks for
                    // entry 2; the rating bar gets the unshifted level.
                    activity.findViewById<TextView>(R.id.tv_level).text = getLevelName(course.level-1)
                    activity.findViewById<TextView>(R.id.tv_info1_detail).text = course.description
                    activity.findViewById<TextView>(R.id.tv_info2_detail).text = course.crowd

                    // Only device types 0 to 3 have an icon and label; any other value leaves the
                    // equipment views as they were.
                    when(course.device_type) {
                        0 -> {
                            activity.findViewById<ImageView>(R.id.iv_eq_info).setImageResource(R.drawable.sport_ic_device_type_rowing)
                            activity.findViewById<TextView>(R.id.tv_eq_info).text = activity.getString(R.string.rowing_machine)
                        }
                        1 -> {
                            activity.findViewById<ImageView>(R.id.iv_eq_info).setImageResource(R.drawable.sport_ic_device_type_bike)
                            activity.findViewById<TextView>(R.id.tv_eq_info).text = activity.getString(R.string.cycling_bike)
                        }
                        2 -> {
                            activity.findViewById<ImageView>(R.id.iv_eq_info).setImageResource(R.drawable.sport_ic_device_type_elliptical)
                            activity.findViewById<TextView>(R.id.tv_eq_info).text = activity.getString(R.string.elliptical_machine)
                        }
                        3 -> {
                            activity.findViewById<ImageView>(R.id.iv_eq_info).setImageResource(R.drawable.sport_ic_device_type_treadmill)
                            activity.findViewById<TextView>(R.id.tv_eq_info).text = activity.getString(R.string.treadmill)
                        }
                    }

                    // Only the first coach is shown; with no coaches the coach views keep their
                    // layout contents.
                    if (course.coaches.isNotEmpty()) {
                        val coachAvatar = activity.findViewById<ShapeableImageView>(R.id.iv_coach)
                        coachAvatar.loadImageUrl(course.coaches.first().avatar)
                        activity.findViewById<TextView>(R.id.tv_coach_name).text = course.coaches.first().nickname
                        // The description view is hidden when the text is null or empty, and shown
                        // otherwise, before its text is set.
                        activity.findViewById<TextView>(R.id.tv_coach_info).setGone(course.coaches.first().description.isNullOrEmpty())
                        activity.findViewById<TextView>(R.id.tv_coach_info).text = course.coaches.first().description
                    }

                    // %d needs a whole number, so the quotient drops any remainder: a duration of
                    // 150 shows as 2.
                    activity.findViewById<TextView>(R.id.tv_sport_duration).text = String.format("%d", course.duration/60)
                    // With extras present, each of the two statistics is decided separately below;
                    // without them both are hidden together with their dividers.
                    if (course.extras != null)
                    {
                        if (course.extras.frequency_text != null) {
                            activity.findViewById<TextView>(R.id.tv_sport_frequency).text = course.extras.frequency_text
                            // The unit follows the device type: types 0 and 3 get unit_spm, types
                            // 1 and 2 get unit_rpm, and any other type keeps the previous unit
                            // text.
                            when(course.device_type) {
                                0 -> {
                                    activity.findViewById<TextView>(R.id.tv_sport_frequency_unit).text = getString(R.string.unit_spm)
                                }
                                1 -> {
                                    activity.findViewById<TextView>(R.id.tv_sport_frequency_unit).text = getString(R.string.unit_rpm)
                                }
                                2 -> {
                                    activity.findViewById<TextView>(R.id.tv_sport_frequency_unit).text = getString(R.string.unit_rpm)
                                }
                                3 -> {
                                    activity.findViewById<TextView>(R.id.tv_sport_frequency_unit).text = getString(R.string.unit_spm)
                                }
                            }
                        }
                        else {
                            activity.findViewById<TextView>(R.id.tv_sport_frequency).gone()
                            activity.findViewById<TextView>(R.id.tv_sport_frequency_unit).gone()
                            activity.findViewById<View>(R.id.v_middle_vertical_1).gone()
                        }

                        // The third statistic has room for one value, and which one depends on the
                        // device type.
                        if (course.extras.max_pace == null && course.extras.resistance_text == null) {
                            activity.findViewById<TextView>(R.id.tv_sport_info_3).gone()
                            activity.findViewById<TextView>(R.id.tv_sport_info_3_unit).gone()
                            activity.findViewById<View>(R.id.v_middle_vertical_2).gone()
                        }
                        else {
                            // All three views are hidden first so that a value that does not suit
                            // the device stays hidden: max_pace with device 1, for example, shows
                            // nothing. The two checks below need different device types, so at
                            // most one of them fills the views.
                            activity.findViewById<TextView>(R.id.tv_sport_info_3).gone()
                            activity.findViewById<TextView>(R.id.tv_sport_info_3_unit).gone()
                            activity.findViewById<View>(R.id.v_middle_vertical_2).gone()
                            if (course.extras.max_pace != null && course.device_type == 0) {
                                activity.findViewById<TextView>(R.id.tv_sport_info_3).visible()
                                activity.findViewById<TextView>(R.id.tv_sport_info_3_unit).visible()
                                activity.findViewById<View>(R.id.v_middle_vertical_2).visible()
                                // max_pace is cut to an Int before hourMinuteSecond formats it, so
                                // any fractional part is lost.
                                activity.findViewById<TextView>(R.id.tv_sport_info_3).text = hourMinuteSecond(course.extras.max_pace.toInt())
                                activity.findViewById<TextView>(R.id.tv_sport_info_3_unit).text = String.format("/500m")
                            }
                            if (course.extras.resistance_text != null && (course.device_type == 1 || course.device_type == 2)) {
                                activity.findViewById<TextView>(R.id.tv_sport_info_3).visible()
                                activity.findViewById<TextView>(R.id.tv_sport_info_3_unit).visible()
                                activity.findViewById<View>(R.id.v_middle_vertical_2).visible()
                                activity.findViewById<TextView>(R.id.tv_sport_info_3).text = course.extras.resistance_text
                                activity.findViewById<TextView>(R.id.tv_sport_info_3_unit).text = activity.getString(R.string.lower_resistance)
                            }
                        }
                    }
                    else {
                        activity.findViewById<TextView>(R.id.tv_sport_frequency).gone()
                        activity.findViewById<TextView>(R.id.tv_sport_frequency_unit).gone()
                        activity.findViewById<TextView>(R.id.tv_sport_info_3).gone()
                        activity.findViewById<TextView>(R.id.tv_sport_info_3_unit).gone()
                        activity.findViewById<View>(R.id.v_middle_vertical_1).gone()
                        activity.findViewById<View>(R.id.v_middle_vertical_2).gone()
                    }

                    // The listener is attached last and holds this course, so a later success
                    // replaces it with one for the newer data.
                    startButton.setOnClickListener(CourseInfoClickListener(course, activity))
                }
            }
            Status.ERROR -> {
                activity.findViewById<MaterialButton>(R.id.bt_start).gone()
                activity.findViewById<CoordinatorLayout>(R.id.page_info).gone()
                activity.findViewById<Button>(R.id.info_empty).visible()
                activity.findViewById<ProgressBar>(R.id.progressBar).gone()
                // The first failure gets its own click handler and text; later ones get another
                if (!activity.loaded) {
                    activity.findViewById<Button>(R.id.info_empty).setOnClickListener(
                        RetryClickListener(activity)
                    )
                    activity.findViewById<Button>(R.id.info_empty)
                        .setText(activity.getString(R.string.get_data_abnormal_click_me))
                    activity.loaded = true
                }
                else {
                    activity.findViewById<Button>(R.id.info_empty).setOnClickListener(
                        ErrorTipClickListener(activity)
                    )
                    activity.findViewById<Button>(R.id.info_empty)
                        .setText(activity.getString(R.string.get_data_abnormal))
                }
            }
            // Hiding info_empty here removes the error message while a retry runs.
            Status.LOADING -> {
                activity.findViewById<ProgressBar>(R.id.progressBar).visible()
                activity.findViewById<CoordinatorLayout>(R.id.page_info).gone()
                activity.findViewById<Button>(R.id.info_empty).gone()
            }
        }
    }
}
