/*
 * Toggles following of the shown user by calling removeFollowing or addFollowing on the fragment's
 * view model, depending on isFollower.
 */
package app.inject.screens

import android.view.View
import com.jalmezo.sport.ui.user.UserFragment

class FollowClickListener(
    private val fragment: UserFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isFollower) {
            // userId!! throws if the fragment has no user id.
            fragment.viewModel.removeFollowing(fragment.userId!!)
        } else {
            fragment.viewModel.addFollowing(fragment.userId!!)
        }
    }
}
