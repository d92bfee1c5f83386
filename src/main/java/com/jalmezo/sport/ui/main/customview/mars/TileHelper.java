/*
 * Sets up a TileView for one of four scene layers. Each layer gets a drawable (or a list of
 * drawables), a creation point, a rate and a fixed size. The base coordinates are copied from
 * MarsGame's screen dimensions when the helper is built, so a helper made before those values are
 * set keeps whatever they held then. configureTile picks its branch by enum ordinal, so the order
 * of Tivalype's constants decides which setup each layer gets.
 */
package com.jalmezo.sport.ui.main.customview.mars;

import android.graphics.PointF;
import android.util.Size;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TileHelper {

    /**
     * Copied from MarsGame.screenWidthDp and used as the base of the creation point's y value for
     * every layer except Far.
     */
    public final float baseX;
    /**
     * Copied from MarsGame.screenHeightDp; its negation is the creation point's x value for every
     * layer.
     */
    public final float baseY;

    /**
     * Ordinals 0 to 3 select the Far, Middle, Close and Item branches of configureTile, in that
     * order.
     */
    public enum Tivalype {
        Far,
        Middle,
        Close,
        Item
    }

    public TileHelper() {
        this.baseX = MarsGame.screenWidthDp;
        this.baseY = MarsGame.screenHeightDp;
    }

    /**
     * spawnIndex picks a season variant for Far, Middle and Item and must be 0 to 2, or the list
     * get throws IndexOutOfBoundsException; Close ignores it. Item is the only layer given a list
     * of drawables rather than one.
     */
    public final void configureTile(TileView tileView, Tivalype layer, int spawnIndex) {
        Intrinsics.checkNotNullParameter(tileView, "tile");
        Intrinsics.checkNotNullParameter(layer, "layer");
        int ordinal = layer.ordinal();
        if (ordinal == 0) {
            Integer[] elements = new Integer[3];
            elements[0] = Integer.valueOf(R.drawable.sport_mars_season_01_2);
            elements[1] = Integer.valueOf(R.drawable.sport_mars_season_02_2_1);
            elements[2] = Integer.valueOf(R.drawable.sport_mars_season_03_2_1);
            int intValue = CollectionsKt.listOf(elements).get(spawnIndex).intValue();
            tileView.setImageName(intValue);
            // Far tiles start at y = 0, while the other layers start at baseX minus a getDp
            // offset.
            tileView.setTileCreatePoint(new PointF(-this.baseY, 0.0f));
            tileView.setRate(0.1f);
            int dp = ExtKt.getDp(667);
            // The height is getDp(375) plus getDp(100), paired with a getDp(667) width.
            int i = ExtKt.getDp(375) + ExtKt.getDp(100);
            tileView.setSize(new Size(dp, i));
        } else if (ordinal == 1) {
            Integer[] elements2 = new Integer[3];
            elements2[0] = Integer.valueOf(R.drawable.sport_mars_season_01_3);
            elements2[1] = Integer.valueOf(R.drawable.sport_mars_season_02_3);
            elements2[2] = Integer.valueOf(R.drawable.sport__mars_season_03_3);
            int intValue2 = CollectionsKt.listOf(elements2).get(spawnIndex).intValue();
            tileView.setImageName(intValue2);
            // The y offset equals this tile's own height of getDp(300).
            tileView.setTileCreatePoint(new PointF(-this.baseY, this.baseX - ExtKt.getDp(300)));
            tileView.setRate(0.2f);
            int dp2 = ExtKt.getDp(1930);
            int i2 = ExtKt.getDp(300);
            tileView.setSize(new Size(dp2, i2));
        } else if (ordinal == 2) {
            tileView.setImageName(R.drawable.sport_mars_ground);
            tileView.setTileCreatePoint(new PointF(-this.baseY, this.baseX - ExtKt.getDp(124.0f)));
            // Rates per layer are Far 0.1, Middle 0.2, Item 0.5 and Close 1.0, so the ground layer
            // gets the largest.
            tileView.setRate(1.0f);
            int dp3 = ExtKt.getDp(667);
            int i3 = ExtKt.getDp(150);
            tileView.setSize(new Size(dp3, i3));
        } else if (ordinal != 3) {
        } else {
            Integer[] elements3 = new Integer[4];
            elements3[0] = Integer.valueOf(R.drawable.sport_mars_icon_za_02_1_2);
            elements3[1] = Integer.valueOf(R.drawable.sport_mars_icon_za_03_1_2);
            elements3[2] = Integer.valueOf(R.drawable.sport_mars_icon_za_03_2_2);
            elements3[3] = Integer.valueOf(R.drawable.sport_mars_icon_za_05_2);
            List firstItems = CollectionsKt.listOf(elements3);
            Integer[] elements4 = new Integer[3];
            elements4[0] = Integer.valueOf(R.drawable.sport_mars_icon_za_06_1_2);
            elements4[1] = Integer.valueOf(R.drawable.sport_mars_icon_za_03_2_3);
            elements4[2] = Integer.valueOf(R.drawable.sport_mars_icon_za_06_2_2);
            List secondItems = CollectionsKt.listOf(elements4);
            Integer[] elements5 = new Integer[4];
            elements5[0] = Integer.valueOf(R.drawable.sport_mars_icon_za_06_1_3);
            elements5[1] = Integer.valueOf(R.drawable.sport_mars_icon_za_07_1_3);
            elements5[2] = Integer.valueOf(R.drawable.sport_mars_icon_za_07_2_3);
            elements5[3] = Integer.valueOf(R.drawable.sport_mars_icon_za_04_3);
            // Chooses one of the three item lists, of sizes 4, 3 and 4, by spawnIndex and hands
            // the whole list to the tile.
            tileView.setImageNames((List) CollectionsKt.listOf(firstItems, secondItems, CollectionsKt.listOf(elements5)).get(spawnIndex));
            tileView.setTileCreatePoint(new PointF(-this.baseY, this.baseX - ExtKt.getDp(97)));
            tileView.setRate(0.5f);
            int dp4 = ExtKt.getDp(930);
            int i4 = ExtKt.getDp(300);
            tileView.setSize(new Size(dp4, i4));
        }
    }
}
