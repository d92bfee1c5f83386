/*
 * Shows a bottom-anchored invite dialog with two tabbed pages in a ViewPager2. The first is a
 * ShadowPlayerFragment built from mode, groupId, position and userIdList; the second is a
 * BuddyFragment given groupId. A caller sets these fields before the view is created, because
 * onViewCreated copies them into new fragments. ShadowPlayerPagerAdapter reads the pages from
 * pageFragments, a TabLayoutMediator links tabs to pager, and TabStyleListener restyles tabs
 * through updateTabStyle.
 */
package app.sport.competition;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.base.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.competition.BuddyFragment;
import com.jalmezo.sport.ui.competition.ShadowPlayerFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.marker.AppUtils;

public final class InviteMemberDialog extends DialogFragment implements View.OnClickListener {
    public static final int defaultMode = 0;
    public int mode;
    public int position;

    public final List<Fragment> pageFragments = new ArrayList<>();
    public final List<String> tabTitles = new ArrayList<>();

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public String groupId = "";
    public List<Integer> userIdList = new ArrayList<>();

    /**
     * Finds tabText in the tab's custom view and styles it: selected tabs get 20 sp black text,
     * unselected tabs 14 sp black_03 text. If no such text view is found, nothing changes. Throws
     * NullPointerException if the dialog is null.
     */
    public static final void updateTabStyle(InviteMemberDialog dialog, TabLayout.Tab tab, boolean selected) {
        TextView textView;
        View view;
        Objects.requireNonNull(dialog);
        if (tab == null || (view = tab.getCustomView()) == null) {
            textView = null;
        } else {
            textView = (TextView) view.findViewById(R.id.tabText);
        }
        if (selected) {
            if (textView != null) {
                textView.setTextSize(20.0f);
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(dialog.requireContext(), R.color.black));
                return;
            }
            return;
        }
        if (textView != null) {
            textView.setTextSize(14.0f);
        }
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(dialog.requireContext(), R.color.black_03));
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // Both lookups throw NullPointerException if the fragment has no dialog or window at this
        // point.
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // Docks the window at the bottom (80 is Gravity.BOTTOM) on a transparent background. The
        // window is full width (-1, MATCH_PARENT) and 540 dp tall, converted to pixels.
        window.setGravity(80);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(-1, ScreenUtils.dip2px(540.0f));
    }

    @Override
    public void onClick(View view) {
        boolean isClose = false;
        Integer num;
        int intValue;
        if (view == null) {
            num = null;
        } else {
            num = Integer.valueOf(view.getId());
        }
        // Only a click on tv_close dismisses; a null view or any other id is ignored.
        if (num == null) {
            isClose = false;
        } else {
            intValue = num.intValue();
            if (intValue == R.id.tv_close) {
                isClose = true;
            }
        }
        if (isClose) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.sport_invite_member_dialog, (ViewGroup) null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Clearing first stops a recreated view from appending a second copy of each title and
        // page. Titles and pages share indices, so the shadow-player page is index 0 and the buddy
        // page is index 1.
        this.tabTitles.clear();
        this.pageFragments.clear();
        this.tabTitles.addAll(AppUtils.toList(getResources().getStringArray(R.array.sport_invite_dialog)));
        List<Fragment> list = this.pageFragments;
        ShadowPlayerFragment shadowPlayerFragment = new ShadowPlayerFragment();
        shadowPlayerFragment.roomType = this.mode;
        shadowPlayerFragment.groupId = this.groupId;
        // The position field goes into currentUserId, and userIdList is handed over as the same
        // list object, so both references see the same contents.
        shadowPlayerFragment.currentUserId = this.position;
        List<Integer> idList = this.userIdList;
        shadowPlayerFragment.invitedIds = idList;
        list.add(shadowPlayerFragment);
        BuddyFragment buddyFragment = new BuddyFragment();
        buddyFragment.setGroupId(this.groupId);
        list.add(buddyFragment);
        ((ViewPager2) _$_findCachedViewById(R.id.viewpager2)).setSaveEnabled(false);
        ((ViewPager2) _$_findCachedViewById(R.id.viewpager2)).setAdapter(new ShadowPlayerPagerAdapter(this));
        TabLayout tabLayout = (TabLayout) _$_findCachedViewById(R.id.tabLayout);
        TabStyleListener tabStyleListener = new TabStyleListener(this);
        // Registered before the mediator attaches, so the listener is already in place when
        // attach() creates the tabs.
        tabLayout.addOnTabSelectedListener(tabStyleListener);
        ((ViewPager2) _$_findCachedViewById(R.id.viewpager2)).setOffscreenPageLimit(1);
        // The mediator keeps the selected tab and the pager's page in step, and hands each new tab
        // to TabConfigurator.
        new TabLayoutMediator((TabLayout) _$_findCachedViewById(R.id.tabLayout), (ViewPager2) _$_findCachedViewById(R.id.viewpager2), new TabConfigurator(this)).attach();
        ((TextView) _$_findCachedViewById(R.id.tv_close)).setOnClickListener(this);
    }

    /**
     * Works the same way as CompetitionDialog's lookup: a cached hit, or else a search under
     * getView() that is cached only when found, with null before the view exists.
     */
    public View _$_findCachedViewById(int id) {
        Object obj;
        Map<Integer, View> map = this.viewCache;
        Object cached = map.get(Integer.valueOf(id));
        if (cached != null) {
            obj = cached;
        } else {
            View view = getView();
            if (view == null) {
                obj = null;
            } else {
                View found = view.findViewById(id);
                if (found == null) {
                    obj = null;
                } else {
                    map.put(Integer.valueOf(id), found);
                    obj = found;
                }
            }
        }
        return (View) obj;
    }
}
