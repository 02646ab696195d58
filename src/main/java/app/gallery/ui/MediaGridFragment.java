/*
 * Shows a grid of media items and keeps a multi-select state over it. That state is each item's
 * selected flag, plus a running count and byte total that drive the selection bar and whether the
 * actions button is clickable. Toolbar and popup taps go to ToolbarClickListener3 and
 * PopupItemListener, which open dialogs whose results reach FileActionCallback and then
 * FileActionRunnable on new threads. Those classes read the public fields here, such as adapter,
 * targetFile, dialog and storageHelper. Call order matters: onCreate builds settings,
 * storageHelper and database, and onViewCreated builds the adapter and selectionBar before
 * reloadFiles, clearSelection or onResume may use them.
 */
package app.gallery.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import java.io.File;

import app.adapter.TaggedHolder;
import app.ui.binding.MediaItemBindingBase;
import app.ui.binding.MediaItemBinding;
import app.version.TypedDelegate;
import app.gallery.pager.MediaAdapter;
import app.dispatch.DeferredTask;

import app.model.ItemHandler;
import app.model.FilterOption;

import host.MainHost;

import storage.StorageHelper;

import app.media.MediaItem;

import transfer.FileTransferDialog;

public class MediaGridFragment extends Fragment implements SelectionHost {

    /**
     * Set in onCreateView and read by every listener, so no listener may run before the view
     * exists.
     */
    public MediaItemBindingBase binding;

    /**
     * Null unless the activity is a MainActivity; every use checks for null first.
     */
    public MainHost host;

    public TypedDelegate settings;
    /** The same settings delegate, under the name the background loader reads. */
    public TypedDelegate prefs;

    public MediaAdapter adapter;

    public ItemHandler selectionBar;

    public FilterOption titleHeader;

    /**
     * Number of items whose selected flag is set; toggleSelection keeps it in step and
     * clearSelection resets it.
     */
    public int selectedCount;

    /**
     * Sum of MediaItem.size over the selected items.
     */
    public long selectedSize;

    public StorageHelper storageHelper;

    /**
     * Destination folder from the transfer dialog; it is written before the move or copy job reads
     * it.
     */
    public File targetFile;

    public AppDatabase database;

    public GridLayoutManager layoutManager;

    /**
     * The last move or copy dialog; runnable actions 7 and 15 dismiss it if it is set.
     */
    public FileTransferDialog dialog;

    /**
     * The launchers are registered in field initializers, so registration happens before the
     * fragment is created, as the Activity Result API requires; results go to FileActionCallback
     * types 0, 4 and 11.
     */
    public final ActivityResultLauncher storageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileActionCallback(this, 0));

    /**
     * Gets the system delete request's result; type 4 reloads when it succeeds.
     */
    public final ActivityResultLauncher pickLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new FileActionCallback(this, 4));

    /**
     * Gets the API 30+ move request's result; type 11 then runs the move job.
     */
    public final ActivityResultLauncher folderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new FileActionCallback(this, 11));

    /**
     * Flips one item's flag and updates the totals. For example, with one 1000-byte item selected,
     * selecting a 2048-byte item gives count 2 and size 3048, and deselecting both brings the
     * count to 0, which calls clearSelection.
     */
    public static void toggleSelection(MediaGridFragment fragment, int position) {
        // position must be a valid index into the adapter's current list.
        MediaItem item = (MediaItem) fragment.adapter.getCurrentList().get(position);
        boolean selected = item.selected;
        long size = item.size;

        if (!selected) {
            item.selected = true;
            fragment.adapter.notifyItemChanged(position);

            fragment.selectedCount++;
            fragment.selectedSize += size;
        } else {
            item.selected = false;
            fragment.adapter.notifyItemChanged(position);

            fragment.selectedCount--;
            fragment.selectedSize -= size;
        }
        // The actions button is clickable only while something is selected, and is drawn at half
        // opacity when it is not.
        fragment.binding.thumbnailView.setClickable(fragment.selectedCount != 0);
        View moreView = fragment.binding.thumbnailView;
        moreView.setAlpha(moreView.isClickable() ? 1f : 0.5f);

        int count = fragment.selectedCount;
        // Deselecting the last item leaves selection mode entirely and shows the navigation again.
        if (count <= 0) {
            fragment.clearSelection();
        } else {
            fragment.selectionBar.setSelectedCount(count, fragment.requireActivity());
            fragment.selectionBar.setSelectedSize(fragment.selectedSize);
        }
    }

    /** Clear selection */
    public final void clearSelection() {
        // Only selected items are rebound, so an unselected list causes no item updates.
        for (int i = 0; i < adapter.getCurrentList().size(); i++) {
            if (((MediaItem) adapter.getCurrentList().get(i)).selected) {
                ((MediaItem) adapter.getCurrentList().get(i)).selected = false;
                adapter.notifyItemChanged(i);
            }
        }

        MainHost mainHost = host;
        if (mainHost != null) {
            ((MainActivity) mainHost).setNavigationVisible(true);
        }

        // The totals are set to zero rather than reduced, so they start fresh whatever they held.
        selectedCount = 0;
        selectedSize = 0L;

        selectionBar.setSelectedCount(0, requireActivity());
        selectionBar.setSelectedSize(selectedSize);

        // Needs selectionBar, which onViewCreated builds.
        selectionBar.setSelectionMode(false);
    }

    public final void reloadFiles(String x) {
        // The span count is synced first on the calling thread, then the reload runs in a
        // DeferredTask on a new thread, with x passed through; the caller regains control before
        // the list changes.
        updateColumnCount();
        new Thread(new DeferredTask(6, this, x)).start();
    }

    public final void updateColumnCount() {
        // Reads the manager attached to the list, not the layoutManager field; nothing happens
        // before a manager is attached.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.listView.getLayoutManager();
        if (layoutManager != null) {
            int currentSpanCount = layoutManager.getSpanCount();
            int newSpanCount = settings.getFilesColumnCount();

            // Only a change rebinds items: span 3 with a setting of 4 sets 4 and rebinds every
            // item from 0 to getItemCount, while equal values do nothing.
            if (currentSpanCount != newSpanCount) {
                layoutManager.setSpanCount(newSpanCount);
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Returning true tells the caller the back press was used to leave selection mode.
        if (selectionBar.selectionMode) {
            clearSelection();
            return true;
        } else {
            return false;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity may be null or another activity, and host then stays null.
        if (getActivity() instanceof MainActivity) {
            host = (MainHost) requireActivity();
        }
        settings = new TypedDelegate(requireActivity());
        // The same object under two names, so a change through either name is seen by both
        // readers.
        prefs = settings;
        storageHelper = new StorageHelper(requireActivity());
        database = AppDatabase.getInstance(requireActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);
        return binding.e;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume unless selection mode is on; selectionBar already exists because
        // onViewCreated runs first.
        if (!selectionBar.selectionMode) {
            reloadFiles("update");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MediaStoreUtils.logAnalyticsEvent(MediaGridFragment.class.getSimpleName(), "onCreate");


        // The four toolbar views, plus playView below, share one listener class and are told apart
        // by action number.
        binding.checkView.setOnClickListener(new ToolbarClickListener3(this, 1));
        binding.badgeView.setOnClickListener(new ToolbarClickListener3(this, 2));
        binding.iconView.setOnClickListener(new ToolbarClickListener3(this, 3));
        binding.thumbnailView.setOnClickListener(new ToolbarClickListener3(this, 4));


        adapter = new MediaAdapter(
                requireActivity(),
                new TaggedHolder(
                        this, 8)
        );

        binding.listView.setHasFixedSize(true);
        binding.listView.setAdapter(adapter);


        requireActivity();
        int columnCount = settings.getFilesColumnCount();
        // The starting column count comes from saved settings; updateColumnCount keeps it in sync
        // later.
        layoutManager = new GridLayoutManager(requireActivity(), columnCount);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 1));
        binding.listView.setLayoutManager(layoutManager);

        binding.listView.addOnScrollListener(new ScrollVisibilityListener(this, 2));

        binding.playView.setOnClickListener(new ToolbarClickListener3(this, 0));
        titleHeader = new FilterOption();
        titleHeader.setTitle(getResources().getString(R.string.tab_title_photo));
        // Header model bound the way the generated setter does it
        MediaItemBinding headerBinding = (MediaItemBinding) binding;
        headerBinding.j(1, titleHeader);
        headerBinding.secondaryData = titleHeader;
        synchronized (headerBinding) {
            // Bit 2 marks the header model and bit 1, below, marks the selection bar; both are
            // OR-ed in, so neither clears the other.
            headerBinding.dirtyFlags |= 2L;
        }
        headerBinding.a(7);
        headerBinding.h();


        //selection bar
        ItemHandler handler = new ItemHandler();
        // selectionBar is created only here, so clearSelection, onBackPressed and onResume can run
        // only after this point.
        selectionBar = handler;
        MediaItemBinding selectionBinding = (MediaItemBinding) binding;
        selectionBinding.j(0, handler);
        selectionBinding.primaryData = handler;
        synchronized (selectionBinding) {
            selectionBinding.dirtyFlags |= 1L;
        }
        selectionBinding.a(2);
        selectionBinding.h();
    }

}
