/*
 * Observes a settings Resource and saves its response into the preferences. This happens only when
 * the status ordinal is 0 and the response holds a non-empty settings collection. Any other
 * status, null data, null content or an empty list leaves the saved settings as they were.
 */
package app.inject.screens;

import androidx.lifecycle.Observer;

import com.jalmezo.base.data.response.Resource;
import com.jalmezo.base.data.response.SettingContent;
import com.jalmezo.base.data.response.SettingResponse;
import com.jalmezo.base.ext.ExtKt;

import java.util.Collection;

public final class SettingsLoadObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource.getStatus().ordinal() == 0) {
            SettingResponse settingResponse = (SettingResponse) resource.getData();
            if (settingResponse == null) {
                return;
            }
            SettingContent content = settingResponse.getContent();
            Collection settings = content != null ? content.getSettings() : null;
            if (settings != null && !settings.isEmpty()) {
                ExtKt.getPreference().saveSettings(settingResponse);
            }
        }
    }
}
