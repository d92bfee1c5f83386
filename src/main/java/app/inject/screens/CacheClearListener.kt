/*
 * On click, runs the settings screen's visitFiles on the app's internal cache directory and, when
 * external storage is mounted, on its external cache directory as well, then shows a toast.
 */
package app.inject.screens

import android.os.Environment
import android.view.View
import com.garvefen.base.ext.toast
import com.jalmezo.sport.ui.user.SettingActivity

class CacheClearListener(
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.visitFiles(activity.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            activity.visitFiles(activity.externalCacheDir)
        }
        // The toast is shown whatever visitFiles did.
        toast("Cleared successfully")
    }
}
