/*
 * Click listener that forwards each click to its ThirdPartyActivity, passing the activity and its
 * thirdPartyType to onThirdPartyClick.
 */
package app.inject.screens;

import android.view.View;

import com.jalmezo.sport.ui.user.ThirdPartyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenThirdPartyAppClickListener implements View.OnClickListener {
    public final ThirdPartyActivity activity ;
    public OpenThirdPartyAppClickListener(ThirdPartyActivity activity){
        this.activity = activity ;
    }
    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // thirdPartyType is read at click time, so a value changed after the listener was attached
        // is the one used.
        activity.onThirdPartyClick(activity, activity.thirdPartyType);
    }
}
