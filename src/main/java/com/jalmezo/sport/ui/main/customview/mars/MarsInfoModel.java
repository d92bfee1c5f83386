/*
 * Picks a random array position, weighted by float values; the event types are declared alongside.
 */
package com.jalmezo.sport.ui.main.customview.mars;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;

public final class MarsInfoModel {

    public int baseIndex = 1;

    /**
     * Returns a position in weights, never the weight itself.
     */
    public final int pickWeightedIndex(float[] weights) {
        // Each index is added weight * 10 times, so a random pick favours larger weights.
        List<Integer> weightedList = new ArrayList();
        int i = 0;
        for (float weight : weights) {
            int index = i + 1;
            List<Integer> list = new ArrayList();
            // The cast truncates: {0.5f, 0.25f} gives five 0s and two 1s, so 0 wins 5 times in 7.
            // Weights under 0.1 add no entries, and if all of them do, random throws
            // NoSuchElementException on the empty list.
            int count = (int) (weight * 10);
            int i2 = 0;
            while (i2 < count) {
                list.add(i);
                i2++;
            }
            weightedList.addAll(list);
            i = index;
        }
        return ((Number) CollectionsKt.random(weightedList, Random.Default)).intValue();
    }

    public enum MarsEventType {
        ADVANCE,
        ATTACK,
        SILVERY,
        GOLD,
        DIAMOND
    }

}
