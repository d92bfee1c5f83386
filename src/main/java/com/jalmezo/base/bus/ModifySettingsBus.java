/*
 * Singleton bus whose payload type is ModifySettingsBean. The private constructor leaves INSTANCE
 * as the only instance, so every user shares it.
 */
package com.jalmezo.base.bus;

import com.garvefen.base.bus.BaseBus;
import com.jalmezo.base.data.response.ModifySettingsBean;

public final class ModifySettingsBus extends BaseBus<ModifySettingsBean> {
    public static final ModifySettingsBus INSTANCE = new ModifySettingsBus();

    private ModifySettingsBus() {
    }
}
