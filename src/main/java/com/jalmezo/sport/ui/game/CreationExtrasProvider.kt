package com.jalmezo.sport.ui.game

class CreationExtrasProvider(
    extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)?,
    private val activity: androidx.activity.ComponentActivity
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    // The passed producer is not kept, so the activity's default extras are used.
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)? = null

    /**
     * The elvis also falls back when a producer returns null. Here extrasProducer is always null,
     * so the defaults are returned.
     */
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras =
        extrasProducer?.invoke() ?: activity.getDefaultViewModelCreationExtras()
}
