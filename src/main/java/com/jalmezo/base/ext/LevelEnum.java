/*
 * Five difficulty levels in declaration order from lightest to hardest, each holding a lowercase
 * text label.
 */
package com.jalmezo.base.ext;

public enum LevelEnum {
    LIGHT("light"),
    BEGINNER("beginner"),
    INTERMEDIATE("intermediate"),
    ADVANCED("advanced"),
    INFERNO("inferno");
    
    private final String desc;

    LevelEnum(String str) {
        this.desc = str;
    }
}
