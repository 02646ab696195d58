package com.lanbetec.albums.photo.editor.room.database;

import android.app.Activity;

import c8.b_2;

import app.editor.helpers.MultiRoleHelper;
import app.editor.helpers.SyncLock;

import y0.l_2;
import y0.m_2;

public abstract class AppDatabase  extends m_2 {
    public abstract MultiRoleHelper favDao();
    public abstract SyncLock privateDao();
    public static AppDatabase instance;
    /**
     * Lazily builds one shared instance; synchronized so concurrent first calls create it only
     * once. The application context keeps the activity from being held.
     */
    public static synchronized AppDatabase getInstance(Activity activity) {
        if (instance == null) {
            l_2 builder = b_2.S(activity.getApplicationContext(), AppDatabase.class, "app_database");
            // builder options are set directly on its fields
            builder.l = false;
            builder.m = true;
            instance = (AppDatabase) builder.b();
        }
        return instance;
    }
}
