/*
 * Click listener for a UserFragment that opens the profile screen through the deep-link route, but
 * only when the fragment's type is "type_mine".
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmezo.sport.ui.user.UserFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserFragmentClickListener implements View.OnClickListener {

    public final UserFragment fragment ;

    public UserFragmentClickListener(UserFragment fragment){
        this.fragment = fragment ;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // areEqual returns false for a null type, so clicks on a fragment without a type do
        // nothing.
        if (Intrinsics.areEqual(fragment.getType(), "type_mine")) {
            // The deep-link page is asked to open the profile path given in the open_fragment
            // extra.
            ARouter.getInstance().build("/base/deep_link").withString("open_fragment", "/login/profile").navigation();
        }
    }
}
