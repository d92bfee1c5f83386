/*
 * Holds a list of content entries whose dumbbell settings live in a string-keyed options map.
 * setDumbbellOption writes that map, and the getters read values back as ints. Each getter returns
 * null while options is null or its key is absent.
 */
package com.jalmezo.sport.data.api.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DumbbellActionContentBean(
    var list: List<Content>,
) {
    data class Content(
        @SerializedName("title") var title: String? = null,
        @SerializedName("type") var type: String? = "",
        @SerializedName("options") var options: HashMap<String, Number>? = null,
    ) : Serializable {

        fun setDumbbellOption(
            actionId: Int, group: Int, count: Int, rest: Int, muscleList: List<Int>?
        ) {
            // Replaces the whole map, so earlier keys are lost. Muscles are stored under muscle
            // plus their index, e.g. a muscle list of 3 and 7 gives muscle0=3 and muscle1=7.
            options = hashMapOf<String, Number>().apply {
                put("actionId", actionId)
                put("group", group)
                put("count", count)
                put("rest", rest)
                muscleList?.forEachIndexed { index, muscle ->
                    put("muscle${index}", muscle)
                }
            }
        }

        fun getDumbbellActionId() = options?.get("actionId")?.toInt()

        fun getDumbbellGroup() = options?.get("group")?.toInt()

        fun getDumbbellCount() = options?.get("count")?.toInt()

        fun getDumbbellRest() = options?.get("rest")?.toInt()

        fun getMuscleList() = options?.filter { it.key.startsWith("muscle") }?.map { it.value.toInt() }
    }
}
