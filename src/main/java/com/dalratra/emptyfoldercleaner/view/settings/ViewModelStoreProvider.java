/*
 * Supplies the ViewModelStore for createViewModelLazy. It is resolved on each call from the owner
 * that the wrapped function returns, which here is FragmentProvider's fragment.
 */
package com.dalratra.emptyfoldercleaner.view.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner function is untyped, so it is cast to ViewModelStoreOwner. A non-owner result
        // fails with ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
