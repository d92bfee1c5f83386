/*
 * Base activity that lets a skin service supply the AppCompatDelegate and, when a subclass returns
 * a layout id, wraps that layout in a MultipleStatusView used as the content view. onCreate builds
 * that wrapper first, then calls initView and initData in that order. pageState maps integer codes
 * onto the wrapper's loading, empty, error, content and no-network views.
 */
package com.garvefen.base.ui.base

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ISkin
import com.garvefen.base.ui.IActivity
import com.garvefen.base.ui.statusview.MultipleStatusView

/**
 * Activity 基类
 */
abstract class BaseActivity : AppCompatActivity(), IActivity {

    private var mStatusLayout: MultipleStatusView? = null

    /**
     * 获取 skin 中的 delegate
     */
    override fun getDelegate(): AppCompatDelegate {
        // If getAuto finds an ISkin implementation, its delegate replaces the default one;
        // otherwise AppCompat's own delegate is used.
        getAuto(ISkin::class)?.getDelegate(this)?.let {
            return it
        }
        return super.getDelegate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle())
        val layoutId = getLayoutId()
        // With the default null layout id, no content view is set here and mStatusLayout stays
        // null, so pageState then does nothing.
        layoutId?.let {
            mStatusLayout = MultipleStatusView(this)
            with(View.inflate(this, it, null)) {
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                mStatusLayout?.addView(this)
            }
            mStatusLayout?.let { setContentView(it) }
            // A retry reruns only initData, not initView.
            mStatusLayout?.setOnRetryClickListener { initData() }
        }
        initView()
        initData()
    }

    /**
     * 绑定页面状态
     */
    fun pageState(state: Int?) {
        state?.let { mStatusLayout?.let { mult -> bindStatus(mult, it) } }
    }

    /**
     * 绑定页面状态
     */
    fun bindStatus(multipleStatusView: MultipleStatusView, state: Int?) {
        // Codes outside these cases leave the current view as it is; for example -3 shows loading,
        // and both 0 and 1 show content.
        when (state) {
            -3 -> multipleStatusView.showLoading()
            -2 -> multipleStatusView.showEmpty()
            -1 -> multipleStatusView.showError()
            0, 1 -> multipleStatusView.showContent()
            -4 -> multipleStatusView.showNoNetwork()
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int? {
        return null
    }
}
