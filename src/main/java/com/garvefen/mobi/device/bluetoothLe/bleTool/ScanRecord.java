package com.garvefen.mobi.device.bluetoothLe.bleTool;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The advertising data of a scanned device, read from its raw bytes: a run of structures [length, type, data...].
 * Service UUIDs come from the 16-, 32- and 128-bit UUID lists (types 0x02..0x07), service data from types 0x16,
 * 0x20 and 0x21, keyed by its UUID. Short UUIDs are widened with the Bluetooth base UUID.
 */
public final class ScanRecord {
    private static final UUID BASE_UUID = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb");

    private final List<ParcelUuid> serviceUuids;
    private final Map<ParcelUuid, byte[]> serviceData;
    private ScanRecord(List<ParcelUuid> serviceUuids, Map<ParcelUuid, byte[]> serviceData) {
        this.serviceUuids = serviceUuids;
        this.serviceData = serviceData;
    }

    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    public Map<ParcelUuid, byte[]> getServiceData() {
        return serviceData;
    }

    /**
     * Null for null bytes. A structure that runs past the end stops the parse; what was read before it is kept.
     */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        List<ParcelUuid> uuids = new ArrayList<>();
        Map<ParcelUuid, byte[]> serviceData = new LinkedHashMap<>();
        int index = 0;
        while (index < scanRecord.length) {
            int length = scanRecord[index++] & 0xFF;
            if (length == 0) {
                break;
            }
            if (index + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[index] & 0xFF;
            int start = index + 1;
            int dataLength = length - 1;
            switch (type) {
                case 0x02:
                case 0x03:
                    addUuids(scanRecord, start, dataLength, 2, uuids);
                    break;
                case 0x04:
                case 0x05:
                    addUuids(scanRecord, start, dataLength, 4, uuids);
                    break;
                case 0x06:
                case 0x07:
                    addUuids(scanRecord, start, dataLength, 16, uuids);
                    break;
                case 0x16:
                case 0x20:
                case 0x21:
                    int uuidLength = type == 0x16 ? 2 : type == 0x20 ? 4 : 16;
                    if (dataLength >= uuidLength) {
                        ParcelUuid uuid = uuidAt(scanRecord, start, uuidLength);
                        byte[] value = new byte[dataLength - uuidLength];
                        System.arraycopy(scanRecord, start + uuidLength, value, 0, value.length);
                        serviceData.put(uuid, value);
                    }
                    break;
                default:
                    break;
            }
            index += length;
        }
        return new ScanRecord(uuids, serviceData);
    }

    private static void addUuids(byte[] bytes, int start, int dataLength, int uuidLength, List<ParcelUuid> out) {
        for (int offset = start; offset + uuidLength <= start + dataLength; offset += uuidLength) {
            out.add(uuidAt(bytes, offset, uuidLength));
        }
    }

    /** A little-endian UUID of 2, 4 or 16 bytes; a short one becomes the first 32 bits of the base UUID. */
    private static ParcelUuid uuidAt(byte[] bytes, int offset, int uuidLength) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, uuidLength).order(ByteOrder.LITTLE_ENDIAN);
        if (uuidLength == 16) {
            long least = buffer.getLong();
            long most = buffer.getLong();
            return new ParcelUuid(new UUID(most, least));
        }
        long shortValue = uuidLength == 2 ? buffer.getShort() & 0xFFFFL : buffer.getInt() & 0xFFFFFFFFL;
        return new ParcelUuid(new UUID(BASE_UUID.getMostSignificantBits() + (shortValue << 32),
                BASE_UUID.getLeastSignificantBits()));
    }

    @Override
    public String toString() {
        return "ScanRecord [mServiceUuids=" + serviceUuids + ", mServiceData="
                + BluetoothLeUtils.toString(serviceData) + "]";
    }
}
