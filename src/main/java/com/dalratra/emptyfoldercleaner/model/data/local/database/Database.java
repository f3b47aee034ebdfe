/*
 * Abstract Room database type whose concrete subclass supplies the tables.
 */
package com.dalratra.emptyfoldercleaner.model.data.local.database;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
}
