/*
 * Returns the activity's default ViewModel factory each time it is invoked, so it can serve as a
 * lazy factory producer.
 */
package com.jalmezo.sport.ui.game

class DefaultViewModelFactoryProvider(
    private val activity: androidx.activity.ComponentActivity
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        activity.getDefaultViewModelProviderFactory()
}
