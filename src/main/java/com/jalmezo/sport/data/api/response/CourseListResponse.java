/*
 * Wraps a list of EpisodesBean entries in a response body; the constructor rejects a null list but
 * accepts an empty one, and stores the list without copying it.
 */
package com.jalmezo.sport.data.api.response;

import com.garvefen.net.bean.BaseDataRes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CourseListResponse extends BaseDataRes {

    private final List<EpisodesBean> episodes;

    public CourseListResponse(List<EpisodesBean> episodes) {
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        this.episodes = episodes;
    }

    public final List<EpisodesBean> getEpisodes() {
        return this.episodes;
    }
}
