/*
 * Lays avatar images in one horizontal row where each overlaps the one before it. setData inflates
 * one ImageView per string, in given or reversed order, and AvatarImageLoader loads each one.
 * onMeasure forces every child to a square of 2·radiusPx and sums the row width. onLayout then
 * places the children from the left, each offset by width·space from the previous one. Styled
 * attributes read in init set the radius, overlap, count cap, order and frame.
 */
package com.jalmezo.sport.ui.widget.discussionavatarview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.sport.rowing.ui.widget.avatar.AvatarImageLoader
import com.garvefen.base.ext.getDp
import com.jalmezo.sport.R

class DiscussionAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ViewGroup(context, attrs, 0) {
    /**
     * Child side length is twice this. The attribute default of 13 is converted by getDp.
     */
    private var radiusPx = 0
    /**
     * Fraction of a child's width that each next avatar advances, so 0.5 overlaps neighbours by
     * half.
     */
    private var space = 0.5f
    private var mContext: Context = context
    private var inflater: LayoutInflater? = LayoutInflater.from(context)
    /**
     * Only the first maxCount children add to the measured width. setData resets this to the list
     * size.
     */
    private var maxCount = 6
    /**
     * When false, setData reverses the data and onLayout reverses the child order. Row positions
     * stay in data order, but draw order flips, so the leftmost avatar is drawn on top instead of
     * the rightmost.
     */
    private var isLastComplete = true
    private var isShowFrame = true
    private var frameColor = Color.WHITE

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DiscussionAvatarView)
        val radius = array.getInteger(R.styleable.DiscussionAvatarView_radius, 13)
        space = array.getFloat(R.styleable.DiscussionAvatarView_space, 0.5f)
        maxCount = array.getInteger(R.styleable.DiscussionAvatarView_maxCount, 6)
        isLastComplete = array.getBoolean(R.styleable.DiscussionAvatarView_isLastComplete, true)
        val isShowAnimation = array.getBoolean(R.styleable.DiscussionAvatarView_isShowAnimation, true)
        isShowFrame = array.getBoolean(R.styleable.DiscussionAvatarView_isShowFrame, true)
        frameColor = array.getColor(R.styleable.DiscussionAvatarView_frameColor, Color.WHITE)
        radiusPx = radius.getDp()
        array.recycle()
    }

    /**
     * With width 26 and space 0.5, child 0 spans 0–26, child 1 spans 13–39 and child 2 spans
     * 26–52. toInt truncates at each step.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        var right = 0
        val childCount: Int = childCount
        for (x in 0 until childCount) {
            // Iteration x takes child childCount-1-x when the order is reversed, which gives the
            // draw-order flip noted at isLastComplete.
            var child: View? = if (isLastComplete) getChildAt(x) else getChildAt(childCount - x -1)
            val width = child!!.measuredWidth
            val height = child!!.measuredHeight
            if (x == 0.toInt()) {
                right += width
            } else {
                //   下一个item的右边加上本身的宽度乘以系数0.5
                right = (right + width * space).toInt()
            }
            child.layout(left, 0, right, height)

            //   下一个item的左边加上本身的宽度乘以系数0.5
            left = (left + width * space).toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        var vieHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val viewWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        var viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val childCount = childCount
        var totalWidth = 0
        var totalHeight = 0
        for (x in 0 until childCount) {
            val child = getChildAt(x)
            val lp =child.layoutParams
            // Replaces any XML size, so every child measures as the same square.
            lp.width = radiusPx*2
            lp.height = radiusPx*2
            child.layoutParams = lp
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val width = child.measuredWidth
            val height = child.measuredHeight
            // Width counts only the first maxCount children, while height tracks the tallest child
            // of all of them.
            if (x < maxCount) {
                if (x == 0) {
                    totalWidth += width
                } else {
                    //   下一个item的右边加上本身的宽度乘以系数0.5
                    totalWidth = (totalWidth + width * space).toInt()
                }
            }
            if (totalHeight < height) {
                totalHeight = height
            }
        }
        // An EXACTLY spec wins. Otherwise the content size is used without clamping to the spec's
        // size.
        setMeasuredDimension(
            if (viewWidthMode == MeasureSpec.EXACTLY) viewWidth else totalWidth,
            if (vieHeightMode == MeasureSpec.EXACTLY) viewHeight else totalHeight
        )
    }

    /**
     * A null list leaves the current children in place, and an empty list clears them.
     */
    fun setData(dataList: List<String>?) {
        if (dataList == null) return
        removeAllViews()
        val size = dataList.size
        maxCount = size
        for (x in 0 until size) {
            // attachToRoot is false, so this group supplies the layout params and addView attaches
            // the child. The cast requires the avatar layout's root to be an ImageView.
            val view = inflater!!.inflate(R.layout.avatar, this, false)
            val imageView = view as ImageView
            if(isLastComplete) AvatarImageLoader.loadAvatar(mContext, dataList[x],imageView,isShowFrame,frameColor)
            else AvatarImageLoader.loadAvatar(mContext, dataList[size - x - 1],imageView,isShowFrame,frameColor)
            addView(imageView)
        }
    }
}
