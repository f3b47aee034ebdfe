/*
 * Captures the generic type List of Language subtypes so Gson can deserialize a JSON array into
 * it.
 */
package com.dalratra.emptyfoldercleaner.settings;

import com.google.gson.reflect.TypeToken;

import com.dalratra.emptyfoldercleaner.model.language.Language;

import java.util.List;

public final class LanguageListType extends TypeToken<List<? extends Language>> {
    LanguageListType() {
    }
}
