/*
 * Holds shared spacing sizes converted from dp when the class loads, along with per-instance
 * settings whose gaps default to those sizes. The highlight and shadow colours are ARGB values
 * with alpha 0x88, about half opaque, over white and black.
 */
package rowing.layout;

import com.garvefen.base.ext.ExtKt;

/**
 * Describe: 划船训练界面dimens
 */
public final class RowingDimens {
    //dimens
    public static final int smallGap = ExtKt.getDp(5);
    public static final int largeGap = ExtKt.getDp(7);
    public static final int mediumGap = ExtKt.getDp(5);
    public static final int barWidth = ExtKt.getDp(3);
    public static final int dotSize = ExtKt.getDp(3);

    //配置
    public int lineWidth;
    public int lineHeight;
    public int topGap = mediumGap;
    public int startGap = smallGap;
    public int endGap = largeGap;
    public int highlightColor = 0x88ffffff;
    public int shadowColor = 0x88000000;
}
