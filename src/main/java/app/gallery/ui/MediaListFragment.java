/*
 * Shows media items in a grid and runs a multi-select mode over them. Selection is stored in each
 * MediaItem's selected flag; toggleSelection keeps selectedCount and selectedSize in step with
 * those flags, and clearSelection resets them. Toolbar clicks go through ToolbarClickListener2 to
 * popup menus whose actions run in PopupMenuClickListener and BackgroundTaskRunnable, which use
 * this fragment's public fields directly. Lifecycle order matters: onCreate builds the settings,
 * progress dialog and database, onCreateView builds the binding, and onViewCreated builds the
 * adapter, layout manager and bars that later methods use.
 */
package app.gallery.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery.pager.MediaAdapter;
import app.ui.binding.ImageGridBinding;
import app.ui.binding.MediaItemDetailBinding;
import app.version.TypedDelegate;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import storage.StorageHelper;
import app.dispatch.DeferredTask;
import app.media.MediaItem;
import app.model.FilterOption;
import app.model.ItemHandler;
import host.MainHost;
import transfer.FileTransferDialog;

import java.io.File;

public class MediaListFragment extends Fragment implements SelectionHost {

    /**
     * Created in onCreate; BackgroundTaskRunnable shows it before long actions and dismisses it
     * when they finish.
     */
    public StorageHelper progressDialog;

    public MediaAdapter adapter;

    public ImageGridBinding binding;

    /**
     * Number of items whose selected flag is set; toggleSelection moves it by one per tap and
     * clearSelection sets it to zero.
     */
    public int selectedCount;

    /**
     * Sum of MediaItem.size over the selected items, passed to selectionBar.updateSize.
     */
    public long selectedSize;

    /**
     * Passed to the n_2 calls in BackgroundTaskRunnable kinds 0 and 12; nothing in this class
     * assigns it.
     */
    public File tempFile;

    public AppDatabase database;

    public FilterOption titleBar;
    public ItemHandler selectionBar;

    /**
     * Set when PopupMenuClickListener opens a move or copy dialog; BackgroundTaskRunnable cancels
     * it, if set, before showing progress.
     */
    public FileTransferDialog operationDialog;

    /**
     * Non-null only when the host activity is a MainActivity, so the uses of it in these files
     * check for null first.
     */
    public MainHost activityCallback;

    public GridLayoutManager gridLayoutManager;

    /**
     * Settings delegate that supplies getFilesColumnCount; PopupMenuClickListener also reads its
     * value as SharedPreferences to look up the PIN and security-question keys.
     */
    public TypedDelegate bucketHelper;
    /** The same settings delegate, under the name the background loader reads. */
    public TypedDelegate prefs;

    /**
     * Registered during field initialization because registerForActivityResult must be called
     * before the fragment is created; results go to FragmentActionHandler kinds 0, 2 and 4.
     */
    public final ActivityResultLauncher storageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new FragmentActionHandler(this, 0));

    public final ActivityResultLauncher deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
            new FragmentActionHandler(this, 2));

    public final ActivityResultLauncher moveLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
            new FragmentActionHandler(this, 4));

    /**
     * Flips the item's selected flag, changes selectedCount by one and changes selectedSize by the
     * item's size. Example: with count 2 and size 300, deselecting a 100-byte item gives count 1
     * and size 200. Deselecting the last item gives count 0, which calls clearSelection and leaves
     * selection mode. position must index the adapter's current list.
     */
    public static void toggleSelection(MediaListFragment fragment, int position) {
        final MediaItem item = (MediaItem) fragment.adapter.getCurrentList().get(position);
        final boolean wasSelected = item.selected;

        long sizeDelta = item.size;
        if (!wasSelected) {
            item.selected = true;
            fragment.adapter.notifyItemChanged(position);
            ++fragment.selectedCount;
            fragment.selectedSize += sizeDelta;
        } else {
            item.selected = false;
            fragment.adapter.notifyItemChanged(position);
            --fragment.selectedCount;
            fragment.selectedSize -= sizeDelta;
        }

        // listCard opens the multi-select popup, so it is clickable only while something is
        // selected and is shown at half opacity otherwise.
        fragment.binding.listCard.setClickable(fragment.selectedCount != 0);
        final View view = fragment.binding.listCard;
        view.setAlpha(view.isClickable() ? 1f : 0.5f);
        final int count = fragment.selectedCount;
        if (count <= 0) {
            fragment.clearSelection();
        } else {
            fragment.selectionBar.updateCount(count, fragment.requireActivity());
            fragment.selectionBar.updateSize(fragment.selectedSize);
        }
    }

    /**
     * Deselects every item but notifies only the rows that changed, then zeroes both counters,
     * updates and hides selectionBar, and shows MainActivity's navigation again;
     * BackgroundTaskRunnable calls it through runOnUiThread.
     */
    public final void clearSelection() {
        int i = 0;
        while (i < adapter.getCurrentList().size()) {
            if (((MediaItem) adapter.getCurrentList().get(i)).selected) {
                ((MediaItem) adapter.getCurrentList().get(i)).selected = false;
                adapter.notifyItemChanged(i);
            }
            i++;
        }

        if (activityCallback != null) {
            ((MainActivity) activityCallback).setNavigationVisible(true);
        }

        selectedCount = 0;
        selectedSize = 0L;
        selectionBar.updateCount(0, requireActivity());
        selectionBar.updateSize(selectedSize);
        selectionBar.setVisible(false);
    }

    /**
     * Syncs the grid's column count on the calling thread, then hands action ("update" or
     * "updateAll" in these files) to a DeferredTask on a new thread, so this method returns before
     * the reload finishes.
     */
    public final void refreshData(final String action) {
        updateSpanCount();
        (new Thread(new DeferredTask(5, this, action))).start();
    }

    /**
     * Applies the stored column setting and rebinds all rows only when it differs from the
     * RecyclerView's current span count, so repeat calls with no change do nothing. It also does
     * nothing if no layout manager is attached yet.
     */
    public final void updateSpanCount() {
        final int spanCount = gridLayoutManager.getSpanCount();
        final GridLayoutManager layoutManager = (GridLayoutManager) binding.rightIcon.getLayoutManager();
        if (layoutManager != null) {
            final int currentSpanCount = layoutManager.getSpanCount();
            final int newSpanCount = bucketHelper.getFilesColumnCount();
            if (currentSpanCount != newSpanCount) {
                layoutManager.setSpanCount(newSpanCount);
                final MediaAdapter adapter = this.adapter;
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        }
    }

    /**
     * Consumes the back press by clearing the selection while selection mode is on; otherwise it
     * returns false and leaves back to the caller.
     */
    @Override
    public final boolean onBackPressed() {
        if (selectionBar.selectionMode) {
            clearSelection();
            return true;
        }
        return false;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Under any other host activity, activityCallback stays null.
        if (getActivity() instanceof MainActivity) {
            activityCallback = (MainHost) requireActivity();
        }

        bucketHelper = new TypedDelegate(requireActivity());
        prefs = bucketHelper;
        progressDialog = new StorageHelper(requireActivity());
        database = AppDatabase.getInstance(requireActivity());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = (ImageGridBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_photo, container, false);
        return binding.e;
    }

    public void onResume() {
        super.onResume();
        // selectionBar is created in onViewCreated, which runs before onResume; the reload is
        // skipped while selection mode is on.
        if (!selectionBar.selectionMode) {
            refreshData("update");
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        MediaStoreUtils.logAnalyticsEvent(MediaListFragment.class.getSimpleName(), "onCreate");
        // ToolbarClickListener2 kinds: 0 opens the main popup, 1 opens the menu, 2 clears the
        // selection, 3 opens the multi-select popup and 4 (on overlayFull) scrolls to the top.
        binding.centerImage.setOnClickListener(new ToolbarClickListener2(this, 0));
        binding.rightImage.setOnClickListener(new ToolbarClickListener2(this, 1));
        binding.leftImage.setOnClickListener(new ToolbarClickListener2(this, 2));
        binding.listCard.setOnClickListener(new ToolbarClickListener2(this, 3));
        final FragmentActivity activity = requireActivity();
        final TypedDelegate delegate = new TypedDelegate((Object) this, 9);
        adapter = new MediaAdapter(activity, delegate);
        binding.rightIcon.setHasFixedSize(true);
        binding.rightIcon.setNestedScrollingEnabled(false);
        binding.rightIcon.setAdapter(adapter);
        requireActivity();
        final int spanCount = bucketHelper.getFilesColumnCount();
        // The initial span count comes from the saved column setting, and GridSpanSizeLookup kind
        // 0 lets view-type-1 rows fill a whole line.
        this.gridLayoutManager = new GridLayoutManager(requireActivity(), spanCount);
        this.gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup((Object) this, 0));
        binding.rightIcon.setLayoutManager(gridLayoutManager);
        binding.rightIcon.addOnScrollListener(new ScrollVisibilityListener(this, 1));
        binding.overlayFull.setOnClickListener(new ToolbarClickListener2(this, 4));
        titleBar = new FilterOption();
        titleBar.setTitle(getResources().getString(R.string.folder));
        // The binding is cast to MediaItemDetailBinding so that titleBar and, below, selectionBar
        // can be stored in it. Each store sets its dirty bit under the binding's lock (2 for the
        // title, 1 for the selection bar) before the calls that follow.
        final MediaItemDetailBinding detailBinding = (MediaItemDetailBinding) binding;
        final FilterOption filterOption = titleBar;
        detailBinding.j(1, filterOption);
        detailBinding.item = filterOption;
        synchronized (detailBinding) {
            detailBinding.dirtyFlags |= 2L;
        }

        detailBinding.a(7);
        detailBinding.h();
        // selectionBar must exist before onResume, onBackPressed and toggleSelection run, because
        // they read it without a null check.
        selectionBar = new ItemHandler();
        MediaItemDetailBinding detailBinding2 = (MediaItemDetailBinding) binding;
        ItemHandler itemHandler = selectionBar;
        detailBinding2.j(0, itemHandler);
        detailBinding2.gridModel = itemHandler;
        synchronized (detailBinding2) {
            detailBinding2.dirtyFlags |= 1L;
        }

        detailBinding2.a(2);
        detailBinding2.h();
    }
}
