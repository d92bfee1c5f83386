/*
 * Thin repository between view models and SportDataService: each method passes its request and
 * coroutine continuation unchanged to the service method of the same name. The Object return type
 * follows the Kotlin suspend-function convention. The caller receives either the BaseResult
 * directly or a marker that the call suspended, in which case the result arrives later through the
 * continuation.
 */
package com.garvefen.result.repository;

import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;
import com.garvefen.result.data.request.SportRecordListRequest;
import com.garvefen.result.data.request.SportRecordRequest;
import com.garvefen.result.data.response.SportRecordListResponse;
import com.garvefen.result.data.response.SportRecordResponse;
import com.garvefen.result.data.service.SportDataService;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

public final class SportDataRepository {
    private final SportDataService sportDataService;

    @Inject
    public SportDataRepository(SportDataService sportDataService) {
        this.sportDataService = sportDataService;
    }

    public final Object getSportRecord(SportRecordRequest request, Continuation<? super BaseResult<SportRecordResponse>> $completion) {
        return sportDataService.getSportRecord(request, $completion);
    }

    public final Object getSportRecordList(SportRecordListRequest request, Continuation<? super BaseResult<ListBean<SportRecordListResponse>>> $completion) {
        return sportDataService.getSportRecordList(request, $completion);
    }
}
