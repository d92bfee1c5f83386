/*
 * Fills the user fragment's profile header from a user profile resource. It sets the avatar, id,
 * joined days, following and follower counts and the name, then updates the follow state. For the
 * type_mine profile it also stores the nickname and avatar in preferences.
 */
package app.inject.screens

import androidx.lifecycle.Observer
import com.garvefen.base.ext.loadImageUrl
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.data.api.response.UserProfile
import com.jalmezo.sport.ui.user.UserFragment

class UserInfoObserver(
    private val fragment: UserFragment
) : Observer<Resource<UserProfile>> {

    override fun onChanged(resource: Resource<UserProfile>) {
        // Only status ordinal 0 is handled; other statuses, and ordinal 0 with null data, change
        // nothing.
        when (resource.status.ordinal) {
            0 -> {
                resource.data?.let {
                    // The profile is cached in preferences only when the fragment shows its own
                    // user, so viewing another user leaves the stored values alone.
                    if (fragment.type == "type_mine") {
                        getPreference().nickname = it.nickname
                        getPreference().avatar = it.avatar
                    }
                    fragment.mBinding.ivAvatar.loadImageUrl(it.avatar, false)
                    fragment.mBinding.tvId.text = "ID：${it.mobi_id}"
                    fragment.mBinding.tvSportDay.text = "${it.joined_days}"
                    fragment.mBinding.tvSportFollowing.text = "${it.followings_count}"
                    fragment.mBinding.tvSportFollower.text = "${it.followers_count}"
                    fragment.mBinding.tvName.text = it.nickname
                    // The follow state is applied through UserFragment's static helper, using the
                    // server's is_following flag.
                    UserFragment.updateFollowState(fragment, it.is_following)
                }
            }
        }
    }
}
