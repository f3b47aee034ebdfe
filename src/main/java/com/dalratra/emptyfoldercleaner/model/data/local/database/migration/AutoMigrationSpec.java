/*
 * Empty marker interface, used as a key in the database's converter map.
 */
package com.dalratra.emptyfoldercleaner.model.data.local.database.migration;

public interface AutoMigrationSpec {
}
