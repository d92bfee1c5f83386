/*
 * Describes one entry in a workout list: its avatar, nickname, device type, duration, id, level,
 * name and bar count. Most values are fixed at construction, but duration, name and nickname are
 * non-final so their setters can change an entry after it is built.
 */
package com.jalmezo.sport.data.api.response;

public final class WorkoutListDetailBean {

    private final String avatar;
    private final int device_type;
    private int duration;
    private final int id;
    private final int level;
    private String name;
    private String nickname;
    /**
     * Stored as an int here, while WorkoutDetailResponse keeps num_of_bars as a String.
     */
    private final int num_of_bars;

    /**
     * Arguments are positional and five of them are ints, so swapping two ints such as id and
     * level still compiles but stores the wrong values.
     */
    public WorkoutListDetailBean(String avatar, int device_type, int duration, int id, int level, String name, String nickname,
                                 int num_of_bars) {
        this.avatar = avatar;
        this.device_type = device_type;
        this.duration = duration;
        this.id = id;
        this.level = level;
        this.name = name;
        this.nickname = nickname;
        this.num_of_bars = num_of_bars;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getDevice_type() {
        return this.device_type;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getNum_of_bars() {
        return this.num_of_bars;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
