package com.jalmezo.sport.ui.main.customview.mars;

/**
 * What the Mars game places on the track. The game builds sprites by ordinal: 0 and 1 rocks, 2 to 4 holes
 * (small, medium, large; MarsHole.create), 5 the robot, 6 and 7 energy, 8 to 10 gems, 11 credit and 15 the
 * falling stone, so the order is fixed. 12 to 14 are not placed.
 */
public enum MarsItemType {
    ROCK,
    ROCK2,
    HOLE_S,
    HOLE_M,
    HOLE_L,
    ROBOT,
    HP,
    HP_G,
    GEM1,
    GEM2,
    GEM3,
    CREDIT,
    UNUSED_12,
    UNUSED_13,
    UNUSED_14,
    FALLING_STONE
}
