/*
 * Covers a stored machine's page in two ways. First, it is reached from the pairing list with a
 * database row behind it: it shows the alias, the type's display word, the current firmware and
 * the no-update text, and a new alias appears in the list and the database once the page goes
 * away. Second, it is opened directly with a newer FirmwareInfo: tapping download shows progress,
 * and a successful DownloadBus report starts DfuService for the machine's address with the
 * downloaded file. bike() supplies the entity, and stored() reads the row back.
 */
package com.garvefen.devicemanager.ui.main;

import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.database.db.MobiDB;
import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.database.db.entity.MobiDeviceType;
import com.garvefen.devicemanager.R;
import com.garvefen.devicemanager.data.event.DownloadBus;
import com.garvefen.devicemanager.data.event.DownloadInfo;
import com.garvefen.devicemanager.data.response.FirmwareInfo;
import com.garvefen.devicemanager.ui.main.download.DownloadStatus;
import com.jalmezo.sport.ui.user.UserRig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import no.nordicsemi.android.dfu.DfuBaseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A stored machine's page ("/device/edit"): opened from the pairing list, its type, rename, firmware versions and update. */
@RunWith(RobolectricTestRunner.class)
public class BleInfoActivityTest {
    private static final String MAC = "5A:00:00:00:00:01";

    /**
     * On the page, type 1 shows as the cycling bike word, the alias My bike is what the list and
     * page display, and 1.0 is the firmware reported as current.
     */
    private static MobiDeviceEntity bike() {
        return new MobiDeviceEntity(MAC, "BIKE-01", "My bike", new MobiDeviceType(1, (byte) 0),
                false, false, 100L, 2, 24, false, 0, 100, false, "1.0", "", "", "", "");
    }

    private static MobiDeviceEntity stored() {
        try {
            // The DAO call is a suspend function, run on the IO dispatcher because Room refuses
            // queries on the main thread; the untyped result is cast.
            return (MobiDeviceEntity) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> MobiDB.INSTANCE.obtainDatabase().deviceDao().loadingDevice(MAC, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aTapOnAStoredMachineOpensItsPageThatRenamesItAndShowsItsFirmware() throws Exception {
        UserRig.pointRouterAtThisApp();
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> MobiDB.INSTANCE.obtainDatabase().deviceDao().insert(bike(), c));
        ActivityController<ManagerBleActivity> pairing = Robolectric.buildActivity(ManagerBleActivity.class).setup();
        RecyclerView mine = pairing.get().findViewById(R.id.my_ble_list);
        // The list fills from the database asynchronously, so its single row is awaited.
        settle(5000, () -> mine.getChildCount() == 1);

        mine.getChildAt(0).findViewById(R.id.cl_ble).performClick();
        Intent next = null;
        // Up to 50 rounds of 100 ms each. Started activities are drained until one targets
        // BleInfoActivity, because other launches may have been recorded first.
        for (int i = 0; i < 50 && (next == null || !BleInfoActivity.class.getName().equals(next.getComponent().getClassName())); i++) {
            settle(100, () -> false); // the router's interceptors run off the main thread
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(BleInfoActivity.class.getName(), next.getComponent().getClassName());
        // The pairing list is paused, as it would be under the new page, so the later resume is a
        // real transition.
        pairing.pause();
        ActivityController<BleInfoActivity> page = Robolectric.buildActivity(BleInfoActivity.class, next).setup();
        Activity info = page.get();
        assertEquals("My bike", text(info, R.id.et_alias));
        assertEquals(info.getString(R.string.cycling_bike), text(info, R.id.ble_type_info)); // the type's word, not BIKE
        assertEquals("1.0", text(info, R.id.tv_now_firm));
        // Here the page shows the no-update text and hides the download icon. With a FirmwareInfo
        // extra, as in the next test, it shows the new version instead.
        assertEquals(info.getString(R.string.device_manager_ota_info2), text(info, R.id.tv_new_ver));
        assertEquals(View.GONE, info.findViewById(R.id.iv_down_firm).getVisibility());

        ((EditText) info.findViewById(R.id.et_alias)).setText("Garage bike");
        page.pause(); // back: the page pauses and the pairing list below resumes, then the page is destroyed
        pairing.resume();
        page.stop().destroy();
        // The renamed row is awaited in the list first, and then the database row is checked.
        settle(5000, () -> "Garage bike".equals(text(mine.getChildAt(0), R.id.tv_ble_name)));
        assertEquals("Garage bike", text(mine.getChildAt(0), R.id.tv_ble_name));
        assertEquals("Garage bike", stored().getAlias());
    }

    @Test
    public void aNewerFirmwareIsDownloadedAndThenSentToTheMachine() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The download itself is never awaited; completion is reported through DownloadBus below.
        FirmwareInfo newer = new FirmwareInfo(1, "2.0", "http://127.0.0.1:1/firmware.zip", "1.2 MB", MAC);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BleInfoActivity.class)
                .putExtra("DEVICE", bike()).putExtra("FirmwareInfo", newer);
        Activity info = Robolectric.buildActivity(BleInfoActivity.class, open).setup().get();
        // The version 2.0 and the size 1.2 MB from the FirmwareInfo fill the new-version text.
        assertEquals(info.getString(R.string.device_manager_new_version, "2.0", "1.2 MB"), text(info, R.id.tv_new_ver));

        info.findViewById(R.id.iv_down_firm).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.updating).getVisibility());
        // the system's download manager reports the file done, as DownloadFileService's observer and receiver do
        DownloadBus.INSTANCE.send(new DownloadInfo("file:///downloads/firmware.zip", 100, 100, DownloadStatus.STATUS_SUCCESSFUL));
        // One second of queued work lets the page react to the bus event and start the service.
        settle(1000, () -> false);
        Intent dfu;
        // Started services are drained until DfuService appears. If the queue empties first, the
        // loop ends on null and the test fails below.
        do {
            dfu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (dfu != null && !DfuService.class.getName().equals(dfu.getComponent().getClassName()));
        assertEquals(DfuService.class.getName(), dfu.getComponent().getClassName());
        assertEquals(MAC, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        // The file URI handed to the service is exactly the one the bus reported.
        assertEquals("file:///downloads/firmware.zip", dfu.getParcelableExtra(DfuBaseService.EXTRA_FILE_URI).toString());
    }
}
