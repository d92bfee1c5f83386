package com.jalmezo.sport.data.api.request;

import java.io.Serializable;

/**
 * One studio of a course: the stream the course video plays from.
 */
public final class StudioBean implements Serializable {
    private final int id;
    private final String name;
    private final String url;

    public StudioBean(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }
}
