/*
 * Backs the fragment's count property so that any assignment to a different value refreshes row 1,
 * updating its seek bar and value label.
 */
package com.jalmezo.sport.ui.workout

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CountValueObserver(initValue: Int, private val fragment: DumbbellWorkoutConfigFragment) :
    ObservableProperty<Int>(initValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            fragment.refreshValue(1, newValue)
        }
    }
}
