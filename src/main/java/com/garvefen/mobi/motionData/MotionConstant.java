/*
 * Supplies session settings such as device type, user profile values and auto-pause/stop limits by
 * looking up an IFitnessBase provider through ExtKt.getAuto on every call, so no value is cached
 * here. When no provider is found, each getter returns a fixed default instead of failing. Only
 * the device type can be written: setDeviceType stores it in shared preferences and also forwards
 * it to the provider when one exists.
 */
package com.garvefen.mobi.motionData;

import android.content.SharedPreferences;

import common.util.BikeSportHelper;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.spi.IFitnessBase;

import kotlin.jvm.internal.Reflection;

/**
 * 运动数据的基本信息
 */
public  final class MotionConstant {
    public static final double rpm2SpeedCoefficient = 2.68;
    public static final MotionConstant INSTANCE = new MotionConstant();


    private MotionConstant(){}

    /**
     * 动态获取设备类型
     */
    public final int getDeviceType(){
        IFitnessBase iFitnessBase  = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        // A missing provider yields device type 0.
        return iFitnessBase != null ? iFitnessBase.getDeviceType() : 0;
    }

    /**
     * 动态设置设备类型
     */
    public final void setDeviceType(int value){
        // Persisted first, with apply() writing asynchronously, so the value is stored even when
        // no provider is found; the provider is updated only if present.
        SharedPreferences.Editor editor = BikeSportHelper.getApp().getSharedPreferences("FlutterSharedPreferences_preferences", 0).edit();
        editor.putInt("flutter.device_type", value).apply();
        IFitnessBase iFitnessBase  = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        if (iFitnessBase != null){
            iFitnessBase.setDeviceType(value);
        }
    }

    /**
     * 动态获取设备类型的名称字符串
     */
    public final String getDeviceTypeTypeName(){
        IFitnessBase iFitnessBase  = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        // Returns an empty string when either the provider or its name is missing, so the result
        // is never null.
        return iFitnessBase != null ? (iFitnessBase.getDeviceTypeName() != null ? iFitnessBase.getDeviceTypeName() : "") : "";
    }

    /**
     * 动态获取MobiID
     */
    public final int getMobiID(){
        IFitnessBase iFitnessBase  = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        return iFitnessBase != null ? iFitnessBase.getMobiId() : 0;
    }

    /**
     * 动态获取计划课程id
     */
    public final int getPlanID(){
        IFitnessBase iFitnessBase  = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        return iFitnessBase != null ? iFitnessBase.getPlanId() : 0;
    }

    /**
     * 动态获取用户性别
     */
    public final int getUserGender(){
        IFitnessBase iFitnessBase  = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        // Defaults differ by getter: gender falls back to 1 and weight to 60, while the other
        // numeric getters fall back to 0.
        return iFitnessBase != null ? iFitnessBase.getUserGender() : 1;
    }

    /**
     * 动态获取用户体重
     */
    public final int getUserWeight(){
        IFitnessBase iFitnessBase  = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        return iFitnessBase != null ? iFitnessBase.getUserWeight() : 60;
    }

    /**
     * 动态获取卡路里计算方式
     */
    public final int getCaloriesCalculateType(){
        IFitnessBase iFitnessBase  = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        return iFitnessBase != null ? iFitnessBase.getCaloriesCalculateType() : 0;
    }

    /**
     * 动态获取自动暂停时间
     */
    public final int getAutoPauseTime(){
        IFitnessBase iFitnessBase  = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        return iFitnessBase != null ? iFitnessBase.getAutoPauseTime() : 0;
    }

    /**
     * 动态获取自动结束时间
     */
    public final int getAutoStopTime(){
        IFitnessBase iFitnessBase  = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        return iFitnessBase != null ? iFitnessBase.getAutoStopTime() : 0;
    }

    /**
     * 动态获取保持距离
     */
    public final int getKeepDistance(){
        IFitnessBase iFitnessBase  = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        return iFitnessBase != null ? iFitnessBase.getKeepDistance() : 0;
    }

}
