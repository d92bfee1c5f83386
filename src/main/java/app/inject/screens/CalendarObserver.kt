/*
 * Feeds a list of calendar-day beans from the observed resource into the user fragment's calendar
 * day adapter. On status ordinal 1 it toasts the resource message, and on any other status it does
 * nothing.
 */
package app.inject.screens

import androidx.lifecycle.Observer
import com.garvefen.base.ext.toast
import com.jalmezo.base.data.response.Resource
import com.jalmezo.sport.data.api.response.SportDateDayBean
import com.jalmezo.sport.ui.user.UserFragment

class CalendarObserver(
    private val fragment: UserFragment
) : Observer<Resource<List<SportDateDayBean>>> {
    override fun onChanged(resource: Resource<List<SportDateDayBean>>) {
        when (resource.status.ordinal) {
            0 -> {
                // resource.data may be null here and is passed to setList unchecked.
                fragment.mCalendarDayAdapter.setList(resource.data)
            }

            1 -> {
                toast(resource.message)
            }
        }
    }
}
