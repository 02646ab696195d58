/*
 * Holds one process-wide Room database with two accessor objects; the first getInstance call
 * builds it and every later call returns the same instance.
 */
package com.lanbetec.albums.photo.editor.room.database;

import android.app.Activity;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.editor.helpers.MultiRoleHelper;
import app.editor.helpers.SyncLock;

public abstract class AppDatabase  extends RoomDatabase {
    public abstract MultiRoleHelper favDao();
    public abstract SyncLock privateDao();
    public static AppDatabase instance;
    /**
     * Synchronized so two threads making the first call cannot build two databases; only the
     * application context is kept, and the activity passed on later calls is not used.
     */
    public static synchronized AppDatabase getInstance(Activity activity) {
        if (instance == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(activity.getApplicationContext(), AppDatabase.class, "app_database");
            // builder options are set directly on its fields
            builder.fallbackToDestructiveMigration();
            // Without this, Room throws when a query runs on the main thread.
            builder.allowMainThreadQueries();
            instance = builder.build();
        }
        return instance;
    }
}
