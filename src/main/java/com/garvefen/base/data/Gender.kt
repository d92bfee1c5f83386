/*
 * Two values, MALE and FEMALE, with ordinals 0 and 1.
 */
package com.garvefen.base.data

enum class Gender {
    MALE,
    FEMALE
}
