/*
 * Abstract ViewModel base that holds two observable integer fields for page state and list state,
 * sets both to 0 when built, and logs the subclass name when cleared.
 */
package com.garvefen.base.ui;

import androidx.lifecycle.ViewModel;

import com.garvefen.base.helper.extens.ObservableItemField;

import timber.log.Timber;

public abstract class BaseViewModel extends ViewModel {

    private final ObservableItemField<Integer> pageState = new ObservableItemField();
    private final ObservableItemField<Integer> listState = new ObservableItemField();

    public final ObservableItemField<Integer> getPageState() {
        return pageState;
    }

    public final ObservableItemField<Integer> getListState() {
        return listState;
    }

    public BaseViewModel() {
        pageState.set(0);
        listState.set(0);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The tag comes from the runtime class, so each subclass logs under its own simple name.
        Timber.i(getClass().getSimpleName() + ":onCleared()");
    }


}
