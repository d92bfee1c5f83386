/*
 * Mutable holder for one nickname string, with Kotlin-style default constructors.
 */
package com.garvefen.user.data.api.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Profile {

    private String nickname;

    public Profile(String nickname) {
        this.nickname = nickname;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Only bit 0 of mask is checked; when it is set, the nickname argument is dropped and the
     * field becomes the empty string.
     */
    public /* synthetic */ Profile(String nickname, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : nickname);
    }

    /**
     * Mask 1 makes a no-argument Profile start with an empty nickname, not null.
     */
    public Profile() {
        this(null, 1, null);
    }
}
