package com.garvefen.devicemanager.ui.main;

import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.database.db.MobiDB;
import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.database.db.entity.MobiDeviceType;
import com.garvefen.devicemanager.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pairing screen: the stored machines, and seven quick taps on its title open the factory console. */
@RunWith(RobolectricTestRunner.class)
public class ManagerBleActivityTest {

    @Test
    public void theStoredMachinesAreListedAndSevenTapsOpenTheFactoryConsole() throws Exception {
        MobiDeviceEntity bike = new MobiDeviceEntity("5A:00:00:00:00:01", "BIKE-01", "My bike", new MobiDeviceType(1, (byte) 0),
                false, false, 100L, 2, 24, false, 0, 100, false, "1.0", "", "", "", "");
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> MobiDB.INSTANCE.obtainDatabase().deviceDao().insert(bike, c));

        Activity pairing = Robolectric.buildActivity(ManagerBleActivity.class).setup().get();
        RecyclerView mine = pairing.findViewById(R.id.my_ble_list);
        settle(5000, () -> mine.getChildCount() == 1);
        assertEquals("My bike", text(mine.getChildAt(0), R.id.tv_ble_name));

        for (int i = 0; i < 7; i++) {
            pairing.findViewById(R.id.toolbar_title_tv).performClick();
        }
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !FactoryDataActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertEquals(FactoryDataActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(FactoryDataActivity.class, next).setup();
    }
}
