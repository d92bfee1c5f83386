package com.garvefen.base.ext

import android.view.View
import android.widget.TextView

/*
 * Kotlin forms of the visibility helpers whose Java forms are the statics in ViewExtendsKt and
 * TextViewExtendsKt; both forms share those bodies.
 */

fun View.visible() = ViewExtendsKt.visible(this)

fun View.invisible() = ViewExtendsKt.invisible(this)

fun View.gone() = ViewExtendsKt.gone(this)

/**
 * VISIBLE when true, INVISIBLE when false.
 */
fun View.setVisible(visible: Boolean) = ViewExtendsKt.setVisible(this, visible)

/**
 * GONE when true, VISIBLE when false.
 */
fun View.setGone(gone: Boolean) = ViewExtendsKt.setGone(this, gone)

fun TextView.setDrawableLeft(resId: Int?) = TextViewExtendsKt.setDrawableLeft(this, resId)

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("goneView")
fun gone(view: View) = view.gone()
