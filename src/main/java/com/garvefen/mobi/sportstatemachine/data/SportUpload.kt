/*
 * Holds one workout session as a Gson-mapped upload payload, with a block of metrics for each kind
 * of machine nested inside it. SportUpload extends BaseDataRes, and every nested type is
 * Serializable, so the whole object graph can go through Java serialization. @SerializedName maps
 * snake_case JSON keys, while mode, distance, duration, calorie and smallEqData keep their Kotlin
 * names as keys. The four machine blocks default to empty DeviceSportData instances rather than
 * null, whereas dumbbellData, trainingInfo and extras default to null.
 */
package com.garvefen.mobi.sportstatemachine.data

import com.garvefen.net.bean.BaseDataRes
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class SportUpload(
    @SerializedName("start_time")
    var startTime: String = "",
    @SerializedName("end_time")
    var endTime: String = "",
    @SerializedName("device_type")
    var deviceType: Int = 0,
    @SerializedName("device_sub_type")
    var deviceSubType: Int = 0,
    @SerializedName("fitness_device_name")
    var fitnessDeviceName: String = "",
    @SerializedName("device_token")
    var deviceToken: String = "",
    var mode: Int = 0,
    var distance: Double = 0.0,
    var duration: Int = 0,
    var calorie: Double = 0.0,
    @SerializedName("rowing_machine")
    var rowingData: DeviceSportData = DeviceSportData(),
    @SerializedName("bike_machine")
    var bikeData: DeviceSportData = DeviceSportData(),
    @SerializedName("elliptical_machine")
    var ellipticalData: DeviceSportData = DeviceSportData(),
    @SerializedName("treadmill_machine")
    var treadmillData: DeviceSportData = DeviceSportData(),
    @SerializedName("dumb_bell")
    var dumbbellData: DumbbellData? = null,
    @SerializedName("training_info")
    var trainingInfo: TrainingInfo? = null,
    @SerializedName("extras")
    var extras: String? = null,
    var smallEqData: DeviceSportData = DeviceSportData()
) : BaseDataRes(), Serializable {

    /**
     * One shared shape for rowing, bike, elliptical, treadmill and small-equipment metrics. Each
     * metric is a DataDoubleHash series with its summary, and strokes, steps and rounds count from
     * 0. It is not a data class, so equality is by identity.
     */
    class DeviceSportData(
        @SerializedName("spm_hash")
        var spmHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("resistance_hash")
        var resistanceHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("normalized_resistance_hash")
        var normalizedResistanceHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("speed_hash")
        var speedHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("heartrate_hash")
        var heartrateHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("incline_hash")
        var inclineHash: DataDoubleHash = DataDoubleHash(),
        @SerializedName("rpm_hash")
        var rpmHash: DataDoubleHash = DataDoubleHash(),
        var strokes: Int = 0,
        var steps: Int = 0,
        var rounds: Int = 0,
    ) : Serializable {
        /**
         * Each nested hash prints through DataDoubleHash.toString, so the output shows every
         * series in full.
         */
        override fun toString(): String {
            return "DeviceSportData(spmHash=$spmHash, resistanceHash=$resistanceHash, normalizedResistanceHash=$normalizedResistanceHash, speedHash=$speedHash, heartrateHash=$heartrateHash, inclineHash=$inclineHash, rpmHash=$rpmHash, strokes=$strokes, steps=$steps, rounds=$rounds)"
        }
    }

    /**
     * strokeHash and strokes have no defaults, so there is no no-arg constructor. Gson then
     * allocates the object without running the constructor, and any key missing from the JSON is
     * left null or 0 instead of taking its Kotlin default. weightHash holds a list of integer
     * lists.
     */
    data class DumbbellData(
        @SerializedName("stroke_hash")
        var strokeHash: List<Int>,
        @SerializedName("strokes")
        var strokes: Int,
        @SerializedName("sport_record_id")
        var sportRecordId: Int? = null,
        @SerializedName("extras")
        var extras: Extras? = null,
        @SerializedName("weight_hash")
        var weightHash: List<List<Int>>? = null,
        @SerializedName("max_weight")
        var maxWeight: Double = 0.0,
        @SerializedName("avg_weight")
        var avgWeight: Double = 0.0
    ) : Serializable

    /**
     * Both fields are required when this is built from Kotlin.
     */
    data class TrainingInfo(
        @SerializedName("training_id")
        var trainingId: Int,
        @SerializedName("detail")
        var detail: List<TrainingHistoryDetail>,
    ) : Serializable

    data class TrainingHistoryDetail(
        @SerializedName("finish_strokes")
        var finishStrokes: Int = 0,
        @SerializedName("training_strokes")
        var trainingStrokes: Int = 0,
        @SerializedName("score")
        var score: Int = 0,
    ) : Serializable

    /**
     * max and mean are stored as given and are not computed from list here, so whoever fills them
     * must keep them consistent with the series.
     */
    open class DataDoubleHash(
        var list: List<Double> = mutableListOf(),
        var max: Double = 0.0,
        var mean: Double = 0.0
    ) : Serializable {
        override fun toString(): String {
            return "DataDoubleHash(list=$list, max=$max, mean=$mean)"
        }
    }

    /**
     * Unlike SportUpload.extras, which is a plain String, DumbbellData uses this wrapper under its
     * own "extras" key.
     */
    class Extras(
        var data: String = ""
    ) : Serializable

    /**
     * The output stops at trainingInfo, so extras and smallEqData do not appear in it.
     */
    override fun toString(): String {
        return "SportUpload(startTime='$startTime', endTime='$endTime', deviceType=$deviceType, deviceSubType=$deviceSubType, fitnessDeviceName='$fitnessDeviceName', deviceToken='$deviceToken', mode=$mode, distance=$distance, duration=$duration, calorie=$calorie, rowingData=$rowingData, bikeData=$bikeData, ellipticalData=$ellipticalData, treadmillData=$treadmillData, dumbbellData=$dumbbellData, trainingInfo=$trainingInfo)"
    }
}
