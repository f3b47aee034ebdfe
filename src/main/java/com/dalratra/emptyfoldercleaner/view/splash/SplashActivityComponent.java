/*
 * Declares the single injection entry point that fills a splash activity's dependencies.
 */
package com.dalratra.emptyfoldercleaner.view.splash;

public interface SplashActivityComponent {
	void inject(SplashActivity SplashActivity);
}
