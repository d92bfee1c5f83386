/*
 * Maps an index into three fixed levels to a linearly scaled double.
 */
package app.common;

public final class ValueScaler {
    public static final ValueScaler INSTANCE = null;
    public static final Integer[] levels = {11, 22, 33};

    public static final double scale(int levelIndex, int multiplier) {
        // scale(1, 2) is (22 - 2) * 2 / 4 + 2 = 12.0; an index outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return (((double) levels[levelIndex].intValue()) - 2.0d) * ((double) multiplier) / 4.0d + 2.0d;
    }
}
