/*
 * Converts between integer device codes, DeviceType ordinals, type and subtype names, and icon
 * addresses for device records. deviceCode2DeviceType and deviceType2DeviceCode reverse each other
 * for codes 9 to 12 and the four types ROWING_MACHINE, BIKE, ELLIPTICAL_MACHINE and TREADMILL.
 * Both fall back to the rowing machine for anything else. The other methods take a DeviceType
 * ordinal as a plain int and compare it with each constant's ordinal in turn, so their results
 * depend on the order in which DeviceType declares its constants. Each ends in a fallback value
 * rather than returning null.
 */
package com.garvefen.database.db;

public final class EnumDeviceKt {
    /**
     * Codes 9, 10, 11 and 12 select rowing machine, bike, elliptical and treadmill. Every other
     * code, including 0 and negative codes, also gives ROWING_MACHINE, so an unknown code cannot
     * be told apart from 9.
     */
    public static final DeviceType deviceCode2DeviceType(int deviceCode) {
        DeviceType deviceType;
        switch (deviceCode) {
            case 9:
                deviceType = DeviceType.ROWING_MACHINE;
                break;
            case 10:
                deviceType = DeviceType.BIKE;
                break;
            case 11:
                deviceType = DeviceType.ELLIPTICAL_MACHINE;
                break;
            case 12:
                deviceType = DeviceType.TREADMILL;
                break;
            default:
                deviceType = DeviceType.ROWING_MACHINE;
                break;
        }
        return deviceType;
    }

    /**
     * Takes an ordinal, not a DeviceType. For example, ELLIPTICAL_MACHINE.ordinal() fails the
     * first two checks, matches the third and returns 11. Any other ordinal, such as HEART_RATE's,
     * returns 9, the same code as the rowing machine.
     */
    public static final int deviceType2DeviceCode(int type) {
        DeviceType deviceTypeValueOf = DeviceType.ROWING_MACHINE;
        int deviceCode = 9;
        if(type != deviceTypeValueOf.ordinal()){
            deviceTypeValueOf = DeviceType.BIKE;
            if(type != deviceTypeValueOf.ordinal()){
                deviceTypeValueOf = DeviceType.ELLIPTICAL_MACHINE;
                if(type != deviceTypeValueOf.ordinal()){
                    deviceTypeValueOf = DeviceType.TREADMILL;
                    if(type != deviceTypeValueOf.ordinal()){
                        deviceCode = 9;
                    }else{
                        deviceCode = 12;
                    }
                }else{
                    deviceCode = 11;
                }
            }else{
                deviceCode = 10;
            }
        }else{
            deviceCode = 9;
        }
        return deviceCode;
    }

    /**
     * Only the rowing machine varies by imgID: values 0 to 5 pick one of six rowing icons, and any
     * other value falls to the generic box icon. For example, imgID 3 returns the fourth rowing
     * icon. The other types ignore imgID, and an ordinal outside the five checked types also gets
     * the box icon.
     */
    public static final String getDeviceImageID(int deviceType, byte imgID) {
        String deviceImageID;
        DeviceType deviceTypeValueOf = DeviceType.ROWING_MACHINE;
        if (deviceType == deviceTypeValueOf.ordinal()) {
            // imgID is a byte widened to int for these comparisons. A byte holding 0xFF arrives as
            // -1 and so gets the box icon.
            deviceImageID = imgID == 0
                    ?"http://cdn.equipment-icons.example/device_icon_rowing_00.png"
            : (imgID == 1
                    ?"http://cdn.equipment-icons.example/device_icon_rowing_01.png"
            : (imgID == 2
                    ?"http://cdn.equipment-icons.example/device_icon_rowing_02.png"
            : (imgID == 3
                    ?"http://cdn.equipment-icons.example/device_icon_rowing_03.png"
            : (imgID == 4
                    ?"http://cdn.equipment-icons.example/device_icon_rowing_04.png"
            : (imgID == 5? "http://cdn.equipment-icons.example/device_icon_rowing_05.png"
            : "http://cdn.equipment-icons.example/device_icon_box.png")))));
        } else {
            deviceTypeValueOf = DeviceType.BIKE;
            if (deviceType == deviceTypeValueOf.ordinal()) {
                deviceImageID = "http://cdn.equipment-icons.example/device_icon_bike.png";
            } else {
                deviceTypeValueOf = DeviceType.ELLIPTICAL_MACHINE;
                if (deviceType == deviceTypeValueOf.ordinal()) {
                    deviceImageID = "http://cdn.equipment-icons.example/device_icon_elliptical.png";
                } else {
                    deviceTypeValueOf = DeviceType.TREADMILL;
                    if (deviceType == deviceTypeValueOf.ordinal()) {
                        deviceImageID = "http://cdn.equipment-icons.example/device_icon_treadmill.png";
                    } else {
                        deviceTypeValueOf = DeviceType.HEART_RATE;
                        if (deviceType == deviceTypeValueOf.ordinal()) {
                            deviceImageID = "http://cdn.equipment-icons.example/device_icon_hrm.png";
                        } else {
                            deviceImageID = "http://cdn.equipment-icons.example/device_icon_box.png";
                        }
                    }
                }
            }
        }
        return deviceImageID;
    }

    /**
     * A subtype index only has meaning within its type. Index 1 means 磁阻 for a rowing machine but
     * 小磁阻 for a bike or elliptical. The method returns the matched constant's name() string. An
     * unmatched index, or an ordinal of any type other than the four, returns the name of 未知设备.
     */
    public static final String getDeviceSubtypeName(int deviceType, int deviceSubTypeIndex) {
        String name;
        DeviceType deviceTypeValueOf = DeviceType.ROWING_MACHINE;
        if(deviceType == deviceTypeValueOf.ordinal()){
            switch (deviceSubTypeIndex){
                case 0:
                    name = DeviceSubType.普通水阻.name();
                    break;
                case 1:
                    name = DeviceSubType.磁阻.name();
                    break;
                case 2:
                    name = DeviceSubType.迷你水阻.name();
                    break;
                case 3:
                    name = DeviceSubType.一般风阻.name();
                    break;
                case 4:
                    name = DeviceSubType.动态风阻.name();
                    break;
                case 5:
                    name = DeviceSubType.普通磁阻.name();
                    break;
                case 6:
                    name = DeviceSubType.立式水阻.name();
                    break;
                default:
                    name = DeviceSubType.未知设备.name();
                    break;
            }
        }else{
            deviceTypeValueOf = DeviceType.BIKE;
            if(deviceType == deviceTypeValueOf.ordinal()){
                // Bike indexes jump from 1 to 18, so 0 and 2 to 17 fall through to 未知设备. For
                // example, index 19 returns the name of MBH3204.
                switch (deviceSubTypeIndex){
                    case 1:
                        name = DeviceSubType.小磁阻.name();
                        break;
                    case 18:
                        name = DeviceSubType.大磁阻.name();
                        break;
                    case 19:
                        name = DeviceSubType.MBH3204.name();
                        break;
                    case 20:
                        name = DeviceSubType.MBH3203.name();
                        break;
                    case 21:
                        name = DeviceSubType.MBH3205.name();
                        break;
                    case 22:
                        name = DeviceSubType.MBH3206.name();
                        break;
                    case 23:
                        name = DeviceSubType.MBH3201.name();
                        break;
                    default:
                        name = DeviceSubType.未知设备.name();
                        break;
                }
            }else{
                deviceTypeValueOf = DeviceType.ELLIPTICAL_MACHINE;
                if(deviceType == deviceTypeValueOf.ordinal()){
                    // Elliptical indexes 1 and 17 to 20 are recognised. Index 17 reuses the rowing
                    // machine's 磁阻 constant.
                    switch (deviceSubTypeIndex){
                        case 1:
                            name = DeviceSubType.小磁阻.name();
                            break;
                        case 17:
                            name = DeviceSubType.磁阻.name();
                            break;
                        case 18:
                            name = DeviceSubType.MEH3205.name();
                            break;
                        case 19:
                            name = DeviceSubType.MEH3204.name();
                            break;
                        case 20:
                            name = DeviceSubType.MEH3201.name();
                            break;
                        default:
                            name = DeviceSubType.未知设备.name();
                            break;
                    }
                }else{
                    deviceTypeValueOf = DeviceType.TREADMILL;
                    if(deviceType == deviceTypeValueOf.ordinal()){
                        // For a treadmill, indexes 0, 1 and 17 to 19 are recognised, and 2 to 16
                        // give 未知设备.
                        switch (deviceSubTypeIndex){
                            case 0:
                                name = DeviceSubType.莫比有动力登山机.name();
                                break;
                            case 1:
                                name = DeviceSubType.莫比无动力跑步机.name();
                                break;
                            case 17:
                                name = DeviceSubType.艺维电控XX代工版.name();
                                break;
                            case 18:
                                name = DeviceSubType.MTH0202_5.name();
                                break;
                            case 19:
                                name = DeviceSubType.MTH0201.name();
                                break;
                            default:
                                name = DeviceSubType.未知设备.name();
                                break;
                        }
                    }else{
                        // Types outside the four checked above, such as HEART_RATE, have no
                        // subtypes here.
                        name = DeviceSubType.未知设备.name();
                    }
                }
            }
        }
        return name;
    }

    public static final String getDeviceTypeName(int deviceType) {
        // Compares the ordinal against the four types in turn. Anything else, including a negative
        // or out-of-range int, returns HEART_RATE's name rather than an unknown marker, so the
        // result is never null.
        return deviceType == DeviceType.ROWING_MACHINE.ordinal()
                ? DeviceType.ROWING_MACHINE.name()
                : deviceType == DeviceType.BIKE.ordinal()
                ? DeviceType.BIKE.name()
                : deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal()
                ? DeviceType.ELLIPTICAL_MACHINE.name()
                : deviceType == DeviceType.TREADMILL.ordinal()
                ? DeviceType.TREADMILL.name()
                : DeviceType.HEART_RATE.name();
    }
}
