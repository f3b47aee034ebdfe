/*
 * Declares the settings operations: the theme mode and its display label, and a language list
 * whose selection state is published through LiveData. It also covers the chosen language's name
 * and the notifications flag; the two Continuation methods are suspend-style calls.
 */
package com.dalratra.emptyfoldercleaner.settings;

import androidx.lifecycle.MutableLiveData;

import com.dalratra.emptyfoldercleaner.model.language.Language;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface SettingsRepository {
    String getThemeLabel();
    int getThemeMode();
    void setThemeMode(int mode);

    Object loadLanguages(Continuation<? super Unit> c );
    Object selectLanguage(Language lang, Continuation<? super Unit> c);
    MutableLiveData<List<Language>> getLanguages();
    boolean isLanguageSelected(Language lang);
    String getLanguageName();

    boolean isNotificationsEnabled();
    void setNotificationsEnabled(boolean status);
}
