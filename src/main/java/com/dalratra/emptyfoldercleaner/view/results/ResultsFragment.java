/*
 * Reads the scan's results from the activity-scoped ScanningViewModel, the same instance the
 * scanning screen filled, and shows the folder count as it changes. The clean button starts
 * deletion in the view model. When deletionDone turns true, the screen shows a toast and navigates
 * up. A large native ad fills adContainer.
 */
package com.dalratra.emptyfoldercleaner.view.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.binding.AbstractResultsBinding;
import com.dalratra.emptyfoldercleaner.ui.helpers.AdManager;
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;
import com.dalratra.emptyfoldercleaner.view.HiltFragment;
import com.dalratra.emptyfoldercleaner.view.settings.ViewModelStoreProvider;
import com.dalratra.emptyfoldercleaner.viewmodel.scanning.ScanningViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Shows how many empty folders the scan found and deletes them on "clean".
 */
public final class ResultsFragment extends HiltFragment {

    /**
     * Set from outside by ResultsFragmentInjector.setAdsManager; onViewCreated passes it to
     * loadNativeAd.
     */
    public AdManager adsManager;

    private AbstractResultsBinding binding;

    /**
     * The scan's view model, in the activity's store.
     */
    private final Lazy<ScanningViewModel> scanningViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(ScanningViewModel.class),
            new ViewModelStoreProvider(this::requireActivity), null);

    @Override
    protected void inject(Object component) {
        ((ResultsFragmentComponent) component).inject(this);
    }

    @Override
    public BaseViewModel getViewModel() {
        return scanningViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_results, container, false);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.backButton.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        // Fetched once, so the click listener and both observers share one instance.
        ScanningViewModel viewModel = scanningViewModel.getValue();
        viewModel.getEmptyFolders().observe(getViewLifecycleOwner(),
                folders -> binding.countText.setText(String.valueOf(folders.size())));
        // Deletion runs in the view model; this screen only reacts to deletionDone.
        binding.cleanButton.setOnClickListener(v -> viewModel.deleteEmptyFolders());
        viewModel.getDeletionDone().observe(getViewLifecycleOwner(), done -> {
            // Only true acts. LiveData hands a new observer its current value, so a true already
            // stored fires this as soon as the view starts observing.
            if (done) {
                showToast(getString(R.string.clean_done));
                NavHostFragment.findNavController(this).navigateUp();
            }
        });
        loadNativeAd(adsManager, AdManager.AdSize.Large, binding.adContainer);
    }
}
