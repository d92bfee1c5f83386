/*
 * Answers the fitness module's base queries through IFitnessBase by reading and writing two
 * stores: the preferences object from NormalExtendsKt and the Mobi singleton. Most getters pass a
 * stored value straight through. User weight and gender fall back to fixed defaults when no user
 * or no value is set. setDeviceType writes the type into both stores, while
 * setCurrentDeviceTypeName updates only Mobi.
 */
package com.jalmezo.base.spi.impl;

import com.garvefen.base.Mobi;
import com.garvefen.base.data.Gender;
import com.garvefen.base.data.User;
import com.garvefen.base.ext.NormalExtendsKt;
import com.garvefen.base.spi.IFitnessBase;
import com.jalmezo.base.R;

public final class FitnessBaseImpl implements IFitnessBase {
    @Override // com.garvefen.base.spi.IFitnessBase
    public int getAutoPauseTime() {
        return NormalExtendsKt.getPreferences().getAutoPauseTime();
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public int getAutoStopTime() {
        return NormalExtendsKt.getPreferences().getAutoStopTime();
    }

    /**
     * The keep distance is served from the record-threshold preference.
     */
    @Override // com.garvefen.base.spi.IFitnessBase
    public int getKeepDistance() {
        return NormalExtendsKt.getPreferences().getRecordThreshold();
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public int getLogoIconDrawableId() {
        return R.mipmap.overseabase_icon_logo;
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public int getPlanId() {
        return NormalExtendsKt.getPreferences().getPlanId();
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public int getUserWeight() {
        // Gives 60 both when there is no user and when the user has no weight.
        User user = Mobi.INSTANCE.getUser();
        if (user == null) {
            return 60;
        }
        Integer weight = user.getWeight();
        return weight != null ? weight.intValue() : 60;
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public int getMobiId() {
        return Mobi.INSTANCE.getId();
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public String getDeviceTypeName() {
        return Mobi.INSTANCE.getCurrentDeviceTypeName();
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public int getDeviceType() {
        return Mobi.INSTANCE.getCurrentDeviceTypeValue();
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public int getUserGender() {
        Gender gender;
        User user = Mobi.INSTANCE.getUser();
        // Gives 1 when there is no user or no gender; otherwise it gives the Gender ordinal, so
        // reordering the Gender constants changes the value passed on.
        if (user == null || (gender = user.getGender()) == null) {
            return 1;
        }
        return gender.ordinal();
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public int getCaloriesCalculateType() {
        // Always reports calculation type 0.
        return 0;
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public void setCurrentDeviceTypeName(String name) {
        Mobi.INSTANCE.setCurrentDeviceTypeName(name);
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public void setDeviceType(int type) {
        // Persists the type in preferences and also sets the in-memory Mobi value, so reads from
        // either store agree.
        NormalExtendsKt.getPreferences().setDeviceType(type);
        Mobi.INSTANCE.setCurrentDeviceTypeValue(type);
    }

    @Override // com.garvefen.base.spi.IFitnessBase
    public void setSpeedUnit(String unit) {
        NormalExtendsKt.getPreferences().setSpeedUnit(unit);
    }
}
