/*
 * When the looping competition animator repeats, this resets the group's progress and moves every
 * user's distance window forward: start takes the old end, and end takes the next distance. A
 * second pass then makes each end distance relative to the local user. The user whose mobi id
 * matches the stored preference gets 0. Every other user gets their end distance minus
 * MotionData's current distance.
 */
package app.widget.anim.rowing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.result.data.response.RoomSync;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.widget.rowing.RowingCompetitionViewGroup;

import java.util.Iterator;

public final class CompetitionAnimatorListener extends AnimatorListenerAdapter {
    public final RowingCompetitionViewGroup group;

    public CompetitionAnimatorListener(RowingCompetitionViewGroup group) {
        super();
        this.group = group;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        RowingCompetitionViewGroup group = this.group;
        group.progress = 0.0F;
        Iterator<RoomSync.User> iterator = group.users.iterator();

        RoomSync.User user;
        while(iterator.hasNext()) {
            user = iterator.next();
            user.setStartDistance(user.getEndDistance());
            user.setEndDistance(user.getNextDistance());
        }

        // The conversion runs as a separate pass after all the shifts, so each new end distance is
        // converted exactly once.
        iterator = this.group.users.iterator();

        // 距离换算为相对本人的距离
        while(iterator.hasNext()) {
            user = iterator.next();
            if (user.getMobi_id() == ExtKt.getPreference().getMobiId()) {
                user.setEndDistance(0.0F);
            } else {
                // For example, an end distance of 520 with an own distance of 500 gives 20, while
                // 480 gives -20.
                user.setEndDistance((float)(user.getEndDistance() - MotionData.INSTANCE.getDistance()));
            }
        }

    }
}
