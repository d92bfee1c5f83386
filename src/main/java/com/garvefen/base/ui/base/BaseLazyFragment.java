/*
 * Works out when a fragment truly becomes shown or hidden to the user, and reports this to
 * subclasses through onFragmentFirstVisible, onFragmentResume and onFragmentPause. It combines the
 * hidden flag, the user-visible hint, resume and pause, and the parent's state. onActivityCreated,
 * onHiddenChanged, onPause, onResume and setUserVisibleHint all call dispatchUserVisibleHint,
 * which ignores a repeat of the current state. That method also pushes the new state to child
 * BaseLazyFragments: children are hidden at once, but shown on a later main-thread post. The
 * fragment also keeps a per-instance cache that maps ids to views.
 */
package com.garvefen.base.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseLazyFragment extends BaseFragment {

    public static final Companion Companion = new Companion();
    /**
     * One main-looper handler is shared by every instance; it posts the delayed showing of
     * children and can be replaced through the Companion setter.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Stays true until the first shown dispatch; onDestroyView resets it, so a recreated view gets
     * onFragmentFirstVisible again.
     */
    private boolean mIsFirstVisible = true;
    private boolean isViewCreated;
    /**
     * Holds the last state dispatched; a dispatch that equals it returns early, so callbacks never
     * repeat.
     */
    private boolean isSupportVisible;

    public static final class Companion {
        private Companion() {
        }

        public final Handler getMHandler() {
            return mHandler;
        }

        public final void setMHandler(Handler handler) {
            mHandler = handler;
        }
    }

    public BaseLazyFragment() {
        super();
        _$_findViewCache = new LinkedHashMap();
    }

    public void onFragmentFirstVisible() {
    }

    public final void onFragmentFirstResume(boolean firstResume) {
    }

    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }

    private final void dispatchUserVisibleHint(boolean visible) {
        // A child cannot become shown while its BaseLazyFragment parent is recorded as hidden; the
        // parent later pushes the state down to it.
        if (visible && isParentInvisible()) {
            return;
        }
        boolean wasVisible = isSupportVisible;
        if (wasVisible == visible) {
            return;
        }
        isSupportVisible = visible;
        if (!visible) {
            dispatchChildVisibleState(false);
            onFragmentPause();
        } else {
            // When the fragment is not added, this returns with isSupportVisible already set true,
            // and no shown callbacks run.
            if (!isAdded()) {
                return;
            }
            // For example, the first show calls onFragmentFirstVisible and then
            // onFragmentFirstResume(true); a show after a pause calls only
            // onFragmentFirstResume(false); both then call onFragmentResume.
            if (mIsFirstVisible) {
                onFragmentFirstVisible();
                onFragmentFirstResume(true);
                mIsFirstVisible = false;
            } else {
                onFragmentFirstResume(false);
            }
            onFragmentResume();
            // Children are shown only after this fragment's own resume callbacks have finished.
            enqueueDispatchVisible();
        }
    }

    public final boolean hasFirstVisible() {
        return !mIsFirstVisible;
    }

    private final void enqueueDispatchVisible() {
        mHandler.post(() -> {
            dispatchChildVisibleState(true);
        });
    }

    private final void dispatchChildVisibleState(boolean visible) {
        if (!isAdded()) return;
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> list = childFragmentManager.getFragments();
        if (!list.isEmpty()) {
            for (Fragment fragment : list) {
                // Only children that are added, not hidden and have the hint set are told; each
                // one checks its own isSupportVisible, so repeats are dropped.
                if ((fragment instanceof BaseLazyFragment) && fragment.isAdded() && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                    ((BaseLazyFragment) fragment).dispatchUserVisibleHint(visible);
                }
            }
        }
    }

    private final boolean isParentInvisible() {
        // Only a BaseLazyFragment parent counts; with a plain Fragment parent, or no parent, this
        // is false.
        return (getParentFragment() instanceof BaseLazyFragment) && !((BaseLazyFragment) getParentFragment()).isSupportVisible;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // The next view counts as a first show again, and cached views from the destroyed view are
        // dropped.
        mIsFirstVisible = true;
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isSupportVisible && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first show is left to onActivityCreated; this only restores a fragment that was
        // paused, is not hidden and has the hint set.
        if (!mIsFirstVisible && !isHidden() && !isSupportVisible && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onActivityCreated, the hint is only stored; onActivityCreated reads it later.
        if (isViewCreated) {
            if (isVisibleToUser && !isSupportVisible) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && isSupportVisible) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    public Map<Integer, View> _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A cache miss searches the current root view and caches only non-null results, so a
        // missing view returns null and is looked up again on the next call.
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            View view1 = getView();
            if (view1 != null && (view = view1.findViewById(id)) != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
