/*
 * Orders RoomSync.User objects by getPosition() through AppUtils.compareValues for the sort in
 * setBoat; as a raw Comparator, any other element type throws ClassCastException.
 */
package com.jalmezo.sport.ui.widget.bike;

import app.marker.AppUtils;

import com.garvefen.result.data.response.RoomSync;

import java.util.Comparator;

public final class UserPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        int valueComparison;
        valueComparison = AppUtils.compareValues(((RoomSync.User) a).getPosition(), ((RoomSync.User) b).getPosition());
        return valueComparison;
    }
}
