/*
 * Turns a feature-read payload into the target-setting capabilities whose bits are set. The static
 * convertBytesToFlags forwards to the companion, which logs the payload as hex and requires at
 * least eight bytes. It then tests bits 0 through 17 of the little-endian int in bytes 4..7
 * against each constant's flagBitNumber; the first four bytes are not examined.
 */
package com.garvefen.mobi.device.bluetoothLe.ftms;

import com.clj.fastble.utils.HexUtil;

import com.garvefen.base.util.LOG;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Each constant holds the single bit it occupies in the target-setting word; bit numbers run from
 * 0 to 17, and no two constants share one.
 */
public enum TargetSettingFeaturesFlags {
    SpeedTargetSetting(0),
    InclinationTargetSetting(1),
    ResistanceTargetSetting(2),
    PowerTargetSetting(3),
    HeartRateTargetSetting(4),
    TargetedExpendedEnergyConfiguration(5),
    TargetedStepNumberConfiguration(6),
    TargetedStrideNumberConfiguration(7),
    TargetedDistanceConfiguration(8),
    TargetedTrainingTimeConfiguration(9),
    TargetedTimeinTwoHeartRateZonesConfiguration(10),
    TargetedTimeinThreeHeartRateZonesConfiguration(11),
    TargetedTimeinFiveHeartRateZonesConfiguration(12),
    IndoorBikeSimulationParameters(13),
    WheelCircumferenceConfiguration(14),
    SpinDownControl(15),
    TargetedCadenceConfiguration(16),
    ReservedforFutureUse(17);

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static List<TargetSettingFeaturesFlags> convertBytesToFlags(byte[] bytes) {
        return Companion.convertBytesToFlags(bytes);
    }

    private final int flagBitNumber;

    private TargetSettingFeaturesFlags(int flagBitNumber) {
        this.flagBitNumber = flagBitNumber;
    }

    public final int getFlagBitNumber() {
        return this.flagBitNumber;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Collects the constants whose bit equals bitNumber. Each bit here belongs to exactly one
         * constant, so the list has at most one entry, and it is empty for numbers outside 0..17.
         */
        private final List<TargetSettingFeaturesFlags> getEnums(int bitNumber) {
            List<TargetSettingFeaturesFlags> arrayList = new ArrayList<>();
            for (TargetSettingFeaturesFlags targetSettingFeaturesFlags : TargetSettingFeaturesFlags.values()) {
                if (targetSettingFeaturesFlags.getFlagBitNumber() == bitNumber) {
                    arrayList.add(targetSettingFeaturesFlags);
                }
            }
            return arrayList;
        }

        public final List<TargetSettingFeaturesFlags> convertBytesToFlags(byte[] bytes) {
            LOG.INSTANCE.I("123", "bytes size=" + bytes.length + "  " + HexUtil.formatHexString(bytes, true));
            // Payloads shorter than eight bytes return an empty list instead of failing, since
            // bytes 4..7 must exist for the read below.
            if (bytes.length < 8) {
                return EmptyList.INSTANCE;
            }
            List<TargetSettingFeaturesFlags> arrayList = new ArrayList<>();
            // Target setting features are the little-endian int at bytes 4..7.
            int features = ByteBuffer.wrap(ArraysKt.copyOfRange(bytes, 4, 8)).order(ByteOrder.LITTLE_ENDIAN).getInt();
            for (TargetSettingFeaturesFlags targetSettingFeaturesFlags : TargetSettingFeaturesFlags.values()) {
                // E.g. features 0x00000105 sets bits 0, 2 and 8, giving SpeedTargetSetting,
                // ResistanceTargetSetting and TargetedDistanceConfiguration in that order.
                if (((features >> targetSettingFeaturesFlags.getFlagBitNumber()) & 1) == 1) {
                    arrayList.add(targetSettingFeaturesFlags);
                }
            }
            return arrayList;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
