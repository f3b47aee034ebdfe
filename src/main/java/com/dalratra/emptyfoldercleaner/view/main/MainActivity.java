package com.dalratra.emptyfoldercleaner.view.main;

import android.os.Bundle;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;

/**
 * Hosts the navigation graph that holds every screen after the splash.
 */
public final class MainActivity extends MainActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public BaseViewModel getViewModel() {
        // The screens keep their own view models.
        return null;
    }

    @Override
    public void onNetworkChanged(boolean hasInternet) {
        if (!hasInternet) {
            showNoInternetMessage();
        }
    }
}
