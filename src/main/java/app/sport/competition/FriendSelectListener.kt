/*
 * Handles taps in the friends list. An entry whose duration is 0 is rejected with a toast. Any
 * other entry is returned to the caller with RESULT_OK, and the activity then finishes.
 */
package app.sport.competition

import android.app.Activity
import android.view.View

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garvefen.base.ext.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.FollowingItem
import com.jalmezo.sport.ui.competition.FriendsListActivity

class FriendSelectListener(val activity: FriendsListActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = activity.adapter.data[position] as FollowingItem
        if (item.duration == 0) {
            activity.getString(R.string.please_select_friend).toast()
            return
        }
        // The tapped item is put on the activity's own intent as "follow_item", and that intent is
        // passed back as the result.
        activity.setResult(Activity.RESULT_OK, activity.intent.putExtra("follow_item", item))
        activity.finish()
    }
}
