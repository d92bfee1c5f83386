/*
 * Serves the InviteMemberDialog's pages to its ViewPager2 with the dialog as fragment host. Both
 * the page count and the pages come from the dialog's pageFragments.
 */
package app.sport.competition;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ShadowPlayerPagerAdapter extends FragmentStateAdapter {
    public final InviteMemberDialog host;

    public ShadowPlayerPagerAdapter(InviteMemberDialog inviteMemberDialog) {
        super(inviteMemberDialog);
        this.host = inviteMemberDialog;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance at that index instead of creating a new one.
        return this.host.pageFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.host.pageFragments.size();
    }
}
