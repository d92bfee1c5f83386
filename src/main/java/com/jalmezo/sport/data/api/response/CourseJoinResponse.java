/*
 * Wraps the single integer record_id of a response; the field is final and only the constructor
 * sets it.
 */
package com.jalmezo.sport.data.api.response;

import com.garvefen.net.bean.BaseDataRes;

public final class CourseJoinResponse extends BaseDataRes {

    private final int record_id;

    public CourseJoinResponse(int record_id) {
        this.record_id = record_id;
    }

    public final int getRecord_id() {
        return this.record_id;
    }
}
