/*
 * Holds one dumbbell exercise as a serializable bean: media, body areas, calories and set,
 * repetition and rest numbers. Its identity is the id string, derived from actionId and
 * createTime, and equality and hashing follow that id. Nested types hold per-angle videos and body
 * areas, each tied to a string resource.
 */
package com.jalmezo.sport.data.bean

import com.jalmezo.sport.R

import java.io.Serializable

open class DumbbellWorkoutBean(
        var actionId: String,
        var title: String,
        var bkUrl: String? = null,
        var info: String?= null,
        var body: List<Int>? = null,
        var kcal: Double = 0.0,
        var group: Int = 0,
        var count: Int = 0,
        var rest: Int = 0): Serializable {

    /**
     * The initial 0 is stored without running the setter, so id stays equal to actionId until
     * createTime is assigned; after that, actionId "A12" with createTime 1700 gives id "A12-1700".
     */
    var createTime: Long =
        0
        set(value) {
            field = value
            id = buildString {
                append(actionId)
                append("-")
                append(value)
            }
        }

    var videoList: List<ActionVideo>? = null

    var id: String = actionId

    /**
     * Only id is compared, and id changes whenever createTime is assigned, so don't assign
     * createTime to a bean held in a hash set or used as a map key.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DumbbellWorkoutBean) return false
        return other.id == this.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "DumbbellWorkoutBean(id=$id" +
                "  actionId='$actionId', title='$title', bkUrl=$bkUrl, info=$info, body=$body, kcal=$kcal, groupCount=$group, groupPre=$count, rest=$rest)"
    }

    data class ActionVideo(
            var actionNum: Int,
            var angleType: String,
            var videoUrl: String,
            var videoPath: String
    ): Serializable

    enum class Body(var strResId: Int) {
        /**
         * 手
         */
        ARM(R.string.sport_dumbbell_human_1),

        /**
         * 背
         */
        BACK(R.string.sport_dumbbell_human_2),

        /**
         * 肩
         */
        SHOULDER(R.string.sport_dumbbell_human_3),

        /**
         * 腹肌
         */
        ABDOMEN(R.string.sport_dumbbell_human_4),

        /**
         * 屁股
         */
        ASS(R.string.sport_dumbbell_human_5),

        /**
         * 腰
         */
        WAIST(R.string.sport_dumbbell_human_6),

        /**
         * 腿
         */
        LEGS(R.string.sport_dumbbell_human_7),

        /**
         * 胸
         */
        CHEST(R.string.sport_dumbbell_human_8)
    }
}
