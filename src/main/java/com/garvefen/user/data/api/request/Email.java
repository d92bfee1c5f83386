/*
 * Mutable holder for one email string, with Kotlin-style default constructors.
 */
package com.garvefen.user.data.api.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Email {

    private String email;

    public Email(String email) {
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    /**
     * Bit 0 of mask picks the default, so mask 1 ignores the email argument and stores the empty
     * string.
     */
    public /* synthetic */ Email(String email, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : email);
    }

    /**
     * Passes mask 1, so a no-argument Email starts with "" rather than null.
     */
    public Email() {
        this(null, 1, null);
    }
}
