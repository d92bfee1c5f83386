/*
 * Opens My Fitness Devices from the profile after registering a serial with the server, checks the
 * single row, deletes it through the confirm dialog, and waits until both the list and the server
 * have dropped it. A second test gives DeviceViewModel a DeviceNetService whose three calls all
 * return status 1001, then checks that the list request leaves no toast. Each test signs in and
 * moves to the activation area, and tearDown restores the first area.
 */
package com.garvefen.devicemanager.ui.main.fitnessDevice;

import static com.jalmezo.sport.ui.user.UserRig.assertStarted;
import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.devicemanager.R;
import com.garvefen.devicemanager.data.repository.DeviceNetRepository;
import com.garvefen.devicemanager.data.request.DeleteDeviceRequest;
import com.garvefen.devicemanager.data.request.DeviceSerialRequest;
import com.garvefen.devicemanager.data.service.DeviceNetService;
import com.garvefen.devicemanager.vm.DeviceViewModel;
import com.garvefen.net.bean.BaseResult;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.user.UserRig;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My fitness devices from the profile tab: the activated devices, deleting one after the confirm, a refused list. */
@RunWith(RobolectricTestRunner.class)
public class MyFitnessDeviceActivityTest {
    private UserRig rig;

    @Before
    public void setUp() {
        rig = new UserRig();
        rig.signIn("devices@example.com");
        ExtKt.getPreference().setArea(ExtKt.areaList.get(2));
    }

    @After
    public void tearDown() {
        ExtKt.getPreference().setArea(ExtKt.areaList.get(0));
        rig.close();
    }

    @Test
    public void deletingADeviceRemovesItFromTheList() {
        // The serial is registered directly on the server, so the screen has exactly one device to
        // list.
        rig.post("eros/serial_number_check/", "{\"sn\":\"ST000000000000000007\"}");
        Intent mine = UserRig.fromProfile(com.jalmezo.sport.R.id.cl_fitness_device);
        assertStarted(MyFitnessDeviceActivity.class, mine);
        AppCompatActivity devices = Robolectric.buildActivity(MyFitnessDeviceActivity.class, mine).setup().get();
        RecyclerView rows = devices.findViewById(R.id.my_device_list);
        // The list is fetched from the server when the screen opens, so its one row is awaited.
        settle(10000, () -> rows.getChildCount() == 1);
        assertEquals("ST000000000000000007", text(rows.getChildAt(0), R.id.tv_fitness_device_number));

        rows.getChildAt(0).findViewById(R.id.iv_del_activate).performClick();
        // Half a second of queued work lets the confirm dialog attach before it is looked up by
        // its tag.
        settle(500, () -> false);
        DialogFragment confirm = (DialogFragment) devices.getSupportFragmentManager().findFragmentByTag("DeleteInfoDialog");
        confirm.requireView().findViewById(R.id.done).performClick();
        settle(10000, () -> rows.getChildCount() == 0);
        assertEquals(0, rows.getChildCount());
        // The server's list is polled as well, since its deletion may land after the row
        // disappears.
        settle(10000, () -> !rig.post("eros/device/list/", "{}").contains("ST000000000000000007"));
        assertFalse(rig.post("eros/device/list/", "{}").contains("ST000000000000000007"));
    }

    @Test
    public void aRefusedDeviceListIsNotReportedAsAnUnknownHost() throws Exception {
        BaseResult<?> refused = new BaseResult<>();
        // The same refused result answers all three service calls.
        refused.setStatusCode("1001");
        DeviceNetService service = new DeviceNetService() {
            @Override
            public Object deviceList(Continuation c) {
                return refused;
            }

            @Override
            public Object deleteDevice(DeleteDeviceRequest request, Continuation c) {
                return refused;
            }

            @Override
            public Object getSerialNumber(DeviceSerialRequest request, Continuation c) {
                return refused;
            }
        };
        // Toasts left by earlier work are cleared, so the null check only sees what this request
        // produces.
        ShadowToast.reset();
        DeviceViewModel devices = new DeviceViewModel(new DeviceNetRepository(service));
        // the request and the list's getter share the name in Java: the request returns nothing
        for (Method m : DeviceViewModel.class.getMethods()) {
            // invoke passes no arguments, so the request method taking none is the one matched
            // here.
            if (m.getName().equals("getDeviceList") && m.getReturnType() == void.class) m.invoke(devices);
        }
        settle(500, () -> false);
        // The refused status must leave no toast at all, which also rules out the unknown-host
        // message.
        assertNull(UserRig.toast());
    }
}
