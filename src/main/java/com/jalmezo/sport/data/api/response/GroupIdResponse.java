/*
 * Wraps one group_id string in a response body; the constructor throws on null, and the value is
 * final afterwards.
 */
package com.jalmezo.sport.data.api.response;

import com.garvefen.net.bean.BaseDataRes;

import kotlin.jvm.internal.Intrinsics;

public final class GroupIdResponse extends BaseDataRes {

    private final String group_id;

    public GroupIdResponse(String group_id) {
        Intrinsics.checkNotNullParameter(group_id, "group_id");
        this.group_id = group_id;
    }

    public final String getGroup_id() {
        return this.group_id;
    }
}
