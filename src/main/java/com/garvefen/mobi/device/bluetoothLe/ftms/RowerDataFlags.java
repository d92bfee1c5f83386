/*
 * Decodes a rower data notification into the measurements it carries, each rounded to one decimal
 * place. The first two bytes form an unsigned flag word, and the companion's convertBytesToFlags
 * picks the constants that word marks present. convertBytesToData then walks the bytes after the
 * flags in declaration order, reads each field's byteSize bytes, and stores the scaled reading on
 * the constant itself with setValue. The values live on the shared enum constants, so each decode
 * overwrites what earlier calls stored, and the returned list holds those same constants.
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
 * Each constant gives its flag bit, its width in bytes, whether it is signed, and the resolution
 * that multiplies the raw count. The fifth argument is ignored because mask 16 starts every value
 * at 1.0. Constants sharing a bit, such as the three energy fields on bit 8, are present or absent
 * together and are read back to back.
 */
public enum RowerDataFlags {
    ExceedsAttMtuSize(0, 0, false, 0.0, 0.0, 16, (DefaultConstructorMarker) null),
    StrokeRate(0, 1, false, 0.5d, 0.0d, 16, (DefaultConstructorMarker) null),
    StrokeCount(0, 2, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    AverageStrokeRate(1, 1, false, 0.5d, 0.0d, 16, (DefaultConstructorMarker) null),
    TotalDistance(2, 3, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    InstantaneousPace(3, 2, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    AveragePace(4, 2, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    InstantaneousPower(5, 2, true, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    AveragePower(6, 2, true, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    ResistanceLevel(7, 2, true, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    TotalEnergy(8, 2, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    EnergyPerHour(8, 2, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    EnergyPerMinute(8, 1, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    HeartRate(9, 1, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    MetabolicEquivalent(10, 1, false, 0.1d, 0.0d, 16, (DefaultConstructorMarker) null),
    ElapsedTime(11, 2, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null),
    RemainingTime(12, 2, false, 1.0d, 0.0d, 16, (DefaultConstructorMarker) null);

    private static final int FLAG_SIZE = 2;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Forwards to Companion.convertBytesToData with the same bytes.
     */
    public static List<RowerDataFlags> convertBytesToData(byte[] bytes) {
        return Companion.convertBytesToData(bytes);
    }

    private final int flagBitNumber;

    private final int byteSize;

    private final boolean signed;

    private final double resolution;

    /**
     * This is the only field that changes. It holds the reading from the most recent packet that
     * carried this field, or 1.0 before any such packet.
     */
    private double value;

    private RowerDataFlags(int flagBitNumber, int byteSize, boolean signed, double resolution, double value) {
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
    RowerDataFlags(int flagBitNumber, int byteSize, boolean signed, double resolution, double value, int mask, DefaultConstructorMarker marker) {
        this(flagBitNumber, byteSize, signed, resolution, (mask & 16) != 0 ? 1.0d : value);
    }

    public static final class Companion {
        private Companion() {
        }

        private final List<RowerDataFlags> convertBytesToFlags(byte[] bytes) {
            // The flag word comes from the first two bytes and is masked to 0..65535; copyOfRange
            // throws if fewer than two bytes arrive.
            int uShort = ByteArrayExtKt.toUShort(ArraysKt.copyOfRange(bytes, 0, 2)) & 65535;
            List<RowerDataFlags> arrayList = new ArrayList<>();
            for (RowerDataFlags rowerDataFlags : RowerDataFlags.values()) {
                // ExceedsAttMtuSize shares bit 0 with StrokeRate and StrokeCount, so it is
                // excluded by name; otherwise the bit-0 rule would add it, with zero bytes,
                // whenever bit 0 is clear.
                boolean isExceedsAttMtuSize = rowerDataFlags.name().equals("ExceedsAttMtuSize");
                boolean present = true;
                // Fields on bit 0 are present when the bit is clear, all others when their bit is set.
                if (isExceedsAttMtuSize || (rowerDataFlags.getFlagBitNumber() == 0 ? !((uShort & 1) == 0) : ((uShort >> rowerDataFlags.getFlagBitNumber()) & 1) != 1)) {
                    present = false;
                }
                if (present) {
                    arrayList.add(rowerDataFlags);
                }
            }
            return arrayList;
        }

        public final List<RowerDataFlags> convertBytesToData(byte[] bytes) {
            List<RowerDataFlags> convertBytesToFlags = convertBytesToFlags(bytes);
            List<RowerDataFlags> arrayList = new ArrayList<>();
            Timber.d("RowerDataFlags: " + convertBytesToFlags);
            // Field data starts right after the two flag bytes. E.g. flags 0x0200 (bit 0 clear,
            // bit 9 set) select StrokeRate, StrokeCount and HeartRate, read at offsets 2, 3 and 5
            // and ending at 6.
            int offset = 2;
            for (RowerDataFlags next : convertBytesToFlags) {
                int byteSize = next.getByteSize() + offset;
                // A field that would run past the end is left out and the offset is not advanced,
                // so the next present field is read from the same position.
                if (byteSize <= bytes.length) {
                    byte[] copyOfRange = ArraysKt.copyOfRange(bytes, offset, byteSize);
                    if (next.getByteSize() == 3) {
                        // TotalDistance is the only 3-byte rower field; a zero byte is appended so
                        // the 4-byte toInt/toUInt readers can decode it.
                        copyOfRange = new byte[]{copyOfRange[0], copyOfRange[1], copyOfRange[2], 0};
                    }
                    // Widths other than 1, 2 or 4 leave the raw value at 0.0.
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
                            // The signed 2-byte fields are InstantaneousPower, AveragePower and
                            // ResistanceLevel; a raw -12 stays negative and scales to -12.0.
                            rawValue = (double) ByteArrayExtKt.toShort(copyOfRange);
                        } else {
                            rawValue = (double) (ByteArrayExtKt.toUShort(copyOfRange) & 0xffff);
                        }
                    } else if (next.getSigned()) {
                        rawValue = (double) ByteArrayExtKt.toByte(copyOfRange);
                    } else {
                        rawValue = (double) (ByteArrayExtKt.toUByte(copyOfRange) & 0xff);
                    }
                    // The resolution scales the raw count, e.g. StrokeRate raw 45 × 0.5 × 10 =
                    // 225.0 before roundToInt and the division by 10.
                    next.setValue(MathKt.roundToInt(next.getResolution() * rawValue * 10) / 10.0d);
                    // The list holds the enum constant itself, so this value changes if a later
                    // call decodes the field again.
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
