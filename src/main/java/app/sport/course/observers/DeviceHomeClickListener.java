/*
 * Click handler on the video screen that opens the ARouter route /device/home.
 */
package app.sport.course.observers;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmezo.sport.ui.course.CourseVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceHomeClickListener implements View.OnClickListener {

    public final CourseVideoActivity activity;

    @Override
    public final void onClick(View view) {
        int index = CourseVideoActivity.initialIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The activity is passed as the navigation context, so the device home screen starts from
        // it.
        ARouter.getInstance().build("/device/home").navigation(activity);
    }

    public DeviceHomeClickListener(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }
}
