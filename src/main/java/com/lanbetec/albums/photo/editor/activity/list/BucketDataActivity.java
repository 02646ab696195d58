/*
 * Shows the media of one bucket, chosen by the bucketId and bucketName intent extras, in a grid
 * and lets the user select several items at once. onCreate wires the toolbar buttons, adapter,
 * grid layout manager and the data-bound FilterOption and ItemHandler. onResume starts a
 * background refresh with the "update" task unless selection mode is on. Selection state is shared
 * between each MediaItem's selected flag and the running selectedCount and selectedSize fields.
 * toggleItemSelection changes the flag and both totals together, and clearSelection resets them
 * together. Banner ads are paused and resumed under the class's simple name.
 */
package com.lanbetec.albums.photo.editor.activity.list;

import app.model.FilterOption;
import app.model.ItemHandler;

import app.favorites.FavoritesManager;

import transfer.FileTransferDialog;

import storage.StorageHelper;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import app.activity.BaseActivity;
import app.ads.AdsUtils;
import app.ads2.AdsHelper;
import app.bucket.actions.BucketDataActionHandler;
import app.bucket.actions.BucketToolbarClickListener;
import app.editor.helpers.MultiRoleHelper;
import app.gallery.pager.MediaAdapter;
import app.gallery.ui.GridSpanSizeLookup;
import app.gallery.ui.ScrollVisibilityListener;
import app.ui.binding.ActivityBinding;
import app.version.TypedDelegate;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import tasks.BackgroundRunnable;

import app.media.MediaItem;

import java.io.File;

public class BucketDataActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    // UI components
    public ActivityBinding binding;

    public String bucketId;
    public String bucketName;

    public boolean dataChanged = true;

    // Adapter and layout manager
    public MediaAdapter adapter;
    public GridLayoutManager layoutManager;

    public StorageHelper progressDialog;

    // database
    public AppDatabase database;
    // Favorite fav dao
    public MultiRoleHelper favoriteDao;

    public FavoritesManager sortHelper;
    /**
     * Gets the bucket name as its title in onCreate and is bound to the layout as its filter
     * option.
     */
    public FilterOption bucketDataFetcher;

    public FileTransferDialog adLoader;

    //file handling
    public File targetFolder;
    /**
     * The three launchers are registered as field initializers, so registration happens before the
     * activity starts, as the Activity Result API requires. Each sends its result to a
     * BucketDataActionHandler, and the second argument (0, 1 or 7) differs per launcher.
     */
    public final ActivityResultLauncher manageStorageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new BucketDataActionHandler(this, DEFAULT_VALUE));
    public final ActivityResultLauncher moveLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
            new BucketDataActionHandler(this, 1));
    public final ActivityResultLauncher deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
            new BucketDataActionHandler(this, 7));


    // item selector
    public ItemHandler selectionController;
    /**
     * Running count and total item.size of the selected items. toggleItemSelection adds to or
     * subtracts from both, and clearSelection sets both to 0.
     */
    public int selectedCount;
    public long selectedSize;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bucket_data);
        MediaStoreUtils.logAnalyticsEvent("BucketDataActivity", "onCreate");

        // bucketId must be present in the launching intent because it is compared below without a
        // null check.
        bucketId = getIntent().getStringExtra("bucketId");
        bucketName = getIntent().getStringExtra("bucketName");
        progressDialog = new StorageHelper(this);
        database = AppDatabase.getInstance(this);
        sortHelper = new FavoritesManager(23);

        // Only the value "fav" makes favoriteDao the database's favDao; for any other bucket it
        // stays null.
        if (bucketId.equals("fav")){
            favoriteDao = database.favDao();
        }

        // All toolbar listeners share one class and are told apart by their code: back 0, sort 1,
        // filter 2, action 3, and camera 4 further down.
        binding.backButton.setOnClickListener( new BucketToolbarClickListener(this, DEFAULT_VALUE));
        binding.sortButton.setOnClickListener( new BucketToolbarClickListener(this, 1));
        binding.filterButton.setOnClickListener( new BucketToolbarClickListener(this, 2));
        binding.actionButton.setOnClickListener( new BucketToolbarClickListener(this, 3));


        adapter = new MediaAdapter(this, new TypedDelegate(this, 21));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // The span count comes from shared preferences and is read only here, so a changed column
        // setting takes effect the next time the activity is created.
        layoutManager = new GridLayoutManager(this, sharedPrefUtils.getFilesColumnCount());
        GridSpanSizeLookup spanLookup = new GridSpanSizeLookup(this, 2);
        layoutManager.setSpanSizeLookup(spanLookup);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new ScrollVisibilityListener(this, 4));
        binding.cameraButton.setOnClickListener( new BucketToolbarClickListener(this,4));


        bucketDataFetcher = new FilterOption();
        bucketDataFetcher.setTitle(bucketName);
        binding.setFilterOption(bucketDataFetcher);

        // item selector
        selectionController = new ItemHandler();
        binding.setItemHandler( selectionController);


    }

    @Override
    public final void onPause() {
        super.onPause();
        AdsHelper.pauseBanner(getClass().getSimpleName());
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsUtils.loadBannerAd(this, getClass().getSimpleName(), binding.bannerContainer);
        AdsHelper.resumeBanner(getClass().getSimpleName());
        // Refresh the list unless items are being selected
        if (!selectionController.selectionMode){
            refreshData("update");
        }
    }

    @Override
    public final void onBackPressed() {
        // While items are selected, Back only clears the selection and keeps the screen open. A
        // press outside selection mode logs the event and closes the screen as usual.
        if (selectionController.selectionMode) {
            clearSelection();

        } else {
            MediaStoreUtils.logAnalyticsEvent(
                    "BucketDataActivity", "onBackPressed");
            super.onBackPressed();
        }
    }

    /**
     * Each call starts a new thread running BackgroundRunnable with code 5 and the given task tag,
     * for example "update" from onResume. Overlapping calls each get their own thread.
     */
    public final void refreshData(String task) {
        Thread runThread = new Thread(new BackgroundRunnable(5, this, task));
        runThread.start();
    }

    // item selector
    public final void clearSelection(){
        // Walks the whole current list but notifies only the positions whose flag was set, so
        // unselected rows are not rebound. The totals and the controller are then reset, and
        // selection mode is turned off.
        for (int i = 0; i < adapter.getCurrentList().size(); i++) {
            if (((MediaItem) adapter.getCurrentList().get(i)).selected){
                ((MediaItem) adapter.getCurrentList().get(i)).selected = false;
                adapter.notifyItemChanged(i);
            }
        }
        selectedCount = 0;
        selectedSize = 0;
        selectionController.setSelectedCount(selectedCount, this);
        selectionController.setSelectedSize(selectedSize);
        selectionController.setSelectionMode(false);
    }

    /**
     * Flips the selected flag at this position and adjusts the totals by that item's size.
     * Example: count 2 and size 500; deselecting an item of size 200 gives count 1 and size 300.
     * Deselecting the last item gives count 0, which calls clearSelection instead of updating the
     * controller.
     */
    public static void toggleItemSelection(BucketDataActivity activity, int position) {
        MediaItem item = (MediaItem) activity.adapter.getCurrentList().get(position);
        long fileSize = item.size;

        if (!item.selected) {
        // Item not selected yet, then select it
        item.selected = true;
        activity.adapter.notifyItemChanged(position);
        activity.selectedCount = activity.selectedCount + 1;
        activity.selectedSize += fileSize;

        } else {
        // Item already selected, now deselect it
            item.selected = false;
            activity.adapter.notifyItemChanged(position);
            activity.selectedCount = activity.selectedCount - 1;
            activity.selectedSize -= fileSize;
        }

        // The action button takes clicks only while at least one item is selected, and it is shown
        // at half opacity otherwise.
        activity.binding.actionButton.setClickable(activity.selectedCount != 0);
        activity.binding.actionButton.setAlpha(activity.binding.actionButton.isClickable() ? 1.0f : 0.5f);

        if (activity.selectedCount <= 0) {
            activity.clearSelection();
        } else {
            activity.selectionController.setSelectedCount(activity.selectedCount, activity);
            activity.selectionController.setSelectedSize(activity.selectedSize);
        }

    }

}
