/*
 * Shows a cover image for one banner item before or instead of its video. On the IO dispatcher it
 * picks the cover. For type 0 that is the url itself. For type 1 it is the video's first sync
 * frame, falling back to the url and switching the bean to type 0 if the frame can't be read. Back
 * on the main thread, Glide loads that cover into the image view. If the attached player is
 * already ready and set to play, the video view is shown and the image hidden.
 */
package com.jalmezo.sport.ui.main.dumbbell.workout

import android.media.MediaMetadataRetriever
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.bumptech.glide.Glide
import com.jalmezo.sport.databinding.SportLayoutDumbbellWorkoutBannerBinding
import app.sport.dumbbell.workout.DumbbellBannerAdapter
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initPlayer(
    bean: DumbbellBannerAdapter.BannerBean,
    binding: SportLayoutDumbbellWorkoutBannerBinding
) {

    // type 0 shows the url as an image, type 1 takes the first frame of the video
    val coverImage = withContext(Dispatchers.IO) {
        when {
            bean.type == 0 -> {
                bean.url
            }
            bean.type == 1 -> {
                var bitmap: Any? = null
                val retriever = MediaMetadataRetriever()
                try {
                    // Urls starting with http use the overload that takes request headers, here an
                    // empty map; anything else is read as a local path.
                    if (bean.url.startsWith("http")) {
                        retriever.setDataSource(bean.url, HashMap<String, String>())
                    } else {
                        retriever.setDataSource(bean.url)
                    }
                    // getFrameAtTime takes microseconds, so 0 with OPTION_CLOSEST_SYNC gives the
                    // sync frame nearest the start.
                    val time = 0 * 1000L
                    bitmap = retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                } catch (ex: Exception) {
                    // On any failure the bean becomes type 0, so later calls treat it as an image
                    // and skip the retriever. The url itself becomes the cover.
                    ex.printStackTrace()
                    bean.type = 0
                    bitmap = bean.url
                } finally {
                    // Runs on both paths, so the retriever is freed even when reading fails.
                    retriever.release()
                }
                bitmap
            }
            else -> {
                // Any other type gets a null cover.
                null
            }
        }
    }
    withContext(Dispatchers.Main){
        val requestBuilder = Glide
            .with(binding.dumbbellIv)
            .load(coverImage)
        requestBuilder.into(binding.dumbbellIv)

        // The video view replaces the image only if playWhenReady is set and the player has
        // already reached the ready state.
        val player = binding.dumbbellPlayerView.player
        // playback state 3: ready
        if (player?.playWhenReady == true && player.playbackState == 3) {
            binding.dumbbellPlayerView.visible()
            binding.dumbbellIv.gone()
        }
    }
}
