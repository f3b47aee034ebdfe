package com.dalratra.emptyfoldercleaner.view;

import com.dalratra.emptyfoldercleaner.view.settings.HiltBaseFragment;

/**
 * Hilt base of the fragments other than settings and feedback: the component handling of
 * {@link HiltBaseFragment}, with each fragment's injection one call of its own injector.
 */
public abstract class HiltFragment extends HiltBaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // Both onAttach overloads call this method; the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            inject(generatedComponent());
        }
    }

    protected abstract void inject(Object component);
}
