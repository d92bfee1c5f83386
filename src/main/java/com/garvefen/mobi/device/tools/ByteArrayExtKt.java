/*
 * Byte-array conversions for device data: reversing order, viewing bits, and reading numbers. The
 * fixed-width readers take the leading bytes as little-endian, while unsignedBytesToInt zero-pads
 * short arrays.
 */
package com.garvefen.mobi.device.tools;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.BitSet;

public final class ByteArrayExtKt {
    public static final byte[] flip(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // The clone only sizes the result; every slot is overwritten, so index i receives
        // bytes[length-1-i], e.g. [1,2,3] becomes [3,2,1].
        byte[] clone = bytes.clone();
        int index = 0;
        for (byte b : bytes) {
            clone[(bytes.length - 1) - index] = b;
            index++;
        }
        return clone;
    }

    public static final BitSet toBitSet(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // BitSet.valueOf puts bit n at byte n/8, bit n%8, so bit 0 is the lowest bit of the first
        // byte.
        BitSet bitSet = BitSet.valueOf(bytes);
        Intrinsics.checkNotNullExpressionValue(bitSet, "valueOf(this)");
        return bitSet;
    }

    public static final byte toByte(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // An empty array throws ArrayIndexOutOfBoundsException.
        return bytes[0];
    }

    public static final int toInt(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // Needs at least four bytes, else BufferUnderflowException; extra bytes are ignored, e.g.
        // [0x01,0,0,0] gives 1.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    public static final short toShort(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort();
    }

    public static final byte toUByte(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // Returns the same signed value as toByte; toUInt and toUShort likewise return toInt and
        // toShort unchanged.
        return toByte(bytes);
    }

    public static final int toUInt(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return toInt(bytes);
    }

    public static final short toUShort(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return toShort(bytes);
    }

    // Reads the little-endian bytes as an unsigned big-endian int of four bytes.
    public static final int unsignedBytesToInt(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        byte[] result = new byte[4];
        int padding = 4 - bytes.length;
        if (padding > 0) {
            int count = padding;
            int i = 0;
            do {
                result[i] = 0;
                i++;
            } while (i < count);
        }
        int length = bytes.length;
        int i = 0;
        if (length > 0) {
            do {
                int next = i + 1;
                // Byte i lands at result[3-i], so [0x01,0x02] becomes [0,0,0x02,0x01] and yields
                // 0x0201 = 513; more than four bytes reaches index -1 and throws.
                result[(4 - i) - 1] = bytes[i];
                i = next;
            } while (i < length);
        }
        // Masking with 255 stops sign extension of each byte; a top byte of 0x80 or more still
        // makes the int negative.
        return (result[0] & 255) << 24 | (result[1] & 255) << 16 | (result[2] & 255) << 8 | (result[3] & 255);
    }
}
