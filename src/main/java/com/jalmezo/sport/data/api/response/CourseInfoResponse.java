/*
 * Carries the read-only details of one course: descriptive texts, three user counters, level,
 * duration, device type, coach and studio lists, and an optional ExtrasInfo block. Every field is
 * final and set once by the constructor. The class and its nested ExtrasInfo are Serializable, so
 * the whole object can be passed as a serialized extra.
 */
package com.jalmezo.sport.data.api.response;

import com.garvefen.net.bean.BaseDataRes;
import com.jalmezo.sport.data.api.request.CoachesInfo;
import com.jalmezo.sport.data.api.request.StudioBean;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CourseInfoResponse extends BaseDataRes implements Serializable {

    /**
     * None of the three fields is checked, so callers must handle a null max_pace as well as null
     * texts.
     */
    public static final class ExtrasInfo implements Serializable {

        private final Integer max_pace;

        private final String frequency_text;

        private final String resistance_text;

        public ExtrasInfo(Integer max_pace, String frequency_text, String resistance_text) {
            this.max_pace = max_pace;
            this.frequency_text = frequency_text;
            this.resistance_text = resistance_text;
        }

        public final String getFrequency_text() {
            return this.frequency_text;
        }

        public final Integer getMax_pace() {
            return this.max_pace;
        }

        public final String getResistance_text() {
            return this.resistance_text;
        }
    }

    /**
     * Java serialization of this object also writes the stored List instances and their elements,
     * so those must be serializable too.
     */
    private final List<CoachesInfo> coaches;

    private final String course_image;

    private final String crowd;

    private final String description;

    private final int device_type;

    private final int duration;

    private final ExtrasInfo extras;

    private final int level;

    private final int participated_user;

    private final int reserved_user;

    private final int stored_user;

    private final List<StudioBean> studio;

    private final String title;

    /**
     * The parameter order differs from the field order: reserved_user comes before
     * participated_user and stored_user, so positional callers must follow this signature.
     * coaches, course_image, description, title and crowd must be non-null or the call throws;
     * extras and studio are not checked.
     */
    public CourseInfoResponse(List<CoachesInfo> coaches, int reserved_user, int participated_user, int stored_user, String course_image, int level, String description, String title, int duration, String crowd, int device_type, ExtrasInfo extras, List<StudioBean> studio) {
        Intrinsics.checkNotNullParameter(coaches, "coaches");
        Intrinsics.checkNotNullParameter(course_image, "course_image");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(crowd, "crowd");
        this.coaches = coaches;
        this.reserved_user = reserved_user;
        this.participated_user = participated_user;
        this.stored_user = stored_user;
        this.course_image = course_image;
        this.level = level;
        this.description = description;
        this.title = title;
        this.duration = duration;
        this.crowd = crowd;
        this.device_type = device_type;
        this.extras = extras;
        this.studio = studio;
    }

    public final List<CoachesInfo> getCoaches() {
        return this.coaches;
    }

    public final String getCourse_image() {
        return this.course_image;
    }

    public final String getCrowd() {
        return this.crowd;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getDevice_type() {
        return this.device_type;
    }

    public final int getDuration() {
        return this.duration;
    }

    /**
     * May return null, because extras is never checked.
     */
    public final ExtrasInfo getExtras() {
        return this.extras;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getParticipated_user() {
        return this.participated_user;
    }

    public final int getReserved_user() {
        return this.reserved_user;
    }

    public final int getStored_user() {
        return this.stored_user;
    }

    /**
     * May return null, unlike getCoaches, whose list is checked in the constructor.
     */
    public final List<StudioBean> getStudio() {
        return this.studio;
    }

    public final String getTitle() {
        return this.title;
    }
}
