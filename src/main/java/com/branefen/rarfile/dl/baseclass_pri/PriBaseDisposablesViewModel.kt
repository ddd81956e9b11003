/*
 * Subclasses add subscriptions to one shared container, and all of them are disposed when the
 * ViewModel is cleared.
 */
package com.branefen.rarfile.dl.baseclass_pri

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

abstract class PriBaseDisposablesViewModel : ViewModel() {
    protected val myCompositeDisposablepri = CompositeDisposable()

    override fun onCleared() {
        myCompositeDisposablepri.dispose()
        super.onCleared()
    }
}
