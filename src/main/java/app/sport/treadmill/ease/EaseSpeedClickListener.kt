/*
 * Lets the ease screen's speed control reuse the sport data panel: it collapses the panel's sheet
 * and clicks the text of the entry labelled as speed.
 */
package app.sport.treadmill.ease

import android.view.View
import android.widget.TextView
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.SportDataModelEnum
import com.jalmezo.sport.ui.main.SportActivity
import com.jalmezo.sport.ui.main.treadmill.ease.TreadmillEaseFragment

class EaseSpeedClickListener(private val fragment: TreadmillEaseFragment) :
	View.OnClickListener {
	override fun onClick(v: View?) {
		val activity = fragment.activity as SportActivity
		val sportDataView = activity.sportUiManager ?: return
		sportDataView.collapseSheet()
		val sportDataModels = sportDataView.sportDataList
		val sdme = sportDataModels.find { it.lable == SportDataModelEnum.SPEED.lable }
		if (sdme != null){
			// The model's list position is used as the child index in dataContainer, so this
			// relies on the children following sportDataList order.
			val indexOfFirst = sportDataModels.indexOf(sdme)
			val child = sportDataView.dataContainer.getChildAt(indexOfFirst)
			val content: TextView = child.findViewById(R.id.text_content)
			content.performClick()
		}

	}

}
