// Stand-in for the radio around the phone: the fitness machines and the heart-rate strap that the device layer finds,
// connects and exchanges frames with when no real machine can be had (under Robolectric). Switched on by the System
// property standin.ble ("true" or "all" for every machine, or a comma list of ids: bike, ftms-bike, treadmill,
// elliptical, rower, dumbbell, strap); FastBle's scanner and links (com.clj.fastble) then talk to these machines only.
package standin.ble;

import android.bluetooth.BluetoothAdapter;
import android.os.SystemClock;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Air {
    public static final String SWITCH = "standin.ble";
    private static final Map<String, Machine> machines = new LinkedHashMap<>();

    private Air() {
    }

    public static boolean on() {
        String value = System.getProperty(SWITCH, "");
        return !value.isEmpty() && !value.equals("false");
    }

    /** The machines switched on, each built once (until reset) so that its state lasts between connections. */
    public static synchronized List<Machine> machines() {
        if (!on()) return new ArrayList<>();
        if (machines.isEmpty()) {
            for (Machine machine : Arrays.asList(
                    new V2Machine("bike", "MOBI-Bike", "5A:00:00:00:00:01", 0x0A, 0x12),
                    new FtmsMachine("ftms-bike", "FTMS-Bike", "5A:00:00:00:00:02", FtmsMachine.BIKE),
                    new FtmsMachine("treadmill", "FTMS-Treadmill", "5A:00:00:00:00:03", FtmsMachine.TREADMILL),
                    new V2Machine("elliptical", "MOBI-Elliptical", "5A:00:00:00:00:04", 0x0B, 0x11),
                    new FtmsMachine("rower", "FTMS-Rower", "5A:00:00:00:00:05", FtmsMachine.ROWER),
                    new V2Machine("dumbbell", "MOBI-Dumbbell", "5A:00:00:00:00:06", 0x10, 0x27),
                    new HeartStrap("strap", "HR-Strap", "5A:00:00:00:00:07"))) {
                machines.put(machine.id, machine);
            }
        }
        String value = System.getProperty(SWITCH, "");
        List<Machine> result = new ArrayList<>();
        List<String> wanted = Arrays.asList(value.split("\\s*,\\s*"));
        for (Machine machine : machines.values()) {
            if (value.equals("true") || value.equals("all") || wanted.contains(machine.id)) result.add(machine);
        }
        return result;
    }

    /** The machine switched on under this id or MAC address, or null. */
    public static Machine machine(String idOrMac) {
        for (Machine machine : machines()) {
            if (machine.id.equals(idOrMac) || machine.mac.equalsIgnoreCase(idOrMac)) return machine;
        }
        return null;
    }

    /** Drops the machines' state: the next look-up builds them afresh. */
    public static synchronized void reset() {
        for (Machine machine : machines.values()) machine.disconnect();
        machines.clear();
    }

    /** What a scan hears: one advertisement for each machine switched on. */
    public static List<BleDevice> advertisements(BluetoothAdapter adapter) {
        List<BleDevice> result = new ArrayList<>();
        if (adapter == null) return result;
        int rssi = -50;
        for (Machine machine : machines()) {
            android.bluetooth.BluetoothDevice device = adapter.getRemoteDevice(machine.mac);
            heardName(device, machine.name);
            result.add(new BleDevice(device, rssi--, machine.advertising(), SystemClock.elapsedRealtimeNanos()));
        }
        return result;
    }

    /**
     * The Bluetooth stack keeps the name a device advertises, so that BluetoothDevice.getName() gives it; under
     * Robolectric the device's shadow holds it (looked up by name: this module is not built against Robolectric).
     */
    private static void heardName(android.bluetooth.BluetoothDevice device, String name) {
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, device);
            shadow.getClass().getMethod("setName", String.class).invoke(shadow, name);
        } catch (ReflectiveOperationException e) {
            // not under Robolectric: the stack itself keeps the name
        }
    }
}
