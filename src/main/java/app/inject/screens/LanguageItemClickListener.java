/*
 * Handles a tap on a language row. The chosen entry's language and country either reset the stored
 * locale or are applied as a new Locale, and in both cases the header language preference is
 * updated from a parallel list. LocaleRegionUtil's preferences handle and cached locale fields are
 * static, so the handle is created lazily here from the activity on first use.
 */
package app.inject.screens;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import app.common.LocaleRegionUtil;
import app.common.UserPreferences;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.user.LanguageActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final LanguageActivity activity;

    public LanguageItemClickListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LanguageActivity languageActivity = this.activity;
        Intrinsics.checkNotNullParameter(languageActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        String language = languageActivity.languages.get(i).getLanguage();
        String country = languageActivity.languages.get(i).getCountry();
        // An entry whose language and country are both null or empty means no explicit choice. The
        // saved locale_language and locale_country values and their in-memory copies are reset,
        // and the main screen is not reopened.
        if ((language == null || language.length() == 0) && (country == null || country.length() == 0)) {
            Intrinsics.checkNotNullParameter(languageActivity, "ctx");
            if (LocaleRegionUtil.sharedPreferences == null) {
                LocaleRegionUtil.sharedPreferences = languageActivity.getSharedPreferences("locale_language", 0);
            }
            SharedPreferences languagePreferences = LocaleRegionUtil.sharedPreferences;
            Intrinsics.checkNotNull(languagePreferences);
            // commit writes synchronously, so the reset value is on disk before the method
            // continues.
            languagePreferences.edit().putString("locale_language", "").commit();
            LocaleRegionUtil.localeLanguage = "";
            Intrinsics.checkNotNullParameter(languageActivity, "ctx");
            if (LocaleRegionUtil.sharedPreferences == null) {
                LocaleRegionUtil.sharedPreferences = languageActivity.getSharedPreferences("locale_country", 0);
            }
            SharedPreferences countryPreferences = LocaleRegionUtil.sharedPreferences;
            Intrinsics.checkNotNull(countryPreferences);
            countryPreferences.edit().putString("locale_country", "").commit();
            LocaleRegionUtil.localeCountry = "";
        } else {
            // The locale is applied to both the activity and the application, then the main screen
            // is opened with the given intent flags.
            Locale locale = new Locale(language, country);
            LocaleRegionUtil.applyLocale(languageActivity, locale, true);
            Application app = common.util.BikeSportHelper.getApp();
            Intrinsics.checkNotNullExpressionValue(app, "getApp()");
            LocaleRegionUtil.applyLocale(app, locale, true);
            ARouter.getInstance().build("/app/main").withFlags(268468224).navigation();
        }
        // Runs in both branches. languageList must line up index for index with the activity's
        // languages list.
        UserPreferences preferences = ExtKt.getPreference();
        String languageCode = ExtKt.getLanguageList().get(i);
        preferences.setHeadLanguage(languageCode);
    }
}
