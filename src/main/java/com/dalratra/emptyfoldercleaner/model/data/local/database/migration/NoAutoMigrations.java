/*
 * Implements the marker interface; its static method always returns an immutable empty list of
 * classes.
 */
package com.dalratra.emptyfoldercleaner.model.data.local.database.migration;

import java.util.Collections;
import java.util.List;

public final class NoAutoMigrations implements AutoMigrationSpec {
    public static List<Class<?>> getAutoMigrationSpecs() {
        return Collections.emptyList();
    }
}
