/*
 * Implements the settings operations on top of a PreferencesStore and a language list read from
 * the languages.json asset, using the keys "theme", "lang" and "notification". The asset is parsed
 * into languages by the first loadLanguages or getLanguageName call that finds that list empty.
 * loadLanguages then marks the stored language as selected and posts that same list object to
 * languagesLiveData. selectLanguage and isLanguageSelected work on whatever list the LiveData
 * holds, which is that shared list once posted, so selection flags changed there also show in
 * languages.
 */
package com.dalratra.emptyfoldercleaner.settings;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.model.language.Language;
import com.dalratra.emptyfoldercleaner.model.preferences.PreferencesStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SettingsRepositoryImpl implements SettingsRepository {

    private final Context context;
    private final PreferencesStore preferences;

    public SettingsRepositoryImpl(Context context, PreferencesStore preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Parsed languages; filled only while empty, so repeated loads do not append duplicates.
     */
    private final List<Language> languages = new ArrayList<>();

    /**
     * Stays null until loadLanguages posts; postValue delivers on the main thread later, so
     * getValue can still be null right after that call.
     */
    private final MutableLiveData<List<Language>> languagesLiveData = new MutableLiveData<>();

    /**
     * Reads the whole asset as UTF-8 text, parses it with Gson and appends the entries; an I/O or
     * parse failure propagates unchecked.
     */
    private void loadLanguagesFromAssets() {
        try {
            InputStream stream = context.getAssets().open("languages.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
            String json;
            try {
                json = TextStreamsKt.readText(reader);
            } catch (Throwable error) {
                // Closes the reader while keeping the read failure as the thrown error; a failure
                // from close is added to it as suppressed.
                CloseableKt.closeFinally(reader, error);
                throw error;
            }
            CloseableKt.closeFinally(reader, null);
            Type type = (new LanguageListType()).getType();
            languages.addAll(new Gson().fromJson(json, type));
        } catch (Throwable e) {
            // sneakyThrow never returns normally; writing throw in front lets the compiler see
            // that the catch block ends here.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getThemeLabel() {
        String label;
        // A stored 2 gives the dark label and 1 the light label; any other value, such as 0 or 5,
        // gives the system-default label.
        switch (preferences.getInt("theme")) {
            case 2:
                label = context.getString(R.string.dark);
                break;
            case 1:
                label = context.getString(R.string.light);
                break;
            default:
                label = context.getString(R.string.system_default);
        }
        return label;
    }

    @Override
    public int getThemeMode() {
        // Limits the result to 0, 1 or 2: an out-of-range stored value such as 5 reads back as 0.
        switch (preferences.getInt("theme")) {
            case 2:
                return 2;
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public void setThemeMode(int mode) {
        // Stores the mode as given; both readers above treat values other than 1 and 2 as the
        // default.
        preferences.putInt("theme", mode);
    }

    @Override
    public Object selectLanguage(Language lang, Continuation<? super Unit> continuation) {
        // The preference is saved even when getValue() gives null and no list is updated.
        preferences.putString("lang", lang.getLang());
        List<Language> list = this.languagesLiveData.getValue();
        Unit unit = null;
        if (list != null) {
            // Clears every flag first, so only entries whose id equals lang's id end up selected.
            for (Language element : list) {
                element.setSelected(false);
            }

            for (Language element : list) {
                if (element.getId() == lang.getId()) {
                    element.setSelected(true);
                }
            }

            // Posts the same list object back so that observers are told the flags changed.
            this.languagesLiveData.postValue(list);
            unit = Unit.INSTANCE;
        }

        // unit is null or Unit.INSTANCE, never the suspended marker, so this always returns
        // Unit.INSTANCE.
        return unit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? unit : Unit.INSTANCE;
    }

    @Override
    public String getLanguageName() {
        if (languages.isEmpty()) {
            loadLanguagesFromAssets();
        }

        // The first entry whose code equals the stored "lang" value wins; no match, or an empty
        // list, falls back to the system-default label.
        if (!languages.isEmpty()) {
            String locale = preferences.getString("lang");
            for (Language lang : languages) {
                if (Intrinsics.areEqual(lang.getLang(), locale)) {
                    return lang.getName();
                }
            }
        }

        String systemDefault = context.getString(R.string.system_default);
        Intrinsics.checkNotNullExpressionValue(systemDefault, "context.getString(R.string.system_default)");
        return systemDefault;
    }

    @Override
    public void setNotificationsEnabled(boolean status) {
        preferences.putBoolean("notification", status);
    }

    @Override
    public Object loadLanguages(Continuation<? super Unit> c) {
        //load from json here
        if (languages.isEmpty()) {
            loadLanguagesFromAssets();
        }

        // Selection is set up only while the LiveData has no value, so later calls after delivery
        // leave the flags alone.
        if (languagesLiveData.getValue() == null) {
            String locale = preferences.getString("lang");
            // With no stored code or "default", the first entry is selected, which needs a
            // non-empty list. Otherwise every entry with a matching code is selected, and an
            // unknown code selects none.
            if (locale != null && !Intrinsics.areEqual(locale, "default")) {
                for (Language lang : languages) {
                    if (Intrinsics.areEqual(lang.getLang(), locale)) {
                        lang.setSelected(true);
                    }
                }
            } else {
                languages.get(0).setSelected(true);
            }
            languagesLiveData.postValue(languages);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean isNotificationsEnabled() {
        return preferences.getBoolean("notification");
    }

    @Override
    public MutableLiveData<List<Language>> getLanguages() {
        return languagesLiveData;
    }

    @Override
    public boolean isLanguageSelected(Language selectedLang) {
        List<Language> list = languagesLiveData.getValue();
        if (list != null) {
            for (Language lang : list) {
                // Compares by id, the same way selectLanguage does. Returns false when getValue() gives
                // null.
                if (lang.isSelected() && lang.getId() == selectedLang.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Rethrows checked exceptions (e.g. from opening the asset) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
