/*
 * Checks that choosing a language in settings switches the app's locale and restarts the main
 * activity. The settings page's language row starts the language activity, whose list must show
 * four rows. Clicking the third must start the main activity and set the application locale to the
 * third code of language_list. It must also store the third entry of getLanguageList as the head
 * language. tearDown clears LocaleRegionUtil's static fields, puts the default locale back to US
 * and clears the stored head language, since static and default state would otherwise carry into
 * later tests in the same JVM.
 */
package com.jalmezo.sport.ui.user;

import static com.jalmezo.sport.ui.user.UserRig.assertStarted;
import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.common.LocaleRegionUtil;

import com.garvefen.mobifitnessglobal.MainActivity;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The language setting: a language switches the app's locale and restarts the main shell. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private UserRig rig;

    @Before
    public void setUp() {
        rig = new UserRig();
        rig.signIn("language@example.com");
    }

    @After
    public void tearDown() {
        LocaleRegionUtil.sharedPreferences = null;
        LocaleRegionUtil.localeLanguage = null;
        LocaleRegionUtil.localeCountry = null;
        Locale.setDefault(Locale.US);
        ExtKt.getPreference().setHeadLanguage(null);
        rig.close();
    }

    @Test
    public void aLanguageSwitchesTheLocaleAndRestartsMain() {
        Activity settings = UserRig.settings().get();
        settings.findViewById(R.id.cl_lanauge).performClick();
        Intent next = started();
        assertStarted(LanguageActivity.class, next);
        Activity languages = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        RecyclerView rows = languages.findViewById(R.id.rv_setting_detail);
        // Waits until the list shows exactly four rows before clicking the third.
        settle(1000, () -> rows.getChildCount() == 4);
        rows.getChildAt(2).performClick();

        assertStarted(MainActivity.class, started());
        String[] codes = languages.getResources().getStringArray(R.array.language_list);
        // The same index 2 picks both the expected code and the stored entry, matching the clicked
        // row.
        assertEquals(codes[2], RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(ExtKt.getLanguageList().get(2), ExtKt.getPreference().getHeadLanguage());
    }
}
