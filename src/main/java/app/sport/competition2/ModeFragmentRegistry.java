/*
 * Holds a static lookup table from a sport mode plus a device code to a ValueProvider instance.
 * Each key is the SportMode enum name followed by the device number, so any lookup must build the
 * same string. Device codes 0 to 3 are written as literals, while the dumbbell entries use
 * DeviceType.DUMBBELL.getValue(). The table is filled once in the static initializer and is a
 * plain public HashMap, so it is shared and can be changed by any caller.
 */
package app.sport.competition2;

import com.garvefen.base.data.SportMode;
import com.garvefen.database.db.DeviceType;

import app.bike.competition.inject.BikeCompetitionViewIdProvider;
import app.bike.ease.inject.BikeEaseViewIdProvider;
import app.bike.smart.inject.BikeSmartViewIdProvider;
import app.bike.workout.inject.BikeWorkoutViewIdProvider;
import app.sport.dumbbell.ease.EaseFragmentIdProvider;
import app.sport.dumbbell.workout.DumbbellWorkoutViewIdProvider;
import app.sport.elliptical.competition.EllipticalCompetitionViewIdProvider;
import app.sport.elliptical.ease.EllipticalEaseViewIdProvider;
import app.sport.elliptical.smart.EllipticalSmartViewIdProvider;
import app.sport.elliptical.workout.di.EllipticalWorkoutFragmentIdSource;
import app.sport.rowing.competition.di.RowingCompetitionFragmentIdSource;
import app.sport.rowing.ease.di.RowingEaseFragmentIdSource;
import app.sport.treadmill.competition.TreadmillCompetitionViewIdProvider;
import treadmill.workout.WorkoutFragmentIdProvider;
import sport.rowing.workout.RowingWorkoutViewIdProvider;

import java.util.HashMap;

public final class ModeFragmentRegistry {
    public static final ModeFragmentRegistry INSTANCE = new ModeFragmentRegistry();
    
    /**
     * Example: the bike workout provider sits under "WORKOUT1". A combination with no entry, such
     * as SMART with rowing code 0 or SMART with treadmill code 3, returns null from get.
     */
    public static final HashMap<String, ValueProvider> modeFragments = new HashMap<>();

    static {
        // 划船器 (ROWING_MACHINE)
        modeFragments.put(SportMode.EASE.name() + "0", new RowingEaseFragmentIdSource());
        modeFragments.put(SportMode.WORKOUT.name() + "0", new RowingWorkoutViewIdProvider());
        modeFragments.put(SportMode.COMPETITION.name() + "0", new RowingCompetitionFragmentIdSource());

        // 单车 (BIKE)
        modeFragments.put(SportMode.EASE.name() + "1", new BikeEaseViewIdProvider());
        modeFragments.put(SportMode.SMART.name() + "1", new BikeSmartViewIdProvider());
        modeFragments.put(SportMode.WORKOUT.name() + "1", new BikeWorkoutViewIdProvider());
        modeFragments.put(SportMode.COMPETITION.name() + "1", new BikeCompetitionViewIdProvider());

        // 椭圆机 (ELLIPTICAL_MACHINE)
        modeFragments.put(SportMode.EASE.name() + "2", new EllipticalEaseViewIdProvider());
        modeFragments.put(SportMode.SMART.name() + "2", new EllipticalSmartViewIdProvider());
        modeFragments.put(SportMode.WORKOUT.name() + "2", new EllipticalWorkoutFragmentIdSource());
        modeFragments.put(SportMode.COMPETITION.name() + "2", new EllipticalCompetitionViewIdProvider());

        // 跑步机 (TREADMILL)
        modeFragments.put(SportMode.EASE.name() + "3", new app.sport.treadmill.ease.EaseFragmentIdProvider());
        modeFragments.put(SportMode.WORKOUT.name() + "3", new WorkoutFragmentIdProvider());
        modeFragments.put(SportMode.COMPETITION.name() + "3", new TreadmillCompetitionViewIdProvider());
    
        // 哑铃 (DUMBBELL)
        modeFragments.put(SportMode.EASE.name() + DeviceType.DUMBBELL.getValue(), new EaseFragmentIdProvider());
        modeFragments.put(SportMode.WORKOUT.name() + DeviceType.DUMBBELL.getValue(), new DumbbellWorkoutViewIdProvider());
    }
}
