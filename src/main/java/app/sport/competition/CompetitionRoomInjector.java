/*
 * Declares injection of dependencies into a CompetitionRoomActivity instance.
 */
package app.sport.competition;

import com.jalmezo.sport.ui.competition.CompetitionRoomActivity;

public interface CompetitionRoomInjector {
    void injectCompetitionRoomActivity(CompetitionRoomActivity instance);
}
