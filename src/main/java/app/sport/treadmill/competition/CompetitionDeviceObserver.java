/*
 * One shared observer watches an integer countdown. When the value reaches zero or below, it
 * passes two things to ToolsKt.isTrue: whether a device is connected, and
 * TreadmillCompetitionFragment.startTreadmill.
 */
package app.sport.treadmill.competition;

import androidx.lifecycle.Observer;

import com.garvefen.mobi.device.tools.ToolsKt;
import com.garvefen.mobi.sportstatemachine.SportStateMachineToolKt;
import com.jalmezo.sport.ui.main.treadmill.competition.TreadmillCompetitionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionDeviceObserver implements Observer {
    /**
     * The class holds no per-use state, so this single instance can be registered on any number of
     * sources.
     */
    public static final CompetitionDeviceObserver INSTANCE = new CompetitionDeviceObserver();

    @Override
    public final void onChanged(Object obj) {
        int i = TreadmillCompetitionFragment.DEFAULT_VALUE2;
        Integer num = (Integer) obj;
        // A null emission fails this non-null check before the comparison is reached.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        if (num.intValue() <= 0) {
            ToolsKt.isTrue(SportStateMachineToolKt.hasDeviceConnect(), TreadmillCompetitionFragment.startTreadmill);
        }
    }
}
