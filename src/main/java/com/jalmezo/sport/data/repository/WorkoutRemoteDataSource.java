/*
 * Remote data source that fetches the training type list as the workout list through
 * ServiceManager's API service, returning the suspend call's result or suspension marker
 * unchanged.
 */
package com.jalmezo.sport.data.repository;

import com.garvefen.net.bean.BaseResult;
import com.jalmezo.sport.data.api.request.TrainingTypeRequest;
import com.jalmezo.sport.data.api.response.WorkoutListResponse;
import com.jalmezo.sport.data.api.service.ServiceManager;

import kotlin.coroutines.Continuation;

import javax.inject.Inject;

public final class WorkoutRemoteDataSource implements IRemoteDataSource {

    private final ServiceManager serviceManager;

    @Inject
    public WorkoutRemoteDataSource(ServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }

    /**
     * The API service is looked up from the manager on each call rather than held in a field here.
     */
    public final Object fetchWorkoutList(Continuation<? super BaseResult<WorkoutListResponse>> continuation) {
        // request built with all default values
        return serviceManager.getApiService().trainingTypeList(new TrainingTypeRequest(), continuation);
    }
}
