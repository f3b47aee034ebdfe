/*
 * Builds one activity component manager per instance, lazily, and uses it to inject the splash
 * activity once, when the activity's context first becomes available. The constructor registers
 * the context listener. injectOnce uses a flag so that repeated context callbacks do nothing.
 * generatedComponent delegates to the manager.
 */
package com.dalratra.emptyfoldercleaner.view.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dalratra.emptyfoldercleaner.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

	private volatile ActivityComponentManager componentManager;
	private final Object componentLock;
	private boolean injected;

	SplashActivityBase() {
		this.componentLock = new Object();
		this.injected = false;
		registerContextListener();
	}

	/**
	 * Double-checked locking: the volatile field publishes the built manager to other threads, and
	 * the lock ensures createComponentManager runs at most once.
	 */
	public final ActivityComponentManager getComponentManager() {
		if(componentManager == null) {
			synchronized(componentLock) {
				if(componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	// Injects dependencies as soon as a context is available.
	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				injectOnce();
			}
		});
	}

	protected void injectOnce() {
		if(injected) {
			return;
		}
		// The flag is set before injecting, so a re-entrant or later call returns early.
		injected = true;
		// The cast requires the generated component to implement SplashActivityComponent,
		// otherwise a ClassCastException is thrown here.
		SplashActivityComponent component = (SplashActivityComponent) generatedComponent();
		component.inject(UnsafeCasts.<SplashActivity>unsafeCast(this));
	}

	@Override
	public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
