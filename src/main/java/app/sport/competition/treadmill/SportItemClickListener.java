package app.sport.competition.treadmill;

import android.view.View;

import com.jalmezo.sport.data.api.response.SportDataModelEnum;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click to the adapter's onItemSelected callback with the enum bound at construction.
 */
public final class SportItemClickListener implements View.OnClickListener {
    public final SportDataAdapter panel;
    public final SportDataModelEnum sportData;

    @Override
    public final void onClick(View view) {
        SportDataAdapter panel = this.panel;
        SportDataModelEnum sportData = this.sportData;
        Intrinsics.checkNotNullParameter(panel, "this$0");
        Intrinsics.checkNotNullParameter(sportData, "$sportDataModelEnum");
        Function1 function1 = panel.onItemSelected;
        // onItemSelected must be set before any click. Otherwise this path ends in a throw.
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemSelected");
            throw null;
        }
        function1.invoke(sportData);
    }

    public SportItemClickListener(SportDataAdapter panel, SportDataModelEnum sportDataModelEnum) {
        this.panel = panel;
        this.sportData = sportDataModelEnum;
    }
}
