package com.dalratra.emptyfoldercleaner.model.data.local.database;

import androidx.room.c0;
import androidx.room.j0;
import androidx.room.r0;
import androidx.room.t0;

import com.dalratra.emptyfoldercleaner.model.data.local.database.migration.AutoMigrationSpec;
import com.dalratra.emptyfoldercleaner.model.data.local.database.migration.NoAutoMigrations;

import e.q.a.g_2;
import e.q.a.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {

    @Override
    protected j0 e() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables and no views. "User" is the only table tracked.
        return new j0(this, _shadowTablesMap, _viewTables, "User");
    }

    @Override
    protected h_2 f(c0 configuration) {
        t0 openCallback = new t0(configuration, new t0.a(1) {
            @Override
            public void a(g_2 db) {
                // The User table's columns must stay in step with the column map built in g().
                // That map is compared against the table read from the database, so a change in
                // one place only fails validation.
                db.t("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gender` TEXT, `email` TEXT, `phone` TEXT, `cell` TEXT, `title` TEXT, `first` TEXT, `last` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `postcode` TEXT, `large` TEXT, `medium` TEXT, `thumbnail` TEXT)");
                db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed as the first hash to the t0 constructor
                // below. The two must change together, or the stored identity stops matching.
                db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27ca1d3ef7b8724689519c384cd95d68')");
            }

            @Override
            public void b(g_2 db) {
                // Drops User first, then notifies each callback in f. When f is null, no callback
                // runs.
                db.t("DROP TABLE IF EXISTS `User`");
                if (Database_Impl.this.f != null) {
                    int size = Database_Impl.this.f.size();
                    for (int i = 0; i < size; i++) {
                        ((r0.b) Database_Impl.this.f.get(i)).b(db);
                    }
                }
            }

            @Override
            protected void c(g_2 db) {
                // f may be null. In that case no callback runs.
                if (Database_Impl.this.f != null) {
                    int size = Database_Impl.this.f.size();
                    for (int i = 0; i < size; i++) {
                        ((r0.b) Database_Impl.this.f.get(i)).a(db);
                    }
                }
            }

            @Override
            public void d(g_2 db) {
                // The database is stored and r runs before any callback in f is notified.
                Database_Impl.this.a_4 = db;
                Database_Impl.this.r(db);
                if (Database_Impl.this.f != null) {
                    int size = Database_Impl.this.f.size();
                    for (int i = 0; i < size; i++) {
                        ((r0.b) Database_Impl.this.f.get(i)).c(db);
                    }
                }
            }

            @Override
            public void e(g_2 db) {
            }

            @Override
            public void f(g_2 db) {
                androidx.room.a1.c.a(db);
            }

            @Override
            protected t0.b g(g_2 db) {
                // The capacity of 15 matches the 15 columns in the CREATE TABLE above. Only id
                // differs in its fourth argument, which is 1 rather than 0, in step with its
                // PRIMARY KEY.
                HashMap<String, androidx.room.a1.g_2.a> hashMap = new HashMap<>(15);
                hashMap.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", false, 1, null, 1));
                hashMap.put("gender", new androidx.room.a1.g_2.a("gender", "TEXT", false, 0, null, 1));
                hashMap.put("email", new androidx.room.a1.g_2.a("email", "TEXT", false, 0, null, 1));
                hashMap.put("phone", new androidx.room.a1.g_2.a("phone", "TEXT", false, 0, null, 1));
                hashMap.put("cell", new androidx.room.a1.g_2.a("cell", "TEXT", false, 0, null, 1));
                hashMap.put("title", new androidx.room.a1.g_2.a("title", "TEXT", false, 0, null, 1));
                hashMap.put("first", new androidx.room.a1.g_2.a("first", "TEXT", false, 0, null, 1));
                hashMap.put("last", new androidx.room.a1.g_2.a("last", "TEXT", false, 0, null, 1));
                hashMap.put("city", new androidx.room.a1.g_2.a("city", "TEXT", false, 0, null, 1));
                hashMap.put("state", new androidx.room.a1.g_2.a("state", "TEXT", false, 0, null, 1));
                hashMap.put("country", new androidx.room.a1.g_2.a("country", "TEXT", false, 0, null, 1));
                hashMap.put("postcode", new androidx.room.a1.g_2.a("postcode", "TEXT", false, 0, null, 1));
                hashMap.put("large", new androidx.room.a1.g_2.a("large", "TEXT", false, 0, null, 1));
                hashMap.put("medium", new androidx.room.a1.g_2.a("medium", "TEXT", false, 0, null, 1));
                hashMap.put("thumbnail", new androidx.room.a1.g_2.a("thumbnail", "TEXT", false, 0, null, 1));
                // No foreign keys and no indices are expected, which matches the plain CREATE
                // TABLE above.
                HashSet<androidx.room.a1.g_2.b> hashSet = new HashSet<>(0);
                HashSet<androidx.room.a1.g_2.d_2> hashSet2 = new HashSet<>(0);
                androidx.room.a1.g_2 _info = new androidx.room.a1.g_2("User", hashMap, hashSet, hashSet2);
                androidx.room.a1.g_2 _existingTableInfo = androidx.room.a1.g_2.a(db, "User");
                // On a mismatch the result carries false and a message naming the entity class,
                // with the expected and found table info, so both can be compared.
                if (!_info.equals(_existingTableInfo)) {
                    return new t0.b(false, "User(com.dalratra.emptyfoldercleaner.model.data.local.database.entities.User).\n Expected:\n" + _info + "\n Found:\n" + _existingTableInfo);
                }
                return new t0.b(true, null);
            }
        }, "27ca1d3ef7b8724689519c384cd95d68", "724c39006ce03e4984632676f5cb5183");
        h_2.b.a _sqliteConfigBuilder = h_2.b.a(configuration.b);
        _sqliteConfigBuilder.c(configuration.c);
        _sqliteConfigBuilder.b(openCallback);
        h_2.b config = _sqliteConfigBuilder.a();
        return configuration.a.a(config);
    }

    @Override
    public List<androidx.room.z0.b> h(Map<Class<? extends androidx.room.z0.a>, androidx.room.z0.a> map) {
        // Always an empty list, so no auto-migrations are supplied.
        return Arrays.asList(new androidx.room.z0.b[0]);
    }

    @Override
    public Set<Class<? extends androidx.room.z0.a>> l() {
        // Always empty, so no auto-migration spec classes are required.
        return new HashSet<>();
    }


    @Override
    protected Map<Class<?>, List<Class<?>>> m() {
        HashMap<Class<?>, List<Class<?>>> _autoMigrationSpecsMap = new HashMap<>();
        // The key is mapped to an always-empty list.
        _autoMigrationSpecsMap.put(AutoMigrationSpec.class, NoAutoMigrations.getAutoMigrationSpecs());
        return _autoMigrationSpecsMap;
    }
}
