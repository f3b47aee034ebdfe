/*
 * Shows the More menu. Settings and feedback are in-app destinations reached through the
 * navigation controller; the privacy policy opens in a custom tab. Sharing, rating, the maker's
 * other apps and the app's system settings each leave the app through an intent. The row actions
 * are public methods with no caller in this class; the layout gets this fragment through
 * binding.setFragment.
 */
package com.dalratra.emptyfoldercleaner.view.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.binding.AbstractMoreBinding;
import com.dalratra.emptyfoldercleaner.ui.helpers.AdManager;
import com.dalratra.emptyfoldercleaner.ui.helpers.CustomTabLauncher;
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;
import com.dalratra.emptyfoldercleaner.view.HiltFragment;
import com.dalratra.emptyfoldercleaner.view.settings.FragmentProvider;
import com.dalratra.emptyfoldercleaner.view.settings.ViewModelStoreProvider;
import com.dalratra.emptyfoldercleaner.viewmodel.more.MoreViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The More screen: each row opens settings, feedback, the privacy policy, shares or rates the
 * app, shows the maker's other apps or opens the app's system settings page.
 */
public final class MoreFragment extends HiltFragment {

    /**
     * Set from outside by MoreFragmentInjector.setAdsManager; onViewCreated passes it to
     * loadNativeAd.
     */
    public AdManager adsManager;

    private AbstractMoreBinding binding;

    /**
     * Resolved on the first getValue, from the store that FragmentProvider(this) supplies.
     */
    private final Lazy<MoreViewModel> moreViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(MoreViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)), null);

    @Override
    protected void inject(Object component) {
        ((MoreFragmentComponent) component).inject(this);
    }

    @Override
    public BaseViewModel getViewModel() {
        return moreViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        binding.setFragment(this);
        // Uses the view's lifecycle, so layout observers stop with the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back pops this screen off the navigation stack.
        binding.toolbar.backButton.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        loadNativeAd(adsManager, AdManager.AdSize.Small, binding.adContainer);
    }

    public void openSettings() {
        NavHostFragment.findNavController(this).navigate(R.id.dest_settings);
    }

    public void openFeedback() {
        NavHostFragment.findNavController(this).navigate(R.id.dest_feedback);
    }

    public void openPrivacyPolicy() {
        // Opens in a custom tab through the shared CustomTabLauncher instance, with the activity
        // as host.
        CustomTabLauncher.instance.openUrl(requireActivity(), getString(R.string.privacy_policy_url));
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, storePage()));
        // The chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(share, getString(R.string.share_app)));
    }

    public void rateApp() {
        // ACTION_VIEW on an https store link, so whichever app handles that link opens it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage())));
    }

    public void openMoreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_page_url))));
    }

    /**
     * Row seven, "App permissions": the system's page for this app, where storage access is granted.
     */
    public void onRowSevenClick() {
        // The package URI picks this app's details page rather than the list of all apps.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().getPackageName(), null)));
    }

    /**
     * Built from the package name at runtime; shareApp and rateApp both use it.
     */
    private String storePage() {
        return "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName();
    }
}
