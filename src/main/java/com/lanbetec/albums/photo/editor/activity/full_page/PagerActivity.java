/*
 * Shows media items in a full-screen pager, with a bottom menu, a rename dialog and a banner ad.
 * onCreate reads the start position, bucket id and media type from the intent, opens the
 * favourites DAO, wires the click and menu listeners and builds the adapter over mediaList.
 * mediaList is empty until loadMediaAsync, called from each onResume, fills it on a new thread.
 * The adapter, getMediaList and the rename dialog all read that same list. Four launchers send
 * their results to ActionHandler instances. invokeSuperBackPressed gives outside code the default
 * back handling, which onBackPressed here does not call.
 */
package com.lanbetec.albums.photo.editor.activity.full_page;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import app.ads.AdsUtils;
import app.ads2.AdsHelper;
import transfer.FileTransferDialog;
import app.editor.helpers.MultiRoleHelper;
import app.favorites.FavoritesManager;
import app.gallery.pager.MediaPagerAdapter;
import app.media.MediaFileInfo;
import app.media.MediaItem;
import app.model.FilterOption;
import app.pager.ActionHandler;
import app.pager.ActivityTask;
import app.pager.ClickHandler;
import app.paging.PageChangeListener;
import app.ui.dialog.DismissClickListener;
import app.rename.RenameClickListener;
import app.rename.TextChangeListener;
import app.store.MediaStoreUris;
import ui.CallbackHolder;
import app.ui.binding.DialogController;
import app.ui.binding.FileRenameBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeScreenBinding;
import app.version.TypedDelegate;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import java.io.File;
import java.util.ArrayList;

public class PagerActivity
        extends AppCompatActivity
{
    public static final int NO_VALUE = 0;

    /**
     * AndroidX requires launchers to be registered before the activity reaches STARTED.
     * Registering them as field initializers meets that rule.
     */
    public final ActivityResultLauncher mediaPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                               new ActionHandler(this, 4));

    /**
     * Stays empty when the intent has no extras.
     */
    public String bucketId = "";

    public HomeBinding binding;
    public MultiRoleHelper mediaDao;
    public MenuItem deleteMenuItem;

    public MediaPagerAdapter pagerAdapter;
    public TypedDelegate settings;

    /**
     * Defaults to 1 when the intent carries no "mediaType".
     */
    public int mediaType = 1;
    public int initialPosition;

    public ArrayList<MediaItem> mediaList = new ArrayList<>();
    public boolean isLoading = false;
    public boolean isFirstLoad = true;

    public FavoritesManager dialogHelper;
    public long lastLoadTime = 0;

    public final ActivityResultLauncher deleteResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActionHandler
                    (this, 9));

    public AppDatabase database;
    public File currentFile;
    public PageChangeListener tabListener;

    public final ActivityResultLauncher renameResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActionHandler
                    (this, 10));

    public final ActivityResultLauncher settingsResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionHandler
                    (this, 11));

    public FileTransferDialog adViewHelper;
    public FilterOption pageListener;

    /**
     * Returns early when the pager index is past the end of mediaList. Otherwise it builds a
     * DialogController that holds this activity, the current item and an ActionHandler. It reads
     * the file's details from MediaStore and fills the input with the file name without its
     * extension.
     */
    public final void showRenameDialog() {
        if (!isCurrentPositionValid()) {
            return;
        }

        MediaItem item =
                (MediaItem) mediaList
                        .get(binding.pager.getCurrentItem());
        ActionHandler callback = new ActionHandler(this, 2);
        DialogController controller =
                new DialogController(4, false);
        controller.listener = callback;
        controller.primary = this;
        controller.secondary = item;
        getSharedPreferences("MySharedPref", 0);
        MultiRoleHelper dao = AppDatabase.getInstance(this).favDao();
        FavoritesManager helper = new FavoritesManager(23);
        Dialog dialog = new Dialog(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        FileRenameBinding renameBinding = (FileRenameBinding) DataBindingUtil.inflate(layoutInflater, 2131558500, null, false);
        dialog.setContentView(renameBinding.e);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView nameInput = renameBinding.nameInput;
        nameInput.addTextChangedListener(new TextChangeListener(1));
        boolean isImage = item.mediaType == 1;
        // The content URI comes from appending the item's id to the image or video collection URI,
        // chosen by mediaType.
        Uri uri = ContentUris.withAppendedId(isImage ? MediaStoreUris.IMAGE_URI : MediaStoreUris.VIDEO_URI, item.id);
        MediaFileInfo info;
        if (isImage) {
            info = MediaStoreUtils.getImageInfo(this, uri);
        } else {
            info = MediaStoreUtils.getVideoInfo(this, uri);
        }
        // When no info is found, the dialog is still shown, with an empty field and no listeners
        // on its buttons.
        if (info != null) {
            String name = new File(info.path).getName();
            String fileName = new File(name).getName();
            // The extension is cut only when a dot appears after the first character. For example,
            // "IMG_01.jpg" becomes "IMG_01", while ".nomedia" (lastIndexOf 0) and "notes" (-1)
            // stay whole.
            int lastIndexOf = fileName.lastIndexOf(".");
            nameInput.setText(lastIndexOf > 0 ? fileName.substring(0, lastIndexOf) : fileName);
            renameBinding.cancelButton.setOnClickListener(new DismissClickListener(dialog, 4));
            renameBinding.renameButton.setOnClickListener(new RenameClickListener(controller, renameBinding, helper, dao, dialog));
        }
        Window window = dialog.getWindow();
        if (window != null) {
            com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 17);
        }
        dialog.show();
    }

    /**
     * The adapter takes a reference to mediaList, not a new list, so later changes to mediaList
     * are what it shows. It is safe to call more than once.
     */
    public final void setupPagerAdapter()
    {
        ArrayList list = mediaList;
        CallbackHolder callbackHolder = new CallbackHolder(this);
        MediaPagerAdapter adapter = new MediaPagerAdapter();
        adapter.activity = this;
        adapter.items = list;
        adapter.itemListener = callbackHolder;
        pagerAdapter = adapter;
        binding.pager.setAdapter(adapter);
        // ViewPager2 keeps up to four pages built on each side of the current page.
        binding.pager.setOffscreenPageLimit(4);
        // The old callback is removed first, so repeated calls such as from onConfigurationChanged
        // never leave two callbacks reacting to each page change.
        if (tabListener != null) {
            binding.pager.unregisterOnPageChangeCallback(tabListener);
        }
        tabListener = new PageChangeListener(this, 2);
        binding.pager.registerOnPageChangeCallback(tabListener);
    }

public final void loadMediaAsync()
{
    // Every call starts a new thread, and onResume calls this each time the screen returns.
    new Thread(new ActivityTask(this, 11)).start();
}

    @Override
    public final void onPause()
    {
        super.onPause();
        // The banner is keyed by the simple class name. onResume uses the same key to resume it.
        AdsHelper.pauseBanner(getClass().getSimpleName());
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        AdsUtils.loadBannerAd(this, getClass().getSimpleName(), binding.frameContainer);
        AdsHelper.resumeBanner(getClass().getSimpleName());
        loadMediaAsync();
    }

    @Override
    public final void attachBaseContext(Context newBase)
    {
        // The saved language is applied to the incoming context before it is attached, then again
        // to the activity itself.
        MediaStoreUtils.setAppLanguage(newBase, MediaStoreUtils.getSavedLanguage(newBase));
        super.attachBaseContext(newBase);
        MediaStoreUtils.setAppLanguage(this, MediaStoreUtils.getSavedLanguage(this));
    }

    @Override
    public final void onBackPressed()
    {
        MediaStoreUtils.logAnalyticsEvent(PagerActivity.class.getSimpleName(), "onBackPressed");
        binding.navRoot.setFitsSystemWindows(true);
        AdsUtils.showInterstitial(this, new ActionHandler(this, 0));
    }

    // Rebuild the pager on orientation changes
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only portrait and landscape rebuild the adapter. The pager then returns to
        // the page last viewed.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ||
                newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The index is read before the rebuild so it can be restored afterwards. Passing false
            // jumps there without a scroll animation.
            int currentItem = binding.pager.getCurrentItem();
            // Create a new adapter instance
            setupPagerAdapter();
            // Restore position
            binding.pager.setCurrentItem(currentItem, false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        settings = new TypedDelegate(this);
        // The night mode values are AppCompatDelegate constants: 2 is always night, 1 is never
        // night and -1 follows the system. "system" is handled only after the themed bars are
        // applied.
        if (settings.getUiMode().equals("dark")) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else if (settings.getUiMode().equals("light")) {
            AppCompatDelegate.setDefaultNightMode(1);
        }

        MediaStoreUtils.applyThemedSystemBars(this, settings);

        if (settings.getUiMode().equals("system")) {
            AppCompatDelegate.setDefaultNightMode(-1);
        } else if (settings.getUiMode().equals("dark")) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else if (settings.getUiMode().equals("light")) {
            AppCompatDelegate.setDefaultNightMode(1);
        }

        binding = (HomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_pager);

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, new ActionHandler(this, 12));

        MediaStoreUtils.logAnalyticsEvent(PagerActivity.class.getSimpleName(), "onCreate");

        // Read position, bucket and media type from intent
        initialPosition = getIntent().getIntExtra("pos", 0);
        if (getIntent().getExtras() != null)
        {
            bucketId = getIntent().getExtras().getString("bucketId", "");
            mediaType = getIntent().getExtras().getInt("mediaType", 1);
        }

        // Setup dialog helper
        dialogHelper = new FavoritesManager(23);

        // Get database instance
        database = AppDatabase.getInstance(this);
        mediaDao = database.favDao();

        // Setup click listeners
        binding.icon.setOnClickListener(new ClickHandler(this, 0));
        binding.iconLeft.setOnClickListener(new ClickHandler(this, 1));
        binding.iconRight.setOnClickListener(new ClickHandler(this, 2));

        // The adapter is attached while mediaList is still empty. It fills once loadMediaAsync
        // runs from onResume.
        setupPagerAdapter();

        pageListener = new FilterOption();
        ((HomeScreenBinding) binding)
                .j(NO_VALUE, pageListener);
        ((HomeScreenBinding) binding).model = pageListener;
        // The binding is treated as HomeScreenBinding: it sets the model and marks dirty bit 1
        // under the binding's lock before the rebind.
        synchronized (((HomeScreenBinding) binding)) {
            ((HomeScreenBinding) binding).dirtyFlags |= 1L;
        }
        ((HomeScreenBinding) binding)
                .a(7);
        ((HomeScreenBinding) binding)
                .h();
        // Keeps the menu item with id menu_pre_edit in deleteMenuItem.
        deleteMenuItem = binding.bottomNav.getMenu().findItem(R.id.menu_pre_edit);

        binding.bottomNav.setOnItemSelectedListener(new ActionHandler(this, 1));
    }

    // Copies of the media items, with the current one marked as selected
    public final ArrayList<MediaItem> getMediaList()
    {
        ArrayList<MediaItem> list = new ArrayList<>();
        for (MediaItem item : mediaList)
        {
            list.add(item.copy());
        }
        list.get(binding.pager.getCurrentItem()).selected = true;
        return list;
    }

    public final boolean isCurrentPositionValid() {
        // True when the current index is below the list size. For example, size 3 with index 2
        // gives 3 >= 3, true; index 3 gives false; an empty list with index 0 gives false.
        return this.mediaList.size() >= binding.pager.getCurrentItem() + 1;
    }

    /**
     * superOnBackPressed is private and onBackPressed is overridden, so this static method is the
     * only shown path to the default back handling.
     */
    public static void invokeSuperBackPressed(PagerActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
