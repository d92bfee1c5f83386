package com.garvefen.base.ui

/**
 * Hooks BaseActivity runs in onCreate: the layout to wrap (null for none), then initView and
 * initData.
 */
interface IActivity {

    fun initView()

    fun initData()

    fun getLayoutId(): Int?
}
