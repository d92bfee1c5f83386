/*
 * Shared Android helpers: JSON round-trips through Gson, lifecycle-bound RxJava subscriptions,
 * resource and unit conversion, text formatting of times, sizes and speeds, routing and a standard
 * two-button alert. Most resource helpers read from the application object returned by
 * Utils.getApp() rather than from a caller's Context. Skinning and routing are looked up at call
 * time by getAuto through ServiceLoader. When no implementation is registered, the skin helpers
 * return the given id unchanged and navigation does nothing. Every showAlert overload ends in the
 * nullable-Context version, which wires its buttons through onClick.
 */
package com.garvefen.base.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.common.UserPreferences
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.R
import com.garvefen.base.spi.IRoute
import com.garvefen.base.spi.ISkin
import com.garvefen.base.util.ScreenUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmezo.base.ext.preference
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

import java.util.Locale
import java.util.ServiceLoader
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlin.reflect.KClass

/**
 * One lazily created Gson shared by fromJson; deepCopy and toJson build their own instance on each
 * call instead.
 */
val gson by lazy { Gson() }

/**
 * rxjava 自动取消订阅
 */
fun <R> Observable<R>.autoDispose(owner: LifecycleOwner): ObservableSubscribeProxy<R> {
    // Disposes on the lifecycle event that pairs with the state at subscription time, e.g. a
    // subscription made after ON_START ends at ON_STOP.
    return `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
}

fun <R> Observable<R>.autoDisposeWhenOnDestroy(owner: LifecycleOwner): ObservableSubscribeProxy<R> {
    // Unlike autoDispose, the subscription always lives until ON_DESTROY, whatever state the owner
    // is in when subscribing.
    return `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
}

/**
 * A single worker thread created on first use, so scheduled tasks never overlap and run one after
 * another.
 */
val singleThreadScheduledExecutor: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

/**
 * 通过 ServiceLoader 获取接口的第一个实现
 */
fun <T : Any> KClass<T>.getAuto(): T? {
    // Null when no implementation is registered under META-INF/services, or the one named there is not in the build.
    return try {
        // ServiceLoader.load builds a new loader each time, so every call instantiates the
        // provider afresh, and callers should not expect a shared instance.
        ServiceLoader.load(java).firstOrNull()
    } catch (e: java.util.ServiceConfigurationError) {
        null
    }
}

inline fun <reified T : Any> getAuto(): T? = T::class.getAuto()

@JvmName("getAutoOf")
fun <T : Any> getAuto(clazz: KClass<T>): T? = clazz.getAuto()

val <T : Any> KClass<T>.auto: T?
    @JvmName("autoOf") get() = this.getAuto()

/**
 * The app's user preferences, the same instance as com.jalmezo.base.ext.preference.
 */
fun getPreferences(): UserPreferences = preference

/**
 * 深拷贝
 */
inline fun <reified T> deepCopy(`object`: T): T {
    // The anonymous TypeToken subclass captures the reified T with its generic arguments, so a
    // List of a data class comes back as that type rather than as raw maps.
    val jsonOfT = object : TypeToken<T>() {}.type
    // The copy is a JSON round trip, so only what Gson serialises survives, and fields it skips
    // come back at their Gson defaults.
    return Gson().fromJson<T>(Gson().toJson(`object`), jsonOfT)
}

/**
 * 将JsonString转换为Object
 */
inline fun <reified T> String.fromJson(): T {
    val jsonOfT = object : TypeToken<T>() {}.type
    return gson.fromJson(this, jsonOfT)
}

/**
 * 将Object转换为JsonString
 */
fun <T> T.toJson(): String {
    return Gson().toJson(this)
}

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    return this
}

fun <T> MutableLiveData<T>.setState(reducer: T.() -> T) {
    // Does nothing while the value is null, because the reducer only runs on an existing value;
    // like any LiveData value assignment, it must be called on the main thread.
    value = value?.reducer()
}

fun getSdp(@DimenRes id: Int): Int {
    return Utils.getApp().resources.getDimensionPixelSize(id)
}

@JvmName("sdpOf")
fun Int.getSdp(): Int = getSdp(this)

val Fragment.defaultSharedPreferences: SharedPreferences
    get() = requireContext().defaultSharedPreferences

val Context.defaultSharedPreferences: SharedPreferences
    get() = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

fun getString(resId: Int): String {
    // Prefers the top Activity so its configuration, such as locale, is used, and falls back to
    // the application when no Activity exists.
    return ActivityUtils.getTopActivity()?.getString(resId) ?: Utils.getApp().getString(resId)
}

@JvmName("stringOf")
fun Int.getString(): String = getString(this)

fun getColor(resId: Int): Int {
    return Utils.getApp().resources.getColor(resId, null)
}

@JvmName("colorOf")
fun Int.getColor(): Int = getColor(this)

fun getToSkinColorResId(resId: Int): Int {
    // Every call runs a fresh ServiceLoader lookup; with no ISkin registered, the original id is
    // returned.
    val color = ISkin::class.getAuto()?.getSkinResId(resId) ?: resId
    // A non-positive skin id (e.g. 0 for "not found") also falls back to the id passed in.
    return if (color > 0) color else resId
}

fun getToSkinDrawableResId(resId: Int): Int {
    val color = ISkin::class.getAuto()?.getSkinResId(resId) ?: resId
    return if (color > 0) color else resId
}

fun getToSkinColor(resId: Int): Int {
    return getColor(getToSkinColorResId(resId))
}

fun getDp(value: Float): Float {
    val scale: Float = Utils.getApp().resources.displayMetrics.density
    return value * scale
}

fun getPt(value: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value, Utils.getApp().resources.displayMetrics)
}

/**
 * The conversion truncates, e.g. 3 at density 1.5 gives 4.5 px and returns 4.
 */
fun getDp(value: Int): Int = getDp(value.toFloat()).toInt()

fun getPt(value: Int): Int = getPt(value.toFloat()).toInt()

fun getSp(value: Int): Int = getSp(value.toFloat()).toInt()

fun getTextSize(@DimenRes id: Int): Float {
    // Divides the pixel size by scaledDensity, giving the value back in sp, e.g. 32 px at
    // scaledDensity 2 is 16.
    return Utils.getApp().resources.getDimension(id) / Utils.getApp().resources.displayMetrics.scaledDensity
}

fun getSp(value: Float): Float {
    // Uses the system display metrics, whereas getDp and getPt use the application's metrics.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics
    )
}

fun getOpaque(color: Int): Int {
    // Forces alpha to FF and keeps the RGB bits, e.g. 0x80FF0000 becomes 0xFFFF0000.
    return color or 0xFF000000.toInt()
}

fun String.formatTurnSecond(): Int {
    val splits = this.split(":")
    // Parses "m:s" into seconds, e.g. "3:25" gives 205. Extra fields are ignored ("1:02:03" gives
    // 62), a missing colon throws IndexOutOfBoundsException, and non-digits throw
    // NumberFormatException.
    return splits[0].trim().toInt() * 60 + splits[1].trim().toInt()
}

fun Fragment.isLandscape() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Chooses a size from a MeasureSpec, e.g. defaultSize 200 under AT_MOST 150 gives 150, while
 * EXACTLY 150 gives 150 whatever the default.
 */
fun measureExt(measureSpec: Int, defaultSize: Int) = when (View.MeasureSpec.getMode(measureSpec)) {
    View.MeasureSpec.UNSPECIFIED -> defaultSize
    View.MeasureSpec.AT_MOST -> min(defaultSize, View.MeasureSpec.getSize(measureSpec))
    View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(measureSpec)
    else -> defaultSize
}

fun toSpeedFormat(value: Double): String {
    // Both thresholds are strict, so exactly 1024 stays in bytes and prints as "1024.0b".
    if (value > 1024 * 1024) {
        return (value / 1024 / 1024).format(1) + "m/s"
    } else if (value > 1024) {
        return (value / 1024).format(1) + "kb/s"
    }
    return "${value}b/s"
}

fun LocalDate.ymd(): String {
    return "%04d-%02d-%02d".format(this.year, this.monthValue, this.dayOfMonth)
}

fun LocalDate.ym(): String {
    return "%04d-%02d".format(this.year, this.monthValue)
}

/**
 * Zero-pads to the given width using the default locale, e.g. 7.format(2) gives "07".
 */
fun Int.format(digits: Int) = "%0${digits}d".format(this)

fun Float.format(digits: Int) = "%.${digits}f".format(this)

/**
 * One decimal when hasDecimal, else the whole part, e.g. 62.5 gives "62.5" or "62".
 */
fun Float.format(hasDecimal: Boolean) = if (hasDecimal) format(1) else toInt().toString()

fun Long.format() =
    LocalDateTime.ofEpochSecond(this, 0, ZoneOffset.ofHoursMinutesSeconds(8, 0, 0)).run {
        val now = LocalDateTime.now()
        val days = toLocalDate().until(now.toLocalDate(), ChronoUnit.DAYS)
        // Same calendar day gives "刚刚" under 60 seconds, including timestamps slightly in the
        // future, and otherwise gives HH:mm. One day back gives "昨天". Any other difference,
        // including future days, gives the full date and time with '/' separators and a space.
        if (days == 0L) {
            val diff = until(now, ChronoUnit.SECONDS)
            if (diff < 60) {
                "刚刚"
            } else {
                "${toLocalTime().withSecond(0)}"
            }
        } else if (days == 1L) {
            "昨天"
        } else {
            "${withSecond(0)}".replace("-", "/").replace("T", " ")
        }
    }

fun toByteFormat(value: Double): String {
    if (value > 1024 * 1024) {
        return (value / 1024 / 1024).format(1) + "m"
    } else if (value > 1024) {
        return (value / 1024).format(1) + "kb"
    }
    return "${value}b"
}

fun toHour(value: Int): String {
    val hour = (value / 3600.0).format(1)
    // Drops a trailing ".0", so 7200 seconds gives "2" while 5400 gives "1.5".
    return if (hour.last().toString() == "0") {
        hour.substring(0, hour.length - 2)
    } else {
        hour
    }
}

/**
 * Locale.ENGLISH keeps '.' as the decimal separator on every device, unlike Float.format, which
 * follows the default locale.
 */
fun toString(value: Double, digit: Int) = String.format(Locale.ENGLISH, "%.${digit}f", value)

@JvmName("toStringOf")
fun Double.toString(digit: Int) = toString(this, digit)

fun Float.toString(digit: Int) = toString(toDouble(), digit)

fun Context.hasCellularTransport(): Boolean? {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE)
    if (cm is ConnectivityManager) {
        val activeNetwork = cm.activeNetwork
        val networkCapabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
        // Returns null when there is no active network or no capabilities for it, and false when
        // the active network is not cellular.
        return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
    return null
}

fun Fragment.hasCellularTransport(): Boolean? = context?.hasCellularTransport()

fun String.findNavigationFragment(
    bundle: Bundle = Bundle(),
): Fragment? {
    return ARouter.getInstance()
        .build(this).with(bundle)
        .navigation()?.let {
            // Routes that resolve to anything other than a Fragment, such as an Activity, yield
            // null.
            if (it is Fragment) it else null
        }
}

fun Any.navigation(
    route: String,
    vararg queryParameters: Pair<String, Any?>,
) {
    // A receiver that is not a Context passes a null context to the router; without an IRoute
    // implementation, the call is silently skipped.
    IRoute::class.getAuto()?.navigation(this as? Context, route, *queryParameters)
}

fun Fragment.navigation(
    route: String,
    vararg queryParameters: Pair<String, Any?>,
): Unit? = context?.navigation(route, *queryParameters)

fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(view: View) -> Unit
) {
    setOnClickListener { view ->
        GlobalScope.launch(context) {
            handler(view)
        }
    }
}

fun Fragment.showAlert(
    icon: Int,
    title: String,
    positiveAction: () -> Unit,
    negativeAction: (() -> Unit)? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    cancelable: Boolean = false
): Unit? = activity?.showAlert(icon, title, positiveAction, negativeAction, positiveText, negativeText, cancelable)

fun Fragment.showAlert(
    icon: Int,
    title: String,
    positiveAction: () -> Unit
): Unit? = showAlert(icon, title, positiveAction, null)

fun Context?.showAlert(
    icon: Int,
    title: String,
    positiveAction: () -> Unit
) {
    this.showAlert(icon, title, positiveAction, null)
}

fun Context?.showAlert(
    icon: Int,
    title: String,
    positiveAction: () -> Unit,
    negativeAction: (() -> Unit)? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    cancelable: Boolean = false,
    bindViews: ((View, View) -> Unit)? = null
) {
    if (this == null) return
    // The dialog is not shown on a null Context or a finishing Activity.
    if (this is Activity && isFinishing) return
    if (this is Fragment && (this.activity == null || requireActivity().isFinishing)) return
    val view = LayoutInflater.from(this).inflate(R.layout.base_dialog, null)
    // The width is applied after show(), once the dialog's window exists; 345 dp is converted to
    // pixels by getDp.
    val dialog = AlertDialog.Builder(this).setView(view)
        .setCancelable(cancelable)
        .show()
    val layoutParams = dialog.window?.attributes?.apply {
        width = getDp(345)
    }
    dialog.window?.attributes = layoutParams

    view.findViewById<TextView>(R.id.title).apply {
        text = title
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0)
    }
    val negative = view.findViewById<TextView>(R.id.negative).apply {
        text = negativeText ?: getString(R.string.cancel)
        // Each button runs its action first and then dismisses, both on the main dispatcher by
        // default.
        onClick {
            negativeAction?.invoke()
            dialog.dismiss()
        }
    }
    val positive = view.findViewById<TextView>(R.id.positive).apply {
        text = positiveText ?: getString(R.string.confirm)
        onClick {
            positiveAction()
            dialog.dismiss()
        }
    }
    // The positive button is passed first and the negative second, so callers can restyle them
    // after the defaults are applied.
    bindViews?.invoke(positive, negative)
}

fun isDialogFragmentShowing(f: DialogFragment?):Boolean{
    return f?.dialog. let {
        // False when the fragment is null, has no dialog, or its dialog is hidden.
        it?.isShowing == true
    }
}

fun TextView.setTextWithPlaceholder(resId: Int, text: String, textSizeSp: Float, colorResId: Int) {
    this.text = context.getString(resId, text).let {
        // The first case-sensitive match is styled, and that match may fall in the template's
        // fixed text. If the formatted string lacks text, the index is -1 and setSpan throws.
        val startIndex = it.indexOf(text, 0, false)
        SpannableString(it).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorResId)), startIndex, startIndex + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(textSizeSp)), startIndex, startIndex + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}

fun hourMinuteSecond(time: Int): String {
    var hour = ""
    val minutes = time / 60 % 60
    val second = time % 60
    // At least one hour gives zero-padded "hh:mm:ss", e.g. 3725 gives "01:02:05".
    if (time / 3600 != 0) {
        val hourStr = "%02d".format(time / 3600)
        val minutesStr = "%02d".format(minutes)
        val secondStr = String.format("%02d", second)
        hour = "$hourStr:$minutesStr:$secondStr"
    } else {
        // Minutes are space-padded here, not zero-padded, so 125 gives " 2:05".
        val minutesStr = String.format("%2d", minutes)
        val secondStr = String.format("%02d", second)
        hour = "$minutesStr:$secondStr"
    }
    return hour
}
