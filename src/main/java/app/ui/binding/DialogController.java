/*
 * Holds one of several small controllers chosen by kind, with three untyped slots whose meaning
 * each constructor fixes. For kinds 2, 5 and 7, showDialog builds and shows a Dialog from a
 * data-binding layout. applyColumnCount and applySortOrder store a chosen column count or sort
 * order in SharedPreferences through a TypedDelegate, then notify a callback or reload a folder
 * fragment. Other roles use the same slots to collect and measure layout widgets through a reused
 * MeasureState, run queued tasks one at a time, register animators, or encode a Payload. Each
 * method casts the slots to the types a particular constructor stored, so it must only be called
 * on an instance built by that constructor.
 */
package app.ui.binding;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.textview.MaterialTextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.anim.AnimationCallbacks;
import app.codec.Encoder;
import app.codec.EncoderEntry;
import encoders.EncodingException;
import app.codec.ObjectEncoder;
import app.codec.ObjectWriter;
import app.codec.Payload;
import app.config.SessionConfig;
import app.gallery.ui.FolderListFragment;
import app.gallery.ui.FolderLoadTask;
import app.gallery.ui.FragmentHolder;
import app.layout.LayoutContainer;
import app.layout.LayoutWidget;
import app.layout.MeasureState;
import app.layout.WidgetMeasurer;
import app.model.ItemDefaults;
import app.media.MediaFileInfo;
import app.media.MediaItem;
import app.store.MediaStoreUris;
import app.resource.ResourceCache;
import app.resource.ResourceHost;
import app.spec.ResourceSpec;
import app.task.PendingTask;
import app.ui.dialog.DismissClickListener;
import callback.SortCallback;
import callback.ColumnCountCallback;
import app.version.TypedDelegate;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;

  // Several unrelated helpers share this class; kind selects the role and what primary, secondary and listener hold.
  public final class DialogController {
    /**
     * Set once at construction. The typed constructors fix it to 0, 2, 5, 7, 13 or 16, while the
     * int constructors take any value. Every switch on it falls to its default branch for a kind
     * it does not name.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object listener;
    /** Kind 6 (set as wallpaper): the activity, the media item and the progress view shown meanwhile. */
    public Object owner;
    public Object item;
    public Object view;

    /* DialogController(Activity, List) */
    public DialogController(Activity activity, List<MediaItem> items) {
        // Kind 5 keeps the activity in secondary and the candidate items in listener. primary
        // stays null until showDialog stores the dialog it builds there.
        kind = 5;
        this.secondary = activity;
        this.listener = items;
    }

    public DialogController(Context context, SortCallback listener) {
        // Kind 7 keeps the context in primary and a TypedDelegate built from it in secondary. The
        // delegate's value is read as SharedPreferences by the apply methods. The sort callback
        // goes in listener.
        kind = 7;
        this.primary = context;
        this.secondary = new TypedDelegate(context);
        this.listener = listener;
    }

    /**
     * Writes the chosen sort order only when it differs from the stored one, so choosing the
     * current order neither rewrites preferences nor triggers a reload. Kind 7 handles file order;
     * every other kind handles folder order.
     */
    public void applySortOrder(String value, Dialog dialog) {
        switch (this.kind) {
            default: {
                // Folder branch. It expects a TypedDelegate in secondary and a FragmentHolder in
                // listener, which differs from what the kind 7 constructor stores.
                if (!((TypedDelegate) this.secondary).getFoldersSortOrder().equals(value)) {
                    TypedDelegate typedDelegate = (TypedDelegate) this.secondary;
                    SharedPreferences.Editor editor = ((SharedPreferences) typedDelegate.value).edit();
                    editor.putString("foldersSortOrder", value);
                    editor.apply();
                    FolderListFragment fragment = ((FragmentHolder) this.listener).fragment;
                    Class cls = FolderListFragment.class;
                    MediaStoreUtils.logAnalyticsEvent(cls.getSimpleName(), "featureSortBy");
                    // The folder list is rebuilt on a new background thread after the preference
                    // is applied, so the task reads the new order.
                    new Thread(new FolderLoadTask(fragment, "updateAll", 0)).start();
                }
                // The dialog is dismissed whether or not the value changed.
                dialog.dismiss();
                break;
            }
            case 7: {
                // File branch: same compare-then-write, then the SortCallback in listener is told
                // about the change instead of reloading folders.
                if (!((TypedDelegate) this.secondary).getFilesSortOrder().equals(value)) {
                    TypedDelegate typedDelegate = (TypedDelegate) this.secondary;
                    SharedPreferences.Editor editor = ((SharedPreferences) typedDelegate.value).edit();
                    editor.putString("filesSortOrder", value);
                    editor.apply();
                    ((SortCallback) this.listener).onSortChanged();
                }
                dialog.dismiss();
                break;
            }
        }
    }

    public void collectWrapChildren(LayoutContainer layoutContainer) {
        int i2;
        // primary is a list reused across calls (kind 16 creates it). Clearing it first means it
        // holds only the children found in this pass.
        ArrayList arrayList = (ArrayList) this.primary;
        arrayList.clear();
        int size = layoutContainer.children.size();
        for (i2 = 0; i2 < size; i2 = i2 + 1) {
            LayoutWidget widget = (LayoutWidget) layoutContainer.children.get(i2);
            int[] iArr = widget.dimensionBehaviors;
            // A child is collected when either its horizontal or its vertical behavior code is 3.
            // Children with neither are skipped.
            if (iArr[0] == 3 || iArr[1] == 3) {
                arrayList.add(widget);
            }
        }
        // The container's widget state is marked dirty after every collection, even when no child
        // matched.
        layoutContainer.widgetState.dirty = true;
    }


    /**
     * Measures one widget through the shared MeasureState in secondary. The widget's behavior
     * codes and current size are loaded into it, the measurer fills in results, and position and
     * baselines are copied back. Because the state object is reused, calls must not overlap.
     */
    public boolean layoutChild(int i, WidgetMeasurer layoutWidget, LayoutWidget dimensionBehaviour) {
        MeasureState dependencyNode = (MeasureState) this.secondary;
        int[] iArr = dimensionBehaviour.dimensionBehaviors;
        MeasureState dependencyNode2 = (MeasureState) this.secondary;
        dependencyNode.horizontalBehavior = iArr[0];
        dependencyNode2.verticalBehavior = iArr[1];
        dependencyNode = (MeasureState) this.secondary;
        dependencyNode.width = dimensionBehaviour.getWidth();
        ((MeasureState) this.secondary).height = dimensionBehaviour.getHeight();
        ((MeasureState) this.secondary).needsRemeasure = false;
        ((MeasureState) this.secondary).measureMode = i;
        boolean z = ((MeasureState) this.secondary).horizontalBehavior == 3;
        boolean z2 = ((MeasureState) this.secondary).verticalBehavior == 3;
        boolean z3 = z && dimensionBehaviour.horizontalWeight > 0.0f;
        boolean z4 = z2 && dimensionBehaviour.horizontalWeight > 0.0f;
        iArr = dimensionBehaviour.matchFlags;
        // Example: horizontal behavior 3, horizontalWeight 0.5 and matchFlags[0] 4 give z3 true,
        // so the behavior handed to the measurer becomes 1 instead of 3.
        if (z3 && iArr[0] == 4) {
            ((MeasureState) this.secondary).horizontalBehavior = 1;
        }
        if (z4 && iArr[1] == 4) {
            ((MeasureState) this.secondary).verticalBehavior = 1;
        }
        dependencyNode2 = (MeasureState) this.secondary;
        // The measurer writes measuredX, measuredY and the baseline values into the same
        // MeasureState. It may also set needsRemeasure, which was cleared just before.
        layoutWidget.measure(dimensionBehaviour, dependencyNode2);
        dimensionBehaviour.setX(((MeasureState) this.secondary).measuredX);
        dimensionBehaviour.setY(((MeasureState) this.secondary).measuredY);
        dimensionBehaviour.baselineDistance = ((MeasureState) this.secondary).measuredBaselineDistance;
        dimensionBehaviour.setBaseline(((MeasureState) this.secondary).measuredBaseline);
        ((MeasureState) this.secondary).measureMode = 0;
        // Returns whether the measurer asked for another pass. It is false unless the measurer set
        // it, since it was reset before measuring.
        return ((MeasureState) this.secondary).needsRemeasure;
    }

    /**
     * Positions the given container at (i2, i3) and clamps its minimum size to zero or above. It
     * then sets the measure pass on the container held in listener and updates that container's
     * layout.
     */
    public void measureWidget(LayoutContainer layoutContainer, int i, int i2, int i3) {
        int i4 = layoutContainer.minWidth;
        int i5 = layoutContainer.minHeight;
        layoutContainer.minWidth = 0;
        layoutContainer.minHeight = 0;
        layoutContainer.setX(i2);
        layoutContainer.setY(i3);
        // Example: a stored minWidth of -5 becomes 0, while 40 stays 40.
        if (i4 < 0) {
            i4 = 0;
        }
        layoutContainer.minWidth = i4;
        if (i5 < 0) {
            i5 = 0;
        }
        layoutContainer.minHeight = i5;
        // From here on the container used is the one stored in listener by the constructor, not
        // the argument.
        layoutContainer = (LayoutContainer) this.listener;
        layoutContainer.measurePass = i;
        layoutContainer.updateLayout();
    }

    /**
     * Kind 15: takes the oldest queued task from the ArrayDeque in secondary and hands it to the
     * single-thread pool in primary.
     */
    public void runNextTask() {
        PendingTask task = (PendingTask) ((ArrayDeque<Object>) this.secondary).poll();
        // listener records the task now running. It becomes null when the queue is empty, and then
        // nothing is started.
        this.listener = task;
        if (task != null) {
            task.executeOnExecutor((ThreadPoolExecutor) this.primary);
        }
    }

    /**
     * Records an animator with the state-set array it belongs to, in the list in primary, which
     * the default int constructor creates.
     */
    public void addAnimator(int[] iArr, ValueAnimator valueAnimator) {
        SessionConfig animationSession = new SessionConfig(iArr, valueAnimator);
        // The shared AnimationCallbacks from the default int constructor is attached to every
        // animator added here.
        valueAnimator.addListener((AnimationCallbacks) this.listener);
        ArrayList arrayList = (ArrayList) this.primary;
        arrayList.add(animationSession);
    }

    /**
     * Stores a new column count only when it differs from the stored one, and dismisses the dialog
     * in every case. Kind 2 handles file columns; every other kind handles folder columns.
     */
    public void applyColumnCount(Dialog dialog, int i) {
        switch (this.kind) {
            default: {
                TypedDelegate typedDelegate = (TypedDelegate) this.secondary;
                // An unset folder column count reads as 2, so choosing 2 with nothing stored
                // writes nothing.
                if (((SharedPreferences) typedDelegate.value).getInt("foldersColumnCount", 2) != i) {
                    SharedPreferences.Editor editor = ((SharedPreferences) typedDelegate.value).edit();
                    editor.putInt("foldersColumnCount", i);
                    editor.apply();
                    FolderListFragment fragment = ((FragmentHolder) this.listener).fragment;
                    Class cls = FolderListFragment.class;
                    MediaStoreUtils.logAnalyticsEvent(cls.getSimpleName(), "featureColumnCount");
                    // The preference is saved even when the recycler view has no layout manager
                    // yet. In that case the grid is simply not refreshed now.
                    if ((fragment.layoutManager = (GridLayoutManager) fragment.binding.recyclerView.getLayoutManager()) != null) {
                        int size = fragment.adapter.items.size();
                        // The span count is read back from preferences rather than taken from i,
                        // so the grid shows exactly what was stored.
                        int columns = ((SharedPreferences) fragment.preferences.value).getInt("foldersColumnCount", 2);
                        fragment.layoutManager.setSpanCount(columns);
                        // Every bound item is marked changed so each cell is redrawn at the new
                        // width.
                        fragment.adapter.notifyItemRangeChanged(0, size);
                    }
                }
                dialog.dismiss();
                break;
            }
            case 2: {
                // File branch: on a change, the new count is written under filesColumnCount and
                // the ColumnCountCallback in listener is notified.
                if (((TypedDelegate) this.secondary).getFilesColumnCount() != i) {
                    TypedDelegate typedDelegate = (TypedDelegate) this.secondary;
                    SharedPreferences.Editor editor = ((SharedPreferences) typedDelegate.value).edit();
                    editor.putInt("filesColumnCount", i);
                    editor.apply();
                    ((ColumnCountCallback) this.listener).onColumnCountChanged();
                }
                dialog.dismiss();
                break;
            }
        }
    }

    /**
     * Kind 16: a reused child list in primary, one MeasureState shared by every layoutChild call
     * in secondary, and the container whose layout is updated in listener.
     */
    public DialogController(LayoutContainer layoutContainer) {
        this.kind = 16;
        this.primary = new ArrayList<>();
        this.secondary = new MeasureState();
        this.listener = layoutContainer;
    }

    /**
     * Kind 13 stores the cache in listener, the spec in secondary and the host in primary.
     */
    public DialogController(ResourceCache cache, ResourceSpec spec, ResourceHost host) {
        this.kind = 13;
        this.listener = cache;
        this.secondary = spec;
        this.primary = host;
    }

    /**
     * Kind 2 is set up like kind 7, with the column-count callback in listener instead of a sort
     * callback.
     */
    public DialogController(Context context, ColumnCountCallback listener) {
        kind = 2;
        this.primary = context;
        this.secondary = new TypedDelegate(context);
        this.listener = listener;
    }

    /**
     * Serializes value into stream through an ObjectWriter built from the encoder map in primary,
     * the second map in secondary and the fallback Encoder in listener.
     */
    public void encode(Payload value,
            ByteArrayOutputStream stream) throws IOException {
        Object defaultEntry = ObjectWriter.DEFAULT_ENTRY;
        Encoder encoder = (Encoder) this.listener;
        HashMap encoders = (HashMap) this.primary;
        ObjectWriter out = new ObjectWriter(
                stream,
                encoders,
                (HashMap) this.secondary,
                encoder);
        Class<Payload> key = Payload.class;
        // The lookup uses Payload.class exactly, so an encoder registered only for a subclass or
        // an interface is not found.
        EncoderEntry entry = (ObjectEncoder) encoders.get(key);
        if (entry != null) {
            entry.encode(value, out);
        } else {
            // With no encoder registered, EncodingException is thrown before anything is written
            // to stream.
            throw new EncodingException("No encoder for " + key);
        }
    }

    /**
     * Builds and shows the dialog for this kind: column count for kind 2, item details or
     * selection totals for kind 5, and sort order for every other kind. Each dialog can be
     * cancelled, including by a touch outside it.
     */
    public void showDialog() {
        int i;
        switch (this.kind) {
            case 2: {
                Dialog dialog = new Dialog((Context) this.primary);
                int marker = BaseRadioBinding.STATIC_MARKER;
                BaseRadioBinding dataBinding2 = (BaseRadioBinding) androidx.databinding.DataBindingUtil.inflate(
                        ((Activity) ((Context) this.primary)).getLayoutInflater(), 2131558491, null, false);
                dialog.setContentView(dataBinding2.e);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // Pre-selects the radio button matching the stored file column count. A count
                // outside 1 to 6 leaves every button unchecked.
                switch (((TypedDelegate) this.secondary).getFilesColumnCount()) {
                    case 1:
                        dataBinding2.oneColumnRadio.setChecked(true);
                        break;
                    case 2:
                        dataBinding2.twoColumnsRadio.setChecked(true);
                        break;
                    case 3:
                        dataBinding2.threeColumnsRadio.setChecked(true);
                        break;
                    case 4:
                        dataBinding2.fourColumnsRadio.setChecked(true);
                        break;
                    case 5:
                        dataBinding2.fiveColumnsRadio.setChecked(true);
                        break;
                    case 6:
                        dataBinding2.sixColumnsRadio.setChecked(true);
                        break;
                }
                dataBinding2.cancelButton.setOnClickListener(new DismissClickListener(dialog, 0));
                dataBinding2.applyButton.setOnClickListener(new com.applovin.impl.K0(this, dataBinding2, dialog, 1));
                // getWindow can return null, so the window is only styled when present.
                Window window = dialog.getWindow();
                if (window != null) {
                    com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 17);
                }
                dialog.show();
                return;
            }
            case 5: {
                // Kind 5: tallies the items whose viewType is 2 and collects the selected ones
                // among them.
                List<MediaItem> list = (List) this.listener;
                Activity activity = (Activity) this.secondary;
                ArrayList arrayList = new ArrayList();
                long j = 0;
                long j2 = 0;
                int i2 = 0;
                // Example: a selected item of size 100 and an unselected one of size 50, both
                // viewType 2, plus one other item give j 100, j2 150, i2 2 and one collected item.
                for (MediaItem mediaItem : list) {
                    boolean z = mediaItem.selected;
                    long size = mediaItem.size;
                    int i3 = mediaItem.viewType;
                    if (z && i3 == 2) {
                        mediaItem.toString();
                        arrayList.add(mediaItem);
                        j = size + j;
                    }
                    if (i3 == 2) {
                        j2 += size;
                        i2++;
                    }
                }
                // Exactly one selected item opens the detail dialog, more than one opens the
                // totals dialog, and none builds nothing new.
                if (arrayList.size() == 1) {
                    MediaItem mediaItem = (MediaItem) arrayList.get(0);
                        this.primary = new Dialog(activity);
                        int marker = ItemDialogBinding.STATIC_MARKER;
                        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
                        ItemDialogBinding dataBinding = (ItemDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(activity.getLayoutInflater(), 2131558486, null, false, null);
                        ((Dialog) this.primary).setContentView(dataBinding.e);
                        ((Dialog) this.primary).setCancelable(true);
                        ((Dialog) this.primary).setCanceledOnTouchOutside(true);
                        // mediaType 1 is read from the image collection; anything else is read
                        // from the video collection.
                        boolean z = mediaItem.mediaType == 1;
                        Uri parse = ContentUris.withAppendedId(z ? MediaStoreUris.IMAGE_URI : MediaStoreUris.VIDEO_URI, mediaItem.id);
                        MediaFileInfo mediaFileInfo = z ? MediaStoreUtils.getImageInfo(activity, parse) : MediaStoreUtils.getVideoInfo(activity, parse);
                        // The duration row gets visibility 8 (View.GONE) for images and 0
                        // (View.VISIBLE) otherwise.
                        dataBinding.durationRow.setVisibility(z ? 8 : 0);
                        long j4;
                        if (mediaFileInfo != null) {
                            String date = null;
                            String time;
                            // The timestamp comes from dateAdded, then dateTaken, then
                            // dateModified, using the first one above zero. dateAdded and
                            // dateModified are multiplied by 1000 as seconds, while dateTaken is
                            // used as milliseconds as it is.
                            long j3 = mediaFileInfo.dateAdded;
                            if (j3 > 0) {
                                date = MediaStoreUris.DATE_FORMAT.format(new Date(j3 * 1000));
                                time = MediaStoreUris.TIME_FORMAT.format(new Date(j3 * 1000));
                            } else {
                                j4 = mediaFileInfo.dateTaken;
                                if (j4 > 0) {
                                    date = MediaStoreUris.DATE_FORMAT.format(new Date(j4));
                                    time = MediaStoreUris.TIME_FORMAT.format(new Date(j4));
                                } else {
                                    j4 = mediaFileInfo.dateModified;
                                    if (j4 > 0) {
                                        date = MediaStoreUris.DATE_FORMAT.format(new Date(j4 * 1000));
                                        time = MediaStoreUris.TIME_FORMAT.format(new Date(j4 * 1000));
                                    } else {
                                        time = null;
                                    }
                                }
                            }
                            dataBinding.nameText.setText(mediaFileInfo.name);
                            dataBinding.pathText.setText(mediaFileInfo.path);
                            dataBinding.dateText.setText(date + " " + time);
                            dataBinding.sizeText.setText(Utils.formatSize(mediaFileInfo.size));
                            dataBinding.resolutionText.setText(String.format(Locale.getDefault(), "%d * %d", new Object[]{
                                    Integer.valueOf(mediaFileInfo.width), Integer.valueOf(mediaFileInfo.height)
                            }));
                            // Duration is in milliseconds and shown as hours:minutes:seconds.
                            // Example: 3,725,000 ms gives 1, 62 % 60 = 2 and 3725 % 60 = 5, so
                            // "01:02:05".
                            j4 = mediaFileInfo.duration;
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            dataBinding.durationText.setText(
                                    String.format(Locale.getDefault(), "%02d:%02d:%02d",
                                            new Object[] {
                                                    timeUnit.toHours(j4),
                                                    timeUnit.toMinutes(j4) % 60,
                                                    timeUnit.toSeconds(j4) % 60
                                            }));
                    }
                } else if (arrayList.size() > 1) {
                    // Totals dialog: the selected count and size from the collected list, against
                    // the count and size of all viewType 2 items.
                    this.primary = new Dialog(activity);
                    int marker = StatsDialogBinding.STATIC_MARKER;
                    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
                    StatsDialogBinding dataBinding3 = (StatsDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(activity.getLayoutInflater(), 2131558485, null, false, null);
                    ((Dialog) this.primary).setContentView(dataBinding3.e);
                    ((Dialog) this.primary).setCancelable(true);
                    ((Dialog) this.primary).setCanceledOnTouchOutside(true);
                    String formatSize2 = Utils.formatSize(j);
                    String formatSize3 = Utils.formatSize(j2);
                    String valueOf = String.valueOf(arrayList.size());
                    dataBinding3.selectionCountText.setText(valueOf);
                    dataBinding3.selectionSizeText.setText(formatSize2);
                    dataBinding3.totalCountText.setText(String.valueOf(i2));
                    dataBinding3.totalSizeText.setText(formatSize3);
                }
                // With no selection, primary keeps whatever an earlier call stored, so a dialog
                // appears only if one was built before.
                Dialog dialog3 = (Dialog) this.primary;
                if (dialog3 != null) {
                    Window window2 = dialog3.getWindow();
                    if (window2 != null) com.mbridge.msdk.dycreator.baseview.a_2.n(window2, -1, -2,
                            android.R.color.transparent, 17);
                    ((Dialog) this.primary).show();
                }
                return;
            }
            default: {
                // Sort-order dialog, used for kind 7 and any kind other than 2 and 5. It reads the
                // stored file sort order from the TypedDelegate in secondary.
                Dialog dialog = new Dialog((Context) this.primary);
                int marker = SortOrderBinding.STATIC_MARKER;
                SortOrderBinding dataBinding = (SortOrderBinding) androidx.databinding.DataBindingUtil.inflate(
                        ((Activity) ((Context) this.primary)).getLayoutInflater(), 2131558504, null, false);
                dialog.setContentView(dataBinding.e);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // Maps the stored order name to a radio index. An unknown name gives -1, which
                // leaves every radio button unchecked.
                switch (((TypedDelegate) this.secondary).getFilesSortOrder()) {
                    case "NAME_A_Z":
                        i = 1;
                        break;
                    case "NAME_Z_A":
                        i = 2;
                        break;
                    case "NEWEST_ON_TOP":
                        i = 0;
                        break;
                    case "OLDEST_ON_TOP":
                        i = 3;
                        break;
                    default:
                        i = -1;
                        break;
                }
                switch (i) {
                    case 0:
                        dataBinding.newestRadio.setChecked(true);
                        break;
                    case 1:
                        dataBinding.nameAscendingRadio.setChecked(true);
                        break;
                    case 2:
                        dataBinding.nameDescendingRadio.setChecked(true);
                        break;
                    case 3:
                        dataBinding.oldestRadio.setChecked(true);
                        break;
                }
                dataBinding.cancelButton.setOnClickListener(new DismissClickListener(dialog, 8));
                dataBinding.applyButton.setOnClickListener(new com.applovin.impl.K0(this, dataBinding, dialog, 6));
                Window window = dialog.getWindow();
                if (window != null) {
                    com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 17);
                }
                dialog.show();
                return;
            }
        }
    }

    /**
     * Generic setup: the caller picks the kind, and the meaning of the three slots follows from
     * it.
     */
    public DialogController(Object before, Object widget, Object container, int constraintHelper) {
        this.kind = constraintHelper;
        this.primary = before;
        this.secondary = widget;
        this.listener = container;
    }

    /**
     * Only kind is set. primary, secondary and listener stay null.
     */
    public DialogController(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Kinds 14 and 15 get their own slot setup; any other kind becomes the animator holder used by
     * addAnimator.
     */
    public DialogController(int i) {
        this.kind = i;
        switch (this.kind) {
            case 14: {
                this.primary = ItemDefaults.DEFAULT_ITEMS;
                this.secondary = new ArrayList();
                break;
            }
            case 15: {
                this.secondary = new ArrayDeque();
                this.listener = null;
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                // One core thread and one maximum thread over an unbounded queue, so tasks handed
                // over by runNextTask run one at a time in arrival order.
                ThreadPoolExecutor legacyPool = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                this.primary = legacyPool;
                break;
            }
            default: {
                this.primary = new ArrayList();
                this.secondary = null;
                // The callbacks object gets a reference to this controller and code 8. addAnimator
                // attaches it to each animator.
                this.listener = new AnimationCallbacks(this, 8);
                break;
            }
        }
    }

    /**
     * Kind 0 keeps the progress bar in primary and the two text views in secondary and listener.
     */
    public DialogController(ConstraintLayout constraintLayout, ProgressBar progressBar, MaterialTextView before, MaterialTextView widget) {
        kind = 0;
        this.primary = progressBar;
        this.secondary = before;
        this.listener = widget;
    }
}
