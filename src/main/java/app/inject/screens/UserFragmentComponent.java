/*
 * Component interface with a single method that injects dependencies into a UserFragment.
 */
package app.inject.screens;

import com.jalmezo.sport.ui.user.UserFragment;

public interface UserFragmentComponent {
    void injectUserFragment(UserFragment p0);
}
