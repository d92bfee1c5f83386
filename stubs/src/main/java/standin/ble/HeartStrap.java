// Stand-in for a chest heart-rate strap (standard Heart Rate service 0x180D, see Air): it advertises the service and,
// while connected, notifies the wearer's pulse on 2a37 once a second (flags 0, 8-bit value) and its battery on read.
package standin.ble;

public class HeartStrap extends Machine {
    /** The wearer's pulse in beats per minute. */
    public int heartRate = 128;

    public HeartStrap(String id, String name, String mac) {
        super(id, name, mac);
    }

    @Override
    protected String advertised() {
        return "180d";
    }

    @Override
    protected void build() {
        characteristic(service("180d"), "2a37", NOTIFY);
        characteristic(service("180f"), "2a19", READ);
    }

    @Override
    protected byte[] read(String shortUuid) {
        return shortUuid.equals("2a19") ? new byte[]{64} : new byte[0];
    }

    @Override
    protected void written(String shortUuid, byte[] value) {
    }

    @Override
    protected void tick() {
        elapsed++;
        notify("2a37", new byte[]{0x00, (byte) heartRate});
    }
}
