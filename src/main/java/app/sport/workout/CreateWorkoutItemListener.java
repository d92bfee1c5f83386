/*
 * Row click handler for CreateWorkoutActivity's option list. It opens a
 * CreateWorkoutDialogFragment for the tapped OptionTypeBean, passed in the arguments Bundle under
 * "OPTION". A Callbacks object is filled by a builder lambda, attached to the fragment, and the
 * dialog is shown with tag "workout_dialog". Confirming sends the edited option back to
 * refreshOptions, while dismissing does nothing.
 */
package app.sport.workout;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.data.api.request.OptionTypeBean;
import com.jalmezo.sport.ui.workout.CreateWorkoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jalmezo.sport.ui.workout.CreateWorkoutDialogFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class CreateWorkoutItemListener implements OnItemClickListener {

    public final CreateWorkoutActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CreateWorkoutActivity createWorkoutActivity = this.activity;
        int initialIndex = CreateWorkoutActivity.initialIndex;
        Intrinsics.checkNotNullParameter(createWorkoutActivity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // position indexes the adapter's data directly; the cast assumes every item is an
        // OptionTypeBean.
        OptionTypeBean optionTypeBean = (OptionTypeBean) createWorkoutActivity.adapter.getData().get(position);
        CreateWorkoutDialogFragment createWorkoutDialogFragment = new CreateWorkoutDialogFragment();
        Bundle bundle = new Bundle();
        // Stored as a Parcelable argument, so the option is restored when the fragment is rebuilt
        // from its arguments.
        bundle.putParcelable("OPTION", optionTypeBean);
        createWorkoutDialogFragment.setArguments(bundle);
        Function1<CreateWorkoutDialogFragment.Callbacks, Unit> listenerBuilder = builder -> {
            // A no-op, so cancelling the dialog leaves the activity's options as they were.
            builder.onDismiss = () -> Unit.INSTANCE;
            builder.onConfirm = option -> {
                // CreateWorkoutConfirmListener invokes this with the option it read and stamped
                // with the workout type.
                createWorkoutActivity.refreshOptions(option);
                return Unit.INSTANCE;
            };
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(listenerBuilder, "listenerBuilder");
        // Callbacks is an inner class, so it must be created through the fragment instance.
        CreateWorkoutDialogFragment.Callbacks callbacks = createWorkoutDialogFragment.new Callbacks();
        listenerBuilder.invoke(callbacks);
        // Attached before show so the dialog's buttons find callbacks in place.
        createWorkoutDialogFragment.callbacks = callbacks;
        createWorkoutDialogFragment.show(createWorkoutActivity.getSupportFragmentManager(), "workout_dialog");
    }

    public CreateWorkoutItemListener(CreateWorkoutActivity createWorkoutActivity) {
        this.activity = createWorkoutActivity;
    }
}
