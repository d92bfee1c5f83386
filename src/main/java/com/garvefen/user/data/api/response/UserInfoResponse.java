/*
 * Response payload of UserService.getUserId, holding an id string and a nullable Boolean staff
 * flag that is fixed at construction.
 */
package com.garvefen.user.data.api.response;

import com.garvefen.net.bean.BaseDataRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserInfoResponse extends BaseDataRes {
    private final String id;
    private final Boolean is_staff;

    public UserInfoResponse(String id, Boolean is_staff) {
        this.id = id;
        this.is_staff = is_staff;
    }

    /**
     * Bit 1 of mask makes id "" and bit 2 makes is_staff Boolean.FALSE; an unset bit keeps the
     * passed value.
     */
    public /* synthetic */ UserInfoResponse(String id, Boolean is_staff, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? Boolean.FALSE : is_staff);
    }

    public final String getId() {
        return id;
    }

    /**
     * Can return null when the two-argument constructor was given null.
     */
    public final Boolean is_staff() {
        return is_staff;
    }

    /**
     * Mask 3 sets both bits, so the no-argument instance has id "" and is_staff FALSE rather than
     * nulls.
     */
    public UserInfoResponse() {
        this(null, null, 3, null);
    }
}
