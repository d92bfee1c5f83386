package app.common

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

/**
 * The language and region the user picked (file "locale_language", keys "locale_language" and
 * "locale_country"), applied to activities, the application and the contexts they attach. With
 * nothing picked, the system locale stands.
 */
object LocaleRegionUtil {

    private const val SP_NAME = "locale_language"
    private const val KEY_LANGUAGE = "locale_language"
    private const val KEY_COUNTRY = "locale_country"

    @JvmField
    var sharedPreferences: SharedPreferences? = null

    /**
     * In-memory copies of the stored values; null until read, "" when cleared.
     */
    @JvmField
    var localeLanguage: String? = null

    @JvmField
    var localeCountry: String? = null

    private fun preferences(ctx: Context): SharedPreferences =
        sharedPreferences ?: ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).also { sharedPreferences = it }

    /**
     * The stored language code, "" when none was picked.
     */
    @JvmStatic
    fun getSpLanguage(ctx: Context): String =
        localeLanguage ?: preferences(ctx).getString(KEY_LANGUAGE, "").orEmpty().also { localeLanguage = it }

    private fun getSpCountry(ctx: Context): String =
        localeCountry ?: preferences(ctx).getString(KEY_COUNTRY, "").orEmpty().also { localeCountry = it }

    /**
     * The picked language, or the system's when none was picked.
     */
    @JvmStatic
    fun getLanguage(ctx: Context): String = getSpLanguage(ctx).ifEmpty { Locale.getDefault().language }

    /**
     * The picked region, or the system's when none was picked.
     */
    @JvmStatic
    fun getCountry(ctx: Context): String = getSpCountry(ctx).ifEmpty { Locale.getDefault().country }

    /**
     * True when ctx's resources already use the language and region above.
     */
    @JvmStatic
    fun isLocaleApplied(ctx: Context): Boolean {
        val current = ctx.resources.configuration.locales[0]
        return current.language == getLanguage(ctx) && current.country == getCountry(ctx)
    }

    /**
     * Switches ctx's resources to locale; with persist, the locale is also stored as the user's
     * pick so later starts and attached contexts use it.
     */
    @JvmStatic
    fun applyLocale(ctx: Context, locale: Locale, persist: Boolean) {
        if (persist) {
            preferences(ctx).edit()
                .putString(KEY_LANGUAGE, locale.language)
                .putString(KEY_COUNTRY, locale.country)
                .commit()
            localeLanguage = locale.language
            localeCountry = locale.country
        }
        Locale.setDefault(locale)
        val resources = ctx.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * For attachBaseContext: base with the picked locale, or base itself when none was picked.
     */
    @JvmStatic
    fun attach(base: Context): Context {
        val language = getSpLanguage(base)
        if (language.isEmpty()) return base
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(Locale(language, getSpCountry(base)))
        return base.createConfigurationContext(configuration)
    }
}

/**
 * True unless the region in use is mainland China.
 */
fun Context.isOverSeaOrElseCn(): Boolean = LocaleRegionUtil.getCountry(this) != Locale.CHINA.country
