package com.dalratra.emptyfoldercleaner.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;

/**
 * Base of the app's data-bound fragments. It follows the view model's loading and error message
 * through the host {@link BaseActivity}, as that activity does for its own view model.
 */
public abstract class BaseBindingFragment extends Fragment {

    public abstract BaseViewModel getViewModel();

    /**
     * Looks a view up in this fragment's view; subclasses that look views up often cache them.
     */
    public View _$_findCachedViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    public void _$_clearFindViewByIdCache() {
    }

    public void showToast(String message) {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showToast(message);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
                BaseActivity activity = (BaseActivity) getActivity();
                if (loading != null && activity != null) {
                    activity.setDialogVisible(loading);
                }
            });
            viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showToast);
        }
    }
}
