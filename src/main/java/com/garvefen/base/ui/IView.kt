package com.garvefen.base.ui

/**
 * Loading and error feedback a screen gives while it waits for data.
 */
interface IView {

    fun showLoading()

    fun showError()

    fun hideLoading()
}
