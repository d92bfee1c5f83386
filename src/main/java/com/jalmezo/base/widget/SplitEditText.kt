/*
 * Shows a fixed row of boxes in place of the normal text and caps input to one character per box.
 * The box count comes from android:maxLength, read once and reused by the length filter, the
 * completion check and the layout in onDraw. onTextChanged reports each change, reports completion
 * when the text fills every box, and then triggers a redraw. onDraw lays out equal boxes with 8dp
 * gaps and draws one character into each filled box.
 */
package com.jalmezo.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框: one box per character (four by default, or android:maxLength), each character
 * drawn centred in its box. The listener hears every change and, once all boxes are filled, the
 * completed code.
 */
class SplitEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnTextInputListener {
        fun onTextInputChanged(text: String, length: Int)

        /**
         * Runs after onTextInputChanged within the same change, on each change that leaves exactly
         * maxLength characters; deleting and retyping the last character reports the code again.
         */
        fun onTextInputCompleted(text: String)
    }

    private var onTextInputListener: OnTextInputListener? = null

    /**
     * Without attrs, or without the attribute, this is 4.
     */
    private val maxLength: Int =
        attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", DEFAULT_LENGTH)
            ?: DEFAULT_LENGTH

    /**
     * Its colour and size are overwritten on every draw, so the view's own textColor and textSize
     * still decide how characters look.
     */
    private val textPaint: Paint by lazy { SplitEditTextPaint.invoke() }

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Box lines are 1.5dp; at density 2 that is 3px.
        strokeWidth = resources.displayMetrics.density * 1.5f
        color = Color.GRAY
    }

    init {
        // Setting the array replaces any earlier filters, so the text can never be longer than the
        // number of boxes.
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setOnTextInputListener(listener: OnTextInputListener?) {
        onTextInputListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val content = text?.toString().orEmpty()
        // Called from the EditText constructor too, before the listener field is set.
        onTextInputListener?.onTextInputChanged(content, content.length)
        if (content.length == maxLength) {
            onTextInputListener?.onTextInputCompleted(content)
        }
        invalidate()
    }

    /**
     * super.onDraw is never called, so the usual text rendering is replaced entirely by these
     * boxes.
     */
    override fun onDraw(canvas: Canvas) {
        val content = text?.toString().orEmpty()
        val gap = resources.displayMetrics.density * 8
        // Gaps take the space between boxes and the rest is shared equally; for example, width
        // 400px at density 2 gives gap 16 and four boxes of (400 - 48) / 4 = 88px.
        val boxWidth = (width - gap * (maxLength - 1)) / maxLength
        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        // ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs vertically; ascent -30 and descent 8 put the baseline 11px below the middle.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        for (i in 0 until maxLength) {
            val left = i * (boxWidth + gap)
            canvas.drawRect(left, 0f, left + boxWidth, height.toFloat(), boxPaint)
            if (i < content.length) {
                // Only character i is drawn, with x at the middle of its box.
                canvas.drawText(content, i, i + 1, left + boxWidth / 2, baseline, textPaint)
            }
        }
    }

    companion object {
        private const val DEFAULT_LENGTH = 4
    }
}
