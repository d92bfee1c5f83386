/*
 * Handles the Boolean outcome of a permission request as an RxJava Consumer. A grant runs
 * onGranted. A refusal opens a dialog leading to the system app settings when shouldShowRationale
 * is set, and otherwise shows a toast. Both name the permissions by their readable messages.
 */
package app.common

import androidx.fragment.app.FragmentActivity
import com.garvefen.base.ext.toast
import com.garvefen.base.ui.dialog.DialogHelper
import com.garvefen.base.util.LOG
import com.jalmezo.base.R
import com.jalmezo.base.util.PermissionRequestAction
import com.jalmezo.base.util.PermissionUtil
import io.reactivex.rxjava3.functions.Consumer

class PermissionResultConsumer(
        val permissions: Array<String>,
        val onGranted: () -> Unit,
        val shouldShowRationale: Boolean,
        val activity: FragmentActivity,
): Consumer<Any> {
    override fun accept(t: Any?) {
        val isGranted = t as Boolean
        LOG.I("123", "request permission req=${permissions.toList()}  onResult=$isGranted")
        // Only permissions with an entry in permissionMessages are named, and toSet drops repeats,
        // so two permissions that share one message appear once, joined with 、.
        val denied = permissions.filter { PermissionUtil.permissionMessages[it] != null }.map { PermissionUtil.permissionMessages[it] }.toSet()
                .joinToString("、")
        if (isGranted) {
            onGranted()
        } else if (shouldShowRationale) {
            DialogHelper.showOpenAppSettingDialog(
                    activity,
                    activity.getString(R.string.permission_on_in_system_settings, denied),
                    PermissionRequestAction(activity, permissions)
            )
        } else { // 授权失败
            activity.getString(R.string.permission_has_denied, denied).toast()
        }
    }
}
