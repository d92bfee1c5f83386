/*
 * Lets RxJava streams bind to a view model through AutoDispose. A BehaviorSubject holds the
 * current event, starting at CREATED, and onCleared pushes CLEARED. CREATED maps to CLEARED as the
 * end event, so a stream bound while the model is live is disposed on clear, and binding after
 * clear throws LifecycleEndedException.
 */
package com.garvefen.base.ui

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * A BaseViewModel that is also an AutoDispose scope: streams bound to it are disposed when the
 * view model is cleared.
 */
abstract class AutoDisposeViewModel : BaseViewModel(), LifecycleScopeProvider<AutoDisposeViewModel.ViewModelEvent> {

    enum class ViewModelEvent { CREATED, CLEARED }

    private val lifecycleEvents = BehaviorSubject.createDefault(ViewModelEvent.CREATED)

    override fun lifecycle(): Observable<ViewModelEvent> = lifecycleEvents.hide()

    override fun correspondingEvents(): CorrespondingEventsFunction<ViewModelEvent> = CORRESPONDING_EVENTS

    override fun peekLifecycle(): ViewModelEvent? = lifecycleEvents.value

    override fun onCleared() {
        // Emitted before super.onCleared, so bound streams end before the base class's cleanup
        // runs.
        lifecycleEvents.onNext(ViewModelEvent.CLEARED)
        super.onCleared()
    }

    companion object {
        private val CORRESPONDING_EVENTS = CorrespondingEventsFunction<ViewModelEvent> { event ->
            when (event) {
                ViewModelEvent.CREATED -> ViewModelEvent.CLEARED
                else -> throw LifecycleEndedException("Cannot bind to a cleared view model.")
            }
        }
    }
}
