/*
 * Builds Android toasts from a custom inflated layout with an optional icon and colored text.
 * Every public builder resolves its string, color or drawable resources and passes them to the
 * CharSequence custom overload. That overload reads shared state: the typeface, the text size and
 * the queue flag. Config copies that state into a builder, collects changes and writes them back
 * only when apply is called. When queueing is off, each newly built toast cancels the one built
 * before it, and callers still have to call show on the returned toast.
 */
package com.garvefen.toasts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

@SuppressLint("InflateParams")
object Toasts {
    /**
     * These match the platform's Toast.LENGTH_SHORT (0) and LENGTH_LONG (1), so they pass straight
     * through to Toast.makeText.
     */
    const val LENGTH_SHORT = 0
    const val LENGTH_LONG = 1

    /**
     * Created once when the object initializes; Config.reset restores currentTypeface to this same
     * instance.
     */
    private val LOADED_TOAST_TYPEFACE = Typeface.create("sans-serif-condensed", Typeface.NORMAL)

    /**
     * Read by custom each time a toast is built, so changes only affect toasts built afterwards.
     */
    private var currentTypeface = LOADED_TOAST_TYPEFACE
    private var textSize = 12
    private var allowQueue = true
    /**
     * Assigned only while queueing is disabled, so it can go stale if queueing is switched back
     * on.
     */
    private var lastToast: Toast? = null

    /**
     * The icon appears only if withIcon is true and drawable is non-null; the text color is always
     * defaultTextColor.
     */
    fun normal(
        context: Context,
        message: Int,
        duration: Int = LENGTH_SHORT,
        drawable: Drawable? = null,
        withIcon: Boolean = false
    ): Toast {
        return custom(
            context, context.getString(message), drawable, ToastsUtils.getColor(
                context, R.color.defaultTextColor
            ),
            duration, withIcon
        )
    }

    /**
     * Here tintTextColor is a color resource id resolved to a color int, unlike the CharSequence
     * overload, which takes the color int directly.
     */
    fun custom(
        context: Context,
        message: Int,
        drawable: Drawable?,
        @ColorRes tintTextColor: Int = R.color.defaultTextColor,
        duration: Int,
        withIcon: Boolean = false
    ): Toast {
        return custom(
            context, context.getString(message), drawable, ToastsUtils.getColor(
                context, tintTextColor
            ),
            duration, withIcon
        )
    }

    fun normal(
        context: Context,
        message: CharSequence,
        duration: Int = LENGTH_SHORT,
        icon: Drawable? = null,
        shouldTint: Boolean = false
    ): Toast {
        return custom(
            context, message, icon, ToastsUtils.getColor(
                context, R.color.defaultTextColor
            ),
            duration, shouldTint
        )
    }

    /**
     * Always shows ic_icon_yes by forcing withIcon to true.
     */
    fun success(context: Context, message: Int, duration: Int = LENGTH_SHORT): Toast {
        return custom(
            context, context.getString(message), ToastsUtils.getDrawable(context, R.drawable.ic_icon_yes), ToastsUtils.getColor(
                context, R.color.defaultTextColor
            ),
            duration, true
        )
    }

    fun success(context: Context, message: CharSequence, duration: Int = LENGTH_SHORT): Toast {
        return custom(
            context, message, ToastsUtils.getDrawable(context, R.drawable.ic_icon_yes), ToastsUtils.getColor(
                context, R.color.defaultTextColor
            ),
            duration, true
        )
    }

    /**
     * Same as success but with the ic_icon_no icon.
     */
    fun error(context: Context, message: Int, duration: Int = LENGTH_SHORT): Toast {
        return custom(
            context, context.getString(message), ToastsUtils.getDrawable(context, R.drawable.ic_icon_no), ToastsUtils.getColor(
                context, R.color.defaultTextColor
            ),
            duration, true
        )
    }

    fun error(context: Context, message: CharSequence, duration: Int = LENGTH_SHORT): Toast {
        return custom(
            context, message, ToastsUtils.getDrawable(context, R.drawable.ic_icon_no), ToastsUtils.getColor(
                context, R.color.defaultTextColor
            ),
            duration, true
        )
    }

    /**
     * Builds a toast with the custom toast layout.
     *
     * @param context      : The context to use.
     * @param message      : The text to show.
     * @param icon         : The drawable icon to show
     * @param tintTextColor: The color of the text
     * @param duration     : How long to display the message. Either [Toasts.LENGTH_SHORT] or [Toasts.LENGTH_LONG] (this is an int)
     * @param withIcon     : Whether the icon is shown
     */
    @SuppressLint("ShowToast")
    fun custom(
        context: Context, message: CharSequence,
        icon: Drawable?, @ColorInt tintTextColor: Int, duration: Int,
        withIcon: Boolean = false
    ): Toast {
        // Empty text is used only to get a Toast carrying the duration; its view is replaced
        // below.
        val toast = Toast.makeText(context, "", duration)

        val inflater = context.getSystemService(
            Context
                .LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Inflated with no parent, so layout params on the root of toast_layout are not applied.
        val toastLayout = inflater.inflate(R.layout.toast_layout, null)
        val toastIcon = toastLayout.findViewById<ImageView>(R.id.toast_icon)
        val toastTextView = toastLayout.findViewById<TextView>(R.id.toast_text)

        // Show the icon only when requested and available
        if (withIcon && icon != null) {
            toastIcon.setImageDrawable(icon)
        } else {
            // GONE rather than INVISIBLE so the icon takes no space in the layout.
            toastIcon.visibility = View.GONE
        }

        toastTextView.text = message
        toastTextView.setTextColor(tintTextColor)
        toastTextView.typeface = currentTypeface
        // Interpreted as scaled pixels, so the default of 12 gives 12sp, which follows the user's
        // font scale.
        toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())

        toast.view = toastLayout

        // Without queueing, the previous toast is cancelled
        if (!allowQueue) {
            // On the first call with queueing off nothing is cancelled; afterwards the previous
            // toast is cancelled even if it was never shown.
            if (lastToast != null) {
                lastToast!!.cancel()
            }
            lastToast = toast
        }

        return toast
    }

    class Config private constructor() {
        companion object {
            /**
             * Each access builds a new Config that snapshots the current typeface and text size,
             * so separate accesses don't share edits.
             */
            val instance: Config
                get() = Config()

            /**
             * Set the config back to the defaults.
             */
            fun reset() {
                // Writes directly to the shared state, with no apply call needed.
                currentTypeface = LOADED_TOAST_TYPEFACE
                textSize = 12
                allowQueue = true
            }
        }

        private var typeface = currentTypeface
        private var textSize = Toasts.textSize
        /**
         * Starts as true whatever the current setting is, so calling apply without allowQueue(...)
         * turns queueing back on.
         */
        private var allowQueue = true

        fun setToastTypeface(typeface: Typeface): Config {
            this.typeface = typeface
            return this
        }

        fun setTextSize(sizeInSp: Int): Config {
            this.textSize = sizeInSp
            return this
        }

        fun allowQueue(allowQueue: Boolean): Config {
            this.allowQueue = allowQueue
            return this
        }

        /**
         * Copies all three values at once; the setters alone change nothing outside this Config.
         */
        fun apply() {
            currentTypeface = typeface
            Toasts.textSize = textSize
            Toasts.allowQueue = allowQueue
        }
    }

}
