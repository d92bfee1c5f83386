/*
 * Exercises the pairing screen three ways. First, a stored row appears in its list, and seven taps
 * on the title launch the factory console, which is then built. Second, with the device layer
 * running and Air.machine("bike") in range, a scan lists the bike, a tap connects it and moves it
 * to the stored list, and the main screen opens. Third, with seven rows stored, the found machine
 * still gets a visible row and can be connected. Each connecting test owns its SportTestRig and
 * stops any scan before closing it.
 */
package com.garvefen.devicemanager.ui.main;

import static com.jalmezo.sport.ui.user.UserRig.assertStarted;
import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.started;
import static com.jalmezo.sport.ui.user.UserRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.scan.BleScanner;
import com.garvefen.database.db.MobiDB;
import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.database.db.entity.MobiDeviceType;
import com.garvefen.devicemanager.R;
import com.garvefen.mobifitnessglobal.MainActivity;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.user.UserRig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ble.Air;

/** The pairing screen: the stored machines, seven quick taps on its title open the factory console, scan and connect. */
@RunWith(RobolectricTestRunner.class)
public class ManagerBleActivityTest {

    @Test
    public void theStoredMachinesAreListedAndSevenTapsOpenTheFactoryConsole() throws Exception {
        // A single stored bike row, written on the IO dispatcher because Room refuses the main
        // thread.
        MobiDeviceEntity bike = new MobiDeviceEntity("5A:00:00:00:00:01", "BIKE-01", "My bike", new MobiDeviceType(1, (byte) 0),
                false, false, 100L, 2, 24, false, 0, 100, false, "1.0", "", "", "", "");
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> MobiDB.INSTANCE.obtainDatabase().deviceDao().insert(bike, c));

        Activity pairing = Robolectric.buildActivity(ManagerBleActivity.class).setup().get();
        RecyclerView mine = pairing.findViewById(R.id.my_ble_list);
        // The stored list loads asynchronously, so its one row is awaited.
        settle(5000, () -> mine.getChildCount() == 1);
        assertEquals("My bike", text(mine.getChildAt(0), R.id.tv_ble_name));

        // The seven taps are made back to back; the loop adds no delay between them.
        for (int i = 0; i < 7; i++) {
            pairing.findViewById(R.id.toolbar_title_tv).performClick();
        }
        Intent next;
        // Started activities are drained until the factory console appears; an intent without a
        // component compares as null and is skipped.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !FactoryDataActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertEquals(FactoryDataActivity.class.getName(), next.getComponent().getClassName());
        // Building the activity through setup checks that the console can be created from that
        // intent without throwing.
        Robolectric.buildActivity(FactoryDataActivity.class, next).setup();
    }

    @Test
    public void aScanListsTheStandInATapConnectsItAndThenTheMainScreenOpens() {
        SportTestRig rig = new SportTestRig("pairing@example.com");
        try {
            UserRig.pointRouterAtThisApp();
            rig.startDeviceLayer();
            shadowOf(rig.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
            standin.ble.Machine bike = Air.machine("bike");
            // extra_auto_done is the flag the guide sets; with it the page goes on to the main
            // screen once a machine connects.
            Intent first = new Intent(rig.app, ManagerBleActivity.class).putExtra("extra_auto_done", true);
            Activity pairing = Robolectric.buildActivity(ManagerBleActivity.class, first).setup().get();
            RecyclerView found = pairing.findViewById(R.id.scan_ble_list);
            // The scan gets 6 s to list exactly the one machine in range.
            settle(6000, () -> found.getChildCount() == 1);
            assertEquals(bike.name, text(found.getChildAt(0), R.id.tv_ble_name));

            found.getChildAt(0).findViewById(R.id.cl_ble).performClick();
            RecyclerView mine = pairing.findViewById(R.id.my_ble_list);
            // Success means the machine has moved into the stored list with its connected icon
            // showing; up to 60 s is allowed.
            settle(60000, () -> mine.getChildCount() == 1 && mine.getChildAt(0).findViewById(R.id.iv_ble_connect).getVisibility() == View.VISIBLE);
            assertTrue(bike.isConnected());
            assertEquals(bike.name, text(mine.getChildAt(0), R.id.tv_ble_name));
            // Once the machine is stored, the scan list is empty.
            assertEquals(0, found.getAdapter().getItemCount());
            assertStarted(MainActivity.class, started());
        } finally {
            BleScanner.getInstance().stopLeScan(); // a scan cut short by the end of a test would hold the scanner
            rig.close();
        }
    }

    @Test
    public void withSevenStoredMachinesAFoundMachineStillShowsAndATapConnectsIt() throws Exception {
        SportTestRig rig = new SportTestRig("seven@example.com");
        try {
            rig.startDeviceLayer();
            shadowOf(rig.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
            // Addresses 01 to 07 give seven stored bikes, all with the same fixed fields.
            for (int i = 1; i <= 7; i++) {
                MobiDeviceEntity stored = new MobiDeviceEntity("5A:00:00:00:01:0" + i, "STORED-0" + i, "Stored " + i, new MobiDeviceType(1, (byte) 0),
                        false, false, 100L, 2, 24, false, 0, 100, false, "1.0", "", "", "", "");
                BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> MobiDB.INSTANCE.obtainDatabase().deviceDao().insert(stored, c));
            }
            Activity pairing = Robolectric.buildActivity(ManagerBleActivity.class).setup().get();
            RecyclerView mine = pairing.findViewById(R.id.my_ble_list);
            RecyclerView found = pairing.findViewById(R.id.scan_ble_list);
            // Waits until the stored adapter holds all seven and the scan list shows one row.
            settle(6000, () -> mine.getAdapter().getItemCount() >= 7 && found.getChildCount() == 1);
            assertEquals(1, found.getChildCount());
            View row = found.getChildAt(0).findViewById(R.id.cl_ble);
            // A positive height and a visible rect show that the found row is on screen rather
            // than pushed out by the longer stored list.
            assertTrue(row.getHeight() > 0 && row.getGlobalVisibleRect(new Rect()));

            row.performClick();
            // The tap on that row is given up to 60 s to connect the bike.
            settle(60000, () -> Air.machine("bike").isConnected());
            assertTrue(Air.machine("bike").isConnected());
        } finally {
            BleScanner.getInstance().stopLeScan();
            rig.close();
        }
    }
}
