/*
 * Immutable request naming an episode and a device type, where the device type can default to the
 * stored preference.
 */
package com.jalmezo.sport.data.api.request;

import com.jalmezo.base.ext.ExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CourseInfoRequest {
    private final int device_type;
    private final int episode_id;

    public final int getDevice_type() {
        return this.device_type;
    }

    public final int getEpisode_id() {
        return this.episode_id;
    }

    public CourseInfoRequest(int episode_id, int device_type) {
        this.episode_id = episode_id;
        this.device_type = device_type;
    }

    public CourseInfoRequest(int episode_id, int device_type, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask swaps the passed device_type for the preference value, read at
        // construction time.
        this(episode_id, (mask & 2) != 0 ? ExtKt.getPreference().getDeviceType() : device_type);
    }

    public CourseInfoRequest(int episode_id) {
        // Mask 2 makes the placeholder 0 ignored, so this form always uses the preference device
        // type.
        this(episode_id, 0, 2, null);
    }
}
