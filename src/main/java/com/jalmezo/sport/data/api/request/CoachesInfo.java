/*
 * Serializable holder for a coach's profile text, immutable after construction; the masked
 * constructor turns selected arguments into empty strings.
 */
package com.jalmezo.sport.data.api.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class CoachesInfo implements Serializable {
    private final String avatar;
    private final String description;
    private final String motto;
    private final String nickname;
    private final String user_id;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMotto() {
        return this.motto;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public CoachesInfo(String nickname, String user_id, String description, String avatar, String motto) {

        this.nickname = nickname;
        this.user_id = user_id;
        this.description = description;
        this.avatar = avatar;
        this.motto = motto;
    }

    public CoachesInfo() {
        // Mask 31 sets all five bits, so the no-argument form yields five empty strings rather
        // than nulls.
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }

    public CoachesInfo(String nickname, String user_id, String description, String avatar, String motto, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 select nickname, user_id, description, avatar and motto in that
        // order, and a set bit replaces that argument with "". For example, mask 6 blanks only
        // user_id and description.
        this((mask & 1) != 0 ? "" : nickname,
                (mask & 2) != 0 ? "" : user_id,
                (mask & 4) != 0 ? "" : description,
                (mask & 8) != 0 ? "" : avatar,
                (mask & 16) != 0 ? "" : motto);
    }
}
