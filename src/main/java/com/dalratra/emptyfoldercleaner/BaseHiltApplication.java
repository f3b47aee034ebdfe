package com.dalratra.emptyfoldercleaner;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Application base that owns the root graph and injects itself during onCreate().
 */
public abstract class BaseHiltApplication extends android.app.Application implements GeneratedComponentManager<Object> {
  /**
   * The anonymous get() holds the recipe for the root graph. It reads BaseHiltApplication.this
   * when it runs, not when this field is initialized.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        AppComponent.AppComponentBuilder appComponentBuilder = AppComponent.builder();
        // The application module wraps this Application instance. Every switch case that calls
        // ApplicationContextModule_ProvideContextFactory reads from it.
        appComponentBuilder.applicationModule(new ApplicationContextModule(BaseHiltApplication.this));

        return appComponentBuilder.build();



      }
    });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The cast fails with a ClassCastException if the component built above ever stops being an
    // ApplicationInjector.
    ApplicationInjector injector = (ApplicationInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    // Injection happens before super.onCreate(), so injected members are in place before the base
    // onCreate() runs.
    injector.inject((Application) this);
    super.onCreate();
  }
}
