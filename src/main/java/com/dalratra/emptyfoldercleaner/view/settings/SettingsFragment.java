/*
 * Runs the settings screen. The data binding is inflated once and kept across view recreation.
 * Each time the view is created, the back button is wired, a native ad is loaded into its
 * container, and the background-work checkbox and two switch items are restored from
 * SettingsViewModel. The user can toggle the periodic work, which also schedules or cancels it,
 * and pick a theme in a dialog, which stores the mode and recreates the activity. adsManager must
 * be injected before onViewCreated, or getAdsManager throws.
 */
package com.dalratra.emptyfoldercleaner.view.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.aide.workers.WorkScheduler;
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;
import com.dalratra.emptyfoldercleaner.binding.FragmentSettingsBinding;
import com.dalratra.emptyfoldercleaner.binding.SettingsItemBinding;
import com.dalratra.emptyfoldercleaner.ui.helpers.AdManager;
import com.dalratra.emptyfoldercleaner.viewmodel.settings.SettingsViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsFragment extends HiltBaseFragment {

    /**
     * Filled by injection through SettingsFragmentAdsBinder. It stays null until then.
     */
    public AdManager adsManager;

    /**
     * Survives onDestroyView, so onCreateView reuses the same binding instead of inflating again.
     */
    private FragmentSettingsBinding binding;

    /**
     * Holds the most recently loaded ad. It is destroyed when a newer ad replaces it and in
     * onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * The store owner is this fragment itself, because FragmentProvider returns it. The null
     * factory producer makes the lazy use getDefaultViewModelProviderFactory, which
     * HiltBaseFragment overrides.
     */
    private final Lazy<SettingsViewModel> settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)),
            null);

    /**
     * Maps a view id to the view found for it. Entries stay until onDestroyView clears them.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<Integer, View> ();

    @Override
    public void _$_clearFindViewByIdCache() {
        cachedViews.clear();
    }

    /**
     * A miss looks the id up in the current view and caches a hit. With no view, or no match, it
     * returns null and caches nothing.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.cachedViews;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = getView();
            if (findViewById != null && (view = findViewById.findViewById(id)) != null) {
                map.put(Integer.valueOf(id), view);
            } else {
                return null;
            }
        }
        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when injection has not
     * happened.
     */
    public final AdManager getAdsManager() {
        AdManager adManager = this.adsManager;
        if (adManager != null) {
            return adManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getSettingsViewModel();
    }

    /**
     * The first call creates or fetches the view model from this fragment's store; later calls
     * return the same instance.
     */
    private SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) this.settingsViewModel.getValue();
    }

    // Dialog index 0/1/2 (system default, light, dark) maps to theme mode -1/1/2.
    private static final void onThemeSelected(SettingsFragment settingsFragment, DialogInterface dialog, int index) {
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        int mode = -1;
        if (index != 0) {
            mode = 1;
            if (index != 1) {
                mode = 2;
                if (index != 2) {
                    return;
                }
                // Selecting the theme that is already active does nothing. For example, index 2
                // while getThemeIndex() is 2 returns before applyTheme, leaving the dialog open.
                // An index outside 0 to 2 also returns.
                if (settingsFragment.getSettingsViewModel().getThemeIndex() == 2) {
                    return;
                }
            } else if (settingsFragment.getSettingsViewModel().getThemeIndex() == 1) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
            settingsFragment.applyTheme(dialog, mode);
        } else if (settingsFragment.getSettingsViewModel().getThemeIndex() != 0) {
            Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
            settingsFragment.applyTheme(dialog, -1);
        }
    }

    /**
     * The Cancel button only closes the dialog; the theme stays unchanged.
     */
    private static final void dismissDialog(DialogInterface dialog, int index) {
        dialog.dismiss();
    }

    public final void openLanguages() {
        NavDirections languagesAction = SettingsFragmentDirections.Companion.toLanguagesAction();
        FragmentKt.findNavController(this).navigate(languagesAction);
    }

    /**
     * Flips the stored flag, then passes the re-read value with work set to true, so the icon and
     * the scheduled work both follow it.
     */
    public final void toggleOption() {
        getSettingsViewModel().setWorkEnabled(!getSettingsViewModel().isWorkEnabled());
        updateCheckedIcon(getSettingsViewModel().isWorkEnabled(), true);
    }

    /**
     * status picks the icon, and work decides whether to also schedule or cancel the periodic job.
     * Nothing happens while detached, because getContext is null. The method throws if the binding
     * was never inflated.
     */
    private final void updateCheckedIcon(boolean status, boolean work) {
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        if (fragmentSettingsBinding != null) {
            SettingsItemBinding settingsItemBinding = fragmentSettingsBinding.checkItem;
            Context context = getContext();
            if (context != null) {
                if (status) {
                    settingsItemBinding.checkIcon.setImageResource(R.drawable.ic_checked);
                    if (work) {
                        WorkScheduler workScheduler = WorkScheduler.instance;
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                        // Uses the application context so the scheduled work is not tied to this
                        // fragment's lifetime.
                        workScheduler.schedulePeriodicWork(applicationContext);
                    }
                } else {
                    settingsItemBinding.checkIcon.setImageResource(R.drawable.ic_unchecked);
                    if (work) {
                        WorkScheduler workScheduler2 = WorkScheduler.instance;
                        Context applicationContext2 = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
                        workScheduler2.cancelPeriodicWork(applicationContext2);
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void showThemeDialog() {
        Context context = getContext();
        if (context != null) {
            // The dialog is only shown while the fragment has a context.
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context, R.style.Alert);
            dialogBuilder.setTitle(getString(R.string.theme));
            dialogBuilder.setSingleChoiceItems(
                    new String[]{getString(R.string.system_default), getString(R.string.light), getString(R.string.dark)},
                    getSettingsViewModel().getThemeIndex(),
                    (dialog, index) -> SettingsFragment.onThemeSelected(this, dialog, index)
            );
            dialogBuilder.setNegativeButton(R.string.cancel, (dialog, index) -> SettingsFragment.dismissDialog(dialog, index));
            Dialog d = dialogBuilder.create();
            Intrinsics.checkNotNullExpressionValue(d, "dialogBuilder.create()");
            d.setCanceledOnTouchOutside(true);
            d.show();
        }
    }

    /**
     * Despite its name, index here is the theme mode, not the dialog position. The dialog is
     * dismissed before the activity is recreated, and the recreate is skipped when the fragment is
     * detached.
     */
    private final void applyTheme(DialogInterface dialog, int index) {
        dialog.dismiss();
        getSettingsViewModel().setThemeMode(index);
        Activity activity = getActivity();
        if (activity != null) {
            activity.recreate();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Only the first call inflates. Later view recreations return the root of the kept
        // binding.
        if (this.binding == null) {
            ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
            FragmentSettingsBinding it = (FragmentSettingsBinding) inflate;
            this.binding = it;
            if (it != null) {
                // Makes the fragment the lifecycle owner so lifecycle-aware values in the layout
                // update.
                it.setLifecycleOwner(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ViewDataBinding root = this.binding;
        if (root != null) {
            View rootView = root.getRoot();
            Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
            return rootView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // The ad is released here rather than in onDestroyView, so it lives as long as the
        // fragment, not just its view.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy that was just destroyed, so they must not be
        // returned later.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentSettingsBinding binding = this.binding;
        if (binding != null) {
            // Back leaves the screen by popping this destination off the navigation stack.
            binding.navigationItem.backButton.setOnClickListener((v) -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                FragmentKt.findNavController(this).popBackStack();
            });
            AdManager adsManager = getAdsManager();
            AdManager.AdSize adSize = AdManager.AdSize.Large;
            FrameLayout frameLayout = binding.adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "adUnifiedContainer");
            // A new ad may load each time the view is created. The callback destroys the previous
            // ad before keeping the new one, so only one is held at a time.
            adsManager.loadNativeAd(adSize, frameLayout, new Function1<NativeAd, Unit>() {
                @Override
                public Unit invoke(NativeAd obj) {
                    onNativeAdLoaded(obj);
                    return Unit.INSTANCE;
                }

                public final void onNativeAdLoaded(NativeAd newNativeAd) {
                    NativeAd oldNativeAd = SettingsFragment.this.nativeAd;
                    if (oldNativeAd != null) {
                        oldNativeAd.destroy();
                    }
                    SettingsFragment.this.nativeAd = newNativeAd;
                }
            });
            // Passes work as false so restoring the icon does not reschedule or cancel the job.
            updateCheckedIcon(getSettingsViewModel().isWorkEnabled(), false);
            binding.primarySwitch.setItem(getSettingsViewModel().getPrimaryItem());
            binding.secondarySwitch.setItem(getSettingsViewModel().getSecondaryItem());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
