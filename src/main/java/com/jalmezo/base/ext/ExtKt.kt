/*
 * Top-level helpers for unit conversion and labels, Bluetooth gating, confirm dialogs, styled text
 * and app-wide globals. The unit helpers share one lookup: they use UnitFormatter.cachedUnit when
 * it is non-empty, or else read "locale_unit" from the "locale_language" preferences once and
 * store the result in that cache. They then compare the result with the metric_value and
 * imperial_value resource strings. The dialog helpers build an XPopup ConfirmPopupView on
 * BikeSportHelper's top activity and return silently when there is none.
 */
@file:JvmName("ExtKt")

package com.jalmezo.base.ext

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import app.callback.ActionRunnable
import app.callback.ClickDelayListener
import app.callback.ConfirmActionRunnable
import app.callback.HomeNavigator
import app.callback.NullableActionRunnable
import app.common.UnitFormatter
import app.common.UserPreferences
import app.common.isOverSeaOrElseCn
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getPreferences
import com.garvefen.base.ext.getString
import com.garvefen.base.spi.IBluetooth
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.database.db.DeviceType
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.jalmezo.base.R
import common.util.BikeSportHelper
import com.lxj.xpopup.animator.PopupAnimator as ConfirmDialogListener

/**
 * Uses the application context from BikeSportHelper, so callers need no Context of their own.
 */
fun Number.formatValue() = UnitFormatter.formatHeight(BikeSportHelper.getApp(), this.toDouble())

/**
 * 将kg转换为lb
 */
fun Number.toWeightUnit() = with(toDouble()) {
    // The unit is read from "locale_unit" in the "locale_language" preferences only while
    // UnitFormatter.cachedUnit is null or empty. After that the cached value is used without
    // rereading, and the metric string is the default when the key is absent.
    val context: Context = BikeSportHelper.getApp()
    val unit = if (!UnitFormatter.cachedUnit.isNullOrEmpty()) {
        UnitFormatter.cachedUnit
    } else {
        if (UnitFormatter.sharedPreferences == null) {
            UnitFormatter.sharedPreferences = context.getSharedPreferences("locale_language", Context.MODE_PRIVATE)
        }
        UnitFormatter.sharedPreferences!!.getString("locale_unit", getString(R.string.metric_value))
            .also { UnitFormatter.cachedUnit = it }
    }
    // Example: 10 kg with the imperial unit gives 10 * 2.2046 = 22.046. A stored unit that matches
    // neither resource string gives 0.0, not the input.
    when (unit) {
        context.getString(R.string.metric_value) -> this
        context.getString(R.string.imperial_value) -> this * 2.2046
        else -> 0.0
    }
}

/**
 * 米转千米
 */
fun Number.toDistanceUnit() = with(toDouble()) {
    val context: Context = BikeSportHelper.getApp()
    // Uses the same cached unit lookup as toWeightUnit, so a value cached by either one is reused
    // by the other.
    val unit = if (!UnitFormatter.cachedUnit.isNullOrEmpty()) {
        UnitFormatter.cachedUnit
    } else {
        if (UnitFormatter.sharedPreferences == null) {
            UnitFormatter.sharedPreferences = context.getSharedPreferences("locale_language", Context.MODE_PRIVATE)
        }
        UnitFormatter.sharedPreferences!!.getString("locale_unit", getString(R.string.metric_value))
            .also { UnitFormatter.cachedUnit = it }
    }
    when (unit) {

        // Example: 5000 m with the metric unit gives 5.0 km, and with the imperial unit gives 5 *
        // 0.621371 = 3.106855 miles.
        context.getString(R.string.metric_value) -> toDouble() / 1000
        context.getString(R.string.imperial_value) -> this / 1000 * 0.621371
        else -> 0.0
    }
}

fun Number.formatNumber() = UnitFormatter.toImperialDistance(BikeSportHelper.getApp(), this.toDouble())


/**
 * 需要先连接蓝牙
 * 若已连接则执行 action, 否则弹窗提示连接设备
 */
fun requireBluetooth(action: () -> Unit) {
    // getAuto may return null when no IBluetooth implementation is registered. The action runs at
    // once only if an implementation exists and check() passes.
    val bluetooth = getAuto(IBluetooth::class)
    if (bluetooth != null && bluetooth.check()) {
        action()

    } else {
        // With no top activity the function returns here, so the action is never run and no prompt
        // appears.
        val activity = BikeSportHelper.getTopActivity() ?: return
        // These two results are only logged and do not affect the dialog.
        val b = activity.isOverSeaOrElseCn()
        val b2 = BikeSportHelper.getApp().isOverSeaOrElseCn()
        LOG.E("123", "checkOversea no blu  b=${b}  b2=${b2}")

        val confirmPopupInfo = PopupInfo()

        // deviceType is stored as an enum ordinal, so the matches below depend on the declaration
        // order of DeviceType. Any other value falls back to the generic device string.
        val deviceType = getPreferences().deviceType
        val msg = if (deviceType == DeviceType.ROWING_MACHINE.ordinal) activity.getString(R.string.rowing_machine)
        else if (deviceType == DeviceType.BIKE.ordinal) activity.getString(R.string.cycling_bike)
        else if (deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) activity.getString(R.string.elliptical_machine)
        else if (deviceType == DeviceType.TREADMILL.ordinal) activity.getString(R.string.treadmill)
        else activity.getString(R.string.device)
        val content = activity.getString(R.string.device_bluetooth, msg)
        val skipText = getString(R.string.skip)
        val connectText = getString(R.string.connect)
        ConfirmPopupView(activity, 0).apply {
            setTitleContent("", content, null)
            setCancelText(skipText)
            setConfirmText(connectText)
            // In XPopup's setListener the first argument handles confirm and the second handles
            // cancel. So "Connect" goes to HomeNavigator, while "Skip" wraps the caller's action.
            setListener(HomeNavigator(activity), ActionRunnable(action))
            isHideCancel = false
            // The view is built directly rather than through XPopup.Builder, so popupInfo must be
            // set before show().
            popupInfo = confirmPopupInfo
            show()
        }
    }
}


/**
 * 点击事件防抖
 */
fun View.bindClickAction(clickAction: () -> Unit) {
    // setOnClickListener keeps only one listener, so this replaces any earlier click handler on
    // the view.
    this.setOnClickListener(ClickDelayListener(this, clickAction))
}


/**
 * Example: "kg".valueIf { false } returns "". Because the function is inline, the lambda may use a
 * non-local return.
 */
inline fun String.valueIf(action: () -> Boolean): String {
    return if (action()) this else ""
}

/**
 * level is used as an index into LevelEnum.values(). A value below 0, or one not less than the
 * number of constants, throws before any string is looked up.
 */
fun getLevelName(level: Int) = getString(
    when (LevelEnum.values()[level]) {
        LevelEnum.LIGHT -> R.string.light
        LevelEnum.BEGINNER -> R.string.beginner
        LevelEnum.INTERMEDIATE -> R.string.intermediate
        LevelEnum.ADVANCED -> R.string.advanced
        LevelEnum.INFERNO -> R.string.inferno
    }
)
/**
 * @return 返回当前单位的身高单位 字符
 */
fun Context.getHeightUnit(): String {
    // Uses the same cached unit lookup as the weight and distance helpers.
    val unit = if (!UnitFormatter.cachedUnit.isNullOrEmpty()) {
        UnitFormatter.cachedUnit
    } else {
        if (UnitFormatter.sharedPreferences == null) {
            UnitFormatter.sharedPreferences = getSharedPreferences("locale_language", Context.MODE_PRIVATE)
        }
        UnitFormatter.sharedPreferences!!.getString("locale_unit", com.garvefen.base.ext.getString(R.string.metric_value))
            .also { UnitFormatter.cachedUnit = it }
    }
    return when (unit) {
        // Only the metric unit yields a label. The imperial unit and unknown values both give an
        // empty string.
        getString(R.string.metric_value) -> "cm"
        getString(R.string.imperial_value) -> ""
        else -> ""
    }
}

/**
 * @return 返回当前单位的公斤或磅 字符
 */
fun Context.getWeightUnit(): String {
    val unit = if (!UnitFormatter.cachedUnit.isNullOrEmpty()) {
        UnitFormatter.cachedUnit
    } else {
        if (UnitFormatter.sharedPreferences == null) {
            UnitFormatter.sharedPreferences = getSharedPreferences("locale_language", Context.MODE_PRIVATE)
        }
        UnitFormatter.sharedPreferences!!.getString("locale_unit", com.garvefen.base.ext.getString(R.string.metric_value))
            .also { UnitFormatter.cachedUnit = it }
    }
    // This gives lowercase "kg" or "lb". getWeightUnitUpper returns "KG" or "LBS" for the same
    // units.
    return when (unit) {
        getString(R.string.metric_value) -> "kg"
        getString(R.string.imperial_value) -> "lb"
        else -> ""
    }
}

/**
 * @return 返回当前单位转换后的距离 字符
 */
fun Context.getDistanceUnit(): String {
    return UnitFormatter.getDistanceUnit(this)
}

/**
 * @return 返回当前单位转换后的速度 字符
 */
fun Context.getSpeedUnit(): String {
    return UnitFormatter.getSpeedUnit(this)
}

/**
 * @return 返回当前单位 字符
 */
fun Context.getLocaleUnit(): String? {
    // Returns the raw unit string that the other helpers compare with the metric_value and
    // imperial_value resources. Reading it also fills the cache on a miss.
    return if (!UnitFormatter.cachedUnit.isNullOrEmpty()) {
        UnitFormatter.cachedUnit
    } else {
        if (UnitFormatter.sharedPreferences == null) {
            UnitFormatter.sharedPreferences = getSharedPreferences("locale_language", Context.MODE_PRIVATE)
        }
        UnitFormatter.sharedPreferences!!.getString("locale_unit", com.garvefen.base.ext.getString(R.string.metric_value))
            .also { UnitFormatter.cachedUnit = it }
    }
}

/**
 * @return 返回当前单位大写转换后的公斤或磅数值 字符
 */
fun Context.getWeightUnitUpper(): String {
    val unit = if (!UnitFormatter.cachedUnit.isNullOrEmpty()) {
        UnitFormatter.cachedUnit
    } else {
        if (UnitFormatter.sharedPreferences == null) {
            UnitFormatter.sharedPreferences = getSharedPreferences("locale_language", Context.MODE_PRIVATE)
        }
        UnitFormatter.sharedPreferences!!.getString("locale_unit", com.garvefen.base.ext.getString(R.string.metric_value))
            .also { UnitFormatter.cachedUnit = it }
    }
    return when (unit) {
        getString(R.string.metric_value) -> "KG"
        getString(R.string.imperial_value) -> "LBS"
        else -> ""
    }
}


/**
 * The actions passed in run only through the popup's buttons. Nothing happens when no activity is
 * on top.
 */
fun showConfirmDialog(
    title: String = "",
    message: String,
    confirmAction: () -> Unit,
    cancelAction: (() -> Unit)? = null,
    listener: ConfirmDialogListener? = null
) {
    val activity = BikeSportHelper.getTopActivity() ?: return
    val confirmPopupInfo = PopupInfo().apply {

        // ConfirmDialogListener is an import alias for XPopup's PopupAnimator, so this parameter
        // sets the popup's animator. Null leaves the default.
        this.customAnimator = listener
    }
    val cancelText = getString(R.string.cancel)
    val confirmText = getString(R.string.confirm)
    ConfirmPopupView(activity, 0).apply {
        setTitleContent(title, message, null)
        this.setCancelText(cancelText)
        setConfirmText(confirmText)
        // The confirm callback comes first, matching XPopup's order. cancelAction may be null and
        // is wrapped as given.
        this.setListener(ConfirmActionRunnable(confirmAction), NullableActionRunnable(cancelAction))
        isHideCancel = false
        popupInfo = confirmPopupInfo
        show()
    }

    return

}


/**
 * Reuses showConfirmDialog with its default empty title and fixed end-of-exercise message.
 */
fun showEndExerciseDialog(cancelAction: (() -> Unit)?, confirmAction: () -> Unit) =
    showConfirmDialog(
        message = getString(R.string.end_the_exercise),
        confirmAction = confirmAction,
        cancelAction = cancelAction
    )


inline fun buildStyledText(
    content: String,
    @ColorInt textColor: Int,
    textSize: Float,
    start: Int,
    end: Int
): SpannableString {
    // start and end are character offsets into content. Both spans throw if the range falls
    // outside 0..length or if start is greater than end.
    val stringBuilder = SpannableString(content)
    //Spannable.SPAN_INCLUSIVE_EXCLUSIVE:前面包括当前位置，后边不包括当前位置。
    stringBuilder.setSpan(
        ForegroundColorSpan(textColor),
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // textSize is taken as sp and converted to pixels, because AbsoluteSizeSpan with an int
    // argument means pixels. Example: "12kg" with start 0 and end 2 colors and resizes "12".
    stringBuilder.setSpan(
        AbsoluteSizeSpan(ScreenUtils.sp2px(textSize.toFloat())),
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return stringBuilder

}


@JvmField
var unitIndex = 0

@JvmField
var lastUpdateTime: Long = 0
/**
 * The value is in milliseconds. Because it is a var, changing it affects all readers.
 */
@JvmField
var debounceInterval: Long = 1000 //1s

/**
 * lazy creates a single UserPreferences on first access. The getter is named preference for Java
 * callers.
 */
@get:JvmName("preference")
val preference: UserPreferences by lazy { UserPreferences() }

/**
 * The one UserPreferences instance, as Java and most Kotlin callers reach it.
 */
fun getPreference(): UserPreferences = preference

/*
 * 加载字体文件
 * */
val fontPoppins: Typeface by lazy {
    // getFont can return null, for example if the font cannot be loaded, and MONOSPACE is used
    // then. lazy means this lookup happens once.
    val typeface = ResourcesCompat.getFont(BaseApplication.instance(), com.garvefen.base.R.font.poppins)
    if (typeface == null) Typeface.MONOSPACE else typeface
}


/*
 * 配置信息
 * 区域
 * */
@JvmField
val areaList = BikeSportHelper.getApp().resources.getStringArray(R.array.area_list).asList()
/*
 * 配置信息
 * 语言
 * */
val languageList = BikeSportHelper.getApp().resources.getStringArray(R.array.language_list).asList()

/*
 * 配置信息
 * 皮肤
 * */
val skinList = BikeSportHelper.getApp().resources.getStringArray(R.array.skin_list).asList()
