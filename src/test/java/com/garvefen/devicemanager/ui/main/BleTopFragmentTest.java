/*
 * Checks the main screen's device bar, with SportTestRig's device layer running and
 * Air.machine("bike") available. Four machines are stored and the bar starts on the no-device
 * text. Its popup lists three of them, and a tap on the first connects that machine and closes the
 * popup. The menu items then open pairing and the help page, which is fetched to confirm it
 * answers. A second test detaches and reattaches the fragment to check that the toolbar menu is
 * set up on the new view. find locates the bar through nested fragment managers.
 */
package com.garvefen.devicemanager.ui.main;

import static com.jalmezo.sport.ui.user.UserRig.assertStarted;
import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.started;
import static com.jalmezo.sport.ui.user.UserRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.database.db.MobiDB;
import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.database.db.entity.MobiDeviceType;
import com.garvefen.devicemanager.R;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobifitnessglobal.MainActivity;
import com.jalmezo.base.data.Constant;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.user.UserRig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import standin.ble.Air;

/** The device bar of the main screen: the machine in use, a popup of up to three stored ones, the menu (pairing, help). */
@RunWith(RobolectricTestRunner.class)
public class BleTopFragmentTest {
    private SportTestRig rig;

    @Before
    public void setUp() {
        rig = new SportTestRig("toolbar@example.com");
        UserRig.pointRouterAtThisApp();
        rig.startDeviceLayer();
        settle(2000, () -> false); // its start-up connect finds no machine stored yet
        shadowOf(rig.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void thePopupConnectsAStoredMachineTheBarShowsItAndTheMenuOpensPairing() throws Exception {
        // The connect times 400, 300, 200 and 100 order the machines. Only the first address is
        // the machine the test can connect, and the popup later shows three rows with My bike
        // first.
        store(Air.machine("bike").mac, "My bike", 1, 400L);
        store("5A:00:00:00:01:01", "Old rower", 0, 300L);
        store("5A:00:00:00:01:02", "Old treadmill", 3, 200L);
        store("5A:00:00:00:01:03", "Oldest bike", 1, 100L);
        // The state machine takes its device type from preferences before the main screen starts.
        MotionStateMachine.INSTANCE.setDeviceType(ExtKt.getPreference().getDeviceType());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000, () -> false);
        BleTopFragment top = find(main.getSupportFragmentManager());
        View bar = top.requireView();
        assertEquals(main.getString(R.string.device_manager_no_ble), text(bar, R.id.tv_ble_name));

        // The bar's adapter fills from the database after start-up, so three entries are awaited
        // before the popup is opened.
        settle(5000, () -> top.getBleAdapter().getData().size() == 3);
        bar.findViewById(R.id.tv_ble_name).performClick();
        PopupWindow popup = shadowOf(rig.app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView stored = popup.getContentView().findViewById(R.id.my_ble_list);
        settle(2000, () -> stored.getChildCount() == 3);
        assertEquals("My bike", text(stored.getChildAt(0), R.id.tv_ble_name));
        stored.getChildAt(0).findViewById(R.id.cl_ble).performClick();
        // Up to 60 s is allowed for the connection; on success the bar shows the alias and the
        // popup is closed.
        settle(60000, () -> "My bike".equals(text(bar, R.id.tv_ble_name)));
        assertTrue(Air.machine("bike").isConnected());
        assertFalse(popup.isShowing());

        while (shadowOf(rig.app).getNextStartedActivity() != null) ;
        // The launch queue was emptied just before, so started() returns the pairing screen this
        // item opens.
        assertTrue(top.onOptionsItemSelected(new RoboMenuItem(R.id.menu_device_ble)));
        assertStarted(ManagerBleActivity.class, started());

        // Help opens the server's help page
        assertTrue(top.onOptionsItemSelected(new RoboMenuItem(R.id.menu_device_help)));
        Intent web = started();
        // The help item passes Constant's HELP_USE address as the url extra, and that same address
        // is then requested over HTTP to check that it answers.
        assertEquals(Constant.INSTANCE.getHELP_USE(), web.getStringExtra("url"));
        HttpURLConnection page = (HttpURLConnection) new URL(web.getStringExtra("url")).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Help</h1>"));
    }

    @Test
    public void aNewViewOfTheBarGetsTheMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000, () -> false);
        BleTopFragment top = find(main.getSupportFragmentManager());
        // the home screen's view is made again (back from another screen): so is the bar's
        FragmentManager fragments = top.getParentFragmentManager();
        // commitNow runs each step at once, so the bar's view is torn down and made again before
        // the menu is checked.
        fragments.beginTransaction().detach(top).commitNow();
        fragments.beginTransaction().attach(top).commitNow();
        settle(1000, () -> false);
        assertTrue(top.mBinding.toolbar.getMenu().findItem(R.id.menu_device_ble) != null);
    }

    /**
     * Searches depth first through the fragments of the given manager and then through the child
     * managers of added fragments, and returns the first BleTopFragment found or null.
     */
    private static BleTopFragment find(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            if (f instanceof BleTopFragment) return (BleTopFragment) f;
            // Only added fragments are searched, because getChildFragmentManager throws for a
            // fragment that is not attached.
            BleTopFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Writes one device row on the IO dispatcher, using the alias as the name as well; the
     * remaining fields are fixed.
     */
    private static void store(String address, String alias, int type, long connectTime) throws InterruptedException {
        MobiDeviceEntity entity = new MobiDeviceEntity(address, alias, alias, new MobiDeviceType(type, (byte) 0),
                false, false, connectTime, 2, 24, false, 0, 100, false, "1.0", "", "", "", "");
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> MobiDB.INSTANCE.obtainDatabase().deviceDao().insert(entity, c));
    }
}
