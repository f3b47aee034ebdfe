/*
 * Lets the user pick a scan target, stores the choice in the activity-scoped MainViewModel, and
 * opens the scanning screen once storage access is in place. On Android 11 and later, access means
 * all-files access: it is checked directly, and otherwise the user is sent to the system settings
 * page. Earlier versions use the two runtime storage permissions through storagePermissionRequest,
 * whose callback opens the scan only when every permission is granted. The bottom navigation only
 * forwards to More, and a small native ad is loaded into adContainer once the view exists.
 */
package com.dalratra.emptyfoldercleaner.view.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.binding.AbstractMainBinding;
import com.dalratra.emptyfoldercleaner.ui.helpers.AdManager;
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;
import com.dalratra.emptyfoldercleaner.view.HiltFragment;
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragment.Companion.ScanType;
import com.dalratra.emptyfoldercleaner.view.settings.ViewModelStoreProvider;
import com.dalratra.emptyfoldercleaner.viewmodel.main.MainViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The main screen: the user picks what to scan (the whole device, internal storage or the SD
 * card); the bottom navigation opens More.
 */
public final class MainFragment extends HiltFragment {

    /**
     * Asked for together in one request; scan checks each one and asks for the whole set if any is
     * missing.
     */
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set from outside by MainFragmentAdsHelper.setAdsManager; onViewCreated hands it to
     * loadNativeAd.
     */
    public AdManager adsManager;

    private AbstractMainBinding binding;

    /**
     * In the activity's store, so that the scanning screen reads the type picked here.
     */
    private final Lazy<MainViewModel> mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreProvider(this::requireActivity), null);

    /**
     * The scan reads storage, so it opens only once storage access is granted (before Android 11).
     */
    private final ActivityResultLauncher<String[]> storagePermissionRequest = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                // The map holds one result per permission asked for. A single denial, such as read
                // granted and write denied, shows the toast and opens no scan.
                if (granted.containsValue(false)) {
                    showToast(getString(R.string.storage_permission_needed));
                } else {
                    openScan();
                }
            });

    @Override
    protected void inject(Object component) {
        ((MainFragmentInjector) component).inject(this);
    }

    @Override
    public BaseViewModel getViewModel() {
        return mainViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        binding.setFragment(this);
        // Uses the view's lifecycle, not the fragment's, so layout observers stop when the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each card records its own type before the access check, so openScan in the permission
        // callback finds the type already set.
        binding.deviceLayout.setOnClickListener(v -> scan(ScanType.Device));
        binding.internalLayout.setOnClickListener(v -> scan(ScanType.Internal));
        binding.sdCardLayout.setOnClickListener(v -> scan(ScanType.External));
        binding.bottomNav.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.menu_more) {
                // Only the More item navigates; any other item does nothing here.
                NavHostFragment.findNavController(this).navigate(R.id.dest_more);
            }
            // This screen is the home item, which stays selected.
            return false;
        });
        loadNativeAd(adsManager, AdManager.AdSize.Small, binding.adContainer);
    }

    /**
     * Records the type first, then opens the scan at once if access is held. Otherwise it asks for
     * access and leaves opening the scan to the permission callback or to a later tap.
     */
    private void scan(ScanType type) {
        mainViewModel.getValue().setScanType(type);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 on, only all-files access lets the scan see and delete every folder.
            if (Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())) {
                openScan();
            } else {
                // The package URI opens the settings page on this app's own toggle. No result is
                // awaited, so after granting access the user taps a card again.
                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.fromParts("package", requireContext().getPackageName(), null)));
            }
            return;
        }
        // Stops at the first missing permission and asks for both. With both granted, the loop
        // falls through to openScan.
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                storagePermissionRequest.launch(STORAGE_PERMISSIONS);
                return;
            }
        }
        openScan();
    }

    /**
     * Both the direct path and the permission-callback path end here.
     */
    private void openScan() {
        NavHostFragment.findNavController(this).navigate(R.id.dest_scanning);
    }
}
