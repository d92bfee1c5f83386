package app.sport.competition;

import static org.junit.Assert.assertEquals;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.main.BaseCompetitionFragment;
import com.jalmezo.sport.ui.main.bike.competition.BikeCompetitionFragment;
import com.jalmezo.sport.ui.main.elliptical.competition.EllipticalCompetitionFragment;
import com.jalmezo.sport.ui.main.rowing.competition.RowingCompetitionFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The race filter of the competition tab: its entries are the room types, each named by the distance its race runs. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionFilterPopupTest {
    @Test
    public void eachRoomTypeIsLabelledWithTheDistanceItsRaceRuns() {
        // device types 0 rowing machine, 1 bike, 2 elliptical: each race's distance for its room type
        BaseCompetitionFragment[] races = {new RowingCompetitionFragment(), new BikeCompetitionFragment(), new EllipticalCompetitionFragment()};
        for (int device = 0; device < races.length; device++) {
            ExtKt.getPreference().setDeviceType(device);
            List<String> labels = new CompetitionFilterPopup(RuntimeEnvironment.getApplication(), "").distanceList;
            // "All", then the room types 1 to 3 at their own positions (the position is the type the list asks for)
            assertEquals(4, labels.size());
            for (int type = 1; type <= 3; type++) {
                races[device].roomType = type;
                assertEquals(labels.get(type), races[device].getDistance(), metres(labels.get(type)), 0);
            }
        }
    }

    private static float metres(String label) {
        String[] amount = label.split(" ");
        return Float.parseFloat(amount[0]) * (amount[1].equals("km") ? 1000 : 1);
    }
}
