/*
 * Builds the Hilt activity component lazily and injects the activity when its context first
 * becomes available during creation. The constructor registers injectOnce as a context-available
 * listener. generatedComponent hands the component to whoever asks for it, and the first call
 * builds it through getComponentManager.
 */
package com.dalratra.emptyfoldercleaner.view.main;

import com.dalratra.emptyfoldercleaner.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainActivity, like SplashActivityBase: it gives the activity its component, so the
 * fragments it hosts get theirs, and injects MainActivity once.
 */
public abstract class MainActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

	/**
	 * Double-checked locking: volatile makes a manager built under componentLock visible to other
	 * threads without their taking the lock.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Guards injectOnce, so a later context-available callback does not inject a second time.
	 */
	private boolean injected = false;

	MainActivityBase() {
		addOnContextAvailableListener(context -> injectOnce());
	}

	public final ActivityComponentManager getComponentManager() {
		if(componentManager == null) {
			synchronized(componentLock) {
				if(componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	protected void injectOnce() {
		if(injected) {
			return;
		}
		injected = true;
		((MainActivityInjector) generatedComponent()).inject(UnsafeCasts.<MainActivity>unsafeCast(this));
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}
}
