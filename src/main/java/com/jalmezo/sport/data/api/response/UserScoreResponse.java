/*
 * Immutable pair of a user id string and an integer duration, both set once by the constructor and
 * read through getters.
 */
package com.jalmezo.sport.data.api.response;

public final class UserScoreResponse {

    private final String user_id;
    private final int duration;

    public UserScoreResponse(String user_id, int duration) {
        this.user_id = user_id;
        this.duration = duration;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getUser_id() {
        return this.user_id;
    }
}
