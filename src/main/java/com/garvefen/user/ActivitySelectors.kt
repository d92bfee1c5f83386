/*
 * Shows a dialog listing items through Anko's AndroidAlertBuilder and passes the dialog and the
 * tapped index to onClick; the Fragment version forwards to its activity, which throws if the
 * fragment is not attached.
 */
package com.garvefen.user

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import org.jetbrains.anko.AndroidAlertBuilder

inline fun Fragment.selector(
    title: CharSequence? = null,
    items: List<CharSequence>,
    noinline onClick: (DialogInterface, Int) -> Unit
) = requireActivity().selector(title, items, onClick)

fun Context.selector(
    title: CharSequence? = null,
    items: List<CharSequence>,
    onClick: (DialogInterface, Int) -> Unit
) {
    val builder = AndroidAlertBuilder(this)
    builder.apply {
        // The title is set only when it is non-null.
        title?.let { setTitle(title) }
        items(items, onClick)
    }
    builder.show()
}
