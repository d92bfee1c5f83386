/*
 * Declares a single injection hook that receives a BuddyFragment to populate.
 */
package app.sport.competition;

import com.jalmezo.sport.ui.competition.BuddyFragment;

public interface BuddyFragmentInjector {
    void injectBuddyFragment(BuddyFragment buddyFragment);
}
