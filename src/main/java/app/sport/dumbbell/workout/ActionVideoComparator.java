/*
 * Orders dumbbell workout action videos by their action numbers, passing both numbers to
 * AppUtils.compareValues so a sort follows that order.
 */
package app.sport.dumbbell.workout;

import app.marker.AppUtils;

import com.jalmezo.sport.data.bean.DumbbellWorkoutBean;

import java.util.Comparator;

public final class ActionVideoComparator<T>
implements Comparator<DumbbellWorkoutBean.ActionVideo> {
    @Override
    public final int compare(final DumbbellWorkoutBean.ActionVideo v1, final DumbbellWorkoutBean.ActionVideo v2) {
        return AppUtils.compareValues(v1.getActionNum(), v2.getActionNum());
    }
}
