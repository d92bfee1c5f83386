/*
 * Returns the activity's ViewModelStore on each call, so it can serve as a store producer for
 * ViewModel lookup.
 */
package com.jalmezo.sport.ui.game

class ViewModelStoreProvider(
    private val activity: androidx.activity.ComponentActivity
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.getViewModelStore()
}
