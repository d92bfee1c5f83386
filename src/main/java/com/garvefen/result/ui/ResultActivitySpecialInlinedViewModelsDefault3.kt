/*
 * Chooses CreationExtras: a non-null value from extrasProducer is returned, otherwise the
 * activity's default creation extras.
 */
package com.garvefen.result.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ResultActivitySpecialInlinedViewModelsDefault3(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        // A null producer and a producer returning null both fall back to the defaults.
        var extras: CreationExtras? = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        } else {
            extras = activity.getDefaultViewModelCreationExtras()
            return extras
        }
    }
}
