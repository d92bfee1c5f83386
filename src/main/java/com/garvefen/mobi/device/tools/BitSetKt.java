package com.garvefen.mobi.device.tools;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

public final class BitSetKt {
    // The bit at position bitCount - 1 is read as the sign, the others as magnitude.
    public static final int toInt(BitSet bitSet, int bitCount) {
        Intrinsics.checkNotNullParameter(bitSet, "<this>");
        int value = 0;
        boolean negative = false;
        // Example: with bitCount 4, bits 0 and 3 give -1, and bits 0 and 2 give 5. An empty BitSet
        // gives 0.
        for (int bit = 0; bit < bitSet.length(); bit++) {
            if (bit == bitCount - 1) {
                negative = bitSet.get(bitCount - 1);
            } else {
                value += bitSet.get(bit) ? 1 << bit : 0;
            }
        }
        // A set sign bit with no magnitude bits still yields 0.
        return negative ? value * (-1) : value;
    }
}
