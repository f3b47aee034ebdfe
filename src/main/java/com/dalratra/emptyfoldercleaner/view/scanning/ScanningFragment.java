/*
 * Starts a scan of the type stored in the activity-scoped MainViewModel and shows each empty
 * folder in the injected FileAdapter as ScanningViewModel reports it. The scan starts only on a
 * fresh creation, not after a state restore. Its result lives in the activity store, where the
 * results screen reads it. When the walk finishes, the screen replaces itself with the results
 * screen; if an SD-card scan finds no removable volume, it shows a toast and goes back.
 */
package com.dalratra.emptyfoldercleaner.view.scanning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.binding.AbstractScanningBinding;
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;
import com.dalratra.emptyfoldercleaner.view.HiltFragment;
import com.dalratra.emptyfoldercleaner.view.settings.ViewModelStoreProvider;
import com.dalratra.emptyfoldercleaner.viewmodel.main.MainViewModel;
import com.dalratra.emptyfoldercleaner.viewmodel.scanning.ScanningViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

/**
 * Walks the storage the main screen picked, lists each empty folder as it is found, then opens
 * the results.
 */
public final class ScanningFragment extends HiltFragment {

    /**
     * Holds ScanType, which MainFragment stores in MainViewModel and this screen passes to
     * startScan.
     */
    public static final class Companion {
        public enum ScanType { Device, Internal, External }

        private Companion() {
        }
    }

    /**
     * Set from outside by ScanningAdapterInjector.injectAdapter; onViewCreated attaches it to the
     * list.
     */
    public FileAdapter adapter;

    private AbstractScanningBinding binding;

    /**
     * Both view models live in the activity's store: the main screen set the scan type there, and
     * the results screen reads this scan.
     */
    private final Lazy<MainViewModel> mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreProvider(this::requireActivity), null);

    private final Lazy<ScanningViewModel> scanningViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(ScanningViewModel.class),
            new ViewModelStoreProvider(this::requireActivity), null);

    @Override
    protected void inject(Object component) {
        ((ScanningFragmentComponent) component).inject(this);
    }

    @Override
    public BaseViewModel getViewModel() {
        return scanningViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scanning, container, false);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.backButton.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        binding.filesList.setAdapter(adapter);

        ScanningViewModel viewModel = scanningViewModel.getValue();
        // A restored view finds the scan already in the activity-scoped view model. Calling
        // startScan again would run repository.reset and start over.
        if (savedInstanceState == null) {
            viewModel.startScan(mainViewModel.getValue().getScanType());
        }
        // Each update hands over a fresh copy, so the adapter never holds the view model's own
        // list object.
        viewModel.getEmptyFolders().observe(getViewLifecycleOwner(), folders -> adapter.submitList(new ArrayList<>(folders)));
        viewModel.getWalkDone().observe(getViewLifecycleOwner(), done -> {
            if (done) {
                // Popping up to and including dest_scanning removes this screen from the back
                // stack. Back from the results therefore skips it, and a finished scan is not
                // started again.
                NavOptions leaveScan = new NavOptions.Builder().setPopUpTo(R.id.dest_scanning, true).build();
                NavHostFragment.findNavController(this).navigate(R.id.dest_results, null, leaveScan);
            }
        });
        viewModel.getExternalStorageMissing().observe(getViewLifecycleOwner(), missing -> {
            // Shows a toast, then returns to the previous screen.
            if (missing) {
                showToast(getString(R.string.no_sd_card));
                NavHostFragment.findNavController(this).navigateUp();
            }
        });
    }
}
