/*
 * Immutable leave request identifying a record and an episode, with a live flag and optional
 * description and extras text. The masked constructor supplies defaults for the last three.
 */
package com.jalmezo.sport.data.api.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CourseLeaveRequest {
    private final String description;
    private final int episode_id;
    private final String extras;
    private final boolean is_live;
    private final int record_id;

    public final String getDescription() {
        return this.description;
    }

    public final int getEpisode_id() {
        return this.episode_id;
    }

    public final String getExtras() {
        return this.extras;
    }

    public final int getRecord_id() {
        return this.record_id;
    }

    public final boolean is_live() {
        return this.is_live;
    }

    /**
     * The five-argument form stores description and extras exactly as given, including null.
     */
    public CourseLeaveRequest(int record_id, int episode_id, boolean is_live, String description, String extras) {
        super();
        this.record_id = record_id;
        this.episode_id = episode_id;
        this.is_live = is_live;
        this.description = description;
        this.extras = extras;
    }

    public CourseLeaveRequest(int record_id, int episode_id, boolean is_live, String description, String extras, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8 and 16 reset is_live to false and description and extras to "". record_id and
        // episode_id are always taken as given.
        this(record_id, episode_id,
                (mask & 4) != 0 ? false : is_live,
                (mask & 8) != 0 ? "" : description,
                (mask & 16) != 0 ? "" : extras);
    }

    public CourseLeaveRequest(int record_id, int episode_id) {
        // Mask 28 is 4 + 8 + 16, so this form sends is_live false and two empty strings, never the
        // nulls passed here.
        this(record_id, episode_id, false, null, null, 28, null);
    }
}
