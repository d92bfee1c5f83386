/*
 * The test gets the skin service through ServiceLoader, taps the second of the skin screen's three
 * rows and checks that the service now reports the second name in the app's skin list. No back end
 * or user is involved.
 */
package com.jalmezo.sport.ui.user;

import static com.jalmezo.sport.ui.user.UserRig.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.base.spi.ISkin;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

import java.util.ServiceLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The skin setting: a tapped skin becomes the app's skin. */
@RunWith(RobolectricTestRunner.class)
public class SkinActivityTest {

    private static ISkin skin() {
        // The first ISkin provider on the classpath; next() throws if none is registered.
        return ServiceLoader.load(ISkin.class).iterator().next();
    }

    @After
    public void tearDown() {
        // The skin name is written back after each test so that the tapped skin does not carry
        // over.
        skin().setSkinName("");
    }

    @Test
    public void aTappedSkinBecomesTheAppsSkin() {
        Activity skins = Robolectric.buildActivity(SkinActivity.class).setup().get();
        RecyclerView rows = skins.findViewById(R.id.rv_setting_detail);
        settle(1000, () -> rows.getChildCount() == 3);
        rows.getChildAt(1).performClick();
        // A condition that never holds makes settle run all five 100 ms steps, giving the tap time
        // to take effect.
        settle(500, () -> false);
        assertEquals(ExtKt.getSkinList().get(1), skin().getSkinName());
    }
}
