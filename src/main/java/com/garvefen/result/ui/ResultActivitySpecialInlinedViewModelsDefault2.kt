/*
 * Returns the given activity's ViewModelStore, so view models obtained through it live in that
 * activity's store.
 */
package com.garvefen.result.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ResultActivitySpecialInlinedViewModelsDefault2(private val activity: ComponentActivity): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = activity.getViewModelStore()
}
