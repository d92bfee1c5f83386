/*
 * Declares injection of dependencies into a CreateRoomActivity instance.
 */
package app.sport.competition;

import com.jalmezo.sport.ui.competition.CreateRoomActivity;

public interface CreateRoomInjector {
    void injectCreateRoomActivity(CreateRoomActivity instance);
}
