package com.garvefen.base.ext

import android.content.Context
import android.content.SharedPreferences
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.UserPreferences
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garvefen.base.util.ExceptionUtil
import com.garvefen.toasts.Toasts
import com.google.gson.Gson
import com.jalmezo.base.ext.preference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The app's user preferences, the same instance as com.jalmezo.base.ext.preference.
 */
val preferences: UserPreferences
    get() = preference

/**
 * Loads a url, file path or drawable resource id into the view with Glide, cropped to a circle
 * when isCircle is set.
 */
fun ImageView.loadImageUrl(url: Any?, isCircle: Boolean = false) {
    val request = Glide.with(this).load(url)
    if (isCircle) request.apply(RequestOptions.circleCropTransform()).into(this) else request.into(this)
}

@JvmName("loadImageUrlInto")
fun loadImageUrl(imageView: ImageView, url: Any?, isCircle: Boolean = false) = imageView.loadImageUrl(url, isCircle)

/**
 * Shows a short toast from any thread; a null message shows nothing.
 */
fun toast(message: CharSequence?) {
    message ?: return
    ThreadUtils.runOnUiThread { Toasts.normal(Utils.getApp(), message).show() }
}

@JvmName("toastText")
fun CharSequence?.toast() = toast(this)

/**
 * A toast that only debuggable builds show.
 */
fun toastDebug(message: CharSequence?) {
    if (AppUtils.isAppDebug()) toast(message)
}

/**
 * Runs block in viewModel's scope (the receiver's by default). A failure goes to error, which by
 * default reports it through ExceptionUtil; a CoroutineExceptionHandler in context takes its place.
 */
fun ViewModel.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    error: (Throwable) -> Unit = { ExceptionUtil.catchException(it) },
    viewModel: ViewModel = this,
    block: suspend CoroutineScope.() -> Unit
): Job = viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, e -> error(e) } + context, block = block)

/**
 * dp to px, truncated like getDp.
 */
val Int.dp: Int
    get() = getDp(this)

val Float.dp: Float
    get() = getDp(this)

/**
 * The call form, in whole px: dp(50f) on a 3.0 screen gives 150.
 */
fun dp(value: Float): Int = getDp(value).toInt()

/**
 * Receiver forms of getDp and getSp.
 */
@JvmName("intToDp")
fun Int.getDp(): Int = getDp(this)

@JvmName("floatToDp")
fun Float.getDp(): Float = getDp(this)

fun Float.getSp(): Float = getSp(this)

/**
 * A dimension resource in px.
 */
val Int.sdp: Int
    get() = getSdp(this)

/**
 * A string resource.
 */
val Int.string: String
    get() = getString(this)

/**
 * A color resource, through the current skin.
 */
val Int.toSkinColor: Int
    get() = getToSkinColor(this)

/**
 * A drawable resource id, through the current skin.
 */
val Int.toSkinDrawableResId: Int
    get() = getToSkinDrawableResId(this)

@JvmName("toSkinDrawableResIdOf")
fun Int.getToSkinDrawableResId(): Int = getToSkinDrawableResId(this)

fun getGson(): Gson = gson

fun Context.getDefaultSharedPreferences(): SharedPreferences = defaultSharedPreferences

@JvmName("defaultSharedPreferencesOf")
fun getDefaultSharedPreferences(context: Context): SharedPreferences = context.defaultSharedPreferences
