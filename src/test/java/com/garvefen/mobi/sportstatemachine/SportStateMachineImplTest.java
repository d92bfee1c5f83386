/*
 * Creates the state-machine content provider under Robolectric and looks up the ISportStateMachine
 * through getAuto. It then checks that the machine reads and writes the shared MotionStateMachine
 * and MotionData objects. Finally it posts heart-rate events on RxBus and checks which one ends up
 * in MotionData.
 */
package com.garvefen.mobi.sportstatemachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garvefen.base.event.RxBus;
import com.garvefen.base.ext.ExtKt;
import com.garvefen.database.db.DeviceType;
import com.garvefen.mobi.device.MobiDeviceModule;
import com.garvefen.mobi.device.event.HeartRateData;
import com.garvefen.mobi.device.heart.HeartRateRecord;
import com.garvefen.mobi.device.tools.PackName;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.ISportStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The engine's start-up provider and the state machine other modules find through META-INF/services. */
@RunWith(RobolectricTestRunner.class)
public class SportStateMachineImplTest {

    @Test
    public void startUpFollowsTheFusedHeartRateAndTheServiceFileFindsTheStateMachine() {
        MobiDeviceModule.INSTANCE.setPackName(PackName.Jzao); // what the module's start-up finds for this app
        Robolectric.setupContentProvider(SportStateMachineProvider.class);
        // getAuto resolves the interface to an implementation; the next line checks that it is
        // this module's class.
        ISportStateMachine machine = ExtKt.getAuto(JvmClassMappingKt.getKotlinClass(ISportStateMachine.class));
        assertTrue(machine instanceof SportStateMachineImpl);
        // The BLE type is set on the shared engine, and deviceType below is expected to read it
        // back from there.
        MotionStateMachine.INSTANCE.setBleType(DeviceType.BIKE.ordinal());
        machine.setStatus(SportState.PRE_START);
        assertEquals(SportState.PRE_START, MotionStateMachine.INSTANCE.getSportStatus());
        assertEquals(DeviceType.BIKE.ordinal(), machine.deviceType());
        // resistance() reports what MotionData holds, so a value set there shows through the
        // machine.
        MotionData.INSTANCE.setResistance(7);
        assertEquals(7, machine.resistance());

        RxBus.post(new HeartRateData(131, HeartRateRecord.class.getName()));
        RxBus.post(new HeartRateData(0, HeartRateRecord.class.getName())); // no reading keeps the last
        RxBus.post(new HeartRateData(90, "HeartRateBandInterceptor"));     // only the fused value counts
        // Idling the main looper runs whatever the posts queued there before the heart rate is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // 131 survives: the 0 reading is ignored, and the 90 carries another source name.
        assertEquals(131, MotionData.INSTANCE.getHeartRate());
        // Leaves the shared engine in STOP for whatever test runs next in this JVM.
        machine.setStatus(SportState.STOP);
    }
}
