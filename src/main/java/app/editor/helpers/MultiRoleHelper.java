/*
 * Bundles many unrelated helper roles into one class: each constructor sets a fixed kind and fills
 * the four generic slots with that role's objects, and every other method assumes the slots were
 * filled by the matching constructor. The roles shown here are a snackbar queue with a lock and
 * main-thread timeout handler, a weakly referenced resource cache, a database accessor for the
 * FavTable rows, a text-sticker font dialog launcher, an emoji metadata index built from a flat
 * buffer, a realtime config holder, ad-session validation, and ViewPager2 accessibility page
 * actions. Calling a method on an instance built by the wrong constructor fails with a
 * ClassCastException or a null dereference, because each cast is unchecked.
 */
package app.editor.helpers;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import app.handler.TaskHandler;

import app.duplicate.adapter.ColorAdapter;
import app.duplicate.adapter.FontAdapter;

import app.ui.binding.EffectPanelBinding;

import cache.AdType;
import cache.CachedResource;
import cache.ResourceEngine;
import cache.ResourceHolder;
import cache.ResourceReference;

import androidx.core.util.Preconditions;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import compat.MetadataItemTable;
import compat.ViewCompatHelper;
import androidx.core.view.ViewCompat;

import config.ConfigCache;
import config.FetchHandler;
import config.MetadataStore;
import config.RealtimeClient;

import app.firebase.AppComponents;

import dao.EntityAdapter;
import dao.QueryStatement;

import androidx.room.util.CursorUtil;

import emoji.EmojiMetadataTable;

import entity.FileEntity;

import app.bridge.AdapterHolder;

import installs.InstallationsApi;

import app.callback.EditorTextListener;
import app.callback.MultiCallback;

import model.FontInfo;

import omid.CreativeType;
import omid.ImpressionType;
import omid.Owner;

import app.widget.ClickHandler;
import app.widget.EditorPanel;
import app.widget.SeekBarHandler;

import parts.LeadingPart;
import parts.TrailingPart;

import androidx.room.RoomSQLiteQuery;

import D4.MessageCallback;
import snackbar.SnackbarCallback;
import D4.TransientBar;
import D4.WeakRequest;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbetec.albums.photo.editor.editor.sticker.Sticker;
import com.lanbetec.albums.photo.editor.editor.sticker.TextSticker;

import storage.StorageHelper;

import tasks.TaskRunnable;

import threads.SimpleThreadFactory;

import app.version.TypedDelegate;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.r_2;
import androidx.emoji2.text.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase_Impl;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

// Shared holder: the meaning of the four slots depends on the kind chosen by the constructor.
public final class MultiRoleHelper {

    /**
     * Created lazily by getInstance with kind 1, which takes the default branch of the int
     * constructor, so the shared instance is the snackbar-style holder with a lock object and a
     * main-looper handler.
     */
    public static MultiRoleHelper instance;

    /**
     * Fixed at construction and never changed, so the roles of the slots below stay the same for
     * the object's lifetime; toString reads it to decide whether to delegate.
     */
    public final int kind;

    /**
     * Slots typed as Object so one class can hold any role; readers cast them to the type their
     * kind put there, for example a Handler in secondary for the snackbar methods or a HashMap for
     * the resource cache.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public Object quaternary;

    /** Kind 6 is a client-metrics builder: its window, log-source entries, storage metrics and namespace. */
    public Object target;
    public Object entries;
    public Object extra;
    public Object name;

    /**
     * Kind 10 stores the ad-session values without any checks; createAdSessionConfiguration is the
     * entry point that validates the owner and type combination first.
     */
    public MultiRoleHelper(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner) {
        this.kind = 10;

        this.tertiary = creativeType;
        this.quaternary = impressionType;
        this.primary = impressionOwner;
        this.secondary = mediaEventsOwner;
    }

    /**
     * Only kinds 2, 6 and 12 get special setup; any other number, including the 1 passed by
     * getInstance, falls to the default branch.
     */
    public MultiRoleHelper(int kind) {
        this.kind = kind;

        switch (kind) {
            case 2:
                primary = new ArrayMap();
                secondary = new SparseArray<>();
                tertiary = new LongSparseArray();
                quaternary = new ArrayMap();
                break;
            // Kind 6 leaves all four slots null; its data lives in the target, entries, extra and
            // name fields instead.
            case 6:
                break;
            // Kind 12 is the resource cache used by set and cleanupActiveReference: secondary maps
            // each key to its ResourceReference, and tertiary is the queue every new reference is
            // registered with.
            case 12:
                Executor executor = Executors.newSingleThreadExecutor(new SimpleThreadFactory(1));
                secondary = new HashMap<>();
                tertiary = new ReferenceQueue<>();
                // The executor is stored before the task starts so the loop can find everything it
                // needs through this object.
                primary = executor;
                // background loop that drains the reference queue
                executor.execute(new TaskRunnable(this, 21));
                break;
            // Default role: primary is the monitor that pauseTimeout and restoreTimeoutIfPaused
            // lock on, secondary posts timeout messages on the main thread, and tertiary and
            // quaternary later hold the current and next WeakRequest.
            default:
                primary = new Object();
                secondary = new Handler(Looper.getMainLooper(), new MessageCallback(this, 0));
                break;
        }

    }

    /**
     * Kind 0 serves the favorites table: primary is the database, secondary the insert adapter
     * used by insertFavorite, and tertiary the delete statement used by deleteByPath.
     */
    public MultiRoleHelper(AppDatabase_Impl database) {
        this.kind = 0;

        primary = database;
        secondary = new EntityAdapter(database, 7);
        new statements.StatementAdapter(database, 0);
        tertiary = new QueryStatement(database, 11);
        quaternary = new QueryStatement(database, 12);
    }

    public MultiRoleHelper(LeadingPart activity, LeadingPart binding, TrailingPart viewModel, TrailingPart adapter) {
        this.kind = 9;

        this.primary = activity;
        this.secondary = binding;
        this.tertiary = viewModel;
        this.quaternary = adapter;
    }

    /**
     * Kind 4 leaves tertiary null until showFontDialog stores the open font dialog there;
     * quaternary gives access to the activity whose dialogs get dismissed.
     */
    public MultiRoleHelper(StickerView stickerView, EditorActivity editorActivity, EditorTextListener editorTextListener) {
        this.kind = 4;

        this.primary = stickerView;
        this.secondary = editorActivity;
        this.quaternary = editorTextListener;
    }

    public MultiRoleHelper(ConstraintLayout constraintLayout, ProgressBar progressBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, ProgressBar progressBar2) {
        this.kind = 11;

        this.primary = progressBar;
        this.secondary = materialTextView;
        this.tertiary = materialTextView2;
        this.quaternary = progressBar2;
    }

    /**
     * Kind 7 builds an index over emoji metadata: secondary receives two chars per entry and
     * tertiary receives each entry through its a(...) call.
     */
    public MultiRoleHelper(Typeface typeface, EmojiMetadataTable metadataList) {
        this.kind = 7;

        this.quaternary = typeface;

        this.primary = metadataList;
        this.tertiary = new r_2(1024);

        // length of the metadata vector, read from the flat buffer
        int offset = metadataList.offset(6);
        int j = 0;
        int w;
        if (offset != 0) {
            int vectorStart = offset + metadataList.position;
            int lengthPosition = ((ByteBuffer) metadataList.buffer).getInt(vectorStart) + vectorStart;
            w = ((ByteBuffer) metadataList.buffer).getInt(lengthPosition);
        } else {
            w = 0;
        }
        this.secondary = new char[w * 2];

        // Reads the same vector length a second time as the loop bound, so the loop fills exactly
        // the array sized above.
        int offset2 = metadataList.offset(6);
        int m;
        if (offset2 != 0) {
            int vectorStart = offset2 + metadataList.position;
            int lengthPosition = ((ByteBuffer) metadataList.buffer).getInt(vectorStart) + vectorStart;
            m = ((ByteBuffer) metadataList.buffer).getInt(lengthPosition);
        } else {
            m = 0;
        }

        while (j < m) {
            u_2 metadata = new u_2(this, j);
            MetadataItemTable item = metadata.c();
            int offset3 = item.offset(4);
            // The codepoint comes from the item's field at offset 4, defaulting to 0 when that
            // field is absent.
            int w2 = offset3 != 0 ? ((ByteBuffer) item.buffer).getInt(offset3 + item.position) : 0;
            // Each entry owns two chars, so entry 3 writes at index 6; a supplementary codepoint
            // fills both chars, while a BMP codepoint fills only the first and leaves the second
            // as '\0'.
            int i = j * 2;
            Character.toChars(w2, (char[]) this.secondary, i);
            // A non-positive value from metadata.b() throws IllegalArgumentException and stops
            // construction; otherwise length is the last index passed to a(...), so b() of 2
            // passes the range 0 to 1.
            Preconditions.checkArgument(metadata.b() > 0, "invalid metadata codepoint length");
            int length = metadata.b() - 1;
            r_2 EmojiEntry = (r_2) this.tertiary;
            EmojiEntry.a(metadata, 0, length);
            j++;
        }
    }

    /**
     * Kind 8 keeps the delegate in quaternary so that toString can return the delegate's own text.
     */
    public MultiRoleHelper(TypedDelegate typedDelegate, Object obj, Object obj2, Object[] objArr) {
        this.kind = 8;

        this.quaternary = typedDelegate;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = objArr;
    }

    /**
     * The same LinkedHashSet instance is stored in primary and passed to the RealtimeClient, so
     * anything added through primary is seen by the client without further wiring.
     */
    public MultiRoleHelper(AppComponents app, InstallationsApi installations, FetchHandler fetchHandler, ConfigCache cacheClient, Context context, MetadataStore executor, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 3;

        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        this.primary = linkedHashSet;
        this.secondary = new RealtimeClient(app, installations, fetchHandler, cacheClient, context, linkedHashSet, executor, scheduledExecutorService);

        this.tertiary = context;
        this.quaternary = scheduledExecutorService;
    }

    /**
     * Kind 5 creates the forward handler (primary) and the backward handler (secondary) once, and
     * updatePageAccessibilityActions reattaches them each time it runs.
     */
    public MultiRoleHelper(ViewPager2 viewPager2) {
        this.kind = 5;

        this.quaternary = viewPager2;

        this.primary = new AdapterHolder(this, 7);
        this.secondary = new StorageHelper(this);
    }

    /**
     * The owner is checked first. NONE is always rejected, and with a NATIVE owner neither type
     * may be DEFINED_BY_JAVASCRIPT, so a NATIVE owner with a DEFINED_BY_JAVASCRIPT impression type
     * throws even when the creative type is valid.
     */
    public static MultiRoleHelper createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner) {
        if (impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && impressionOwner == Owner.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && impressionOwner == Owner.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new MultiRoleHelper(creativeType, impressionType, impressionOwner, mediaEventsOwner);
    }

    /**
     * Not synchronized: the null check and assignment are not atomic, so callers are expected to
     * use it from a single thread.
     */
    public static MultiRoleHelper getInstance() {
        if (instance == null) {
            instance = new MultiRoleHelper(1);
        }
        return instance;
    }

    /**
     * Requires a kind 4 helper and a TextSticker. It replaces any showing font dialog, builds a
     * new EditorPanel seeded with the sticker's font path and typeface, and wires tabs, font and
     * color lists and seek bars. The panel reports changes back through the TaskHandler tied to
     * this helper and sticker.
     */
    public static void showFontDialog(MultiRoleHelper helper, Sticker sticker) {
        TextSticker textSticker = (TextSticker) sticker;
        String path = textSticker.fontPath;
        EditorPanel font = (EditorPanel) helper.tertiary;
        // Dismisses a still-visible dialog before tertiary is overwritten, because after the
        // overwrite there would be no reference left to close it.
        if (font != null && font.isShowing()) {
            ((EditorPanel) helper.tertiary).dismiss();
        }
        Typeface typeface = textSticker.textPaint.getTypeface();
        TaskHandler reload = new TaskHandler(20, helper, sticker, false);
        EditorActivity panel = (EditorActivity) helper.secondary;

        EditorPanel fontDialog = new EditorPanel();
        fontDialog.activity = panel;
        fontDialog.callback = reload;
        fontDialog.fontPath = path;
        fontDialog.typeface = typeface;

        // Storing the panel here lets the next call find and dismiss it, and the setup below reads
        // the panel back through this slot.
        helper.tertiary = fontDialog;

        ((EditorTextListener) helper.quaternary).activity.dismissDialogs();

        EditorPanel dialogPanel = (EditorPanel) helper.tertiary;
        EditorActivity activity = (EditorActivity) dialogPanel.activity;
        dialogPanel.dialog = new Dialog(activity, 2132017242);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        ViewDataBinding binding = (EffectPanelBinding) DataBindingUtil.inflate(layoutInflater, 2131558488, null, false);
        dialogPanel.binding = binding;
        ((Dialog) dialogPanel.dialog).setContentView(binding.mRoot);
        ((Dialog) dialogPanel.dialog).setCancelable(true);
        ((Dialog) dialogPanel.dialog).setCanceledOnTouchOutside(false);
        EffectPanelBinding panelBinding = (EffectPanelBinding) dialogPanel.binding;
        // Opens on the font list, so the font tab is the one selected when the dialog first
        // appears.
        dialogPanel.selectTab(panelBinding.fontList, panelBinding.fontTab);
        ((EffectPanelBinding) dialogPanel.binding).doneButton.setOnClickListener(new ClickHandler(dialogPanel, 0));
        ((EffectPanelBinding) dialogPanel.binding).fontTab.setOnClickListener(new ClickHandler(dialogPanel, 1));
        ((EffectPanelBinding) dialogPanel.binding).colorTab.setOnClickListener(new ClickHandler(dialogPanel, 2));
        ((EffectPanelBinding) dialogPanel.binding).closeButton.setOnClickListener(new ClickHandler(dialogPanel, 3));
        ((EffectPanelBinding) dialogPanel.binding).styleTab.setOnClickListener(new ClickHandler(dialogPanel, 4));

        // fonts bundled in the assets folder
        ArrayList list = new ArrayList<>();
        // If listing the assets fails or returns null, the list stays empty and the font adapter
        // shows no entries; each asset name becomes a path such as "fonts/a.ttf".
        try {
            String[] files = activity.getAssets().list("fonts");
            if (files != null) {
                int length = files.length;
                for (int i = 0; i < length; i++) {
                    String assetPath = "fonts/" + files[i];
                    list.add(new FontInfo(assetPath));
                    String separator = File.separator;
                }
            }
        } catch (IOException e) {
            e.getMessage();
        }

        MultiCallback fontCallback = new MultiCallback(1, dialogPanel, list);
        Typeface currentTypeface = (Typeface) dialogPanel.typeface;
        FontAdapter fontAdapter = new FontAdapter(activity, currentTypeface, list, fontCallback);
        ((EffectPanelBinding) dialogPanel.binding).fontList.setAdapter(fontAdapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so both fonts and colors scroll
        // sideways in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(activity, 0, false);
        ((EffectPanelBinding) dialogPanel.binding).fontList.setLayoutManager(manager);
        int[] colors = activity.getResources().getIntArray(2130903040);
        // The color callback receives the same array as the adapter, so a tapped position maps
        // directly to its color value.
        TaskHandler colorCallback = new TaskHandler(11, dialogPanel, colors, false);
        ColorAdapter colorAdapter = new ColorAdapter(activity, colors, colorCallback);
        ((EffectPanelBinding) dialogPanel.binding).colorList.setAdapter(colorAdapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(activity, 0, false);
        ((EffectPanelBinding) dialogPanel.binding).colorList.setLayoutManager(manager1);
        ((EffectPanelBinding) dialogPanel.binding).spacingSeekBar.setProgress(0);
        ((EffectPanelBinding) dialogPanel.binding).spacingSeekBar.setOnSeekBarChangeListener(new SeekBarHandler(dialogPanel, 1));
        ((EffectPanelBinding) dialogPanel.binding).opacitySeekBar.setProgress(100);
        ((EffectPanelBinding) dialogPanel.binding).opacitySeekBar.setOnSeekBarChangeListener(new SeekBarHandler(dialogPanel, 0));

        // Window setup is skipped when the dialog has no window; the dialog is still shown.
        Window window = ((Dialog) dialogPanel.dialog).getWindow();
        if (window != null) {
            com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 80);
            window.setSoftInputMode(3);
        }
        ((Dialog) dialogPanel.dialog).show();
        if (window != null) {
            // Applied after show: FLAG_NOT_TOUCH_MODAL (32) lets touches outside pass to the
            // editor, and clearing FLAG_DIM_BEHIND (2) keeps the content behind undimmed.
            window.setFlags(32, 32);
            window.clearFlags(2);
            window.setSoftInputMode(48);
            window.setSoftInputMode(3);
        }
    }

    /**
     * Compares by identity against the weakly held owner, so a request whose owner was collected
     * never matches, and a null current or null argument returns false.
     */
    public final boolean isCurrentSnackbarLocked(SnackbarCallback request) {
        WeakRequest target = (WeakRequest) this.tertiary;
        return target != null && request != null && target.ownerRef.get() == request;
    }

    /**
     * Removes the key under the lock, then builds the CachedResource and notifies the engine in
     * quaternary outside it. Non-cacheable references, or references whose resource was already
     * nulled by set, are only dropped from the map.
     */
    public final void cleanupActiveReference(ResourceReference reference) {
        ResourceHolder resource;
        synchronized (this) {
            ((HashMap) this.secondary).remove(reference.key);
            if (!reference.isCacheable) {
                return;
            }
            resource = reference.resource;
            if (resource == null) {
                return;
            }
        }

        CachedResource cached = new CachedResource(resource, true, false, reference.key, (ResourceEngine) this.quaternary);

        ((ResourceEngine) this.quaternary).onResourceReleased(reference.key, cached);
    }

    /**
     * Returns false and does nothing when the owner is already collected. Otherwise it drops this
     * request's pending timeout and posts message 1 carrying the event code and the bar to the
     * TransientBar handler.
     */
    public final boolean cancelSnackbarLocked(WeakRequest weakRequest, int event) {
        SnackbarCallback target = (SnackbarCallback) weakRequest.ownerRef.get();
        if (target != null) {
            ((Handler) this.secondary).removeCallbacksAndMessages(weakRequest);
            Handler handler = TransientBar.handler;
            handler.sendMessage(handler.obtainMessage(1, event, 0, target.bar));
            return true;
        }

        return false;
    }

    /**
     * A null path binds SQL NULL rather than the string "null". The outer finally returns the
     * statement to its pool even if beginning the transaction throws.
     */
    public final void deleteByPath(String path) {
        AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.primary;
        appDatabase.assertNotMainThread();
        QueryStatement deleteStatement = (QueryStatement) this.tertiary;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        try {
            appDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                appDatabase.setTransactionSuccessful();
            } finally {
                appDatabase.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    /**
     * Registers the new reference with the shared queue. A replaced entry has its resource nulled
     * and its referent cleared, so a later cleanupActiveReference on it hands nothing back to the
     * engine.
     */
    public synchronized void set(AdType key, CachedResource resource) {
        ResourceReference previous = (ResourceReference) ((HashMap) this.secondary).put(
                key,
                new ResourceReference(
                        key,
                        resource,
                        (ReferenceQueue) this.tertiary));

        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    /**
     * EXISTS always yields one row of 0 or 1, so the moveToFirst false branch only covers an
     * unexpected empty cursor; any non-zero value means the path is a favorite.
     */
    public final boolean isFavorite(String str) {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM FavTable WHERE path = ?)", 1);
        if (str == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, str);
        }

        AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.primary;
        appDatabase.assertNotMainThread();
        Cursor query = appDatabase.query(roomQuery, null);
        try {
            int i = 0;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    i = 1;
                }

                return i != 0;
            } else {
                return false;
            }

        } finally {
            query.close();
            roomQuery.release();
        }
    }

    /**
     * Column lookups throw IllegalArgumentException if the table lacks a column. Rows come back in
     * cursor order, and a NULL path stays null in the entity.
     */
    public final ArrayList getAllFavorites() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM FavTable", 0);

        AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.primary;
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(roomQuery, null);

        ArrayList favorites;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int byteSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "byteSize");
            int mediaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FileId");

            favorites = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                FileEntity entity = new FileEntity();
                entity.id = cursor.getInt(idIndex);
                entity.path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                entity.byteSize = cursor.getLong(byteSizeIndex);
                entity.mediaType = cursor.getInt(mediaTypeIndex);
                entity.fileId = cursor.getLong(fileIdIndex);
                favorites.add(entity);
            }
        } finally {
            cursor.close();
            roomQuery.release();
        }
        return favorites;
    }

    /**
     * The cancelled flag makes repeated pauses harmless: only the first removes the pending
     * timeout, and restoreTimeoutIfPaused only reschedules when this flag is set.
     */
    public final void pauseTimeout(SnackbarCallback request) {
        synchronized (this.primary) {
            if (this.isCurrentSnackbarLocked(request)) {
                WeakRequest target = (WeakRequest) this.tertiary;
                if (!target.cancelled) {
                    target.cancelled = true;
                    ((Handler) this.secondary).removeCallbacksAndMessages(target);
                }
            }

        }
    }

    public final void restoreTimeoutIfPaused(SnackbarCallback request) {
        synchronized (this.primary) {
            if (this.isCurrentSnackbarLocked(request)) {
                WeakRequest target = (WeakRequest) this.tertiary;
                if (target.cancelled) {
                    target.cancelled = false;
                    this.scheduleTimeoutLocked(target);
                }
            }

        }
    }

    /**
     * A duration of -2 is never scheduled, so that request stays until it is dismissed. -1 becomes
     * 1500 ms, 0 or any other non-positive value becomes 2750 ms, and a positive value such as
     * 4000 is used unchanged. Earlier messages for the same request are removed first, so at most
     * one timeout is pending per request.
     */
    public final void scheduleTimeoutLocked(WeakRequest req) {
        int ms = req.requestCode;
        if (ms == -2) {
            return;
        }

        if (ms <= 0) {
            if (ms == -1) {
                ms = 1500;
            } else {
                ms = 2750;
            }
        }

        Handler handler = (Handler) this.secondary;
        handler.removeCallbacksAndMessages(req);
        Message message = Message.obtain(handler, 0, req);
        handler.sendMessageDelayed(message, ms);
    }

    /**
     * Promotes the queued request to current and empties the queue slot. If its owner was
     * collected, current is cleared and nothing is shown, and no further request is tried because
     * the queue holds only one.
     */
    public final void showNextSnackbarLocked() {
        WeakRequest req = (WeakRequest) this.quaternary;
        if (req != null) {
            this.tertiary = req;
            this.quaternary = null;
            SnackbarCallback target = (SnackbarCallback) req.ownerRef.get();
            if (target != null) {
                Handler handler = TransientBar.handler;
                handler.sendMessage(handler.obtainMessage(0, target.bar));
            } else {
                this.tertiary = null;
            }

        }
    }

    /**
     * Needs kind 5. All four page actions are removed first, so the early returns for a missing
     * adapter, zero items or disabled input leave none. For example, with 5 items in horizontal
     * LTR mode, item 0 gets only page right, item 4 gets only page left, and middle items get
     * both.
     */
    public void updatePageAccessibilityActions() {
        int previousAction = android.R.id.accessibilityActionPageLeft;
        ViewPager2 viewPager = (ViewPager2) this.quaternary;
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageLeft);
        int rtl = 0;
        ViewCompatHelper.notifyStateChanged(0, viewPager);
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageRight);
        ViewCompatHelper.notifyStateChanged(0, viewPager);
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageUp);
        ViewCompatHelper.notifyStateChanged(0, viewPager);
        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageDown);
        ViewCompatHelper.notifyStateChanged(0, viewPager);
        if (viewPager.getAdapter() == null) {
            return;
        }
        int itemCount = viewPager.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        if (!viewPager.isUserInputEnabled()) {
            return;
        }
        int orientation = viewPager.getOrientation();
        StorageHelper backward = (StorageHelper) this.secondary;
        AdapterHolder forward = (AdapterHolder) this.primary;
        if (orientation == 0) {
            // horizontal paging swaps left and right in RTL layouts
            if (((androidx.recyclerview.widget.RecyclerView) viewPager.getChildAt(0)).getLayoutManager().getLayoutDirection() == 1) {
                rtl = 1;
            }
            // In RTL, moving to the next item is page left and moving back is page right; in LTR
            // the mapping is the reverse.
            int nextAction = rtl != 0 ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
            if (rtl != 0) {
                previousAction = android.R.id.accessibilityActionPageRight;
            }
            if (viewPager.getCurrentItem() < itemCount - 1) {
                ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityActionCompat(nextAction, null), null, forward);
            }
            if (viewPager.getCurrentItem() > 0) {
                ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityActionCompat(previousAction, null), null, backward);
            }
        } else {
            // Vertical paging uses page down for the next item and page up for the previous one,
            // with no direction swap.
            if (viewPager.getCurrentItem() < itemCount - 1) {
                ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null), null, forward);
            }
            if (viewPager.getCurrentItem() > 0) {
                ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null), null, backward);
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 8:
                return ((TypedDelegate) quaternary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * If the insert throws, endTransaction runs without setTransactionSuccessful, so the insert is
     * rolled back and the exception propagates.
     */
    public final void insertFavorite(FileEntity fileEntity) {
        AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.primary;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            ((EntityAdapter) this.secondary).insert(fileEntity);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }

}
