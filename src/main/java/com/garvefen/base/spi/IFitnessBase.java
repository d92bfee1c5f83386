/*
 * Contract through which workout code reads and sets the device type, reads plan, auto-pause,
 * auto-stop and user body values as ints, and sets display units.
 */
package com.garvefen.base.spi;

/**
 * 运动
 */
public interface IFitnessBase {

    int getMobiId();

    void setDeviceType(int deviceType);

    String getDeviceTypeName();

    void  setCurrentDeviceTypeName(String deviceName);

    int getDeviceType();

    int getPlanId();

    int getAutoPauseTime();

    int getAutoStopTime();

    int getKeepDistance();

    int getUserGender();

    int getCaloriesCalculateType();

    int getUserWeight();

    void setSpeedUnit(String speedUnit);

    int getLogoIconDrawableId();
}
