package app.lib.android.support.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes live data for as long as owner lives, handing each value to block.
 */
object LiveDataObserver {
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, block: (T) -> Unit) {
        data.observe(owner) { block(it) }
    }
}
