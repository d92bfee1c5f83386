/*
 * Builds an action, callable as a plain function, that sends the user to this app's system details
 * settings screen and rechecks permissions when they come back. It waits until the activity is
 * resumed, builds the settings intent, and starts it through a PermissionUtil.PermissionFragment
 * so the result is delivered to a callback. That callback reads PermissionUtil.permissionMessages
 * to name each permission that is still missing.
 */
package com.jalmezo.base.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.garvefen.base.ext.toast
import com.jalmezo.base.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Opens the app's settings page and, on return, shows a toast for each permission still denied.
internal class PermissionRequestAction(
    private val c: FragmentActivity,
    private val req: Array<out String>
) : () -> Unit {
    override fun invoke() {
        // launchWhenResumed holds the block until the activity is resumed, so the fragment's
        // commitNow in its constructor does not run while the activity is stopped.
        c.lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", c.packageName, null)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Constructing the fragment attaches it at once, and its callback runs only when
                // onActivityResult receives REQUEST_CODE.
                PermissionUtil.PermissionFragment(c) {
                    req.forEach {
                        if (ContextCompat.checkSelfPermission(c, it)
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            // A permission missing from permissionMessages passes null as the
                            // string's format argument.
                            toast(
                                c.getString(
                                    R.string.permission_has_denied,
                                    PermissionUtil.permissionMessages[it]
                                )
                            )
                        }
                    }
                }.startActivityForResult(intent, PermissionUtil.REQUEST_CODE)
            }
        }
    }
}
