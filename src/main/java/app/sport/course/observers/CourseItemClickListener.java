/*
 * Item click handler for the course list that opens the details route for the tapped episode. It
 * reads the episode at the clicked position from the fragment's course adapter. That episode's id
 * is sent as COURSE_ID to the ARouter route /course/detail.
 */
package app.sport.course.observers;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.data.api.response.EpisodesBean;
import com.jalmezo.sport.ui.course.CourseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CourseItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final CourseFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseFragment courseFragment = fragment;
        int defaultValue = CourseFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(courseFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the fragment's courseAdapter rather than the adapter argument, so position must
        // index into that adapter's data; for example, position 2 reads the third episode. The
        // cast requires every item to be an EpisodesBean.
        ARouter.getInstance().build("/course/detail").withInt("COURSE_ID", ((EpisodesBean) courseFragment.courseAdapter.getData().get(position)).getEpisode_id()).navigation();
    }

    public CourseItemClickListener(CourseFragment courseFragment) {
        this.fragment = courseFragment;
    }
}
