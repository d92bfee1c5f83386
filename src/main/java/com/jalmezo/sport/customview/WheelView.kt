/*
 * A vertical ScrollView acts as a picker wheel. setList fills one LinearLayout with single-line
 * TextViews and pads the list with blank rows, so the first and last real entries can reach the
 * middle. The first measured row fixes itemHeight, which sizes both the container and this view to
 * 2 × visibleItemCount + 1 rows, and that height drives all the index maths. Scrolling recolors
 * and bolds the row nearest the middle, and releasing a touch schedules mScrollerTask. A custom
 * background draws two lines framing the middle row, and notifySelected reports selectedIndex to
 * the listener.
 */
package com.jalmezo.sport.customview

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.wheel.scroll.WheelScrollerTask
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.getSp
import com.jalmezo.sport.R

class WheelView : ScrollView {

    //选中的item位置
    @JvmField var selectedIndex = 2
    /**
     * Colors for the middle row and for all other rows; the constructor replaces both with the
     * styled attribute values.
     */
    private var selectedColor = Color.GRAY
    private var unselectedColor = Color.RED

    /**
     * Row height in pixels; 0 means not yet measured, and setList measures a row only while it is
     * 0.
     */
    @JvmField var itemHeight = DEFAULT_VALUE

    /**
     * Number of rows the view shows; setList sets it, and it stays -1 before that.
     */
    private var itemCount = -1

    private var textSize = 10f.getSp()
    var viewWidth = 0
    var paint: Paint? = null

    //循环任务间隔时间
    @JvmField var scrollTaskDelay = 50L

    //最后一次Y坐标值
    @JvmField var lastScrollY = 0

    // 每页要现实的数量,可见范围
    @JvmField var visibleItemCount = 2

    //数据源
    private val items: MutableList<String> = ArrayList()

    /**
     * Holds one TextView per padded entry; the constructor creates and adds it before any other
     * member can run.
     */
    lateinit var itemContainer: LinearLayout

    private var wheelSelectedListener: OnWheelSelectedListener? = null

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Returns the top and bottom edges of the middle row in content pixels: with
         * visibleItemCount 2 and itemHeight 40 this gives 80 and 120.
         */
        fun getLineBounds(view: WheelView): IntArray {
            return intArrayOf(
                view.visibleItemCount * view.itemHeight, (1 + view.visibleItemCount) * view.itemHeight
            )
        }
    }

    /**
     * Created in the constructor with this view; onTouchEvent posts it after each release.
     */
    lateinit var mScrollerTask: Runnable

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        addView(linearLayout)
        itemContainer = linearLayout
        val array = context.obtainStyledAttributes(attrs, R.styleable.sport_user_base_WheelView)
        // Unset attributes fall back to gray, green and 10 sp, so an unset unChooseColor gives
        // green rather than the field's red.
        val mSelectedColor = array.getColor(R.styleable.sport_user_base_WheelView_chooseColor, Color.GRAY)
        val mUnselectedColor =
            array.getColor(R.styleable.sport_user_base_WheelView_unChooseColor, Color.GREEN)
        val mViewTextSize =
            array.getDimension(R.styleable.sport_user_base_WheelView_textViewSize, 10f.getSp())
        array.recycle()
        selectedColor = mSelectedColor
        unselectedColor = mUnselectedColor
        textSize = mViewTextSize
        mScrollerTask = WheelScrollerTask(this)
    }


    fun interface OnWheelSelectedListener {
        //滚动完毕后回调接口
        fun onWheelSelected(index: Int)
    }

    /**
     * 重置数据
     *
     * @param list
     */
    fun setList(list: List<String>) {
        items.clear()
        itemContainer.removeAllViews()
        items.addAll(list)
        // 前面和后面补全
        for (i in 0 until visibleItemCount) {
            // Each pass puts one blank at the front and one at the back: with visibleItemCount 2,
            // a, b, c become two blanks, then a, b, c, then two blanks.
            items.add(0, "")
            items.add("")
        }
        // Counts visible rows, not entries: 5 when visibleItemCount is 2, whatever the list
        // length.
        itemCount = 2 * visibleItemCount + 1
        for (item in items) {
            val lp = FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            val view = TextView(context)
            view.layoutParams = lp
            view.isSingleLine = true
            view.textSize = textSize
            view.text = item
            view.gravity = Gravity.CENTER
            val padding = 3.getDp()
            view.setPadding(padding, padding, padding, padding)
            // Only the first row is measured; all rows share its height, and a later setList keeps
            // it.
            if (itemHeight == DEFAULT_VALUE) {
                // Width is unconstrained and height is capped very high, so the measured height is
                // just the text plus padding.
                view.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
                )
                itemHeight = view.measuredHeight

                itemContainer.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = itemHeight * itemCount
                }

                // Needs this view to have layout params already, as when it is inflated from a
                // layout; with 40 px rows and 5 rows, both heights become 200.
                layoutParams.height = itemHeight * itemCount

            }
            itemContainer.addView(view)
        }
    }

    /**
     * 设置选中item
     *
     * @param position
     */
    fun setSelectedPosition(position: Int) {
        // Finds the row whose text equals the number and subtracts 1, or 2 above 2000: with 1 to
        // 10 padded by two blanks, position 5 sits at index 6 and gives 5. A missing number makes
        // indexOf return -1, so selectedIndex becomes -2 or -3.
        val indexOf = items.indexOf(position.toString()) + if (position > 2000) -2 else -1
        selectedIndex = indexOf
        // Posted so the scroll runs later on the UI thread, after the rows just added can be laid
        // out.
        post {
            // Scrolls to the row itself, whatever the current scroll: index 3 at height 40 ends at
            // 120 px.
            smoothScrollTo(0,selectedIndex*itemHeight)
        }
    }

    fun setWheelSelectedListener(wheelSelectedListener: OnWheelSelectedListener) {
        this.wheelSelectedListener = wheelSelectedListener
    }

    fun notifySelected() {
       // Passes selectedIndex as it stands; onScrollChanged never updates it.
       wheelSelectedListener?.onWheelSelected(selectedIndex)
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        // itemHeight must be nonzero here, or the integer division throws. The top row plus
        // visibleItemCount gives the middle row, moved down one when more than half a row is
        // scrolled past: at height 40, y = 130 gives 3 + 2 = 5 with remainder 10, while y = 150
        // gives 6.
        val position = y / itemHeight + visibleItemCount
        val remainder = y % itemHeight
        val divided = position + if (remainder == 0 || remainder <= itemHeight / 2) 0 else 1
        //接着修改居中item的颜色
        val childSize = itemContainer.childCount
        for (i in 0 until childSize) {
            // The cast holds because setList adds only TextViews.
            val itemView = itemContainer.getChildAt(i) as TextView
            if (divided == i) {
                itemView.setTextColor(selectedColor)
                itemView.paint.isFakeBoldText = true
            } else {
                itemView.setTextColor(unselectedColor)
                itemView.paint.isFakeBoldText = false
            }
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stores the real width for the divider lines, then reinstalls the background so it uses
        // that width; the override ignores the null argument.
        viewWidth = w
        //初始背景变成
        setBackgroundDrawable(null)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            // Stores the scroll offset at release and runs mScrollerTask after scrollTaskDelay, 50
            // ms by default. The event still goes to ScrollView so its normal scrolling and fling
            // handling run.
            lastScrollY = this.scrollY
            postDelayed(mScrollerTask, scrollTaskDelay)
        }
        return super.onTouchEvent(ev)
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        // Before a size is known, the width falls back to the display width; this needs the
        // context to be an Activity, or the cast throws.
        if (viewWidth == 0) {
            viewWidth = (context as Activity).windowManager.defaultDisplay.width
        }
        // Built once, so the divider keeps the selectedColor and 2 dp stroke in effect when it was
        // first created.
        if (paint == null) {
            paint = Paint()
            paint?.color = selectedColor
            paint?.strokeWidth = 2f.getDp()
        }


        // Ignores the passed drawable and always installs this divider drawable. Its lines span
        // from one sixth to five sixths of viewWidth at the getLineBounds heights, which are
        // recomputed on each draw.
        super.setBackgroundDrawable(object : Drawable() {
            override fun draw(canvas: Canvas) {
                //画上分割线
                canvas.drawLine(
                    viewWidth * 1 / 6f,
                    getLineBounds(this@WheelView)[0].toFloat(),
                    viewWidth * 5 / 6f,
                    getLineBounds(this@WheelView)[0].toFloat(),
                    paint!!
                )
                //下分割线
                canvas.drawLine(
                    viewWidth * 1 / 6f,
                    getLineBounds(this@WheelView)[1].toFloat(),
                    viewWidth * 5 / 6f,
                    getLineBounds(this@WheelView)[1].toFloat(),
                    paint!!
                )
            }

            // Alpha and color filter changes are ignored, and opacity is reported as unknown.
            override fun setAlpha(i: Int) {

            }

            override fun setColorFilter(colorFilter: ColorFilter?) {

            }

            override fun getOpacity(): Int {
                return PixelFormat.UNKNOWN
            }
        })

    }

}
