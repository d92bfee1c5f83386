package app.sport.rowing.ui.widget.avatar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an avatar URL into a round image, optionally inside a thin round frame of frameColor
 * (DiscussionAvatarView's overlapping avatars).
 */
object AvatarImageLoader {

    fun loadAvatar(context: Context, url: String, imageView: ImageView, showFrame: Boolean, frameColor: Int) {
        if (showFrame) {
            imageView.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(frameColor)
            }
            val frame = (imageView.resources.displayMetrics.density * 1.5f).toInt()
            imageView.setPadding(frame, frame, frame, frame)
        } else {
            imageView.background = null
        }
        Glide.with(context).load(url).circleCrop().into(imageView)
    }
}
