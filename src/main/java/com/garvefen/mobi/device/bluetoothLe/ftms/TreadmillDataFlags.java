/*
 * Decodes a treadmill data notification into the measurements it carries, each rounded to one
 * decimal place. convertBytesToFlags reads the first two bytes as an unsigned flag word and keeps
 * every constant whose flag bit is set. convertBytesToData then reads each kept field from the
 * bytes after the flags, in declaration order, and stores the scaled reading on the constant with
 * setValue. The readings are held on the shared enum constants, so every decode overwrites values
 * that earlier returned lists still point to.
 */
package com.garvefen.mobi.device.bluetoothLe.ftms;

import kotlin.math.MathKt;

import com.garvefen.mobi.device.tools.ByteArrayExtKt;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Arguments are the flag bit, the width in bytes, the signedness and the resolution; the fifth is
 * ignored because mask 16 starts each value at 0.0. Constants sharing a bit, such as
 * InstantaneousSpeed and AverageSpeed on bit 1, are both taken when that bit is set and are read
 * one after the other.
 */
public enum TreadmillDataFlags {
    ExceedsAttMtuSize(0, 0, false, 0.0, 0.0, 16, (DefaultConstructorMarker) null),
    InstantaneousSpeed(1, 2, false, 0.01d, 0.0d, 16, (DefaultConstructorMarker) null),
    AverageSpeed(1, 2, false, 0.01d, 0.0d, 16, (DefaultConstructorMarker) null),
    TotalDistance(2, 3, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    Incline(3, 2, true, 0.1d, 0.0d, 16, (DefaultConstructorMarker) null),
    RampAngle(3, 2, true, 0.1d, 0.0d, 16, (DefaultConstructorMarker) null),
    PositiveElevationGain(4, 2, false, 0.1d, 0.0d, 16, (DefaultConstructorMarker) null),
    NegativeElevationGain(4, 2, false, 0.1d, 0.0d, 16, (DefaultConstructorMarker) null),
    InstantaneousPace(5, 1, false, 0.1d, 0.0d, 16, (DefaultConstructorMarker) null),
    AveragePace(6, 1, true, 0.1d, 0.0d, 16, (DefaultConstructorMarker) null),
    TotalEnergy(7, 2, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    EnergyPerHour(7, 2, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    EnergyPerMinute(7, 1, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    HeartRate(8, 1, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    MetabolicEquivalent(9, 1, false, 0.1d, 0.0d, 16, (DefaultConstructorMarker) null),
    ElapsedTime(10, 2, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    RemainingTime(11, 2, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    ForceOnBelt(12, 2, true, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    PowerOutput(12, 2, true, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    Steps(13, 3, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null);

    private static final int FLAG_SIZE = 2;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Static shortcut to Companion.convertBytesToData.
     */
    public static List<TreadmillDataFlags> convertBytesToData(byte[] bytes) {
        return Companion.convertBytesToData(bytes);
    }

    private final int flagBitNumber;

    private final int byteSize;

    private final boolean signed;

    private final double resolution;

    /**
     * Holds the reading from the latest packet that carried this field; constants absent from a
     * packet keep their earlier value.
     */
    private double value;

    private TreadmillDataFlags(int flagBitNumber, int byteSize, boolean signed, double resolution, double value) {
        this.flagBitNumber = flagBitNumber;
        this.byteSize = byteSize;
        this.signed = signed;
        this.resolution = resolution;
        this.value = value;
    }

    public final int getByteSize() {
        return this.byteSize;
    }

    public final int getFlagBitNumber() {
        return this.flagBitNumber;
    }

    public final double getResolution() {
        return this.resolution;
    }

    public final boolean getSigned() {
        return this.signed;
    }

    public final double getValue() {
        return this.value;
    }

    public final void setValue(double value) {
        this.value = value;
    }

    // Bit 16 of the mask replaces the given initial value with the default one.
    TreadmillDataFlags(int flagBitNumber, int byteSize, boolean signed, double resolution, double value, int mask, DefaultConstructorMarker marker) {
        this(flagBitNumber, byteSize, signed, resolution, (mask & 16) != 0 ? 0.0d : value);
    }

    public static final class Companion {
        private Companion() {
        }

        private final List<TreadmillDataFlags> convertBytesToFlags(byte[] bytes) {
            // The flag word comes from bytes 0 and 1 and is masked to 0..65535; copyOfRange throws
            // if fewer than two bytes arrive.
            int uShort = ByteArrayExtKt.toUShort(ArraysKt.copyOfRange(bytes, 0, 2)) & 65535;
            List<TreadmillDataFlags> arrayList = new ArrayList<>();
            for (TreadmillDataFlags treadmillDataFlags : TreadmillDataFlags.values()) {
                boolean present = true;
                // Unlike the rower flags, a set bit always means present, bit 0 included, so
                // ExceedsAttMtuSize is listed whenever bit 0 is set.
                if (((uShort >> treadmillDataFlags.getFlagBitNumber()) & 1) != 1) {
                    present = false;
                }
                if (present) {
                    arrayList.add(treadmillDataFlags);
                }
            }
            return arrayList;
        }

        /**
         * Returns the constants that use bitNumber. E.g. 7 gives TotalEnergy, EnergyPerHour and
         * EnergyPerMinute, while numbers outside 0..13 give an empty list.
         */
        private final List<TreadmillDataFlags> getEnums(int bitNumber) {
            List<TreadmillDataFlags> arrayList = new ArrayList<>();
            for (TreadmillDataFlags treadmillDataFlags : TreadmillDataFlags.values()) {
                if (treadmillDataFlags.getFlagBitNumber() == bitNumber) {
                    arrayList.add(treadmillDataFlags);
                }
            }
            return arrayList;
        }

        public final List<TreadmillDataFlags> convertBytesToData(byte[] bytes) {
            List<TreadmillDataFlags> convertBytesToFlags = convertBytesToFlags(bytes);
            List<TreadmillDataFlags> arrayList = new ArrayList<>();
            Timber.i("TreadmillDataFlags: " + convertBytesToFlags);
            // Fields start after the two flag bytes. E.g. flags 0x0106 select InstantaneousSpeed,
            // AverageSpeed, TotalDistance and HeartRate, read at offsets 2, 4, 6 and 9, so ten
            // bytes are needed to read all four.
            int offset = 2;
            for (TreadmillDataFlags next : convertBytesToFlags) {
                int byteSize = next.getByteSize() + offset;
                // A field that does not fit is skipped without moving the offset, so a shorter
                // field that follows may still be read from that position.
                if (byteSize <= bytes.length) {
                    byte[] copyOfRange = ArraysKt.copyOfRange(bytes, offset, byteSize);
                    if (next.getByteSize() == 3) {
                        // TotalDistance and Steps are 3 bytes wide; a zero byte is appended so the
                        // 4-byte readers can decode them.
                        copyOfRange = new byte[]{copyOfRange[0], copyOfRange[1], copyOfRange[2], 0};
                    }
                    // ExceedsAttMtuSize has width 0, so its copy is empty and no branch matches.
                    // It is added with value 0.0, and the offset stays where it was.
                    double rawValue = 0.0d;
                    int length = copyOfRange.length;
                    if (length != 1) {
                        if (length != 2) {
                            if (length == 4) {
                                if (next.getSigned()) {
                                    rawValue = (double) ByteArrayExtKt.toInt(copyOfRange);
                                } else {
                                    rawValue = (double) ByteArrayExtKt.toUInt(copyOfRange);
                                }
                            }
                        } else if (next.getSigned()) {
                            // The signed 2-byte fields are Incline, RampAngle, ForceOnBelt and
                            // PowerOutput; e.g. Incline raw -30 keeps its sign and scales to -3.0.
                            rawValue = (double) ByteArrayExtKt.toShort(copyOfRange);
                        } else {
                            rawValue = (double) (ByteArrayExtKt.toUShort(copyOfRange) & 0xffff);
                        }
                    } else if (next.getSigned()) {
                        rawValue = (double) ByteArrayExtKt.toByte(copyOfRange);
                    } else {
                        rawValue = (double) (ByteArrayExtKt.toUByte(copyOfRange) & 0xff);
                    }
                    // E.g. InstantaneousSpeed raw 1050 × 0.01 × 10 is about 105.0 before roundToInt
                    // and the division by 10.
                    next.setValue(MathKt.roundToInt(next.getResolution() * rawValue * 10) / 10.0d);
                    // The list shares the enum constants, so these values change when
                    // convertBytesToData runs again.
                    arrayList.add(next);
                    offset = byteSize;
                }
            }
            return arrayList;
        }

        /**
         * Delegating constructor that the static Companion field uses.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
