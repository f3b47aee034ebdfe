package com.dalratra.emptyfoldercleaner.viewmodel.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalratra.emptyfoldercleaner.model.language.Language
import com.dalratra.emptyfoldercleaner.settings.SettingsRepository
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Theme, language and reminder settings, read from and stored through the repository.
 */
class SettingsViewModel(private val repository: SettingsRepository) : BaseViewModel() {

    /** 0 system default, 1 light, 2 dark. */
    fun getThemeIndex(): Int = repository.themeMode

    fun setThemeMode(mode: Int) = repository.setThemeMode(mode)

    fun isWorkEnabled(): Boolean = repository.isNotificationsEnabled

    fun setWorkEnabled(enabled: Boolean) = repository.setNotificationsEnabled(enabled)

    /** What the theme row shows. */
    fun getPrimaryItem(): String = repository.themeLabel

    /** What the language row shows. */
    fun getSecondaryItem(): String = repository.languageName

    fun getLanguages(): MutableLiveData<List<Language>> = repository.languages

    fun loadLanguages() {
        viewModelScope.launch {
            repository.loadLanguages()
        }
    }

    fun selectLanguage(language: Language) {
        viewModelScope.launch {
            repository.selectLanguage(language)
        }
    }
}
