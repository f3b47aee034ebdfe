package com.dalratra.emptyfoldercleaner.view.settings.language;

/**
 * Injector of LanguagesFragment, implemented by the generated component.
 */
public interface LanguageCallbacks {
    void inject(LanguagesFragment languagesFragment);
}
