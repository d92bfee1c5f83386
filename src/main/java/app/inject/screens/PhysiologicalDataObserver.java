/*
 * LiveData observer for the loaded UserInfo. It stops the fragment's pull-to-refresh spinner and
 * copies weight, height, age and birthday from the user's physiological data into UserPreferences.
 */
package app.inject.screens;

import androidx.lifecycle.Observer;

import com.garvefen.base.data.UserInfo;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.user.UserFragment;

import app.common.UserPreferences;

public final class PhysiologicalDataObserver implements Observer {
    public final UserFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a UserInfo makes this cast throw ClassCastException.
        UserInfo info = (UserInfo) obj;
        // The spinner is stopped first, so it is already off even if one of the preference writes
        // below throws.
        this.fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
        UserPreferences preferences = ExtKt.getPreference();
        preferences.setWeight(info.getPhysiologicalData().getWeight());
        preferences.setHeight(info.getPhysiologicalData().getHeight());
        preferences.setAge(info.getPhysiologicalData().getAge());
        preferences.setBirthday(info.getPhysiologicalData().getBirthday());
    }

    public PhysiologicalDataObserver(UserFragment userFragment) {
        this.fragment = userFragment;
    }
}
