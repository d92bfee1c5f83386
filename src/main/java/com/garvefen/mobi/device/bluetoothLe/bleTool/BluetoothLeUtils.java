/*
 * Compares and prints maps of byte arrays, as SparseArray or as Map, by array content rather than
 * array identity, and treats null maps as equal only to each other; checkAdapterStateOn throws
 * IllegalStateException unless the adapter exists and is enabled.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class BluetoothLeUtils {
    @SuppressLint({"MissingPermission"})
    public static void checkAdapterStateOn(BluetoothAdapter adapter) {
        if (adapter == null || !adapter.isEnabled()) {
            throw new IllegalStateException("BT Adapter is not turned ON");
        }
    }

    public static boolean equals(SparseArray<byte[]> array, SparseArray<byte[]> other) {
        if (array == other) {
            return true;
        } else if (null == array || null == other) {
            return false;
        } else if (array.size() != other.size()) {
            return false;
        } else {
            int i = 0;

            // Comparing by index works because SparseArray keeps keys in ascending order, so equal
            // contents share positions; Arrays.equals counts two null values as equal. For {1=[1,
            // 2]} against {2=[1, 2]} the key check fails at index 0.
            for (int size = array.size(); i < size; ++i) {
                if (array.keyAt(i) != other.keyAt(i)) {
                    return false;
                }

                if (!Arrays.equals(array.valueAt(i), other.valueAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    public static String toString(SparseArray<byte[]> array) {
        if (null == array) {
            return "null";
        } else if (array.size() == 0) {
            return "{}";
        } else {
            StringBuilder buffer = new StringBuilder().append('{');
            int i = 0;

            for (int size = array.size(); i < size; ++i) {
                buffer.append(array.keyAt(i));
                buffer.append("=");
                // One entry with key 5 and bytes 1, 2 gives {5=[1, 2]}; a null value prints as
                // null.
                buffer.append(Arrays.toString(array.valueAt(i)));
            }
            return buffer.append('}').toString();
        }
    }

    public static <T> boolean equals(Map<T, byte[]> map, Map<T, byte[]> other) {
        if (map == other) {
            return true;
        } else if (null != map && null != other) {
            if (map.size() != other.size()) {
                return false;
            } else {
                Set<T> keys = map.keySet();
                // Key sets are compared before any value, so maps of the same size with different
                // keys fail here; the loop then returns true once the keys run out and false at
                // the first key whose values differ under Objects.deepEquals, which compares byte
                // arrays by content. Two empty maps are equal.
                if (!keys.equals(other.keySet())) {
                    return false;
                } else {
                    Iterator<T> iterator = keys.iterator();
                    T key;
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }

                        key = iterator.next();
                    } while (Objects.deepEquals(map.get(key), other.get(key)));

                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public static <T> String toString(Map<T, byte[]> map) {
        if (null == map) {
            return "null";
        } else if (map.isEmpty()) {
            return "{}";
        } else {
            StringBuilder buffer = new StringBuilder().append('{');
            Iterator<Map.Entry<T, byte[]>> iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<T, byte[]> entry = iterator.next();
                T key = entry.getKey();
                buffer.append(key);
                buffer.append("=");
                // Order follows the map's own iteration order, and ", " goes only between entries,
                // giving {a=[1], b=[2, 3]}.
                buffer.append(Arrays.toString(map.get(key)));
                if (iterator.hasNext()) {
                    buffer.append(", ");
                }
            }
            return buffer.append('}').toString();
        }
    }
}
