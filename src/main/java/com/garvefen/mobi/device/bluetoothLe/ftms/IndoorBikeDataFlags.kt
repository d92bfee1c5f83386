package com.garvefen.mobi.device.bluetoothLe.ftms

import com.garvefen.mobi.device.tools.ByteArrayExtKt
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * One constant per field of an FTMS Indoor Bike Data packet (0x2AD2): its flag bit, byte width, signedness,
 * resolution and last decoded value. The packet is a 16-bit flag word, then the present fields in this order.
 * Bit 0 works the other way round: InstantaneousSpeed is there when it is clear. Constants sharing a bit come
 * together.
 */
enum class IndoorBikeDataFlags(
    val flagBitNumber: Int,
    val byteSize: Int,
    val signed: Boolean,
    val resolution: Double,
    var value: Double = 0.0
) {
    InstantaneousSpeed(0, 2, false, 0.01),
    AverageSpeed(1, 2, false, 0.01),
    InstantaneousCadence(2, 2, false, 0.5),
    AverageCadence(3, 2, false, 0.5),
    TotalDistance(4, 3, false, 1.0),
    ResistanceLevel(5, 2, true, 1.0),
    InstantaneousPower(6, 2, true, 1.0),
    AveragePower(7, 2, true, 1.0),
    TotalEnergy(8, 2, false, 1.0),
    EnergyPerHour(8, 2, false, 1.0),
    EnergyPerMinute(8, 1, false, 1.0),
    HeartRate(9, 1, false, 1.0),
    MetabolicEquivalent(10, 1, false, 0.1),
    ElapsedTime(11, 2, false, 1.0),
    RemainingTime(12, 2, false, 1.0);

    companion object {
        /**
         * The fields present in [bytes], each with its value set. A field running past the end is dropped; later
         * fields are read from where it would have started.
         */
        fun convertBytesToData(bytes: ByteArray): List<IndoorBikeDataFlags> {
            val result = readFtmsFields(bytes, 2, values().toList(), { it.flagBitNumber }, { it.byteSize }) { flag, raw ->
                flag.value = ftmsValue(raw, flag.signed, flag.resolution)
            }
            Timber.d("IndoorBikeDataFlags: $result")
            return result
        }
    }
}

/**
 * Walks the fields of an FTMS data packet: a little-endian flag word of [flagSize] bytes, then the fields whose
 * bit is set (bit 0 fields when it is clear), back to back. Hands each field's bytes to [read].
 */
internal fun <T> readFtmsFields(
    bytes: ByteArray,
    flagSize: Int,
    fields: List<T>,
    bit: (T) -> Int,
    size: (T) -> Int,
    read: (T, ByteArray) -> Unit
): List<T> {
    if (bytes.size < flagSize) return emptyList()
    var flags = 0
    for (i in 0 until flagSize) flags = flags or ((bytes[i].toInt() and 0xff) shl (8 * i))
    val present = fields.filter { field ->
        val set = (flags shr bit(field)) and 1 == 1
        if (bit(field) == 0) !set else set
    }
    val result = ArrayList<T>()
    var offset = flagSize
    for (field in present) {
        val end = offset + size(field)
        if (end > bytes.size) continue
        read(field, bytes.copyOfRange(offset, end))
        result.add(field)
        offset = end
    }
    return result
}

/**
 * A field's value: little-endian, 1, 2, 3 or 4 bytes, times its resolution, to one decimal place.
 */
internal fun ftmsValue(raw: ByteArray, signed: Boolean, resolution: Double): Double {
    val bytes = if (raw.size == 3) byteArrayOf(raw[0], raw[1], raw[2], 0) else raw
    val number: Double = when (bytes.size) {
        1 -> if (signed) ByteArrayExtKt.toByte(bytes).toDouble() else (ByteArrayExtKt.toUByte(bytes).toInt() and 0xff).toDouble()
        2 -> if (signed) ByteArrayExtKt.toShort(bytes).toDouble() else (ByteArrayExtKt.toUShort(bytes).toInt() and 0xffff).toDouble()
        4 -> if (signed) ByteArrayExtKt.toInt(bytes).toDouble() else ByteArrayExtKt.toUInt(bytes).toDouble()
        else -> 0.0
    }
    return (resolution * number * 10).roundToInt() / 10.0
}
