/*
 * Returns the given activity's default ViewModelProvider.Factory, read at each call rather than
 * captured at construction.
 */
package com.garvefen.result.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ResultActivitySpecialInlinedViewModelsDefault1(private val activity: ComponentActivity): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory = activity.getDefaultViewModelProviderFactory()
}
