/*
 * Immutable paging request carrying competition type, page, page size and action type, built on
 * the shared Request base.
 */
package com.jalmezo.sport.data.api.request;

import com.garvefen.net.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChooseRoomUserRequest extends Request {
    private final int action_type;
    private final int competition_type;
    private final int num;
    private final int page;

    public final int getAction_type() {
        return this.action_type;
    }

    public final int getCompetition_type() {
        return this.competition_type;
    }

    public final int getNum() {
        return this.num;
    }

    public final int getPage() {
        return this.page;
    }

    public ChooseRoomUserRequest(int competition_type, int page, int num, int action_type) {
        this.competition_type = competition_type;
        this.page = page;
        this.num = num;
        this.action_type = action_type;
    }

    public ChooseRoomUserRequest(int competition_type, int page, int num, int action_type, int mask, DefaultConstructorMarker marker) {
        // Only bit 8 of mask is checked: when set, action_type becomes 0 whatever was passed. The
        // other three values always pass through unchanged.
        this(competition_type, page, num, (mask & 8) != 0 ? 0 : action_type);
    }
}
