/*
 * Immutable join request with episode, live flag and device type; the two-argument form fills the
 * device type from the stored preference.
 */
package com.jalmezo.sport.data.api.request;

import com.jalmezo.base.ext.ExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CourseJoinRequest {
    private final int device_type;
    private final int episode_id;

    private final boolean is_live;

    public final int getDevice_type() {
        return this.device_type;
    }

    public final int getEpisode_id() {
        return this.episode_id;
    }

    public final boolean is_live() {
        return this.is_live;
    }

    public CourseJoinRequest(int episode_id,  boolean is_live, int device_type) {
        this.episode_id = episode_id;
        this.is_live = is_live;
        this.device_type = device_type;
    }

    public CourseJoinRequest(int episode_id,  boolean is_live, int device_type, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is examined. When it is set, the preference device type replaces the
        // argument, while episode_id and is_live pass through.
        this(episode_id,  is_live, (mask & 4) != 0 ? ExtKt.getPreference().getDeviceType() : device_type);
    }

    public CourseJoinRequest(int episode_id, boolean is_live) {
        // Passes mask 4, so the 0 here never reaches device_type.
        this(episode_id, is_live, 0, 4, null);
    }
}
