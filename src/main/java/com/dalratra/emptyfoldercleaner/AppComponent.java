/*
 * Builds and links the app's dependency graph in the layout Hilt uses: an application-level
 * component, then retained-activity, activity, fragment and ViewModel components created through
 * nested builders. The top level keeps one Provider per binding. Each Provider is an
 * AppSwitchingProvider, which picks what to build by an integer id; some are wrapped in
 * DoubleCheck, which caches the first result. Lower components keep a reference to AppComponent
 * and read its provider fields directly, so injected activities, fragments and ViewModels share
 * the cached instances. Creation runs top-down: builder() and build(), then
 * retainedComponentBuilder(), activityComponentBuilder() and fragmentComponentBuilder(), each
 * taking the component above it.
 */
package com.dalratra.emptyfoldercleaner;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dalratra.emptyfoldercleaner.model.preferences.PreferencesStore;
import com.dalratra.emptyfoldercleaner.data.source.remote.RemoteApi;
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

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the graph; BaseHiltApplication builds one per Application through AppComponentBuilder,
 * and its onCreate calls inject(Application) on the result.
 */
public final class AppComponent extends ApplicationInjectorBase {
  /**
   * Cached PreferencesStore; AdManager (case 1), SettingsRepositoryImpl (case 7) and
   * SplashActivity injection all read it, so all three hold the same instance.
   */
  @SuppressWarnings("unchecked")
  private Provider<PreferencesStore> localDataSourceProvider;

  /**
   * Cached AdManager handed to MainFragment, MoreFragment, ResultsFragment and SettingsFragment,
   * so they share one instance for the whole app rather than one per activity.
   */
  @SuppressWarnings("unchecked")
  private Provider<AdManager> adManagerProvider;

  /**
   * Unscoped: each get() on this field builds a new FlagStoreImpl; only feedbackUseCaseProvider
   * reads it, and that wrapper keeps the first one.
   */
  @SuppressWarnings("unchecked")
  private Provider<FlagStoreImpl> feedbackDataSourceProvider;

  /**
   * Exposes the cached FlagStoreImpl as the FlagStore interface through a raw cast;
   * FeedbackViewModel reads this field, never the raw one.
   */
  @SuppressWarnings("unchecked")
  private Provider<FlagStore> feedbackUseCaseProvider;

  /**
   * Cached so the OkHttpClient and Api from case 4 are built once per component and shared by
   * cases 3 and 6.
   */
  @SuppressWarnings("unchecked")
  private Provider<RemoteApi> remoteApiProvider;

  /**
   * Raw provider for case 3; like the other raw data-source fields, it builds a new object on
   * every get().
   */
  @SuppressWarnings("unchecked")
  private Provider<RemoteRepositoryImpl> mainDataSourceProvider;

  /**
   * Cached wrapper that MainViewModel reads, so every MainViewModel receives the same
   * RemoteRepositoryImpl.
   */
  @SuppressWarnings("unchecked")
  private Provider<Repository> mainUseCaseProvider;

  @SuppressWarnings("unchecked")
  private Provider<NoOpMarker> moreDataSourceProvider;

  /**
   * Cached wrapper over NoOpMarker for MoreViewModel.
   */
  @SuppressWarnings("unchecked")
  private Provider<Marker> moreUseCaseProvider;

  @SuppressWarnings("unchecked")
  private Provider<ScanningRepositoryImp> scanningDataSourceProvider;

  /**
   * Cached wrapper over case 6, so every ScanningViewModel shares one ScanningRepositoryImp and
   * therefore one Api.
   */
  @SuppressWarnings("unchecked")
  private Provider<ScanRepository> scanningUseCaseProvider;

  @SuppressWarnings("unchecked")
  private Provider<SettingsRepositoryImpl> settingsDataSourceProvider;

  /**
   * Cached wrapper over case 7, read by SettingsViewModel.
   */
  @SuppressWarnings("unchecked")
  private Provider<SettingsRepository> settingsUseCaseProvider;

  /**
   * Field initializers run before the constructor body, so this is already set when initialize()
   * passes it to the switching providers.
   */
  private final AppComponent selfComponent = this;

  /**
   * Supplies the Context for every AppSwitchingProvider case except 4 and 5, and the Application
   * used in createFragmentBuilder.
   */
  private final ApplicationContextModule applicationModule;

  /**
   * Supplies the OkHttpClient and RemoteApi in case 4; read only when that case runs.
   */
  private final NetworkModule appModule;

  /**
   * Private; only AppComponentBuilder.build() calls it, after the application module has been
   * checked.
   */
  private AppComponent(ApplicationContextModule applicationModuleParam,
      NetworkModule appModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.appModule = appModuleParam;
    // Providers read applicationModule and appModule through the component at get() time, so both
    // must be assigned before any provider is resolved, which the two lines above ensure.
    initialize(applicationModuleParam, appModuleParam);

  }

  /**
   * Entry point; applicationModule(...) must be supplied on the returned builder before build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Each provider is only assigned here, and no get() is called. The field order therefore does
   * not matter, even though case 3 reads remoteApiProvider, which is assigned on the
   * line just before.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationModuleParam,
      final NetworkModule appModuleParam) {
    // Ids 0, 1 and 4 go straight into DoubleCheck, so each is built on its first get() and then
    // returned from cache for the component's life.
    this.localDataSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfComponent, 0));
    this.adManagerProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfComponent, 1));
    // Ids 2, 3, 5, 6 and 7 keep a raw provider in one field and a cached wrapper in the next; the
    // raw field builds a fresh object per call, the wrapper only once.
    this.feedbackDataSourceProvider = new AppSwitchingProvider<>(selfComponent, 2);
    this.feedbackUseCaseProvider = DoubleCheck.provider((Provider) feedbackDataSourceProvider);
    this.remoteApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfComponent, 4));
    this.mainDataSourceProvider = new AppSwitchingProvider<>(selfComponent, 3);
    this.mainUseCaseProvider = DoubleCheck.provider((Provider) mainDataSourceProvider);
    this.moreDataSourceProvider = new AppSwitchingProvider<>(selfComponent, 5);
    this.moreUseCaseProvider = DoubleCheck.provider((Provider) moreDataSourceProvider);
    this.scanningDataSourceProvider = new AppSwitchingProvider<>(selfComponent, 6);
    this.scanningUseCaseProvider = DoubleCheck.provider((Provider) scanningDataSourceProvider);
    this.settingsDataSourceProvider = new AppSwitchingProvider<>(selfComponent, 7);
    this.settingsUseCaseProvider = DoubleCheck.provider((Provider) settingsDataSourceProvider);
  }

  /**
   * Always returns the immutable empty set, so it never contains an entry.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /**
   * Injects nothing; BaseHiltApplication.onCreate still calls it, before super.onCreate().
   */
  @Override
  public void inject(Application application) {
  }

  /**
   * A new builder on every call; each build() from it yields a separate ActivityRetainedCImpl that
   * shares this component's cached providers.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(selfComponent);
  }

  /**
   * One class serves as eight factories: get() switches on id and constructs that binding, pulling
   * dependencies through the component's cached providers at that moment.
   */
  private static final class AppSwitchingProvider<T> implements Provider<T> {
    private final AppComponent appComponent;

    /**
     * Fixed at construction; initialize() uses only the values 0 to 7.
     */
    private final int id;

    AppSwitchingProvider(AppComponent appComponentParam, int idParam) {
      this.appComponent = appComponentParam;
      this.id = idParam;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Example: the first adManagerProvider.get() reaches case 1, which calls
      // localDataSourceProvider.get(); that runs case 0 if PreferencesStore is not yet cached,
      // after which both results stay cached.
      switch (id) {
        case 0: // com.dalratra.emptyfoldercleaner.model.preferences.PreferencesStore 
        return (T) new PreferencesStore(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

        case 1: // com.dalratra.emptyfoldercleaner.ui.helpers.AdManager 
        return (T) new AdManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.localDataSourceProvider.get());

        case 2: // com.dalratra.emptyfoldercleaner.state.FlagStoreImpl 
        return (T) new FlagStoreImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

        case 3: // com.dalratra.emptyfoldercleaner.repository.RemoteRepositoryImpl 
        // Shares the Api from remoteApiProvider with ScanningRepositoryImp (case 6).
        return (T) new RemoteRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.remoteApiProvider.get());

        case 4: // com.dalratra.emptyfoldercleaner.data.source.remote.RemoteApi 
        // ClientProvider builds the OkHttpClient and ApiProvider builds the Api on it; because
        // remoteApiProvider caches, this runs once per component.
        return (T) ApiProvider.provideApi(appComponent.appModule, ClientProvider.provideOkHttpClient(appComponent.appModule));

        case 5: // com.dalratra.emptyfoldercleaner.marker.NoOpMarker 
        // Has no dependencies and needs no Context.
        return (T) new NoOpMarker();

        case 6: // com.dalratra.emptyfoldercleaner.model.repository.scanning.ScanningRepositoryImp 
        return (T) new ScanningRepositoryImp(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.remoteApiProvider.get());

        case 7: // com.dalratra.emptyfoldercleaner.settings.SettingsRepositoryImpl 
        return (T) new SettingsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.localDataSourceProvider.get());

        // Reached only for an id that initialize() never assigns; the id becomes the error's
        // message.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Retained-activity level: holds a cached Lifecycle and hands out activity builders bound to
   * itself and to the app component.
   */
  private static final class ActivityRetainedCImpl extends BaseFragment {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl selfComponent = this;

    @SuppressWarnings("unchecked")
    private Provider activityRetainedComponentManagerProvider;

    private ActivityRetainedCImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle() return one Lifecycle for the life of this
      // instance; each new retained component gets its own.
      this.activityRetainedComponentManagerProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(appComponent, selfComponent, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Every ActivityCImpl built from the returned builder points back to this retained
      // component, and so do the ViewModel builders those activities create.
      return new ActivityComponentBuilder(appComponent, selfComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The raw provider's single case builds an ActivityRetainedComponentManager.Lifecycle, which
      // is the type this cast expects.
      return (ActivityRetainedLifecycle) activityRetainedComponentManagerProvider.get();
    }

    /**
     * get() builds a new Lifecycle each call; reuse comes from the DoubleCheck wrapper in
     * initialize().
     */
    private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      private final int id;

      ActivityRetainedSwitchingProvider(AppComponent appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam, int idParam) {
        this.id = idParam;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.Lifecycle
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * ViewModel level: one is built per SavedStateHandle through ViewModelComponentBuilder, and it
   * exposes five ViewModel providers keyed by class name.
   */
  private static final class ViewModelCImpl extends BaseComponentHolder {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ViewModelCImpl selfComponent = this;

    @SuppressWarnings("unchecked")
    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    @SuppressWarnings("unchecked")
    private Provider<MainViewModel> mainViewModelProvider;

    @SuppressWarnings("unchecked")
    private Provider<MoreViewModel> moreViewModelProvider;

    @SuppressWarnings("unchecked")
    private Provider<ScanningViewModel> scanningViewModelProvider;

    @SuppressWarnings("unchecked")
    private Provider<SettingsViewModel> settingsViewModelProvider;

    private ViewModelCImpl(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam, SavedStateHandle viewModelStoreOwnerParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedComponent = activityRetainedComponentParam;

      initialize(viewModelStoreOwnerParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle viewModelStoreOwnerParam) {
      // Not cached: each get() builds a new ViewModel, but each constructor argument comes from a
      // cached use-case provider, so every FeedbackViewModel shares one FlagStore, and likewise
      // for the other four.
      this.feedbackViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 0);
      this.mainViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 1);
      this.moreViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 2);
      this.scanningViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 3);
      this.settingsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 4);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // A new map is built on every call, sized for the five entries; each key is the fully
      // qualified class name of the ViewModel its provider builds.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(5);
      mapBuilder.put("com.dalratra.emptyfoldercleaner.viewmodel.feedback.FeedbackViewModel", ((Provider) (feedbackViewModelProvider)));
      mapBuilder.put("com.dalratra.emptyfoldercleaner.viewmodel.main.MainViewModel", ((Provider) (mainViewModelProvider)));
      mapBuilder.put("com.dalratra.emptyfoldercleaner.viewmodel.more.MoreViewModel", ((Provider) (moreViewModelProvider)));
      mapBuilder.put("com.dalratra.emptyfoldercleaner.viewmodel.scanning.ScanningViewModel", ((Provider) (scanningViewModelProvider)));
      mapBuilder.put("com.dalratra.emptyfoldercleaner.viewmodel.settings.SettingsViewModel", ((Provider) (settingsViewModelProvider)));
      return mapBuilder.build();
    }

    /**
     * Same id-switch scheme as AppSwitchingProvider, with ids 0 to 4 in the order initialize()
     * assigns them; each case takes one dependency from AppComponent.
     */
    private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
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

          // Reached only for an id outside the five assigned in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity level: keeps the Activity for fragment bindings such as FileAdapter, injects
   * SplashActivity, and assembles the pieces used to create ViewModels.
   */
  private static final class ActivityCImpl extends BaseActivity {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl selfComponent = this;

    /**
     * Passed to FileAdapter's constructor in FragmentCImpl, tying each adapter to its hosting
     * activity.
     */
    private final Activity activity;

    private ActivityCImpl(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedComponent = activityRetainedComponentParam;
      this.activity = activityParam;


    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // This is the same cached PreferencesStore that AdManager and SettingsRepositoryImpl
      // receive.
      SplashInjector.injectPreferences(instance, appComponent.localDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Hands this activity component down so fragments can reach its Activity as well as the
      // app-level providers.
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, selfComponent);
    }

    public DefaultViewModelFactories.InternalFactoryFactory createFragmentBuilder() {
      // A new factory on each call, made from the Application, the ViewModel key set and a fresh
      // ViewModelComponentBuilder bound to this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), getViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
    }

    @SuppressWarnings("unchecked")
    public Set<String> getViewModelKeys() {
      // Takes one key from each of the five key classes; a new set is built on every call.
      SetBuilder keySetBuilder = SetBuilder.newSetBuilder(5);
      keySetBuilder.add(FeedbackViewModelKey.getKey());
      keySetBuilder.add(MainViewModelKey.getKey());
      keySetBuilder.add(MoreViewModelKey.getKey());
      keySetBuilder.add(ScanningViewModelKey.getKey());
      keySetBuilder.add(SettingsViewModelKey.getKey());
      return keySetBuilder.build();
    }
  }

  /**
   * Fragment level: member-injects the fragments that need an AdManager or a FileAdapter and
   * passes ViewModel factory requests up to its activity component.
   */
  private static final class FragmentCImpl extends ViewContracts {
    private final AppComponent appComponent;

    private final ActivityCImpl activityComponent;

    private FragmentCImpl(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam, ActivityCImpl activityComponentParam,
        Fragment fragment) {
      this.appComponent = appComponentParam;
      this.activityComponent = activityComponentParam;



    }

    /**
     * Unscoped: each ScanningFragment injection gets a new FileAdapter built on the hosting
     * Activity.
     */
    private FileAdapter createFileAdapter() {
      return new FileAdapter(activityComponent.activity);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // MainFragment, MoreFragment, ResultsFragment and SettingsFragment all receive their
      // AdManager through adManagerProvider.
      MainFragmentAdsHelper.setAdsManager(instance, appComponent.adManagerProvider.get());
      return instance;
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragmentInjector.setAdsManager(instance, appComponent.adManagerProvider.get());
      return instance;
    }

    private ResultsFragment injectResultsFragment(ResultsFragment instance) {
      ResultsFragmentInjector.setAdsManager(instance, appComponent.adManagerProvider.get());
      return instance;
    }

    /**
     * Unlike the four ad-related fragments, this one receives no AdManager.
     */
    private ScanningFragment injectScanningFragment(ScanningFragment instance) {
      ScanningAdapterInjector.injectAdapter(instance, createFileAdapter());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragmentAdsBinder.setAdsManager(instance, appComponent.adManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so a fragment's ViewModels come from the same key set and retained component as
      // its activity's.
      return activityComponent.createFragmentBuilder();
    }

    @Override
    public void inject(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void inject(ScanningFragment scanningFragment) {
      injectScanningFragment(scanningFragment);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    @Override
    public void inject(ResultsFragment resultsFragment) {
      injectResultsFragment(resultsFragment);
    }

    @Override
    public void inject(LanguagesFragment languagesFragment) {
    }
  }

  /**
   * Call savedStateHandle() or viewModelStoreOwner() before build(), or build() receives a null owner.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Stays null until savedStateHandle() or viewModelStoreOwner() is called.
     */
    private SavedStateHandle viewModelStoreOwner;

    private ViewModelComponentBuilder(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedComponent = activityRetainedComponentParam;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle viewModelStoreOwnerParam) {
      viewModelStoreOwner(viewModelStoreOwnerParam);
      return this;
    }

    @Override
    public BaseComponentHolder build() {
      // checkBuilderRequirement rejects an unset handle before any component exists; each
      // successful build() yields a new ViewModelCImpl.
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, SavedStateHandle.class);
      return new ViewModelCImpl(appComponent, activityRetainedComponent, viewModelStoreOwner);
    }

    public ViewModelComponentBuilder viewModelStoreOwner(SavedStateHandle viewModelStoreOwnerParam) {
      // Rejects null; a later call replaces the handle set earlier.
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      this.viewModelStoreOwner = viewModelStoreOwnerParam;
      return this;
    }
  }

  /**
   * Same contract as the other builders: supply the fragment through fragment() before calling build().
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    /**
     * Stays null until fragment() is called.
     */
    private Fragment fragment;

    private FragmentComponentBuilder(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam, ActivityCImpl activityComponentParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedComponent = activityRetainedComponentParam;
      this.activityComponent = activityComponentParam;
    }

    @Override
    public ViewContracts build() {
      // checkBuilderRequirement rejects a missing fragment; each successful build() yields a
      // separate FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }

    public FragmentComponentBuilder fragment(Fragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      this.fragment = fragmentParam;
      return this;
    }
  }

  /**
   * Supply the activity through activity() before calling build().
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedComponentParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedComponent = activityRetainedComponentParam;
    }

    public ActivityComponentBuilder activity(Activity activityParam) {
      // Rejects null with a NullPointerException; a later call replaces the earlier activity.
      Preconditions.checkNotNull(activityParam);
      this.activity = activityParam;
      return this;
    }

    @Override
    public BaseActivity build() {
      // Each successful build() yields a new ActivityCImpl holding this activity and the shared
      // retained component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Holds only the app graph, so build() can be called repeatedly.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponent appComponent;

    private ActivityRetainedComponentBuilder(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public BaseFragment build() {
      // Every call creates a new retained component with its own cached Lifecycle.
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  public static final class AppComponentBuilder {
    /**
     * Required; build() refuses to proceed without it.
     */
    private ApplicationContextModule applicationModule;

    private NetworkModule appModule;

    private AppComponentBuilder() {
    }

    /**
     * Rejects null with a NullPointerException; calling it again replaces the earlier module.
     */
    public AppComponentBuilder applicationModule(ApplicationContextModule applicationModuleParam) {
      Preconditions.checkNotNull(applicationModuleParam);
      this.applicationModule = applicationModuleParam;
      return this;
    }

    public ApplicationInjectorBase build() {
      // Fails unless applicationModule() was called, because every Context-taking binding reads
      // this module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      // appModule is null on a fresh builder, so the first build() creates a default
      // NetworkModule; a second build() on the same builder reuses that module.
      if (appModule == null) {
        this.appModule = new NetworkModule();
      }
      // Each build() returns a new AppComponent with its own cached providers, so two components
      // never share their singletons.
      return new AppComponent(applicationModule, appModule);
    }
  }
}
