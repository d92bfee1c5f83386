package com.garvefen.result.di.module;

import com.garvefen.result.data.service.SportDataService;

import retrofit2.Retrofit;

public final class ApplicationModule {

    /**
     * Each call asks Retrofit for a new proxy that implements the SportDataService interface.
     */
    public final SportDataService getSportDataService(Retrofit retrofit) {
        return retrofit.create(
                SportDataService.class
        );
    }
}
