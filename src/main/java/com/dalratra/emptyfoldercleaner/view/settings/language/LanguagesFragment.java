/*
 * Lists the languages from SettingsViewModel in an inner adapter; a tap selects a language and
 * recreates the activity. Each row shows the language name and a check icon marking the selected
 * one. The rows get their click handlers in code, since this layout receives no fragment variable.
 */
package com.dalratra.emptyfoldercleaner.view.settings.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.base.BindingRecyclerAdapter;
import com.dalratra.emptyfoldercleaner.base.BindingViewHolder;
import com.dalratra.emptyfoldercleaner.binding.AbstractLanguagesBinding;
import com.dalratra.emptyfoldercleaner.binding.ItemLanguageBinding;
import com.dalratra.emptyfoldercleaner.model.language.Language;
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;
import com.dalratra.emptyfoldercleaner.view.HiltFragment;
import com.dalratra.emptyfoldercleaner.view.settings.FragmentProvider;
import com.dalratra.emptyfoldercleaner.view.settings.ViewModelStoreProvider;
import com.dalratra.emptyfoldercleaner.viewmodel.settings.SettingsViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

/**
 * Lists the languages with the selected one marked; a tap selects a language and recreates the
 * activity, which then applies it.
 */
public final class LanguagesFragment extends HiltFragment {

    private AbstractLanguagesBinding binding;

    /**
     * Resolved on the first getValue, from the store that FragmentProvider(this) supplies.
     */
    private final Lazy<SettingsViewModel> settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)), null);

    @Override
    protected void inject(Object component) {
        ((LanguageCallbacks) component).inject(this);
    }

    @Override
    public BaseViewModel getViewModel() {
        return settingsViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_languages, container, false);
        // Uses the view's lifecycle, so layout observers stop with the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.backButton.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        // A new adapter per view, so a rebuilt view stays empty until the observer delivers a
        // list.
        LanguageAdapter adapter = new LanguageAdapter();
        binding.languageList.setAdapter(adapter);
        SettingsViewModel viewModel = settingsViewModel.getValue();
        // Copied, so the adapter never shares the view model's list object.
        viewModel.getLanguages().observe(getViewLifecycleOwner(), languages -> adapter.submitList(new ArrayList<>(languages)));
        // Called after the observer is attached, so a list posted by loadLanguages reaches the
        // adapter. A list already held is also delivered as soon as observing starts.
        viewModel.loadLanguages();
    }

    /**
     * Stores the choice first, then recreates the activity. Recreation rebuilds this fragment too,
     * and its new view calls loadLanguages again.
     */
    private void select(Language language) {
        settingsViewModel.getValue().selectLanguage(language);
        requireActivity().recreate();
    }

    /**
     * An inner class, so a row click can reach the fragment's select and getLayoutInflater.
     */
    private final class LanguageAdapter
            extends BindingRecyclerAdapter<ItemLanguageBinding, Language, BindingViewHolder<ItemLanguageBinding>> {

        LanguageAdapter() {
            super(new DiffUtil.ItemCallback<Language>() {
                @Override
                public boolean areItemsTheSame(@NonNull Language oldItem, @NonNull Language newItem) {
                    // Rows match by id, so a language whose selection changed stays the same row
                    // and is rebound rather than removed and reinserted.
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull Language oldItem, @NonNull Language newItem) {
                    // equals decides whether a matched row is rebound, for example when its
                    // selection flips.
                    return oldItem.equals(newItem);
                }
            });
        }

        @Override
        public int getViewType(int position) {
            // Every row uses the same layout.
            return 0;
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_language;
        }

        @Override
        public void onItemRecycled(BindingViewHolder<ItemLanguageBinding> holder) {
        }

        @Override
        public LayoutInflater getInflater() {
            // The fragment's own inflater, so rows use the fragment's context and theme.
            return getLayoutInflater();
        }

        @Override
        public BindingViewHolder<ItemLanguageBinding> createViewHolder(ItemLanguageBinding binding) {
            return new BindingViewHolder<ItemLanguageBinding>(binding) {
                @Override
                public void bind(int position) {
                    Language language = getItem(position);
                    binding.nameText.setText(language.getName());
                    // INVISIBLE keeps the icon's space, so names line up whether or not they are
                    // checked.
                    binding.checkIcon.setVisibility(language.isSelected() ? View.VISIBLE : View.INVISIBLE);
                    // The listener captures the language from this bind, and binding again
                    // replaces it.
                    binding.getRoot().setOnClickListener(v -> select(language));
                }
            };
        }
    }
}
