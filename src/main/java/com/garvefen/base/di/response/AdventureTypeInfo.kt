/*
 * Holds the data for one adventure as a tree of Android Parcelable value classes, so the whole
 * response can be passed in a Bundle or Intent. Each nested class writes its fields to a Parcel in
 * a fixed order, and its Parcel constructor reads them back in that same order through its CREATOR
 * companion. The outer class writes the adventure record first, then each of three lists as an int
 * count followed by its elements, then the totals. Reading follows the same sequence, so any
 * change in order on one side must be made on the other.
 */
package com.garvefen.base.di.response

import android.os.Parcel
import android.os.Parcelable

data class AdventureTypeInfo(
    val adventure_info: AdventureInfo,
    val event_info: List<EventInfo>,
    val map_element: List<MapElement>,
    val sub_river_info: List<SubRiverInfo>,
    val total_info: TotalInfo
):Parcelable{
    /**
     * Reads in exactly the order writeToParcel writes: adventure record, the three count-prefixed
     * lists, then the totals.
     */
    constructor(parcel: Parcel) : this(
        AdventureInfo.CREATOR.createFromParcel(parcel),
        kotlin.run {
            // Each list is built inside kotlin.run because a secondary constructor must pass
            // values straight into this(...) and cannot run statements before it.
            val list = mutableListOf<EventInfo>()
            // The count comes before the elements. For example, two events are stored as the int 2
            // followed by two EventInfo records, and a stored 0 gives an empty list.
            val count = parcel.readInt()
            for (i in 0 until  count){
                list.add(EventInfo.CREATOR.createFromParcel(parcel))
            }
            list },
        kotlin.run {
            val list = mutableListOf<MapElement>()
            val count = parcel.readInt()
            for (i in 0 until count){
                list.add(MapElement.CREATOR.createFromParcel(parcel))
            }
            list },
        kotlin.run {
            val list = mutableListOf<SubRiverInfo>()
            val count = parcel.readInt()
            for (i in 0 until count){
                list.add(SubRiverInfo.CREATOR.createFromParcel(parcel))
            }
            list },
        TotalInfo.CREATOR.createFromParcel(parcel)
        ) {

    }

    /**
     * Elements are written directly with their own writeToParcel, with no per-element null marker,
     * so the constructor's plain read loops line up with this stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        adventure_info.writeToParcel(parcel, flags)
        // The size prefix tells the reader how many records follow. An empty list writes only 0,
        // and the matching read loop then runs zero times.
        parcel.writeInt(event_info.size)
        for (item in event_info){
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(map_element.size)
        for (item in map_element){
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sub_river_info.size)
        for (item in sub_river_info){
            item.writeToParcel(parcel, flags)
        }
        total_info.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * currentPos is a var with default 0 and is parceled along with the rest, so a position set
     * after construction survives a round trip.
     */
    data class AdventureInfo(
            val background_color: String,// 颜色RGB
            val hexagon: String,// 所在平面坐标
            val id: Int,// 探险ID
            val length: Int,// 探险总长度(KM)
            val name: String,// 探险名称
            val relay_icon: String,// 接力icon
            val riverway_color: String,// 赛道颜色
            val riverway_done_color: String,// 完成的赛道颜色
            val sidebar_color: String,// 侧边栏颜色
            var currentPos:Int = 0                  // 当前推荐点位所在的position
    ):Parcelable{
        /**
         * The !! calls rely on the writer storing every one of these non-null String properties,
         * so none reads back as null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() )


        /**
         * Field order is two strings, two ints, five strings, then one int, and it must match the
         * constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(background_color)
            parcel.writeString(hexagon)
            parcel.writeInt(id)
            parcel.writeInt(length)
            parcel.writeString(name)
            parcel.writeString(relay_icon)
            parcel.writeString(riverway_color)
            parcel.writeString(riverway_done_color)
            parcel.writeString(sidebar_color)
            parcel.writeInt(currentPos)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it under the name the Parcelable contract requires
         * for unmarshalling.
         */
        companion object CREATOR : Parcelable.Creator<AdventureInfo> {
            override fun createFromParcel(parcel: Parcel): AdventureInfo {
                return AdventureInfo(parcel)
            }

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * expects.
             */
            override fun newArray(size: Int): Array<AdventureInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parceled as five strings in declaration order.
     */
    data class EventInfo(
            val event_description: String,// 途中事件说明
            val event_name: String,// 途中事件
            val event_icon: String,// 途中事件icon
            val challenge_success_icon: String,// 成功氧气瓶图标
            val challenge_fail_icon: String // 失败氧气瓶图标
    ):Parcelable{
        /**
         * Reads the five strings back in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(event_description)
            parcel.writeString(event_name)
            parcel.writeString(event_icon)
            parcel.writeString(challenge_success_icon)
            parcel.writeString(challenge_fail_icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EventInfo> {
            override fun createFromParcel(parcel: Parcel): EventInfo {
                return EventInfo(parcel)
            }

            override fun newArray(size: Int): Array<EventInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The type value is stored as given; nothing here checks that it is 1 or 2.
     */
    data class MapElement(
            val element_icon: String,// 图标
            val type: Int // 类型[1-起点 2-终点]
    ):Parcelable{
        /**
         * Reads the icon string and then the type int, mirroring writeToParcel.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(element_icon)
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MapElement> {
            override fun createFromParcel(parcel: Parcel): MapElement {
                return MapElement(parcel)
            }

            override fun newArray(size: Int): Array<MapElement?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parceled as four ints: distance, id, star_limit, star_level.
     */
    data class SubRiverInfo(
        val distance: Int,// 自由模式距离(米)
        val id: Int,// 征服赛ID
        val star_limit: Int,// 当前等级所需最低星星数
        val star_level: Int // 当前等级
    ):Parcelable{
        /**
         * Swapping any two reads here would silently assign values to the wrong fields, because
         * all four are ints.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(distance)
            parcel.writeInt(id)
            parcel.writeInt(star_limit)
            parcel.writeInt(star_level)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SubRiverInfo> {
            override fun createFromParcel(parcel: Parcel): SubRiverInfo {
                return SubRiverInfo(parcel)
            }

            override fun newArray(size: Int): Array<SubRiverInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parceled as three ints: distance, total_distance, speed.
     */
    data class TotalInfo(
        val distance: Int,// 总距离(米)
        val total_distance: Int,// 总距离(米)+此探险所有征服赛所有等级总距离(米)
        val speed: Int // 速度(级)
    ):Parcelable{
        /**
         * As with SubRiverInfo, every field is an int, so a change in order would not fail but
         * would mix up the values.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(distance)
            parcel.writeInt(total_distance)
            parcel.writeInt(speed)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TotalInfo> {
            override fun createFromParcel(parcel: Parcel): TotalInfo {
                return TotalInfo(parcel)
            }

            override fun newArray(size: Int): Array<TotalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Android uses this Creator to rebuild an AdventureTypeInfo from a Parcel, which in turn calls
     * each nested CREATOR in stream order.
     */
    companion object CREATOR : Parcelable.Creator<AdventureTypeInfo> {
        override fun createFromParcel(parcel: Parcel): AdventureTypeInfo {
            return AdventureTypeInfo(parcel)
        }

        override fun newArray(size: Int): Array<AdventureTypeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
