/*
 * Decides what the workout detail menu button does by reading the owner's user id from the current
 * detail state and comparing it with the stored preference id. On a match it anchors a
 * WorkoutTopAttachPopup to the clicked view, passing the current isCollected and a
 * PopupMenuItemAction. Otherwise it calls collectWorkout directly.
 */
package app.sport.workout;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalmezo.base.data.response.Resource;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse;
import com.jalmezo.sport.ui.widget.WorkoutTopAttachPopup;
import com.jalmezo.sport.ui.workout.WorkoutDetailActivity;
import com.jalmezo.sport.ui.workout.PopupMenuItemAction;

public final class WorkoutDetailMenuClickListener implements View.OnClickListener {
    public final WorkoutDetailActivity detailActivity;

    public WorkoutDetailMenuClickListener(WorkoutDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        WorkoutDetailActivity detailActivity = this.detailActivity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        // Stays null while the detail state has no value or no data. areEqual then matches only a
        // null preference id, so an unloaded screen with a stored user id falls through to
        // collectWorkout.
        String userId = null;
        Resource<WorkoutDetailResponse> resource = detailActivity.getViewModel().getWorkoutDetailState().getValue();
        if (resource != null) {
            WorkoutDetailResponse detail = resource.getData();
            if (detail != null) {
                userId = detail.getUser_id();
            }
        }
        // The popup menu is only shown on the user's own workout
        if (kotlin.jvm.internal.Intrinsics.areEqual(userId, ExtKt.getPreference().getUserId())) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
            PopupInfo xpopup = new PopupInfo();
            // Anchors the popup to the tapped view.
            xpopup.atView = view;

            // isCollected is read at tap time, so the popup shows the state as of this click.
            BasePopupView basePopupView = (new WorkoutTopAttachPopup(detailActivity, detailActivity.isCollected, new PopupMenuItemAction(detailActivity)));
            if (basePopupView instanceof CenterPopupView) {
                ((CenterPopupView) basePopupView).popupInfo = xpopup;
                basePopupView.show();
            } else if (basePopupView instanceof BottomPopupView) {
                basePopupView.popupInfo = xpopup;
                basePopupView.show();
            } else {
                basePopupView.popupInfo = xpopup;
                basePopupView.show();
            }
        } else {
            detailActivity.collectWorkout();
        }
    }
}
