/*
 * Holds the state of one device (address, names, type, connection flags and time, protocol and
 * resistance settings, battery and identity strings) and carries it between Android components as
 * a Parcelable. The no-argument constructor goes through the mask constructor with every default
 * bit set, which then calls the full constructor that rejects null for each reference field.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order and
 * types, with booleans stored as ints 1 or 0. Each setter for a reference field applies the same
 * non-null check as the constructor.
 */
package com.garvefen.database.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class MobiDeviceEntity implements Parcelable {
    private String address;
    private String name;
    private String alias;
    /**
     * Never null after construction, which writeToParcel relies on when it calls this object's own
     * writeToParcel directly.
     */
    private MobiDeviceType deviceType;
    private boolean second;
    private boolean connectStatus;
    /**
     * Milliseconds; the mask constructor's default takes System.currentTimeMillis(), so a
     * default-built entity records the time it was created.
     */
    private long connectTime;
    private int bleProtocolVer;
    private int resistanceMAX;
    private boolean supportTmall;
    private int resistanceMode;
    private int battery;
    private boolean uninitializedBox;

    private String firmwareVersion;
    private String serialNumber;
    private String modelNumber;
    private String machineType;
    private String deviceSerialNumber;


    /**
     * 262143 is 2^18 - 1, so it sets all 18 bits the mask constructor tests; each field therefore
     * takes its default and the nulls and zeros passed here are never used.
     */
    public MobiDeviceEntity() {
        this(null, null, null, null,
                false, false, 0, 0,
                0, false, 0, 0, false,
                null, null, null, null, null, 262143, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public MobiDeviceEntity(String address,
                            String name,
                            String alias,
                            MobiDeviceType deviceType,
                            boolean second,
                            boolean connectStatus,
                            long connectTime,
                            int bleProtocolVer,
                            int resistanceMAX,
                            boolean supportTmall,
                            int resistanceMode,
                            int battery,
                            boolean uninitializedBox,
                            String firmwareVersion,
                            String serialNumber,
                            String modelNumber,
                            String machineType,
                            String deviceSerialNumber,
                            int mask,
                            DefaultConstructorMarker marker) {
        // Example: mask 0x140 (0x40 | 0x100) replaces only connectTime, with the current time, and
        // resistanceMAX, with 24, while every other argument passes through; other defaults are
        // empty strings, false, 1 for bleProtocolVer, 3 for resistanceMode and 0 for battery. The
        // marker argument is never read.
        this((mask & 1) != 0 ? "" : address,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? "" : alias,
                (mask & 8) != 0 ? new MobiDeviceType(0, (byte) 99) : deviceType,
                (mask & 0x10) != 0 ? false : second,
                (mask & 0x20) != 0 ? false : connectStatus,
                (mask & 0x40) != 0 ? System.currentTimeMillis() : connectTime,
                (mask & 0x80) != 0 ? 1 : bleProtocolVer,
                (mask & 0x100) != 0 ? 24 : resistanceMAX,
                (mask & 0x200) != 0 ? false : supportTmall,
                (mask & 0x400) != 0 ? 3 : resistanceMode,
                (mask & 0x800) != 0 ? 0 : battery,
                (mask & 0x1000) != 0 ? false : uninitializedBox,
                (mask & 0x2000) != 0 ? "" : firmwareVersion,
                (mask & 0x4000) != 0 ? "" : serialNumber,
                (mask & 0x8000) != 0 ? "" : modelNumber,
                (mask & 0x10000) != 0 ? "" : machineType,
                (mask & 0x20000) != 0 ? "" : deviceSerialNumber);
    }

    public MobiDeviceEntity(String address,
                            String name,
                            String alias,
                            MobiDeviceType deviceType,
                            boolean second,
                            boolean connectStatus,
                            long connectTime,
                            int bleProtocolVer,
                            int resistanceMAX,
                            boolean supportTmall,
                            int resistanceMode,
                            int battery,
                            boolean uninitializedBox,
                            String firmwareVersion,
                            String serialNumber,
                            String modelNumber,
                            String machineType,
                            String deviceSerialNumber) {
        // All reference parameters are checked before any field is assigned, so a null argument
        // leaves no partly filled object; primitive fields need no check.
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(alias, "alias");
        Intrinsics.checkParameterIsNotNull(deviceType, "deviceType");
        Intrinsics.checkParameterIsNotNull(firmwareVersion, "firmwareVersion");
        Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
        Intrinsics.checkParameterIsNotNull(modelNumber, "modelNumber");
        Intrinsics.checkParameterIsNotNull(machineType, "machineType");
        Intrinsics.checkParameterIsNotNull(deviceSerialNumber, "deviceSerialNumber");
        this.address = address;
        this.name = name;
        this.alias = alias;
        this.deviceType = deviceType;
        this.second = second;
        this.connectStatus = connectStatus;
        this.connectTime = connectTime;
        this.bleProtocolVer = bleProtocolVer;
        this.resistanceMAX = resistanceMAX;
        this.supportTmall = supportTmall;
        this.resistanceMode = resistanceMode;
        this.battery = battery;
        this.uninitializedBox = uninitializedBox;
        this.firmwareVersion = firmwareVersion;
        this.serialNumber = serialNumber;
        this.modelNumber = modelNumber;
        this.machineType = machineType;
        this.deviceSerialNumber = deviceSerialNumber;
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<MobiDeviceEntity> CREATOR = new MobiDeviceEntity.Creator();

    public static final class Creator implements Parcelable.Creator<MobiDeviceEntity> {
        @Override
        public final MobiDeviceEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            String address = parcel.readString();
            String name = parcel.readString();
            String alias = parcel.readString();
            // The type reads its own fields from the current parcel position, so it must consume
            // exactly what its writeToParcel wrote, or every later field here is read from the
            // wrong place.
            MobiDeviceType deviceType = MobiDeviceType.CREATOR.createFromParcel(parcel);
            // Booleans come back from ints, non-zero meaning true, matching the 1 or 0 that
            // writeToParcel writes.
            boolean second = parcel.readInt() != 0;
            boolean connectStatus = parcel.readInt() != 0;
            // connectTime is the only long and must be read with readLong at this same position.
            long connectTime = parcel.readLong();
            int bleProtocolVer = parcel.readInt();
            int resistanceMAX = parcel.readInt();
            boolean supportTmall = parcel.readInt() != 0;
            int resistanceMode = parcel.readInt();
            int battery = parcel.readInt();
            boolean uninitializedBox = parcel.readInt() != 0;
            String firmwareVersion = parcel.readString();
            String serialNumber = parcel.readString();
            String modelNumber = parcel.readString();
            String machineType = parcel.readString();
            String deviceSerialNumber = parcel.readString();

            // Built through the checked constructor, so a null string read from the parcel is
            // rejected here just as it would be in direct construction.
            return new MobiDeviceEntity(address,
                    name,
                    alias,
                    deviceType,
                    second,
                    connectStatus,
                    connectTime,
                    bleProtocolVer,
                    resistanceMAX,
                    supportTmall,
                    resistanceMode,
                    battery,
                    uninitializedBox,
                    firmwareVersion,
                    serialNumber,
                    modelNumber,
                    machineType,
                    deviceSerialNumber);
        }

        @Override
        public final MobiDeviceEntity[] newArray(int size) {
            // Array slots start out null; Android fills them when unparcelling arrays of this
            // type.
            return new MobiDeviceEntity[size];
        }
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        // "<set-?>" is the parameter name reported if the check fails.
        Intrinsics.checkParameterIsNotNull(address, "<set-?>");
        this.address = address;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final void setAlias(String alias) {
        Intrinsics.checkParameterIsNotNull(alias, "<set-?>");
        this.alias = alias;
    }

    public final MobiDeviceType getDeviceType() {
        return this.deviceType;
    }

    public final void setDeviceType(MobiDeviceType deviceType) {
        Intrinsics.checkParameterIsNotNull(deviceType, "<set-?>");
        this.deviceType = deviceType;
    }

    public final boolean getSecond() {
        return this.second;
    }

    public final void setSecond(boolean second) {
        this.second = second;
    }

    public final boolean getConnectStatus() {
        return this.connectStatus;
    }

    public final void setConnectStatus(boolean connectStatus) {
        this.connectStatus = connectStatus;
    }

    public final long getConnectTime() {
        return this.connectTime;
    }

    public final void setConnectTime(long connectTime) {
        this.connectTime = connectTime;
    }

    public final int getBleProtocolVer() {
        return this.bleProtocolVer;
    }

    public final void setBleProtocolVer(int bleProtocolVer) {
        this.bleProtocolVer = bleProtocolVer;
    }

    public final int getResistanceMAX() {
        return this.resistanceMAX;
    }

    public final void setResistanceMAX(int resistanceMAX) {
        this.resistanceMAX = resistanceMAX;
    }

    public final boolean getSupportTmall() {
        return this.supportTmall;
    }

    public final void setSupportTmall(boolean supportTmall) {
        this.supportTmall = supportTmall;
    }

    public final int getResistanceMode() {
        return this.resistanceMode;
    }

    public final void setResistanceMode(int resistanceMode) {
        this.resistanceMode = resistanceMode;
    }

    public final int getBattery() {
        return this.battery;
    }

    public final void setBattery(int battery) {
        this.battery = battery;
    }

    public final boolean getUninitializedBox() {
        return this.uninitializedBox;
    }

    public final void setUninitializedBox(boolean uninitializedBox) {
        this.uninitializedBox = uninitializedBox;
    }


    public final String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public final void setFirmwareVersion(String firmwareVersion) {
        Intrinsics.checkParameterIsNotNull(firmwareVersion, "<set-?>");
        this.firmwareVersion = firmwareVersion;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final void setSerialNumber(String serialNumber) {
        Intrinsics.checkParameterIsNotNull(serialNumber, "<set-?>");
        this.serialNumber = serialNumber;
    }

    public final String getModelNumber() {
        return this.modelNumber;
    }

    public final void setModelNumber(String modelNumber) {
        Intrinsics.checkParameterIsNotNull(modelNumber, "<set-?>");
        this.modelNumber = modelNumber;
    }

    public final String getMachineType() {
        return this.machineType;
    }

    public final void setMachineType(String machineType) {
        Intrinsics.checkParameterIsNotNull(machineType, "<set-?>");
        this.machineType = machineType;
    }

    public final String getDeviceSerialNumber() {
        return this.deviceSerialNumber;
    }

    public final void setDeviceSerialNumber(String deviceSerialNumber) {
        Intrinsics.checkParameterIsNotNull(deviceSerialNumber, "<set-?>");
        this.deviceSerialNumber = deviceSerialNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkParameterIsNotNull(out, "out");

        // This order is the parcel layout: address, name, alias, deviceType, then the flags and
        // numbers, then the five identity strings; a new field must go to the same position in
        // createFromParcel.
        out.writeString(this.address);
        out.writeString(this.name);
        out.writeString(this.alias);
        // The type's own bytes sit inline between alias and second, written with the same flags.
        this.deviceType.writeToParcel(out, flags);
        // writeInt with 1 or 0 is how each boolean is stored, and createFromParcel reads it back
        // with readInt.
        out.writeInt(this.second ? 1 : 0);
        out.writeInt(this.connectStatus ? 1 : 0);
        out.writeLong(this.connectTime);
        out.writeInt(this.bleProtocolVer);
        out.writeInt(this.resistanceMAX);
        out.writeInt(this.supportTmall ? 1 : 0);
        out.writeInt(this.resistanceMode);
        out.writeInt(this.battery);
        out.writeInt(this.uninitializedBox ? 1 : 0);
        out.writeString(this.firmwareVersion);
        out.writeString(this.serialNumber);
        out.writeString(this.modelNumber);
        out.writeString(this.machineType);
        out.writeString(this.deviceSerialNumber);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers, booleans and deviceType are
        // not; deviceType appears through its own toString.
        return "MobiDeviceEntity(address='" + this.address + "', name='" + this.name + "', alias='" + this.alias + "', deviceType=" + this.deviceType + ", second=" + this.second + ", connectStatus=" + this.connectStatus + ", connectTime=" + this.connectTime + ", bleProtocolVer=" + this.bleProtocolVer + ", resistanceMAX=" + this.resistanceMAX + ", supportTmall=" + this.supportTmall + ", resistanceMode=" + this.resistanceMode + ", battery=" + this.battery + ", uninitializedBox=" + this.uninitializedBox + ", firmwareVersion='" + this.firmwareVersion + "', serialNumber='" + this.serialNumber + "', modelNumber='" + this.modelNumber + "', machineType='" + this.machineType + "', deviceSerialNumber='" + this.deviceSerialNumber + "')";
    }
}
