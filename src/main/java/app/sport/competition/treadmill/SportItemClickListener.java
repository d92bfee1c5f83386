package app.sport.competition.treadmill;

import android.view.View;

import com.jalmezo.sport.data.api.response.SportDataModelEnum;
import j.k.a.Function1;
import j.k.b.Intrinsics;

/**
 * Forwards a click to the adapter's onItemClick callback with the enum bound at construction.
 */
public final class SportItemClickListener implements View.OnClickListener {
    public final SportDataAdapter panel;
    public final SportDataModelEnum sportData;

    @Override
    public final void onClick(View view) {
        SportDataAdapter panel = this.panel;
        SportDataModelEnum sportData = this.sportData;
        Intrinsics.f(panel, "this$0");
        Intrinsics.f(sportData, "$sportDataModelEnum");
        Function1 function1 = panel.onItemClick;
        // onItemClick must be set before any click. Otherwise this path ends in a throw.
        if (function1 == null) {
            Intrinsics.o("onItemClick");
            throw null;
        }
        function1.invoke(sportData);
    }

    public SportItemClickListener(SportDataAdapter panel, SportDataModelEnum sportDataModelEnum) {
        this.panel = panel;
        this.sportData = sportDataModelEnum;
    }
}
