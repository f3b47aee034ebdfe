/*
 * Supplies a fixed fragment on demand as a no-argument function, returning the same instance given
 * to the constructor on every call.
 */
package com.dalratra.emptyfoldercleaner.view.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment2) {
        super(0);
        fragment = fragment2;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
