// Stand-in for a machine of the standard Fitness Machine Service (0x1826, see Air): an indoor bike (data 2ad2), a
// treadmill (2acd) or a rower (2ad1). It tells its features (2acc) and ranges (2ad4 speed, 2ad5 incline, 2ad6
// resistance), takes commands on the control point 2ad9 (0x00 control, 0x01 reset, 0x07 start, 0x08 stop/pause,
// 0x02 speed, 0x03 incline, 0x04 resistance) and reports each change of state on 2ada. From when its data
// characteristic is listened to it notifies a frame each second in the FTMS layout, idle ones included: speed,
// cadence or stroke rate (what the rider does; a treadmill's belt runs once started), distance, resistance, power,
// energy, the grip pulse and the elapsed time, the totals and time counting only between a start and a stop or pause.
// A stop or a reset clears the totals (and the belt's set speed), so each session starts from zero; a pause keeps
// them, so a resume goes on at the speed the belt had.
package standin.ble;

import java.io.ByteArrayOutputStream;

public class FtmsMachine extends Machine {
    public static final int BIKE = 1;
    public static final int TREADMILL = 3;
    public static final int ROWER = 0;

    public final int kind;
    /** Bike cadence rpm, rower strokes per minute, treadmill steps per minute (from its speed). */
    public int cadence;
    public int resistance = 8;
    /** Treadmill belt speed km/h and incline %. */
    public double speed;
    public double incline;
    public boolean running;
    public double distance;
    public double calories;
    public double strokes;

    public FtmsMachine(String id, String name, String mac, int kind) {
        super(id, name, mac);
        this.kind = kind;
        cadence = kind == BIKE ? 75 : 24;
    }

    public int power() {
        if (kind == TREADMILL && !running) return 0;
        return kind == TREADMILL ? (int) Math.round(speed * 8 * (1 + incline / 10)) : (int) Math.round(cadence * (0.5 + 0.15 * resistance) * (kind == ROWER ? 2.5 : 1));
    }

    /** km/h */
    public double currentSpeed() {
        if (kind == TREADMILL && !running) return 0;
        return kind == TREADMILL ? speed : kind == BIKE ? cadence * 0.33 : Math.cbrt(power() / 2.8) * 3.6;
    }

    private String dataUuid() {
        return kind == BIKE ? "2ad2" : kind == TREADMILL ? "2acd" : "2ad1";
    }

    @Override
    protected String advertised() {
        return "1826";
    }

    @Override
    protected void build() {
        characteristic(service("180a"), "2a26", READ);
        android.bluetooth.BluetoothGattService ftms = service("1826");
        characteristic(ftms, "2acc", READ);
        // the status before the data: the app counts the machine connected once a data frame tells its type
        characteristic(ftms, "2ada", NOTIFY);
        characteristic(ftms, dataUuid(), NOTIFY);
        characteristic(ftms, kind == TREADMILL ? "2ad4" : "2ad6", READ);
        if (kind == TREADMILL) characteristic(ftms, "2ad5", READ);
        characteristic(ftms, "2ad9", WRITE);
    }

    @Override
    protected byte[] read(String shortUuid) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (shortUuid) {
            case "2a26": return text("standin-ftms-1.0");
            case "2acc":
                // machine features: inclination (bit 3) or resistance level (bit 7); target settings: speed and
                // inclination (bits 0, 1) or resistance (bit 2)
                le(out, kind == TREADMILL ? 1 << 3 : 1 << 7, 4);
                le(out, kind == TREADMILL ? 0b11 : 1 << 2, 4);
                break;
            case "2ad4": le(out, 100, 2); le(out, 1600, 2); le(out, 10, 2); break;
            case "2ad5": le(out, 0, 2); le(out, 120, 2); le(out, 10, 2); break;
            case "2ad6": le(out, 10, 2); le(out, 240, 2); le(out, 10, 2); break;
            default: break;
        }
        return out.toByteArray();
    }

    @Override
    protected void written(String shortUuid, byte[] value) {
        if (!shortUuid.equals("2ad9") || value.length == 0) return;
        switch (value[0]) {
            case 0x07:
                running = true;
                if (kind == TREADMILL && speed == 0) speed = 3.0;
                notify("2ada", new byte[]{0x04});
                break;
            case 0x01:
            case 0x08:
                boolean stop = value[0] == 0x01 || value.length < 2 || value[1] == 1;
                running = false;
                if (stop) {
                    if (kind == TREADMILL) speed = 0; // a pause keeps the belt's set speed for the resume
                    elapsed = 0;
                    distance = calories = strokes = 0;
                }
                notify("2ada", value[0] == 0x01 ? new byte[]{0x01} : new byte[]{0x02, (byte) (stop ? 1 : 2)});
                break;
            case 0x02:
                if (value.length >= 3) speed = ((value[1] & 0xFF) | (value[2] & 0xFF) << 8) / 100.0;
                notify("2ada", new byte[]{0x05, value.length >= 2 ? value[1] : 0, value.length >= 3 ? value[2] : 0});
                break;
            case 0x03:
                if (value.length >= 3) incline = (short) ((value[1] & 0xFF) | (value[2] & 0xFF) << 8) / 10.0;
                notify("2ada", new byte[]{0x06, value.length >= 2 ? value[1] : 0, value.length >= 3 ? value[2] : 0});
                break;
            case 0x04:
                if (value.length >= 2) resistance = Math.max(1, Math.min(24, (value[1] & 0xFF) / 10));
                notify("2ada", new byte[]{0x07, (byte) (resistance * 10)});
                break;
            default:
                break;
        }
    }

    @Override
    protected void tick() {
        double kmh = currentSpeed();
        if (running) {
            elapsed++;
            distance += kmh / 3.6;
            calories += power() / 1046.0;
            strokes += cadence / 60.0;
        }
        int hr = Math.max(0, gripHeartRate);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (kind == BIKE) {
            // speed, cadence, distance, resistance, power, energy, heart rate, elapsed time
            le(out, 1 << 2 | 1 << 4 | 1 << 5 | 1 << 6 | 1 << 8 | (hr > 0 ? 1 << 9 : 0) | 1 << 11, 2);
            le(out, Math.round(kmh * 100), 2);
            le(out, cadence * 2L, 2);
            le(out, (long) distance, 3);
            le(out, resistance, 2);
            le(out, power(), 2);
        } else if (kind == TREADMILL) {
            // speed and average speed, distance, incline and ramp angle, steps per minute (as the app reads the pace
            // byte), energy, heart rate, elapsed time
            cadence = (int) Math.round(100 + speed * 5);
            le(out, 1 << 1 | 1 << 2 | 1 << 3 | 1 << 5 | 1 << 7 | (hr > 0 ? 1 << 8 : 0) | 1 << 10, 2);
            le(out, Math.round(kmh * 100), 2);
            le(out, Math.round(kmh * 100), 2);
            le(out, (long) distance, 3);
            le(out, Math.round(incline * 10), 2);
            le(out, 0, 2);
            out.write(cadence);
        } else {
            // stroke rate and count, distance, pace s/500 m, power, resistance, energy, heart rate, elapsed time
            le(out, 1 << 2 | 1 << 3 | 1 << 5 | 1 << 7 | 1 << 8 | (hr > 0 ? 1 << 9 : 0) | 1 << 11, 2);
            out.write(cadence * 2);
            le(out, (long) strokes, 2);
            le(out, (long) distance, 3);
            le(out, kmh > 0 ? Math.round(500 / (kmh / 3.6)) : 0, 2);
            le(out, power(), 2);
            le(out, resistance, 2);
        }
        le(out, Math.round(calories), 2);
        le(out, Math.round(power() * 3600 / 1046.0), 2);
        out.write((int) Math.round(power() * 60 / 1046.0));
        if (hr > 0) out.write(hr);
        le(out, elapsed, 2);
        notify(dataUuid(), out.toByteArray());
    }
}
