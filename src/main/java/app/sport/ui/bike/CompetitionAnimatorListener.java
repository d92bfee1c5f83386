/*
 * On each repeat of the competition animator, shifts every user's distance window forward one
 * step: start takes the old end and end takes the next distance. It then rebases on the local
 * user, matched by mobi id, who gets end 0 and the live speed. Every other user gets end minus the
 * local distance.
 */
package app.sport.ui.bike;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.result.data.response.RoomSync;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.widget.bike.BikeCompetitionViewGroup;
import timber.log.Timber;

public final class CompetitionAnimatorListener extends AnimatorListenerAdapter {
    public final BikeCompetitionViewGroup group;

    public CompetitionAnimatorListener(BikeCompetitionViewGroup group) {
        this.group = group;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        for (RoomSync.User user : group.users) {
            user.setStartDistance(user.getEndDistance());
            user.setEndDistance(user.getNextDistance());
            Timber.d("onAnimationRepeat: lastDistance:" + user.getStartDistance() + "  currentDistance:"
                    + user.getEndDistance() + " nextDistance:" + user.getNextDistance());
        }

        // This second pass runs only after all windows have been shifted.
        for (RoomSync.User user : group.users) {
            if (user.getMobi_id() == ExtKt.getPreference().getMobiId()) {
                user.setEndDistance(0.0F);
                user.setSpeed(MotionData.INSTANCE.getSpeed());
            } else {
                user.setEndDistance((float) (user.getEndDistance() - MotionData.INSTANCE.getDistance()));
                // Speed is half the start-to-end gap: for example, start 10 and end 14 give 2.
                user.setSpeed((double) Math.abs(user.getEndDistance() - user.getStartDistance()) / 2);
            }
        }
    }
}
