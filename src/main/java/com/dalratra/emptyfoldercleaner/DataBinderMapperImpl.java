/*
 * Maps layout resource ids to the binding classes that data binding creates for views. A static
 * table first turns each R.layout id into a local code from 1 to 13. getDataBinder then switches
 * on that code, checks the root view's tag against the expected string for that layout, and
 * constructs the matching binding. Unknown layouts and every multi-view request produce null or an
 * exception, never a binding. The base-adapters mapper is reported as a dependency so the
 * framework can consult it as well.
 */
package com.dalratra.emptyfoldercleaner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.emptyfoldercleaner.binding.FeedbackBindingImpl;
import com.dalratra.emptyfoldercleaner.binding.LanguagesBindingImpl;
import com.dalratra.emptyfoldercleaner.binding.MainBindingImpl;
import com.dalratra.emptyfoldercleaner.binding.MoreBindingImpl;
import com.dalratra.emptyfoldercleaner.binding.ResultsBindingImpl;
import com.dalratra.emptyfoldercleaner.binding.ScanningBindingImpl;
import com.dalratra.emptyfoldercleaner.binding.FragmentSettingsBinding;
import com.dalratra.emptyfoldercleaner.binding.ItemFeedbackBinding2;
import com.dalratra.emptyfoldercleaner.binding.ItemFileBinding2;
import com.dalratra.emptyfoldercleaner.binding.ItemLanguageBinding;
import com.dalratra.emptyfoldercleaner.binding.ItemMoreSwitchBinding;
import com.dalratra.emptyfoldercleaner.binding.ItemMoreTextBinding;
import com.dalratra.emptyfoldercleaner.binding.LayoutToolbarBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not one of these layouts" in getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTFEEDBACK = 1;
    private static final int LAYOUT_FRAGMENTLANGUAGES = 2;
    private static final int LAYOUT_FRAGMENTMAIN = 3;
    private static final int LAYOUT_FRAGMENTMORE = 4;
    private static final int LAYOUT_FRAGMENTRESULTS = 5;
    private static final int LAYOUT_FRAGMENTSCANNING = 6;
    private static final int LAYOUT_FRAGMENTSETTINGS = 7;
    private static final int LAYOUT_ITEMFEEDBACK = 8;
    private static final int LAYOUT_ITEMFILE = 9;
    private static final int LAYOUT_ITEMLANGUAGE = 10;
    private static final int LAYOUT_ITEMMORESWITCH = 11;
    private static final int LAYOUT_ITEMMORETEXT = 12;
    private static final int LAYOUT_LAYOUTTOOLBAR = 13;

    /**
     * Capacity 13 matches the thirteen layouts registered below; the table is filled once in the
     * static initializer and only read afterwards.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // Keys are resource ids and values are the local codes above. Adding a layout needs an
        // entry here, a new constant and a switch case, or getDataBinder returns null or falls
        // through for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results, LAYOUT_FRAGMENTRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanning, LAYOUT_FRAGMENTSCANNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_switch, LAYOUT_ITEMMORESWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_text, LAYOUT_ITEMMORETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    }

    /**
     * Returns a fresh one-element list holding the data binding library's base-adapters mapper, so
     * the framework also consults that mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view: it finds the local code for layoutId, requires a tag on the
     * view, then returns a new binding when the tag matches that layout's expected string. For
     * example, R.layout.item_file looks up to 9, and a view tagged "layout/item_file_0" gets an
     * ItemFileBinding2, while any other tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 here, which skips the whole block and ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view has no tag fails with a RuntimeException, unlike an
            // unknown layout, which just returns null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case for codes 1 to 13 either returns a binding or throws, so for a known code
            // control never reaches the final return.
            switch (localizedLayoutId) {
                case  LAYOUT_FRAGMENTFEEDBACK: {
                    // The literal sits on the left of equals, so a tag that is not a String simply
                    // fails the match without needing a cast or a null check.
                    if ("layout/fragment_feedback_0".equals(tag)) {
                        return new FeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGES: {
                    if ("layout/fragment_languages_0".equals(tag)) {
                        return new LanguagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORE: {
                    if ("layout/fragment_more_0".equals(tag)) {
                        return new MoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESULTS: {
                    if ("layout/fragment_results_0".equals(tag)) {
                        return new ResultsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCANNING: {
                    if ("layout/fragment_scanning_0".equals(tag)) {
                        return new ScanningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scanning is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEEDBACK: {
                    if ("layout/item_feedback_0".equals(tag)) {
                        return new ItemFeedbackBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILE: {
                    if ("layout/item_file_0".equals(tag)) {
                        return new ItemFileBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tag)) {
                        return new ItemLanguageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMORESWITCH: {
                    if ("layout/item_more_switch_0".equals(tag)) {
                        return new ItemMoreSwitchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMORETEXT: {
                    if ("layout/item_more_text_0".equals(tag)) {
                        return new ItemMoreTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_text is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOOLBAR: {
                    if ("layout/layout_toolbar_0".equals(tag)) {
                        return new LayoutToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from the lookup table.
        return null;
    }

    /**
     * The multi-view variant never builds a binding. It returns null for a null or empty array and
     * for unknown layouts; for a known layout it only checks that the first view has a tag,
     * throwing if not and returning null otherwise.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected; the other views in the array are ignored.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Bindings are looked up by layout id only, so no tag maps to a layout here.
        return 0;
    }

    /**
     * Returns null for every id, so this mapper gives no readable name to any binding resource id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
