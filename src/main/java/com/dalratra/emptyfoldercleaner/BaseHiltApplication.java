package com.dalratra.emptyfoldercleaner;

import android.app.Application;

/**
 * Application base that owns the root graph and injects itself during onCreate().
 */
public abstract class BaseHiltApplication extends android.app.Application implements g.a.c.b {
  /**
   * The anonymous get() holds the recipe for the root graph. It reads BaseHiltApplication.this
   * when it runs, not when this field is initialized.
   */
  private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
      @Override
      public Object get() {
        AppComponent.AppComponentBuilder appComponentBuilder = AppComponent.builder();
        // The application module wraps this Application instance. Every switch case that calls
        // g.a.b.e.e.c.a reads from it.
        appComponentBuilder.applicationModule(new g.a.b.e.e.a(BaseHiltApplication.this));

        return appComponentBuilder.build();



      }
    });

  public final dagger.hilt.android.internal.managers.d_2 getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The cast fails with a ClassCastException if the component built above ever stops being an
    // AppInjector.
    AppInjector injector = (AppInjector) generatedComponent();
    g.a.c.d_2.a(this);
    // Injection happens before super.onCreate(), so injected members are in place before the base
    // onCreate() runs.
    injector.injectApp((Application) this);
    super.onCreate();
  }
}
