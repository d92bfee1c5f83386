// Stand-in for a Bluetooth LE fitness machine (see Air): its GATT table, the link that FastBle's BleBluetooth holds to
// it (connect, service discovery, notify, read, write, disconnect, all answered through the client's gatt callback
// on the main thread) and a once-a-second tick while connected, in which the machine moves its state on and notifies
// its data frames. Subclasses give the table, the reads, the answers to writes and the tick.
package standin.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class Machine {
    private static final UUID CCCD = uuid("2902");
    public static final int READ = BluetoothGattCharacteristic.PROPERTY_READ;
    public static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE;
    public static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY;

    public final String id;
    public final String name;
    public final String mac;
    /** The rider's pulse as the machine's hand grips read it; 0 = nobody holds them. */
    public int gripHeartRate;
    /** Seconds of exercise counted since the last reset of the totals. */
    public int elapsed;
    protected final Handler main = new Handler(Looper.getMainLooper());
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Set<UUID> notifying = new HashSet<>();
    private BluetoothGattCallback client;
    private BluetoothGatt gatt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (client == null) return;
            tick();
            main.postDelayed(this, 1000);
        }
    };

    protected Machine(String id, String name, String mac) {
        this.id = id;
        this.name = name;
        this.mac = mac;
    }

    public static UUID uuid(String shortUuid) {
        return UUID.fromString("0000" + shortUuid + "-0000-1000-8000-00805f9b34fb");
    }

    /** Builds the GATT table (fresh for each connection) with service(...) and characteristic(...). */
    protected abstract void build();

    /** The value of a readable characteristic, named by its short UUID. */
    protected abstract byte[] read(String shortUuid);

    /** The machine's answer to a write. */
    protected abstract void written(String shortUuid, byte[] value);

    /** One second of the machine's life while connected. */
    protected abstract void tick();

    /** The short UUID of the service the machine advertises (its table may hold more). */
    protected abstract String advertised();

    /** Service data for the advertisement: [16-bit service UUID little-endian, data...], or null. */
    protected byte[] serviceData() {
        return null;
    }

    public boolean isConnected() {
        return client != null;
    }

    protected final BluetoothGattService service(String shortUuid) {
        BluetoothGattService service = new BluetoothGattService(uuid(shortUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.add(service);
        return service;
    }

    protected final void characteristic(BluetoothGattService service, String shortUuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid(shortUuid), properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & NOTIFY) != 0) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(characteristic);
    }

    /** Sends a frame on a characteristic the client listens to; dropped otherwise, as a real machine's would be. */
    protected final void notify(String shortUuid, byte[] value) {
        BluetoothGattCallback callback = client;
        BluetoothGatt link = gatt;
        if (callback == null || !notifying.contains(uuid(shortUuid))) return;
        for (BluetoothGattService service : services) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid(shortUuid));
            if (characteristic != null) {
                main.post(() -> callback.onCharacteristicChanged(link, characteristic, value));
                return;
            }
        }
    }

    /** The advertisement: complete local name, the advertised 16-bit service UUID, the service data. */
    public byte[] advertising() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        int shortUuid = Integer.parseInt(advertised(), 16);
        out.write(3);
        out.write(0x03);
        out.write(shortUuid & 0xFF);
        out.write(shortUuid >> 8);
        byte[] data = serviceData();
        if (data != null) {
            out.write(data.length + 1);
            out.write(0x16);
            out.write(data, 0, data.length);
        }
        return out.toByteArray();
    }

    // The link, as FastBle's BleBluetooth calls it.

    /**
     * Starts a connection; the client hears it connected shortly after. The gatt handed back is Android's own for
     * the device, so code that asks it for an MTU directly gets its answer (under Robolectric at once) through the
     * client's callback; every other call of the link comes here.
     */
    public BluetoothGatt connect(Context context, BluetoothDevice device, BluetoothGattCallback callback) {
        disconnect();
        services.clear();
        notifying.clear();
        build();
        client = callback;
        gatt = device.connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                if (client == callback) callback.onMtuChanged(g, mtu, status);
            }
        }, BluetoothDevice.TRANSPORT_LE);
        BluetoothGatt link = gatt;
        main.postDelayed(() -> {
            if (client == callback) callback.onConnectionStateChange(link, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        }, 100);
        return gatt;
    }

    public boolean discoverServices() {
        BluetoothGattCallback callback = client;
        BluetoothGatt link = gatt;
        if (callback == null) return false;
        main.post(() -> callback.onServicesDiscovered(link, BluetoothGatt.GATT_SUCCESS));
        main.removeCallbacks(tick);
        main.postDelayed(tick, 1000);
        return true;
    }

    public void disconnect() {
        BluetoothGattCallback callback = client;
        BluetoothGatt link = gatt;
        client = null;
        main.removeCallbacks(tick);
        if (callback != null) {
            main.post(() -> callback.onConnectionStateChange(link, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED));
        }
    }

    public List<BluetoothGattService> getServices() {
        return new ArrayList<>(services);
    }

    public BluetoothGattService getService(UUID uuid) {
        for (BluetoothGattService service : services) if (service.getUuid().equals(uuid)) return service;
        return null;
    }

    public boolean setNotify(BluetoothGattCharacteristic characteristic, BluetoothGattDescriptor descriptor, boolean enable) {
        BluetoothGattCallback callback = client;
        BluetoothGatt link = gatt;
        if (callback == null) return false;
        if (enable) notifying.add(characteristic.getUuid());
        else notifying.remove(characteristic.getUuid());
        main.post(() -> callback.onDescriptorWrite(link, descriptor, BluetoothGatt.GATT_SUCCESS));
        return true;
    }

    public boolean read(BluetoothGattCharacteristic characteristic) {
        BluetoothGattCallback callback = client;
        BluetoothGatt link = gatt;
        if (callback == null) return false;
        byte[] value = read(shortUuid(characteristic));
        main.post(() -> callback.onCharacteristicRead(link, characteristic, value, BluetoothGatt.GATT_SUCCESS));
        return true;
    }

    public boolean write(BluetoothGattCharacteristic characteristic, byte[] value) {
        BluetoothGattCallback callback = client;
        BluetoothGatt link = gatt;
        if (callback == null) return false;
        byte[] copy = value.clone();
        main.post(() -> {
            callback.onCharacteristicWrite(link, characteristic, BluetoothGatt.GATT_SUCCESS);
            written(shortUuid(characteristic), copy);
        });
        return true;
    }

    private static String shortUuid(BluetoothGattCharacteristic characteristic) {
        return characteristic.getUuid().toString().substring(4, 8);
    }

    protected static byte[] text(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    /** Appends a little-endian unsigned or two's complement number of the given width. */
    protected static void le(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((int) (value >> (8 * i)) & 0xFF);
    }
}
