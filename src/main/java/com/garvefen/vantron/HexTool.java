/*
 * Converts between numbers and hex text. dexToHex renders a non-negative int as uppercase hex with
 * at least two digits. hexToByte parses hex text and keeps the low eight bits. formatHexString
 * renders a byte array as two lowercase digits per byte, optionally separated by spaces. The
 * shared INSTANCE holds no state.
 */
package com.garvefen.vantron;

import app.marker.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class HexTool {
    public static final HexTool INSTANCE = new HexTool();

    private HexTool() {
    }

    /**
     * Builds digits right to left by dividing by 16 and inserting each remainder at the front. For
     * example, 300 gives remainders 12, 2 and 1, producing C, then 2C, then 12C. A negative input
     * skips the loop and returns an empty string.
     */
    public final String dexToHex(int dex) {
        StringBuilder builder = new StringBuilder();
        // Zero would never enter the loop below, so it is written directly as two digits.
        if (dex == 0) {
            builder.append("00");
        } else {
            int num = dex;
            while (num > 0) {
                int remainder = num % 16;
                switch (remainder) {
                    case 10:
                        builder.insert(0, 'A');
                        break;
                    case 11:
                        builder.insert(0, 'B');
                        break;
                    case 12:
                        builder.insert(0, 'C');
                        break;
                    case 13:
                        builder.insert(0, 'D');
                        break;
                    case 14:
                        builder.insert(0, 'E');
                        break;
                    case 15:
                        builder.insert(0, 'F');
                        break;
                    default:
                        // Remainders 0 to 9 are inserted as their decimal digit.
                        builder.insert(0, remainder);
                        break;
                }
                num /= 16;
            }
        }
        // Pads a single digit to two, so 10 becomes 0A; results of three or more digits are
        // returned unchanged.
        if (builder.length() == 1) {
            builder.insert(0, "0");
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "builder.toString()");
        return sb;
    }

    public final byte hexToByte(String inHex) {
        Intrinsics.checkNotNullParameter(inHex, "inHex");
        AppUtils.checkRadix(16);
        // parseInt throws NumberFormatException for non-hex text or values outside the int range.
        // The cast keeps only the low eight bits, so FF gives -1, and 1FF (511) also gives -1.
        return (byte) Integer.parseInt(inHex, 16);
    }

    public final String formatHexString(byte[] data, boolean addSpace) {
        // Returns null rather than an empty string for a null or empty array.
        if (data == null || data.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        byte[] bytes = data;
        int byteCount = bytes.length;
        int byteIndex = 0;
        if (0 < byteCount) {
            while (true) {
                int byteIndex1 = byteIndex + 1;
                // Masking with 255 maps negative bytes into 0 to 255. For example, -1 becomes 255
                // and is printed as ff instead of ffffffff.
                int byteValue = bytes[byteIndex] & 255;
                String s = Integer.toHexString(byteValue);
                // toHexString drops leading zeros, so values below 16 get one back; 10 becomes 0a.
                if (s.length() == 1) {
                    s = "0" + s;
                }
                sb.append(s);
                if (addSpace) {
                    sb.append(" ");
                }
                if (byteIndex1 >= byteCount) {
                    break;
                }
                byteIndex = byteIndex1;
            }
        }
        CharSequence text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
        // Trim leading and trailing whitespace
        int startIndex = 0;
        int endIndex = text.length() - 1;
        boolean pos = false;
        // Moves startIndex past characters at or below a space, then switches to moving endIndex
        // back. Hex digits are never blank, so only the single trailing space added with addSpace
        // is removed; for example, "0a ff " becomes "0a ff".
        while (startIndex <= endIndex) {
            boolean health = text.charAt(!pos ? startIndex : endIndex) <= ' ';
            if (!pos) {
                if (!health) {
                    pos = true;
                } else {
                    startIndex++;
                }
            } else if (!health) {
                break;
            } else {
                endIndex--;
            }
        }
        return text.subSequence(startIndex, endIndex + 1).toString();
    }
}
