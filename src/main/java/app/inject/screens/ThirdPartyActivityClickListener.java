/*
 * Click listener that starts binding for the activity's bindingTarget through
 * ThirdPartyActivity.startBinding, passing the activity as the first argument as well.
 */
package app.inject.screens;

import android.view.View;

import com.jalmezo.sport.ui.user.ThirdPartyActivity;

public final class ThirdPartyActivityClickListener implements View.OnClickListener {
    public final ThirdPartyActivity activity;

    public ThirdPartyActivityClickListener(ThirdPartyActivity thirdPartyActivity) {
        this.activity = thirdPartyActivity;
    }

    @Override
    public final void onClick(View view) {
        ThirdPartyActivity activity = this.activity;
        // bindingTarget is read at click time, so a value set after the listener was created is
        // the one used.
        activity.startBinding(activity, activity.bindingTarget);
    }
}
