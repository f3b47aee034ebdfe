/*
 * Concrete Room database for a single User table at schema version 1. createOpenHelper wraps a
 * delegate in a RoomOpenHelper, and the SQLite helper calls it back to create, drop, validate and
 * open the schema. Those callbacks pass each event on to the RoomDatabase callbacks held in
 * mCallbacks. createInvalidationTracker names the one table Room watches for changes, and
 * clearAllTables empties that table inside a transaction. The other overrides report no
 * auto-migrations and one converter-map entry whose list is empty.
 */
package com.dalratra.emptyfoldercleaner.model.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.dalratra.emptyfoldercleaner.model.data.local.database.migration.AutoMigrationSpec;
import com.dalratra.emptyfoldercleaner.model.data.local.database.migration.NoAutoMigrations;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no shadow (FTS) tables and no views.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only the User table is tracked, so observers are notified just for writes to it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's argument 1 is the schema version. RoomOpenHelper compares it with the
        // stored version to decide between create, migrate or validate.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The User table's columns must stay in step with the column map built in onValidateSchema().
                // That map is compared against the table read from the database, so a change in
                // one place only fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gender` TEXT, `email` TEXT, `phone` TEXT, `cell` TEXT, `title` TEXT, `first` TEXT, `last` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `postcode` TEXT, `large` TEXT, `medium` TEXT, `thumbnail` TEXT)");
                // room_master_table holds one row whose identity_hash matches the hash passed to
                // RoomOpenHelper below. Room compares the two on open to detect a schema that
                // differs from the code.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, so running this
                // again overwrites the hash instead of adding a row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27ca1d3ef7b8724689519c384cd95d68')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops User first, then notifies each callback in mCallbacks. When it is null, no callback
                // runs.
                db.execSQL("DROP TABLE IF EXISTS `User`");
                if (Database_Impl.this.mCallbacks != null) {
                    int size = Database_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) Database_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks may be null. In that case no callback runs.
                if (Database_Impl.this.mCallbacks != null) {
                    int size = Database_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) Database_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the tracker set up before any callback is notified.
                Database_Impl.this.mDatabase = db;
                Database_Impl.this.internalInitInvalidationTracker(db);
                if (Database_Impl.this.mCallbacks != null) {
                    int size = Database_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) Database_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            // Nothing is needed after a migration, since the schema has no FTS tables whose
            // triggers would need rebuilding.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before migration steps run, so a migration that
                // alters tables does not trip over stale triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected TableInfo for User, reads the live table and reports a mismatch
            // as an invalid result rather than throwing here.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(15);
                // Only id has primary-key position 1; every other column has 0. No column is
                // marked NOT NULL and none has a default value.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                hashMap.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                hashMap.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                hashMap.put("cell", new TableInfo.Column("cell", "TEXT", false, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, 1));
                hashMap.put("last", new TableInfo.Column("last", "TEXT", false, 0, null, 1));
                hashMap.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                hashMap.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                hashMap.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                hashMap.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, 1));
                hashMap.put("large", new TableInfo.Column("large", "TEXT", false, 0, null, 1));
                hashMap.put("medium", new TableInfo.Column("medium", "TEXT", false, 0, null, 1));
                hashMap.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo _info = new TableInfo("User", hashMap, hashSet, hashSet2);
                TableInfo _existingTableInfo = TableInfo.read(db, "User");
                // The comparison covers columns, foreign keys and indices. Any extra, missing or
                // retyped column in the live table makes the result invalid.
                if (!_info.equals(_existingTableInfo)) {
                    // The message shows the expected and found table descriptions so a failed
                    // migration can be diagnosed from the error alone.
                    return new RoomOpenHelper.ValidationResult(false, "User(com.dalratra.emptyfoldercleaner.model.data.local.database.entities.User).\n Expected:\n" + _info + "\n Found:\n" + _existingTableInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "27ca1d3ef7b8724689519c384cd95d68", "724c39006ce03e4984632676f5cb5183");
        // The SQLite configuration carries the context, the database file name and the
        // RoomOpenHelper as its callback, which ties the delegate to open events.
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(openCallback);
        SupportSQLiteOpenHelper.Configuration config = _sqliteConfigBuilder.build();
        // Uses whatever factory the Room configuration supplied, so the actual SQLite
        // implementation is chosen by the builder, not here.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public void clearAllTables() {
        // Room throws here if this is called on the main thread, because the delete can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached. An exception skips
            // it, so endTransaction in finally rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `User`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        // The map of specs is ignored. The returned list is empty and fixed-size, so adding to it
        // throws UnsupportedOperationException.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, so the builder need not be given any.
        return new HashSet<>();
    }


    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _autoMigrationSpecsMap = new HashMap<>();
        // The single entry maps the AutoMigrationSpec interface to the list from NoAutoMigrations,
        // which is always empty.
        _autoMigrationSpecsMap.put(AutoMigrationSpec.class, NoAutoMigrations.getAutoMigrationSpecs());
        return _autoMigrationSpecsMap;
    }
}
