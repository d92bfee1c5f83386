/*
 * Starts a treadmill competition on click when hasDeviceConnect reports a connected device;
 * otherwise it only shows a toast asking the user to connect one.
 */
package app.sport.treadmill.competition

import android.view.View
import com.garvefen.base.ext.toast
import com.garvefen.mobi.sportstatemachine.hasDeviceConnect
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.main.treadmill.competition.TreadmillCompetitionFragment

class CompetitionStartClickListener(private val fragment: TreadmillCompetitionFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!hasDeviceConnect()) {
            toast(fragment.getString(R.string.please_connect_device))
        } else {
            fragment.startCompetition()
        }
    }

}
