/*
 * Base activity for ViewBinding screens that carry the shared toolbar layout. It hands the
 * superclass the context returned by LocaleRegionUtil.attach. It splits initView into
 * click-listener and observer hooks for subclasses and inflates a menu only when menuId is set.
 * The toolbar is set up only when a subclass calls initToolbar, usually from initView.
 */
package app.base.ui

import android.content.Context
import android.view.Menu
import androidx.viewbinding.ViewBinding
import app.common.LocaleRegionUtil
import com.garvefen.base.R
import com.garvefen.base.ui.base.vb.BaseVBActivity
import com.jalmezo.base.databinding.LayoutToolbarBinding
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

/**
 * Toolbar
 * 使用步骤：
 *   1. xml文件中使用layout_toolbar
 *   2. 在initView()中调用[initToolbar]
 **/
// BaseVBActivity (Java) already holds the view cache, so the synthetic plugin must not add a second one.
@ContainerOptions(CacheImplementation.NO_CACHE)
abstract class BaseToolbarActivity<VB : ViewBinding> : BaseVBActivity<VB>() {

    override fun attachBaseContext(newBase: Context?) {
        // The superclass stores the context returned by LocaleRegionUtil.attach rather than the
        // raw one, so every subclass resolves resources through it.
        super.attachBaseContext(LocaleRegionUtil.attach(newBase!!))
    }

    /**
     * Listeners are wired before observers; a subclass that overrides initView without calling
     * super loses both hooks.
     */
    override fun initView() {
        initClickListener()
        initObserver()
    }

    override fun initData() {}

    open fun initClickListener() {}

    open fun initObserver() {}

    open val menuId: Int?
        get() = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuId?.let { menuIdNonNull ->
            menuInflater.inflate(menuIdNonNull, menu)
        }
        // Returning true keeps the options menu enabled even when menuId is null and nothing was
        // inflated.
        return true
    }

    /**
     * @param binding LayoutToolbarBinding
     * @param title toolbar的标题
     * @param navigationIcon 导航图标
     */
    open fun initToolbar(binding: LayoutToolbarBinding, title: String, navigationIcon: Int = R.drawable.ic_black_left_arrow) {
        setStateBarColor(getColor(R.color.white))
        binding.toolbar.setNavigationIcon(navigationIcon)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The action bar's own title is hidden, so only toolbarTitleTv shows the title text.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarTitleTv.text = title
    }
}
