/*
 * Pairs an integer id with a nickname string, both fixed at construction; note that the
 * constructor takes the nickname first and the id second.
 */
package com.jalmezo.sport.data.api.response;

public final class coachName {

    private final int id;
    private final String nickname;

    public coachName(String nickname, int id) {
        this.nickname = nickname;
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public final String getNickname() {
        return this.nickname;
    }
}
