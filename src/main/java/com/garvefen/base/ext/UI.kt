/*
 * Builds Android drawables, mostly GradientDrawable rectangles and ovals with chosen corners,
 * strokes or gradients, plus small view, number and text helpers. Most Context and View builders
 * resolve color resource ids with getColor and convert sizes with getDp, while the top-level
 * builders and the rectangleShape family use the numbers they get as raw pixels and color values.
 * trainingProgressLayer stacks a rectangleShape track under a rectangleShape2 fill wrapped in a
 * ScaleDrawable, so a ProgressBar can find both by layer id. The span builders join segments into
 * one string and place each color and size span from running lengths taken with getLength.
 */
package com.garvefen.base.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import common.util.BikeSportHelper

import com.garvefen.base.R
import com.garvefen.base.ui.base.BaseApplication
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.math.BigDecimal

/**
 * A null view, or one whose parent is not a ViewGroup, is left as it is.
 */
fun removeSelfFromParent(view: View?){
    (view?.parent as? ViewGroup)?.removeView(view)
}

/** The same as [removeSelfFromParent] on this view. */
@JvmName("removeSelfFromParentExt")
fun View.removeSelfFromParent() = removeSelfFromParent(this)

/** The same as [setMargins] on this view. */
@JvmName("setMarginsExt")
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) = setMargins(this, left, top, right, bottom)

/**
 * Existing MarginLayoutParams are changed in place; other params are wrapped in new
 * MarginLayoutParams, and a view with no params gets new ones.
 */
fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    val layoutParams = view.layoutParams
    val params = if (layoutParams == null) {
        // A view not yet added to a parent has no params, so it gets WRAP_CONTENT on both axes.
        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    } else if (view.layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams as ViewGroup.MarginLayoutParams
    } else {
        // The copy constructor takes only width and height, so the margins start at zero and are
        // set below.
        ViewGroup.MarginLayoutParams(layoutParams)
    }
    params.setMargins(left, top, right, bottom)
    // Assigning the params is what attaches newly made ones; requestLayout covers the case where
    // the same object was changed in place.
    view.layoutParams = params
    view.requestLayout()
}

/**
 * A solid square in white_02, getDp(7) on each side, used as the inner shape of shareHint.
 */
fun Context.share() = GradientDrawable().apply {
    shape = rectangle
    setColor(getColor(R.color.white_02))
    setSize(getDp(7), getDp(7))
}

/**
 * RotateDrawable blends fromDegrees with its default toDegrees of 360 by level/10000, so level 1
 * gives 45 + 315 × 0.0001 ≈ 45.03°, turning the square into a diamond about a pivot given as
 * fractions of its bounds.
 */
fun Context.shareHint() = RotateDrawable().apply {
    fromDegrees = 45f
    pivotX = -0.4f
    pivotY = 0.8f
    drawable = share()
    level = 1
}

fun Context.topBottomBackground(@ColorRes start: Int, @ColorRes end: Int) =
    GradientDrawable().apply {
        shape = rectangle
        colors = intArrayOf(
            getColor(start), getColor(end)
        )
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
    }

/**
 * ROUND_FLOOR rounds toward negative infinity: 3.789 at scale 2 gives "3.78" and -3.781 gives
 * "-3.79". BigDecimal.valueOf goes through Double.toString, so 0.1 stays exactly 0.1. NaN or
 * infinity throws NumberFormatException, and a negative scale yields text such as "1.2E+2".
 */
fun Double.format(scale: Int) = BigDecimal.valueOf(this).setScale(scale, BigDecimal.ROUND_FLOOR).toString()

/**
 * The same rounding called with the value first, as format(distance, 2).
 */
fun format(value: Number, scale: Int) = value.toDouble().format(scale)

const val rectangle = GradientDrawable.RECTANGLE
const val state_checked = android.R.attr.state_checked

/**
 * Evaluated again on each read; nothing is cached.
 */
val getStatusHeight get() = BikeSportHelper.getStatusBarHeight()
/**
 * The tag keeps the last id set here so it can be read back; a read before any set, or after the
 * tag is changed elsewhere, fails the Int cast.
 */
var ImageView.imageResourceX get() = this.tag as Int
    set(max) {
        this.tag = max
        setImageResource(max)
    }

/**
 * A radius of zero or less returns the builder unchanged; a positive one is applied in pixels by
 * Glide's RoundedCorners.
 */
fun RequestBuilder<Drawable>.roundedCorners(roundingRadius: Int):RequestBuilder<Drawable>{
    return if (roundingRadius>0) apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius))) else this
}


// Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left.
fun Context.cornerRadiiTop(radius: Number, @ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    // Radius 8 gives [8,8,8,8,0,0,0,0]: both top corners round and both bottom corners square.
    cornerRadii = arrayOf(radius, radius, radius, radius, 0, 0, 0, 0).map { it.toFloat() }
        .toFloatArray()
    setColor(getColor(color))
}

/**
 * Only the two bottom corners are rounded, in raw pixels.
 */
fun Context.cornerRadiiBottom(radius: Number, @ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat())
    setColor(getColor(color))
}

/**
 * The StateListDrawable receiver is not read; the color resolves through
 * BaseApplication.instance(). Top-left and bottom-left are rounded.
 */
fun StateListDrawable.cornerRadiiLeft(radius: Number, @ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadii = arrayOf(radius, radius, 0, 0, 0, 0, radius, radius).map { it.toFloat() }
        .toFloatArray()
    setColor(ContextCompat.getColor(BaseApplication.instance(),color))
}

/**
 * Top-right and bottom-right are rounded; colors resolve as in cornerRadiiLeft.
 */
fun StateListDrawable.cornerRadiiRight(radius: Number, @ColorRes color: Int) =
    GradientDrawable().apply {
        shape = rectangle
        cornerRadii = arrayOf(0, 0, radius, radius, radius, radius, 0, 0).map { it.toFloat() }
            .toFloatArray()
        setColor(ContextCompat.getColor(BaseApplication.instance(),color))
    }

fun Context.cornerRadiirightBottom(radius: Number, @ColorRes color: Int) =
    GradientDrawable().apply {
        shape = rectangle
        // Rounds only bottom-right.
        cornerRadii = arrayOf(0, 0, 0, 0, radius, radius, 0, 0).map { it.toFloat() }
            .toFloatArray()
        setColor(getColor(color))
    }

/**
 * Only bottom-left gets the radius.
 */
fun Context.cornerRadiiLeftBottom(radius: Number, @ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadii = arrayOf(0, 0, 0, 0, 0, 0, radius, radius).map { it.toFloat() }
        .toFloatArray()
    setColor(getColor(color))
}

/**
 * Top-left and bottom-right are rounded and the other two corners stay square.
 */
fun Context.cornerRadiitopLeftRightBottom(radius: Number, @ColorRes color: Int) =
    GradientDrawable().apply {
        shape = rectangle
        cornerRadii = arrayOf(radius, radius, 0, 0, radius, radius, 0, 0).map { it.toFloat() }
            .toFloatArray()
        setColor(getColor(color))
    }

fun Context.radiusShapeCircle(myRadius: Number, @ColorRes color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    cornerRadius = myRadius.toFloat()
    setColor(getColor(color))
}

/**
 * Without JvmName this and the extension below would both compile to radiusStroke(Context, Number,
 * int, int) and clash on the JVM.
 */
@JvmName("radiusStrokeOf")
fun radiusStroke(context: Context, radius: Number, width: Int, @ColorRes colorStroke: Int) = context.radiusStroke(radius, width, colorStroke)

/**
 * An outline only, with no fill; radius and width both pass through getDp.
 */
fun Context.radiusStroke(radius: Number, width: Int, @ColorRes colorStroke: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = getDp(radius.toFloat())
    setStroke(getDp(width), getColor(colorStroke))
}

/**
 * The radius goes through getSdp rather than getDp.
 */
fun radiusShape(radius: Int, @ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = getSdp(radius).toFloat()
    setColor(getColor(color))
}

/**
 * The colors resolve through the view's own context.
 */
fun View.radiusShapeAndStroke(
    radius: Float,
    width: Int,
    @ColorRes color: Int,
    @ColorRes colorStroke: Int,
) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = getDp(radius)
    setColor(context.getColor(color))
    setStroke(getDp(width), context.getColor(colorStroke))
}

/**
 * strokeRadius sets the stroke width; toInt runs before getDp, so 1.9 becomes 1.
 */
fun Context.radiusShapeAndStroke(
    radius: Number,
    @ColorRes color: Int,
    @ColorRes colorStroke: Int,
    strokeRadius: Number,
) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = getDp(radius.toFloat())
    setColor(getColor(color))
    setStroke(getDp(strokeRadius.toInt()), getColor(colorStroke))
}

fun View.radiusShape(radius: Number, @ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = getDp(radius.toFloat())
    setColor(context.getColor(color))
}

fun Context.radiusShape(radius: Number, @ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = getDp(radius.toFloat())
    setColor(getColor(color))
}

/**
 * The radius is raw pixels. A call with one id binds to the two-argument radiusShape, so this
 * vararg form runs only for zero or two or more ids.
 */
fun Context.radiusShape(radius: Number, vararg ids: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = radius.toFloat()
    colors = ids.map { getColor(it) }.toIntArray()
    orientation = GradientDrawable.Orientation.TL_BR
}


/**
 * Same body as the vararg radiusShape, but under its own name, so even a single id reaches the
 * gradient path.
 */
fun Context.radiusGradientShape(radius: Number, vararg ids: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = radius.toFloat()
    colors = ids.map { getColor(it) }.toIntArray()
    orientation = GradientDrawable.Orientation.TL_BR
}

fun Context.ovalShape(radius: Float, @ColorRes color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    cornerRadius = getDp(radius)
    setColor(getColor(color))
}

/**
 * setColor takes color as a color value as given; trainingProgressLayer passes getColor(start).
 * Corners are 6 px with a white stroke of getDp(2).
 */
fun Context.rectangleShape(@ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 6F
    setColor(color)
    setStroke(getDp(2), Color.WHITE)
}

fun Context.rectangleShape(@ColorRes color: Int,radius: Float) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = radius
    setColor(color)
}

/**
 * Same shape as rectangleShape(color) but with a transparent stroke; it serves as the progress
 * fill over that track.
 */
fun Context.rectangleShape2(@ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 6F
    setColor(color)
    setStroke(getDp(2), Color.TRANSPARENT)
}

/**
 * Takes a color value and a radius in pixels.
 */
fun Context.rectangleShape2(color: Int,radius: Float) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = radius
    setColor(color)
}

/**
 * Every argument is used raw: pixels for radius and width, color values for fill and stroke.
 */
fun radiusShapeAndStroke(radius: Float, width: Int, @ColorRes color: Int, @ColorRes colorStroke: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = radius
    setColor(color)
    setStroke(width,colorStroke)
}


// Layer ids let a ProgressBar find its track and its progress drawable.
fun Context.trainingProgressLayer(start: Int, progress: Int, radius: Int): LayerDrawable {
    // A scaleWidth of 1 with scaleHeight -1 makes the fill width follow the level and leaves the
    // height alone. ProgressBar sets the level from progress/max × 10000, so 30 of 100 gives 3000
    // and a fill 30% wide, anchored at START.
    return LayerDrawable(
        arrayOf(
            rectangleShape(getColor(start), getDp(radius.toFloat())),
            ScaleDrawable(
                rectangleShape2(
                    getColor(progress),
                    getDp(radius.toFloat())
                ), Gravity.START, 1f, -1f
            )
        )
    ).apply {
        // Ids follow the array order: index 0 is the track, index 1 the fill.
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
}

/**
 * Same layering with fixed 6 px corners in both layers.
 */
fun Context.trainingProgressLayer(start: Int, progress: Int): LayerDrawable = LayerDrawable(
    arrayOf(
        rectangleShape(getColor(start)),
        ScaleDrawable(
            rectangleShape2(getColor(progress)),
            Gravity.START, 1f, -1f
        )
    )
).apply {
    setId(0, android.R.id.background)
    setId(1, android.R.id.progress)
}

/**
 * GradientDrawable caps a radius at half the shorter side, so 128 px gives pill ends on any view
 * less than 256 px tall.
 */
fun largeShape(@ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 128F
    setColor(color)
}

/**
 * A 1 px outline with no fill.
 */
fun largeStroke(@ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 128F
    setStroke(1, color)
}

/**
 * A 4 px outline with no fill.
 */
fun boldStroke(@ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 128F
    setStroke(4, color)
}

fun microShape(@ColorRes color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 16F
    setColor(color)
}

/**
 * Dash and gap both equal sweepAngle × π/2, so sweepAngle 4 gives about 6.28 px each. Level 1 sets
 * the rotation to about -90 + 450 × 0.0001 ≈ -89.96°.
 */
fun half(width: Int, @ColorRes color: Int, sweepAngle: Int) = RotateDrawable().apply {
    drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setStroke(
            width,
            color,
            sweepAngle * Math.PI.toFloat() / 2,
            sweepAngle * Math.PI.toFloat() / 2
        )
    }
    fromDegrees = -90f
    level = 1
}

/**
 * An outline circle with no fill.
 */
fun oval(color: Int, strokeWidth: Int) = GradientDrawable().apply {
    setStroke(strokeWidth, color)
    shape = GradientDrawable.OVAL
}

fun ovalSolid(color: Int, solidColor: Int) = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(color)
}

/**
 * The span covers [start, end).
 */
fun SpannableString.setColorSpan(color: Int, start: Int, end: Int) =
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

fun SpannableString.setSizeSpan(aSize: Int, start: Int, end: Int) =
    setSpan(
        AbsoluteSizeSpan(aSize), start, end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

/**
 * ("12", red, 40) and ("km", gray, 20) give "12km" with spans over [0,2) and [2,4); sizes are in
 * pixels. getLength uses the same toString as the template, so the offsets match the text.
 */
fun pairColorSize(
    first: Triple<Any, Int, Int>, second: Triple<Any, Int, Int>
): SpannableString = SpannableString("${first.first}${second.first}").apply {
    val nonOne = first.first
    val oneColor = first.second
    val oneSize = first.third
    val nonTwo = second.first
    val twoColor = second.second
    val twoSize = second.third
    setColorSpan(oneColor, 0, getLength(nonOne))
    setSizeSpan(oneSize, 0, getLength(nonOne))
    setColorSpan(twoColor, getLength(nonOne), getLength(nonOne) + getLength(nonTwo))
    setSizeSpan(twoSize, getLength(nonOne), getLength(nonOne) + getLength(nonTwo))
}

/**
 * The third span starts at the sum of the first two lengths: "5", ":", "30" place it at [2,4).
 */
fun tripleColorSize(
    first: Triple<Any, Int, Int>,
    second: Triple<Any, Int, Int>,
    third: Triple<Any, Int, Int>
): SpannableString = SpannableString("${first.first}${second.first}${third.first}").apply {
    val oneValue = first.first
    val oneColor = first.second
    val oneSize = first.third
    val twoValue = second.first
    val twoColor = second.second
    val twoSize = second.third
    val thirdValue = third.first
    val thirdColor = third.second
    val thirdSize = third.third
    setColorSpan(oneColor, 0, getLength(oneValue))
    setSizeSpan(oneSize, 0, getLength(oneValue))
    setColorSpan(twoColor, getLength(oneValue), getLength(oneValue) + getLength(twoValue))
    setSizeSpan(twoSize, getLength(oneValue), getLength(oneValue) + getLength(twoValue))
    setColorSpan(
        thirdColor,
        getLength(oneValue) + getLength(twoValue),
        getLength(oneValue) + getLength(twoValue) + getLength(thirdValue)
    )
    setSizeSpan(
        thirdSize,
        getLength(oneValue) + getLength(twoValue),
        getLength(oneValue) + getLength(twoValue) + getLength(thirdValue)
    )
}

/**
 * null counts as "null", length 4, which matches what the string template writes for it.
 */
fun getLength(obj: Any?): Int = obj.toString().length
/**
 * Here second.first is a string resource id, and both color slots are resources resolved with
 * getColor.
 */
fun Context.pairColorSize(first: Triple<Any, Int, Int>, second: Triple<Int, Int, Int>, appendOldType:Boolean=true) =
    SpannableString("${first.first}${getString(second.first)}").apply {
        val nonOne = first.first
        val onecolor = first.second
        val oneSize = first.third
        val twoId = second.first
        val twocolor = second.second
        val twoSize = second.third
        val twoValue = getString(twoId)
        setColorSpan(getColor(onecolor), 0, getLength(nonOne))
        setSizeSpan(oneSize, 0, getLength(nonOne))
        setColorSpan(
            getColor(twocolor),
            getLength(nonOne),
            getLength(nonOne) + twoValue.length
        )
        setSizeSpan(
            twoSize,
            getLength(nonOne),
            getLength(nonOne) + twoValue.length
        )
    }
/**
 * true maps to 1 and false to 0.
 */
fun Boolean.toInt() = if (this) 1 else 0

/**
 * Read-only; writes go through setDrawablePadding.
 */
val TextView.drawablePadding get() = compoundDrawablePadding
fun TextView.setDrawablePadding(drawablePadding: Int) {
    this.compoundDrawablePadding = drawablePadding
}
