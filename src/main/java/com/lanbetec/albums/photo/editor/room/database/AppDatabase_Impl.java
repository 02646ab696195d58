/*
 * Concrete Room database behind AppDatabase: it supplies the invalidation tracker over FavTable
 * and PrivateTable, the SQLite open helper, empty migration and converter sets, and the two
 * accessor objects. Room calls createOpenHelper with the builder's configuration, and the
 * OpenCallback built there calls back into onDatabaseOpened and getCallbacks to reach the
 * protected mDatabase and mCallbacks state. Each accessor is built on first use under the instance
 * lock and then cached in a volatile field.
 */
package com.lanbetec.albums.photo.editor.room.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.EntityAdapter;
import app.editor.helpers.MultiRoleHelper;
import app.editor.helpers.SyncLock;

import kotlin.jvm.internal.Intrinsics;

import openhelper.OpenCallback;

import statements.SharedStatement;
import statements.StatementAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked first read in favDao sees a fully built object written by
     * another thread.
     */
    public volatile MultiRoleHelper _favDao;
    public volatile SyncLock _privateDao;

    public AppDatabase_Impl() {
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap indicesMap = new HashMap(0);
        HashMap foreignKeysMap = new HashMap(0);
        // These table names must match the tables emptied in clearAllTables; observers registered
        // on them are notified when those tables change.
        return new InvalidationTracker(this, indicesMap, foreignKeysMap, "FavTable", "PrivateTable");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        OpenCallback _openCallback = new OpenCallback(this);
        // The two strings go to RoomOpenHelper as the schema identity hashes it compares with what
        // is stored in the file when it opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, _openCallback, "b369605eae977dac27e7db16630869a3", "865c91cabd3e0c0aa5916579c85ebda0");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // config.name is the file name given to databaseBuilder, "app_database" in AppDatabase.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so a schema change falls back to the destructive
        // rebuild set in AppDatabase.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(MultiRoleHelper.class, Collections.emptyList());
        _typeConvertersMap.put(SyncLock.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /** Room's open step, run by OpenCallback.onOpen. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // Runs once the file is open; the connection is stored first, then the invalidation
        // tracker sets up its change tracking on that same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** The callbacks given to the builder, run by OpenCallback. */
    public final List getCallbacks() {
        return mCallbacks;
    }

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction: if either throws, endTransaction runs without
        // setTransactionSuccessful and both are rolled back.
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `FavTable`");
            db.execSQL("DELETE FROM `PrivateTable`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final MultiRoleHelper favDao() {
        // Double-checked locking: the fast path skips the lock once the field is set, and the
        // second check under the lock stops two threads from each building an instance.
        if (_favDao != null) {
            return _favDao;
        } else {
            synchronized (this) {
                if (_favDao == null) {
                    _favDao = new MultiRoleHelper(this);
                }
                return _favDao;
            }
        }
    }

    @Override
    public final SyncLock privateDao() {
        if (_privateDao != null) {
            return _privateDao;
        } else {
            synchronized (this) {
                if (_privateDao == null) {
                    SyncLock privateDao = new SyncLock(0);
                    // statement objects are built here but not kept
                    new StatementAdapter(this, 8);
                    new EntityAdapter(this, 1);
                    new EntityAdapter(this, 2);
                    new SharedStatement(this, 13);
                    new SharedStatement(this, 14);
                    // Assigned only after every constructor above has returned, so if one of them
                    // throws, the field stays null and the next call tries again.
                    _privateDao = privateDao;
                }
                return _privateDao;
            }
        }
    }
}
