// Stand-in for a machine of the maker's own second-generation protocol (vendor service 0x8800, see Air): a bike
// (type 0x0A), an elliptical (0x0B) or a dumbbell (small equipment 0x10/0x27). It tells its type (8802) in its
// advertisement and on reading, its interval mode (8801: 2, status frames on 880e), resistance range (8806) and
// resistance or weight (8812), takes the write unlock (88ff) before any command on 880f (3 stop, 4 start, 5 pause,
// [2, n, level] resistance) and reports each change of its status on 880e ([0] stopped, [1] running, [2] paused).
// A stop clears its totals, so each session starts from zero; a paused machine goes on by itself when its rider,
// having stopped, takes up the movement again. Each second it notifies its data frame (8813) from the rider's cadence
// and the resistance: speed, time, distance, calories, power and revolutions (a dumbbell: sets, lifts and time),
// time and totals counting only while running, nothing while paused; plus the grip pulse (2a37) and the resistance
// after a change (8812).
package standin.ble;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class V2Machine extends Machine {
    private static final byte[] UNLOCK = {0x11, (byte) 0x82, 0x07};
    public static final int RESISTANCE_MAX = 24;

    public final int type;
    public final int subtype;
    /** Pedal (or step) revolutions per minute of the rider; a dumbbell's lifts per minute. */
    public int cadence;
    public int resistance = 8;
    /** The dumbbell's weight in kg. */
    public double weight = 12.5;
    /** Counting a session: started and neither paused nor stopped. */
    public boolean running;
    public boolean paused;
    public boolean unlocked;
    /** The rider was still at the last command or stopped since: taking up the movement again resumes a paused machine. */
    private boolean rested;
    public double distance;
    public double calories;
    public double revolutions;

    public V2Machine(String id, String name, String mac, int type, int subtype) {
        super(id, name, mac);
        this.type = type;
        this.subtype = subtype;
        cadence = type == 0x0A ? 70 : type == 0x0B ? 55 : 20;
    }

    private boolean dumbbell() {
        return type == 0x10;
    }

    /** Watts the rider puts in: grows with cadence and resistance. */
    public int power() {
        return !paused && !dumbbell() ? (int) Math.round(cadence * (0.5 + 0.15 * resistance)) : 0;
    }

    /** km/h shown by the machine for the rider's cadence. */
    public double speed() {
        return !paused && !dumbbell() ? cadence * (type == 0x0A ? 0.33 : 0.2) : 0;
    }

    @Override
    protected byte[] serviceData() {
        return new byte[]{0x00, (byte) 0x88, (byte) type, (byte) subtype};
    }

    @Override
    protected String advertised() {
        return "8800";
    }

    @Override
    protected void build() {
        characteristic(service("180a"), "2a26", READ);
        characteristic(service("180f"), "2a19", READ);
        characteristic(service("180d"), "2a37", NOTIFY);
        android.bluetooth.BluetoothGattService vendor = service("8800");
        for (String readable : Arrays.asList("8801", "8803", "8805", "8806")) characteristic(vendor, readable, READ);
        // the status before the type: the app counts the machine connected once it has read the type
        characteristic(vendor, "880e", NOTIFY);
        characteristic(vendor, "8802", READ | WRITE);
        characteristic(vendor, "8804", READ | WRITE);
        characteristic(vendor, "880f", WRITE);
        characteristic(vendor, "8812", READ | NOTIFY);
        characteristic(vendor, "8813", NOTIFY);
        characteristic(vendor, "88ff", WRITE);
    }

    @Override
    protected byte[] read(String shortUuid) {
        switch (shortUuid) {
            case "2a26": return text("standin-2.0");
            case "2a19": return new byte[]{87};
            case "8801": return new byte[]{2};
            case "8802": return new byte[]{(byte) type, (byte) subtype};
            case "8803": return new byte[]{(byte) type};
            case "8804": return new byte[]{1};
            case "8805": return new byte[]{1};
            case "8806": return new byte[]{5, 1, RESISTANCE_MAX};
            case "8812": return level();
            default: return new byte[0];
        }
    }

    private byte[] level() {
        if (!dumbbell()) return new byte[]{(byte) resistance};
        int tenths = (int) Math.round(weight * 10);
        return new byte[]{(byte) (tenths >> 8), (byte) tenths}; // high byte first, as the app flips it
    }

    @Override
    protected void written(String shortUuid, byte[] value) {
        if (shortUuid.equals("88ff")) {
            unlocked = Arrays.equals(value, UNLOCK);
            return;
        }
        if (!shortUuid.equals("880f") || !unlocked || value.length == 0) return;
        switch (value[0]) {
            case 3:
                elapsed = 0;
                distance = calories = revolutions = 0;
                status(false, false);
                break;
            case 4:
                status(true, false);
                break;
            case 5:
                status(false, true);
                break;
            case 2:
                if (value.length >= 3) {
                    resistance = Math.max(1, Math.min(RESISTANCE_MAX, value[2] & 0xFF));
                    notify("8812", level());
                }
                break;
            default:
                break;
        }
    }

    private void status(boolean running, boolean paused) {
        this.running = running;
        this.paused = paused;
        rested = cadence == 0;
        notify("880e", new byte[]{(byte) (running ? 1 : paused ? 2 : 0)});
    }

    @Override
    protected void tick() {
        if (gripHeartRate > 0) notify("2a37", new byte[]{0x00, (byte) gripHeartRate});
        if (cadence == 0) rested = true;
        else if (paused && rested) status(true, false);
        if (paused) return;
        if (running) {
            elapsed++;
            revolutions += cadence / 60.0;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (dumbbell()) {
            int lifts = (int) revolutions;
            // [set, lift in the set, 0, time s, total lifts], 12 lifts a set
            out.write(lifts / 12 + 1);
            out.write(lifts % 12);
            out.write(0);
            be(out, elapsed);
            be(out, lifts);
        } else {
            double speed = speed();
            if (running) {
                distance += speed / 3.6;
                calories += power() / 1046.0;
            }
            // [km/h x10, incline, cadence, time s, distance m, kcal x10, power W, revolutions]
            out.write((int) Math.round(speed * 10));
            out.write(0);
            out.write(cadence);
            be(out, elapsed);
            be(out, (int) distance);
            be(out, (int) Math.round(calories * 10));
            be(out, power());
            be(out, (int) revolutions);
        }
        notify("8813", out.toByteArray());
    }

    private static void be(ByteArrayOutputStream out, int value) {
        out.write((value >> 8) & 0xFF);
        out.write(value & 0xFF);
    }
}
