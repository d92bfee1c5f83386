/*
 * Mutable detail record for one dumbbell workout, adding a participant count, two avatar strings,
 * a video URL and a map of string lists to the inherited workout fields.
 */
package com.jalmezo.sport.data.bean;

import java.util.List;
import java.util.Map;

public final class DumbbellWorkoutDetailBean extends DumbbellWorkoutBean {

    private int people;
    private String avatar1;
    private String avatar2;
    private String videoUrl;
    private Map<String, ? extends List<String>> detailInfo;


    /**
     * Only id reaches the superclass; its other constructor arguments are fixed to an empty
     * string, nulls and zeros, so inherited values read from a detail bean carry none of the list
     * data.
     */
    public DumbbellWorkoutDetailBean(String id, int people, String avatar1, String avatar2, String videoUrl, Map<String, ? extends List<String>> detailInfo) {
        super(id, "", null, null, null, 0.0, 0, 0, 0);
        this.people = people;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.videoUrl = videoUrl;
        this.detailInfo = detailInfo;
    }

    public final String getAvatar1() {
        return this.avatar1;
    }

    public final String getAvatar2() {
        return this.avatar2;
    }

    /**
     * Returns the stored map itself through an unchecked cast, not a copy; the cast only drops the
     * wildcard from the type.
     */
    public final Map<String, List<String>> getDetailInfo() {
        return (Map<String, List<String>>) (Map) this.detailInfo;
    }

    public final int getPeople() {
        return this.people;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setAvatar1(String avatar1) {
        this.avatar1 = avatar1;
    }

    public final void setAvatar2(String avatar2) {
        this.avatar2 = avatar2;
    }

    public final void setDetailInfo(Map<String, ? extends List<String>> detailInfo) {
        this.detailInfo = detailInfo;
    }

    public final void setPeople(int people) {
        this.people = people;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
