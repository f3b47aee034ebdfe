/*
 * Thin wrapper over one private SharedPreferences file, named by the app_name string resource,
 * with typed getters and setters keyed by string. Each getter returns a fixed default when the key
 * is absent: false, -1, -1 or null. Each setter commits its single value with apply.
 */
package com.dalratra.emptyfoldercleaner.model.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalratra.emptyfoldercleaner.R;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
    private final Context context;
    private final SharedPreferences preferences;

    public PreferencesStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // MODE_PRIVATE limits the file to this app. Changing app_name switches to a different
        // file, and values saved under the old name are no longer read.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026e), Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    public final boolean contains(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.contains(key);
    }

    public final boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.getBoolean(key, false);
    }

    public final int getInt(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // -1 is returned both for a missing key and for a stored -1; use contains to tell them
        // apart. A key holding another type makes SharedPreferences throw ClassCastException.
        return this.preferences.getInt(key, -1);
    }

    public final long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The int -1 widens to the long default, with the same ambiguity as getInt.
        return this.preferences.getLong(key, -1);
    }

    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.getString(key, null);
    }


    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply updates the in-memory copy at once and writes to disk in the background, so no
        // success result is returned.
        this.preferences.edit().putBoolean(key, value).apply();
    }


    public final void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.preferences.edit().putInt(key, value).apply();
    }

    public final void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.preferences.edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Per the SharedPreferences contract, a null value removes the key.
        this.preferences.edit().putString(key, value).apply();
    }


}
