/*
 * Collects user feedback and hands it to an email app. onCreateView inflates the data binding once
 * and keeps it for later views. onViewCreated wires the back button, an error-clearing text
 * watcher and four topic chips; each chip click toggles the chip and copies its state into a flag
 * of the fragment-scoped FeedbackViewModel. sendFeedback checks that text or a chip is present,
 * builds the body from those flags and the typed text, and opens an email chooser.
 */
package com.dalratra.emptyfoldercleaner.view.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;
import com.dalratra.emptyfoldercleaner.binding.AbstractFeedbackBinding;
import com.dalratra.emptyfoldercleaner.viewmodel.feedback.FeedbackViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FeedbackFragment extends BaseFeedbackFragment {

    public FeedbackFragment() {
    }

    /**
     * Created once in onCreateView and reused when the view is recreated, so its root and
     * listeners outlive each view lifetime.
     */
    private AbstractFeedbackBinding binding;

    /**
     * The input's watcher for the current view; the binding outlives the view, so it is removed
     * in onDestroyView.
     */
    private ErrorClearingWatcher errorClearingWatcher;

    /**
     * Finds a view under the current root by id and remembers it. Returns null without caching
     * when there is no root or no match.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> views = this.cachedViews;
        View view = views.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            if (found == null) {
                return null;
            }

            view = found;
            views.put(id, found);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    /**
     * Scopes FeedbackViewModel to this fragment's own ViewModelStore. A null factory producer
     * means the default factory from BaseFeedbackFragment, the Hilt one, creates it on first
     * access.
     */
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    private FeedbackViewModel feedbackViewModel() {
        return (FeedbackViewModel) this.viewModelLazy.getValue();
    }


    /**
     * The handlers map design to sentState, experience to ratedState, functionality to
     * dismissedState and performance to shownState; sendFeedback reads the same flags. Each click
     * clears the input's error, because a selected chip makes the form valid.
     */
    private static final void onDesignClicked(AbstractFeedbackBinding binding, FeedbackFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        binding.feedbackInput.setError(null);
        // The chip is toggled before its state is stored, so the view model gets the new state:
        // clicking an unselected chip makes its flag true.
        it.setSelected(!it.isSelected());
        fragment.feedbackViewModel().getSentState().setValue(it.isSelected());
    }

    private static final void onExperienceClicked(AbstractFeedbackBinding binding, FeedbackFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        binding.feedbackInput.setError(null);
        it.setSelected(!it.isSelected());
        fragment.feedbackViewModel().getRatedState().setValue(it.isSelected());
    }

    private static final void onFunctionalityClicked(AbstractFeedbackBinding binding, FeedbackFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        binding.feedbackInput.setError(null);
        it.setSelected(!it.isSelected());
        fragment.feedbackViewModel().getDismissedState().setValue(it.isSelected());
    }

    private static final void onPerformanceClicked(AbstractFeedbackBinding binding, FeedbackFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        binding.feedbackInput.setError(null);
        it.setSelected(!it.isSelected());
        fragment.feedbackViewModel().getShownState().setValue(it.isSelected());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AbstractFeedbackBinding binding = this.binding;
        if (binding == null) {
            // Only reached if onCreateView did not run; the helper throws, so the code below never
            // sees a null binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.toolbar.backButton.setOnClickListener((v) -> {
            navigateUp(FeedbackFragment.this, v);
        });

        errorClearingWatcher = new ErrorClearingWatcher(binding);
        binding.feedbackInput.addTextChangedListener(errorClearingWatcher);
        binding.itemDesign.chip.setOnClickListener((v) -> {
            onDesignClicked(binding, FeedbackFragment.this, v);
        });
        binding.itemExperience.chip.setOnClickListener((v) -> {
            onExperienceClicked(binding, FeedbackFragment.this, v);
        });
        binding.itemFunctionality.chip.setOnClickListener((v) -> {
            onFunctionalityClicked(binding, FeedbackFragment.this, v);
        });
        binding.itemPerformance.chip.setOnClickListener((v) -> {
            onPerformanceClicked(binding, FeedbackFragment.this, v);
        });
    }

    /**
     * Valid when the input has any text or any chip is selected; otherwise it shows the
     * invalid_feedback error and returns false. Empty text with only the performance chip selected
     * passes. Text of only spaces also passes, though sendFeedback trims it and then adds no
     * detail section.
     */
    private final boolean validateForm() {
        AbstractFeedbackBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        if (TextUtils.isEmpty(binding.feedbackInput.getText())
                && !binding.itemDesign.chip.isSelected()
                && !binding.itemExperience.chip.isSelected()
                && !binding.itemFunctionality.chip.isSelected()
                && !binding.itemPerformance.chip.isSelected()) {
            binding.feedbackInput.setError(this.getString(R.string.invalid_feedback));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Hands the lazily created FeedbackViewModel to the base fragment.
     */
    @Override
    public BaseViewModel getViewModel() {
        return feedbackViewModel();
    }

    /**
     * Each flag is read null-safely, and a null value counts as unselected. Example: design and
     * performance selected with text "slow" gives improve_design, " \n\n", improve_performance, "
     * \n\n", then "\n\n " plus the detailed_feedback label and "\n\n slow".
     */
    public final void sendFeedback() {
        if (validateForm()) {
            String feedbackBody = "";
            FeedbackViewModel currentViewForVm = feedbackViewModel();
            Boolean sent = currentViewForVm.getSentState().getValue();
            if (sent != null && sent) {
                feedbackBody = getString(R.string.improve_design) + " \n\n";
            }
            Boolean rated = currentViewForVm.getRatedState().getValue();
            if (rated != null && rated) {
                feedbackBody += getString(R.string.improve_experience) + " \n\n";
            }
            Boolean dismissed = currentViewForVm.getDismissedState().getValue();
            if (dismissed != null && dismissed) {
                feedbackBody += getString(R.string.improve_functionality) + " \n\n";
            }
            Boolean shown = currentViewForVm.getShownState().getValue();
            if (shown != null && shown) {
                feedbackBody += getString(R.string.improve_performance) + " \n\n";
            }
            // Needs no null check: validateForm has already thrown if binding were null.
            AbstractFeedbackBinding viewForBinding = binding;
            Editable feedbackText = viewForBinding.feedbackInput.getText();
            // Trims only for the emptiness test; the untrimmed text is appended below.
            if (!TextUtils.isEmpty(feedbackText == null ? null : StringsKt.trim(feedbackText))) {
                feedbackBody += "\n\n " + getString(R.string.detailed_feedback); // label
                feedbackBody += "\n\n " + viewForBinding.feedbackInput.getText(); // feedback
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type lets the chooser offer apps that handle email.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            String emailSubject = getString(R.string.feedback) + " - " + getString(R.string.app_name);
            intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            intent.putExtra(Intent.EXTRA_TEXT, feedbackBody);
            try {
                startActivity(Intent.createChooser(intent, getString(R.string.submit_feedback)));
            } catch (ActivityNotFoundException e) {
                showToast(getString(R.string.no_email_app_installed));
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only on the first call, and later view creations return the same root.
        // setFragment passes this fragment to the binding as its fragment variable.
        if (this.binding == null) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
            this.binding = (AbstractFeedbackBinding) binding;
            AbstractFeedbackBinding feedbackBinding = this.binding;
            if (feedbackBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            feedbackBinding.setFragment(this);
        }

        AbstractFeedbackBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding.feedbackInput.removeTextChangedListener(errorClearingWatcher);
        // Drops the views cached during this view lifetime.
        _$_clearFindViewByIdCache();
    }


    /**
     * Back-button handler: navigates up through this fragment's NavController.
     */
    private static void navigateUp(FeedbackFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
    }


}
