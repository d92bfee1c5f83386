/*
 * Handles a playback failure by logging it, deleting the local media behind the given Uri when
 * there is one, then showing a fixed toast and printing the stack trace. The fragment supplies the
 * Context for the content resolver, so it must still be attached when the error arrives.
 */
package app.galnenia.ui

import android.net.Uri
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.jalmezo.sport.ui.galnenia.GalneNiaLiveActionFragment
import java.io.File

class GalneNiaVideoErrorListener(private val uri: Uri?, private val fragment: GalneNiaLiveActionFragment) : Player.EventListener{
    override fun onPlayerError(error: ExoPlaybackException) {
        LOG.E("123", "player error ${error.message}")
        uri?.let<Uri, Unit> {
            val context = fragment.requireContext()
            if(uri.toString().startsWith("content://")) {
                context.contentResolver.delete(uri,null,null)
            } else {
                // Any other Uri is resolved to a file path. A null or file scheme uses the path
                // directly, and a content scheme reads the _data column of the first row.
                val path = when(uri.scheme) {
                    null -> uri.path
                    "file" -> uri.path
                    "content" -> {
                        val projection = arrayOf("_data")
                        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                            val columnIndex = cursor.getColumnIndex("_data")
                            if (cursor.moveToFirst() && columnIndex > -1) {
                                cursor.getString(columnIndex)
                            } else {
                                null
                            }
                        }
                    }
                    else -> null
                }
                // Deletion happens only when a path was found and it names an existing regular
                // file, so directories are left alone.
                if(null != path) {
                    val file = File(path)
                    if(file.exists()) {
                        if(file.isFile) {
                            file.delete()
                        }
                    }
                }
            }
        }
        "视频缓存已被清除，请重新下载".toast()
        error.printStackTrace()
    }
}
