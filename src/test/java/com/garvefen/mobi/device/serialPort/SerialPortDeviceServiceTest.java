/*
 * Tests SerialPortDeviceService with the BoQun serial board. While the native serial library is
 * unavailable, the port check refuses, so the service is created but the port stays closed and
 * nothing is written. The test then opens the port by hand, pointing its streams at a temporary
 * file, runs onCreate again, and expects the start command in that file. Finally it takes the
 * board listener from SerialHelper's CallBackAdapter by reflection and feeds it a device report
 * and a pulse interval, checking MobiDeviceInfo and the RPM passed to the service's listener.
 */
package com.garvefen.mobi.device.serialPort;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bikeserial.uart.core.BoQunBike;
import com.bikeserial.uart.core.SerialHelper;
import com.boqun.device.sdk.CallBackAdapter;
import com.boqun.device.sdk.DeviceDataCallBackListener;
import com.boqun.device.sdk.bean.DeviceDataBean;
import com.boqun.device.sdk.bean.SignalTimeBean;
import com.garvefen.database.db.DeviceType;
import com.garvefen.mobi.device.MobiDeviceInfo;
import com.garvefen.mobi.device.MobiDeviceState;
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/**
 * The pad build's serial machine (BoQun board). The serial-port library is native and not to be had: instrumented
 * here, its library load does nothing and its natives return null, so PortHolder.verifyOpen refuses, and no key is
 * made. Behind that check the port's streams are handed in by the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanritor.fly.uart")
public class SerialPortDeviceServiceTest {
    /**
     * A fresh folder per test, deleted afterwards, holding the file used as the port.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The static port path is captured when the test is constructed so tearDown can put it back
     * after the test changes it.
     */
    private final String portPath = SerialHelper.portPath;

    @Before
    public void setUp() {
        // The manufacturer that the code under test sees; ShadowBuild values are reset between
        // tests.
        ShadowBuild.setManufacturer("boqun");
        MobiDeviceInfo.INSTANCE.setCurrentMobiDeviceEntity(null);
        MobiDeviceInfo.INSTANCE.setMobiDeviceConnectState(MobiDeviceState.DISCONNECTED);
    }

    @After
    public void tearDown() {
        // BoQunBike comes from getInstance and outlives the test, so it is shut down here before
        // the next test.
        BoQunBike.getInstance().exit();
        SerialHelper.portPath = portPath;
        MobiDeviceInfo.INSTANCE.setCurrentMobiDeviceEntity(null);
        MobiDeviceInfo.INSTANCE.setMobiDeviceConnectState(MobiDeviceState.DISCONNECTED);
    }

    @Test
    public void portCheckRefusesThenMachineRunsOnHandedInStreams() throws Exception {
        File port = tmp.newFile("ttyS1");   // readable and writable: open goes straight to the library's check
        // The static path is set before the service is built, so its open goes to the temporary
        // file.
        SerialHelper.portPath = port.getPath();
        ServiceController<SerialPortDeviceService> controller = Robolectric.buildService(SerialPortDeviceService.class);
        controller.create();   // a refused port leaves the service up, with no command sent
        // The helper is reached through the BoQunBike instance, the same one the service works
        // with.
        SerialHelper helper = BoQunBike.getInstance().serialHelper;
        // A refused port leaves the port closed, the reader stopped, the device disconnected and
        // the file empty.
        assertFalse(helper.portHolder.opened);
        assertFalse(helper.reader.running);
        assertEquals(MobiDeviceState.DISCONNECTED, MobiDeviceInfo.INSTANCE.getMobiDeviceConnectState());
        assertEquals(0, port.length());

        // behind the check: the port's streams handed in; the service starts the machine with its start command
        helper.portHolder.inputStream = new FileInputStream(port);
        helper.portHolder.outputStream = new FileOutputStream(port);
        // opened is set only after both streams are in place, since it is the flag the service
        // checks.
        helper.portHolder.opened = true;
        SerialPortDeviceService service = controller.get();
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records every listener call as the method name plus its arguments, such
        // as "updateBikeOrEllipticalRPM[60.0]", and returns null.
        service.setDeviceMotionDataUpdateListener((DeviceMotionDataCallBack) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DeviceMotionDataCallBack.class},
                (p, m, args) -> {
                    calls.add(m.getName() + Arrays.toString(args));
                    return null;
                }));
        // onCreate runs a second time on the same service, now that the port counts as open.
        service.onCreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Polls in real time, for up to 5 s, until the five bytes of the start command have
        // reached the file.
        for (long end = System.currentTimeMillis() + 5000; port.length() < 5 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // The whole file is compared, so any byte beyond the start command would fail the test.
        assertArrayEquals(new byte[]{0x18, 0x0A, 0x00, 0x00, 0x22}, Files.readAllBytes(port.toPath()));

        // what the board reports reaches the service's listener: a bike with 2 magnets, then a 500 ms pulse interval
        Field adapter = SerialHelper.class.getDeclaredField("callBackAdapter");
        Field listener = CallBackAdapter.class.getDeclaredField("listener");
        adapter.setAccessible(true);
        listener.setAccessible(true);
        DeviceDataCallBackListener board = (DeviceDataCallBackListener) listener.get(adapter.get(helper));
        DeviceDataBean bike = new DeviceDataBean();
        bike.autoUpload = 1;
        bike.deviceType = 10;
        bike.operationType = 3;
        bike.inclineArray = new int[]{0, 12};
        bike.speedArray = new int[]{0, 120};
        // Two magnets per turn, which the RPM calculation below divides by.
        bike.signalAcquisitionScale = 2;
        bike.resistanceLevel = 24;
        board.onDeviceData(bike);
        // One report is enough for the device to count as connected, with its type taken from the
        // report.
        assertEquals(MobiDeviceState.CONNECTED, MobiDeviceInfo.INSTANCE.getMobiDeviceConnectState());
        assertEquals(DeviceType.BIKE.ordinal(),
                MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity().getDeviceType().getDeviceTypeIndex());
        SignalTimeBean interval = new SignalTimeBean();
        interval.value = 500;
        // A 500 ms interval gives 60000 / 500 = 120 pulses a minute; divided by 2 magnets that is
        // 60 RPM, the 60.0 expected next.
        board.onSignalTimeData(interval);
        // Only the last recorded call is checked, so earlier calls made while handling the report
        // do not matter.
        assertEquals("updateBikeOrEllipticalRPM[60.0]", calls.get(calls.size() - 1));
        // The streams are closed so the temporary folder can be removed after the test.
        helper.portHolder.inputStream.close();
        helper.portHolder.outputStream.close();
    }
}
