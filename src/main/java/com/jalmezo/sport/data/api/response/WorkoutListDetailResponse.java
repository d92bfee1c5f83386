/*
 * Wraps the training list that SportService.trainingList returns inside a BaseResult; its single
 * list field is set only through the constructor.
 */
package com.jalmezo.sport.data.api.response;

import com.garvefen.net.bean.BaseDataRes;

import java.util.List;

public final class WorkoutListDetailResponse extends BaseDataRes {

    private final List<WorkoutListDetailBean> training_list;

    public WorkoutListDetailResponse(List<WorkoutListDetailBean> training_list) {
        this.training_list = training_list;
    }

    public final List<WorkoutListDetailBean> getTraining_list() {
        return this.training_list;
    }
}
