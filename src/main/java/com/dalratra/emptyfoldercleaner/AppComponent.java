package com.dalratra.emptyfoldercleaner;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.b0;
import androidx.lifecycle.e0;

import com.dalratra.emptyfoldercleaner.model.preferences.PreferencesStore;
import com.dalratra.emptyfoldercleaner.model.data.remote.Api;
import com.dalratra.emptyfoldercleaner.state.FlagStore;
import com.dalratra.emptyfoldercleaner.state.FlagStoreImpl;
import com.dalratra.emptyfoldercleaner.repository.RemoteRepositoryImpl;
import com.dalratra.emptyfoldercleaner.repository.Repository;
import com.dalratra.emptyfoldercleaner.marker.Marker;
import com.dalratra.emptyfoldercleaner.marker.NoOpMarker;
import com.dalratra.emptyfoldercleaner.model.repository.scanning.ScanRepository;
import com.dalratra.emptyfoldercleaner.model.repository.scanning.ScanningRepositoryImp;
import com.dalratra.emptyfoldercleaner.settings.SettingsRepository;
import com.dalratra.emptyfoldercleaner.settings.SettingsRepositoryImpl;
import com.dalratra.emptyfoldercleaner.network.ApiProvider;
import com.dalratra.emptyfoldercleaner.network.ClientProvider;
import com.dalratra.emptyfoldercleaner.network.NetworkModule;
import com.dalratra.emptyfoldercleaner.ui.helpers.AdManager;
import com.dalratra.emptyfoldercleaner.view.feedback.FeedbackFragment;
import com.dalratra.emptyfoldercleaner.view.main.MainActivity;
import com.dalratra.emptyfoldercleaner.view.main.MainFragment;
import com.dalratra.emptyfoldercleaner.view.main.MainFragmentAdsHelper;
import com.dalratra.emptyfoldercleaner.view.more.MoreFragment;
import com.dalratra.emptyfoldercleaner.view.more.MoreFragmentInjector;
import com.dalratra.emptyfoldercleaner.view.results.ResultsFragment;
import com.dalratra.emptyfoldercleaner.view.results.ResultsFragmentInjector;
import com.dalratra.emptyfoldercleaner.view.scanning.FileAdapter;
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningAdapterInjector;
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragment;
import com.dalratra.emptyfoldercleaner.view.settings.SettingsFragment;
import com.dalratra.emptyfoldercleaner.view.settings.SettingsFragmentAdsBinder;
import com.dalratra.emptyfoldercleaner.view.settings.language.LanguagesFragment;
import com.dalratra.emptyfoldercleaner.view.splash.SplashActivity;
import com.dalratra.emptyfoldercleaner.view.splash.SplashInjector;
import com.dalratra.emptyfoldercleaner.viewmodel.feedback.FeedbackViewModel;
import com.dalratra.emptyfoldercleaner.viewmodel.feedback.FeedbackViewModelKey;
import com.dalratra.emptyfoldercleaner.viewmodel.main.MainViewModel;
import com.dalratra.emptyfoldercleaner.viewmodel.main.MainViewModelKey;
import com.dalratra.emptyfoldercleaner.viewmodel.more.MoreViewModel;
import com.dalratra.emptyfoldercleaner.viewmodel.more.MoreViewModelKey;
import com.dalratra.emptyfoldercleaner.viewmodel.scanning.ScanningViewModel;
import com.dalratra.emptyfoldercleaner.viewmodel.scanning.ScanningViewModelKey;
import com.dalratra.emptyfoldercleaner.viewmodel.settings.SettingsViewModel;
import com.dalratra.emptyfoldercleaner.viewmodel.settings.SettingsViewModelKey;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Root dependency graph for the app. The app-wide providers live here, and the nested classes
 * build the per-activity, per-fragment and per-view-model graphs on top of it.
 */
public final class AppComponent extends ApplicationInjectorBase {
  @SuppressWarnings("unchecked")
  private h.a.a<PreferencesStore> localDataSourceProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<AdManager> folderRepositoryProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<FlagStoreImpl> feedbackDataSourceProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<FlagStore> feedbackUseCaseProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<Api> fileSystemRepositoryProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<RemoteRepositoryImpl> mainDataSourceProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<Repository> mainUseCaseProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<NoOpMarker> moreDataSourceProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<Marker> moreUseCaseProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<ScanningRepositoryImp> scanningDataSourceProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<ScanRepository> scanningUseCaseProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<SettingsRepositoryImpl> settingsDataSourceProvider;

  @SuppressWarnings("unchecked")
  private h.a.a<SettingsRepository> settingsUseCaseProvider;

  /**
   * Java runs field initializers before the constructor body, so this is already non-null when
   * initialize() hands it to each AppSwitchingProvider.
   */
  private final AppComponent selfComponent = this;

  private final g.a.b.e.e.a applicationModule;

  private final NetworkModule appModule;

  /**
   * Both modules are stored before initialize() runs, but the switch cases read them lazily in
   * get(), not during construction.
   */
  private AppComponent(g.a.b.e.e.a applicationModuleParam,
      NetworkModule appModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.appModule = appModuleParam;
    initialize(applicationModuleParam, appModuleParam);

  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Each provider is only assigned here, and no get() is called. The field order therefore does
   * not matter, even though case 3 reads fileSystemRepositoryProvider, which is assigned on the
   * line just before.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final g.a.b.e.e.a applicationModuleParam,
      final NetworkModule appModuleParam) {
    this.localDataSourceProvider = g.b.b.a(new AppSwitchingProvider<>(selfComponent, 0));
    this.folderRepositoryProvider = g.b.b.a(new AppSwitchingProvider<>(selfComponent, 1));
    // The raw AppSwitchingProvider is kept for FlagStoreImpl, and only the wrapped copy is exposed
    // as the FlagStore binding. The same pattern repeats for the main, more, scanning and settings
    // pairs below.
    this.feedbackDataSourceProvider = new AppSwitchingProvider<>(selfComponent, 2);
    this.feedbackUseCaseProvider = g.b.b.a(feedbackDataSourceProvider);
    // Ids are only switch keys in AppSwitchingProvider.get() and need not follow field order: id 4
    // is the Api and id 3 is RemoteRepositoryImpl.
    this.fileSystemRepositoryProvider = g.b.b.a(new AppSwitchingProvider<>(selfComponent, 4));
    this.mainDataSourceProvider = new AppSwitchingProvider<>(selfComponent, 3);
    this.mainUseCaseProvider = g.b.b.a(mainDataSourceProvider);
    this.moreDataSourceProvider = new AppSwitchingProvider<>(selfComponent, 5);
    this.moreUseCaseProvider = g.b.b.a(moreDataSourceProvider);
    this.scanningDataSourceProvider = new AppSwitchingProvider<>(selfComponent, 6);
    this.scanningUseCaseProvider = g.b.b.a(scanningDataSourceProvider);
    this.settingsDataSourceProvider = new AppSwitchingProvider<>(selfComponent, 7);
    this.settingsUseCaseProvider = g.b.b.a(settingsDataSourceProvider);
  }

  /**
   * Returns an empty set, so this component contributes no Boolean entries.
   */
  @Override
  public Set<Boolean> a() {
    return Collections.emptySet();
  }

  /**
   * Intentionally empty because the application class has no members to inject.
   */
  @Override
  public void injectApp(Application application) {
  }

  @Override
  public g.a.b.e.c.b c() {
    return new ActivityRetainedComponentBuilder(selfComponent);
  }

  /**
   * One provider class serves every app-level binding, and the int id selects which object get()
   * builds. An unwrapped instance builds a new object on each get() call.
   */
  private static final class AppSwitchingProvider<T> implements h.a.a<T> {
    private final AppComponent appComponent;

    private final int id;

    AppSwitchingProvider(AppComponent appComponentParam, int idParam) {
      this.appComponent = appComponentParam;
      this.id = idParam;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Every id passed to the constructor in initialize() needs a matching case here, or get()
      // throws.
      switch (id) {
        case 0: // com.dalratra.emptyfoldercleaner.model.preferences.PreferencesStore 
        return (T) new PreferencesStore(g.a.b.e.e.c.a(appComponent.applicationModule));

        case 1: // com.dalratra.emptyfoldercleaner.ui.helpers.AdManager 
        // Takes the PreferencesStore through localDataSourceProvider, the same path
        // SettingsRepositoryImpl (case 7) and SplashActivity use.
        return (T) new AdManager(g.a.b.e.e.c.a(appComponent.applicationModule), appComponent.localDataSourceProvider.get());

        case 2: // com.dalratra.emptyfoldercleaner.state.FlagStoreImpl 
        return (T) new FlagStoreImpl(g.a.b.e.e.c.a(appComponent.applicationModule));

        case 3: // com.dalratra.emptyfoldercleaner.repository.RemoteRepositoryImpl 
        // Shares the Api from fileSystemRepositoryProvider with ScanningRepositoryImp (case 6).
        return (T) new RemoteRepositoryImpl(g.a.b.e.e.c.a(appComponent.applicationModule), appComponent.fileSystemRepositoryProvider.get());

        case 4: // com.dalratra.emptyfoldercleaner.model.data.remote.Api 
        // Each time this case runs it asks ClientProvider for an HTTP client from the same
        // NetworkModule before building the Api.
        return (T) ApiProvider.provideApi(appComponent.appModule, ClientProvider.provideOkHttpClient(appComponent.appModule));

        case 5: // com.dalratra.emptyfoldercleaner.marker.NoOpMarker 
        return (T) new NoOpMarker();

        case 6: // com.dalratra.emptyfoldercleaner.model.repository.scanning.ScanningRepositoryImp 
        return (T) new ScanningRepositoryImp(g.a.b.e.e.c.a(appComponent.applicationModule), appComponent.fileSystemRepositoryProvider.get());

        case 7: // com.dalratra.emptyfoldercleaner.settings.SettingsRepositoryImpl 
        return (T) new SettingsRepositoryImpl(g.a.b.e.e.c.a(appComponent.applicationModule), appComponent.localDataSourceProvider.get());

        // Reached only for an id missing from the cases above; the id is carried in the error.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Activity-retained graph. It hands out activity builders bound to itself, so each activity
   * graph keeps a reference to this retained graph.
   */
  private static final class ActivityRetainedCImpl extends BaseFragment {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl selfComponent = this;

    @SuppressWarnings("unchecked")
    private h.a.a activityRetainedComponentManagerProvider;

    private ActivityRetainedCImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in ActivityRetainedSwitchingProvider.
      this.activityRetainedComponentManagerProvider = g.b.b.a(new ActivityRetainedSwitchingProvider<>(appComponent, selfComponent, 0));
    }

    @Override
    public g.a.b.e.c.a a() {
      return new ActivityComponentBuilder(appComponent, selfComponent);
    }

    @Override
    public g.a.b.a b() {
      return (g.a.b.a) activityRetainedComponentManagerProvider.get();
    }

    private static final class ActivityRetainedSwitchingProvider<T> implements h.a.a<T> {
      private final int id;

      /**
       * The component arguments are accepted but not stored; only the id is kept.
       */
      ActivityRetainedSwitchingProvider(AppComponent appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam, int idParam) {
        this.id = idParam;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.c 
          return (T) dagger.hilt.android.internal.managers.c.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-ViewModelStoreOwner graph. Each view model is built with a new instance but takes its use
   * case from the app-level providers.
   */
  private static final class ViewModelCImpl extends BaseComponentHolder {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ViewModelCImpl selfComponent = this;

    @SuppressWarnings("unchecked")
    private h.a.a<FeedbackViewModel> feedbackViewModelProvider;

    @SuppressWarnings("unchecked")
    private h.a.a<MainViewModel> mainViewModelProvider;

    @SuppressWarnings("unchecked")
    private h.a.a<MoreViewModel> moreViewModelProvider;

    @SuppressWarnings("unchecked")
    private h.a.a<ScanningViewModel> scanningViewModelProvider;

    @SuppressWarnings("unchecked")
    private h.a.a<SettingsViewModel> settingsViewModelProvider;

    private ViewModelCImpl(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam, b0 viewModelStoreOwnerParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedComponent = activityRetainedComponentParam;

      initialize(viewModelStoreOwnerParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final b0 viewModelStoreOwnerParam) {
      this.feedbackViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 0);
      this.mainViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 1);
      this.moreViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 2);
      this.scanningViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 3);
      this.settingsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 4);
    }

    /**
     * The keys are fully qualified class names as strings. Moving or renaming a view model class
     * requires editing its key here too.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, h.a.a<e0>> a() {
      // Sized for the five entries added below. Keep it in step with the count if one is added or
      // removed.
      g.b.c mapBuilder = g.b.c.b(5);
      mapBuilder.c("com.dalratra.emptyfoldercleaner.viewmodel.feedback.FeedbackViewModel", ((h.a.a) (feedbackViewModelProvider)));
      mapBuilder.c("com.dalratra.emptyfoldercleaner.viewmodel.main.MainViewModel", ((h.a.a) (mainViewModelProvider)));
      mapBuilder.c("com.dalratra.emptyfoldercleaner.viewmodel.more.MoreViewModel", ((h.a.a) (moreViewModelProvider)));
      mapBuilder.c("com.dalratra.emptyfoldercleaner.viewmodel.scanning.ScanningViewModel", ((h.a.a) (scanningViewModelProvider)));
      mapBuilder.c("com.dalratra.emptyfoldercleaner.viewmodel.settings.SettingsViewModel", ((h.a.a) (settingsViewModelProvider)));
      return mapBuilder.a();
    }

    private static final class ViewModelSwitchingProvider<T> implements h.a.a<T> {
      private final AppComponent appComponent;

      private final int id;

      ViewModelSwitchingProvider(AppComponent appComponentParam,
          ActivityRetainedCImpl activityRetainedComponentParam, ViewModelCImpl viewModelCImplParam,
          int idParam) {
        this.appComponent = appComponentParam;
        this.id = idParam;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Every call builds a new view model. Any reuse across calls has to come from whoever
        // holds the returned provider.
        switch (id) {
          case 0: // com.dalratra.emptyfoldercleaner.viewmodel.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(appComponent.feedbackUseCaseProvider.get());

          case 1: // com.dalratra.emptyfoldercleaner.viewmodel.main.MainViewModel 
          return (T) new MainViewModel(appComponent.mainUseCaseProvider.get());

          case 2: // com.dalratra.emptyfoldercleaner.viewmodel.more.MoreViewModel 
          return (T) new MoreViewModel(appComponent.moreUseCaseProvider.get());

          case 3: // com.dalratra.emptyfoldercleaner.viewmodel.scanning.ScanningViewModel 
          return (T) new ScanningViewModel(appComponent.scanningUseCaseProvider.get());

          case 4: // com.dalratra.emptyfoldercleaner.viewmodel.settings.SettingsViewModel 
          return (T) new SettingsViewModel(appComponent.settingsUseCaseProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityCImpl extends BaseActivity {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl selfComponent = this;

    private final Activity activity;

    private ActivityCImpl(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedComponent = activityRetainedComponentParam;
      this.activity = activityParam;


    }

    /**
     * The splash screen receives the same PreferencesStore binding that AdManager and
     * SettingsRepositoryImpl use.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashInjector.injectPreferences(instance, appComponent.localDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * MainActivity has nothing to inject, so this is deliberately empty.
     */
    @Override
    public void inject(MainActivity mainActivity) {
    }

    @Override
    public g.a.b.e.c.c c() {
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, selfComponent);
    }

    /**
     * Wires the application-module object, the five view model keys and a
     * ViewModelComponentBuilder tied to this activity's retained graph.
     */
    public g.a.b.e.d.a.b createFragmentBuilder() {
      return g.a.b.e.d.b.a(g.a.b.e.e.b.a(appComponent.applicationModule), getViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
    }

    @SuppressWarnings("unchecked")
    public Set<String> getViewModelKeys() {
      // Sized for five keys, which must match the five view models in ViewModelCImpl's map.
      g.b.e_2 keySetBuilder = g.b.e_2.c(5);
      keySetBuilder.a(FeedbackViewModelKey.getKey());
      keySetBuilder.a(MainViewModelKey.getKey());
      keySetBuilder.a(MoreViewModelKey.getKey());
      keySetBuilder.a(ScanningViewModelKey.getKey());
      keySetBuilder.a(SettingsViewModelKey.getKey());
      return keySetBuilder.b();
    }
  }

  private static final class FragmentCImpl extends FragmentComponentBase {
    private final AppComponent appComponent;

    private final ActivityCImpl activityComponent;

    private FragmentCImpl(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam, ActivityCImpl activityComponentParam,
        Fragment fragment) {
      this.appComponent = appComponentParam;
      this.activityComponent = activityComponentParam;



    }

    /**
     * A new FileAdapter per call, bound to this graph's host activity rather than the fragment.
     */
    private FileAdapter createScanningPresenter() {
      return new FileAdapter(activityComponent.activity);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // MainFragment, MoreFragment, ResultsFragment and SettingsFragment all receive their
      // AdManager through folderRepositoryProvider.
      MainFragmentAdsHelper.setAdsManager(instance, appComponent.folderRepositoryProvider.get());
      return instance;
    }

    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      MoreFragmentInjector.setAdsManager(instance, appComponent.folderRepositoryProvider.get());
      return instance;
    }

    private ResultsFragment injectResultsFragment2(ResultsFragment instance) {
      ResultsFragmentInjector.setAdsManager(instance, appComponent.folderRepositoryProvider.get());
      return instance;
    }

    private ScanningFragment injectScanningFragment(ScanningFragment instance) {
      // Each ScanningFragment injection receives its own adapter.
      ScanningAdapterInjector.injectAdapter(instance, createScanningPresenter());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragmentAdsBinder.setAdsManager(instance, appComponent.folderRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public g.a.b.e.d.a.b b() {
      return activityComponent.createFragmentBuilder();
    }

    /**
     * FeedbackFragment and LanguagesFragment have nothing to inject here.
     */
    @Override
    public void inject(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void inject(ScanningFragment scanningFragment) {
      injectScanningFragment(scanningFragment);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    @Override
    public void inject(ResultsFragment resultsFragment) {
      injectResultsFragment2(resultsFragment);
    }

    @Override
    public void inject(LanguagesFragment languagesFragment) {
    }
  }

  /**
   * Call b() or viewModelStoreOwner() before a(), or a() receives a null owner.
   */
  private static final class ViewModelComponentBuilder implements g.a.b.e.c.d_2 {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private b0 viewModelStoreOwner;

    private ViewModelComponentBuilder(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedComponent = activityRetainedComponentParam;
    }

    @Override
    public g.a.b.e.c.d_2 b(b0 viewModelStoreOwnerParam) {
      viewModelStoreOwner(viewModelStoreOwnerParam);
      return this;
    }

    /**
     * Each call builds a separate ViewModelCImpl.
     */
    @Override
    public BaseComponentHolder a() {
      g.b.d_2.a(viewModelStoreOwner, b0.class);
      return new ViewModelCImpl(appComponent, activityRetainedComponent, viewModelStoreOwner);
    }

    public ViewModelComponentBuilder viewModelStoreOwner(b0 viewModelStoreOwnerParam) {
      g.b.d_2.b(viewModelStoreOwnerParam);
      this.viewModelStoreOwner = viewModelStoreOwnerParam;
      return this;
    }
  }

  /**
   * Same contract as the other builders: supply the fragment through b() before calling a().
   */
  private static final class FragmentComponentBuilder implements g.a.b.e.c.c {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam, ActivityCImpl activityComponentParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedComponent = activityRetainedComponentParam;
      this.activityComponent = activityComponentParam;
    }

    @Override
    public g.a.b.e.c.c b(Fragment fragmentParam) {
      fragment(fragmentParam);
      return this;
    }

    @Override
    public FragmentComponentBase a() {
      g.b.d_2.a(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }

    public FragmentComponentBuilder fragment(Fragment fragmentParam) {
      g.b.d_2.b(fragmentParam);
      this.fragment = fragmentParam;
      return this;
    }
  }

  /**
   * Supply the activity through b() or activity() before calling a().
   */
  private static final class ActivityComponentBuilder implements g.a.b.e.c.a {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedComponent = activityRetainedComponentParam;
    }

    @Override
    public g.a.b.e.c.a b(Activity activityParam) {
      activity(activityParam);
      return this;
    }

    public ActivityComponentBuilder activity(Activity activityParam) {
      g.b.d_2.b(activityParam);
      this.activity = activityParam;
      return this;
    }

    @Override
    public BaseActivity a() {
      g.b.d_2.a(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Holds only the app graph, so a() can be called repeatedly.
   */
  private static final class ActivityRetainedComponentBuilder implements g.a.b.e.c.b {
    private final AppComponent appComponent;

    private ActivityRetainedComponentBuilder(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * A new retained graph per call. It does not reuse the one returned earlier.
     */
    @Override
    public BaseFragment a() {
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  /**
   * Only applicationModule has a setter, so build() requires it to be set first.
   */
  public static final class AppComponentBuilder {
    private g.a.b.e.e.a applicationModule;

    private NetworkModule appModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder applicationModule(g.a.b.e.e.a applicationModuleParam) {
      g.b.d_2.b(applicationModuleParam);
      this.applicationModule = applicationModuleParam;
      return this;
    }

    public ApplicationInjectorBase build() {
      g.b.d_2.a(applicationModule, g.a.b.e.e.a.class);
      // No setter exists for appModule, so the first build() always creates the NetworkModule. A
      // second build() on the same builder reuses it.
      if (appModule == null) {
        this.appModule = new NetworkModule();
      }
      return new AppComponent(applicationModule, appModule);
    }
  }
}
