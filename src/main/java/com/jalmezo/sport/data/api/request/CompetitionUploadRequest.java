/*
 * Immutable upload payload of section, duration and competition type; by extending
 * DeviceTypeRequest it also carries the device type read from preferences when the object is
 * built.
 */
package com.jalmezo.sport.data.api.request;

public final class CompetitionUploadRequest extends DeviceTypeRequest {
    private final int competition_type;
    private final int duration;
    private final String section;

    public final int getCompetition_type() {
        return this.competition_type;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getSection() {
        return this.section;
    }

    public CompetitionUploadRequest(String section, int duration, int competition_type) {
        super();
        this.section = section;
        this.duration = duration;
        this.competition_type = competition_type;
    }
}
