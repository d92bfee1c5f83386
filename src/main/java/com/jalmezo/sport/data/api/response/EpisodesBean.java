/*
 * Describes one episode. Its title, image, device type and episode id are fixed at construction,
 * while duration, level and the coach_name list can be replaced later through setters. Unlike the
 * response wrappers it extends no base class.
 */
package com.jalmezo.sport.data.api.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EpisodesBean {

    private ArrayList<coachName> coach_name;

    private final String course_image;

    private final int device_type;

    private int duration;

    private final int episode_id;

    private int level;

    private final String title;

    /**
     * title, course_image and coach_name must be non-null; a null throws from the Intrinsics check
     * before any field is assigned.
     */
    public EpisodesBean(String title, int device_type, String course_image, int episode_id, int duration, int level, ArrayList<coachName> coach_name) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(course_image, "course_image");
        Intrinsics.checkNotNullParameter(coach_name, "coach_name");
        this.title = title;
        this.device_type = device_type;
        this.course_image = course_image;
        this.episode_id = episode_id;
        this.duration = duration;
        this.level = level;
        this.coach_name = coach_name;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is visible through this
     * bean.
     */
    public final ArrayList<coachName> getCoach_name() {
        return this.coach_name;
    }

    public final String getCourse_image() {
        return this.course_image;
    }

    public final int getDevice_type() {
        return this.device_type;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getEpisode_id() {
        return this.episode_id;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Keeps the constructor's non-null rule; the new list replaces the old one by reference, with
     * no copy.
     */
    public final void setCoach_name(ArrayList<coachName> coach_name) {
        Intrinsics.checkNotNullParameter(coach_name, "<set-?>");
        this.coach_name = coach_name;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setLevel(int level) {
        this.level = level;
    }
}
