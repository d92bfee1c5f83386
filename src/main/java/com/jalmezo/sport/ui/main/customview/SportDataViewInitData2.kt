package com.jalmezo.sport.ui.main.customview

import android.widget.TextView
import app.sport.competition.treadmill.SportDataView

/**
 * Stores the chosen text view and its chart view on the data view.
 */
class SportDataViewInitData2 (private val sportDataView: SportDataView) : (TextView, SportFView) -> Unit{
    /**
     * Each call replaces the previously stored text view and chart view together.
     */
    override fun invoke(tv: TextView, fView: SportFView) {
        sportDataView.powerText = tv
        sportDataView.powerFView = fView
    }
}
