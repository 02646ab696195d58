/*
 * Loads the folder list and shows it, split into two modes of one Runnable. Mode 0 runs on a
 * worker thread: it queries the buckets, prepends an "all" entry, updates the indicator subtitle,
 * and then posts to the UI thread. There it stores the list on the fragment and runs a mode 1 task
 * inline. Mode 1 pushes the list into the adapter, toggles the empty-state views and posts a
 * banner visibility event. Mode 1 must run on the UI thread, after folders has been assigned.
 */
package app.gallery.ui;

import android.view.View;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import org.greenrobot.eventbus.EventBus;

import app.duplicate.adapter.FontAdapter;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.ads2.HideShowBanner;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import diff.ItemListDiff;
import model.BucketInfo;
import app.model.FilterOption;

import java.util.ArrayList;

public final class FolderLoadTask implements Runnable {
    public final int mode;
    public final FolderListFragment fragment;
    public final String action;

    public FolderLoadTask(FolderListFragment fragmentt, String actionn, int modee) {
        this.mode = modee;
        this.fragment = fragmentt;
        this.action = actionn;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                loadFolders(this.action);
                return;
            }
            default: {
                showFolders(this.action);
            }
        }
    }

    private void loadFolders(String str) {
        FolderListFragment fragmentt = this.fragment;
        fragmentt.getClass();
        try {
            final ArrayList<BucketInfo> loaded = MediaStoreUtils.getBucketList(fragmentt.requireActivity(), fragmentt.prefs);
            // The "all" entry is added only when at least one bucket exists, so an empty result
            // stays empty and shows the empty header. For example, 3 buckets become 4 entries with
            // "all" at index 0, carrying the total media count.
            if (!loaded.isEmpty()) {
                String allLabel = fragmentt.getResources().getString(R.string.all);
                int count = MediaStoreUtils.getMediaCount(fragmentt.requireContext());
                loaded.add(0, new BucketInfo(null,
                        "all",
                        allLabel,
                        0,
                        0L,
                        count));
            }
            FilterOption loadingIndicator = fragmentt.loadingIndicator;
            String summary = MediaStoreUtils.getBucketsSummary(fragmentt.requireActivity());
            loadingIndicator.setSubtitle(summary);
            // folders is assigned on the UI thread, the same thread that reads it in showFolders
            // and that the adapter uses.
            fragmentt.requireActivity().runOnUiThread(() -> {
                fragmentt.folders = loaded;
                // Called with run() directly, not on a new thread, so the display step stays on
                // the UI thread.
                new FolderLoadTask(fragmentt, str, 1).run();
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void showFolders(String str) {
        FolderListFragment fragmentt = this.fragment;
        fragmentt.getClass();
        if (str.equals("update")) {
            FontAdapter adapter = fragmentt.adapter;
            ArrayList<BucketInfo> newData = fragmentt.folders;
            // calculateDiff compares old and new synchronously, before the old items are cleared.
            // The list is then refilled in place, so the adapter keeps the same list object, and
            // the result sends fine-grained change notifications.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ItemListDiff(adapter.items, newData, 1));
            adapter.items.clear();
            adapter.items.addAll(newData);
            result.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        } else {
            FontAdapter adapter = fragmentt.adapter;
            // The adapter now holds the fragment's own list object rather than a copy, and is
            // fully redrawn.
            adapter.items = fragmentt.folders;
            adapter.notifyDataSetChanged();
        }
        // With folders, the empty header is hidden and the options button shown; an empty list
        // does the reverse.
        if (!fragmentt.folders.isEmpty()) {
            fragmentt.binding.headerRoot.setVisibility(View.GONE);
            fragmentt.binding.imgItem.setVisibility(View.VISIBLE);
        } else {
            fragmentt.binding.headerRoot.setVisibility(View.VISIBLE);
            fragmentt.binding.imgItem.setVisibility(View.GONE);
        }
        // Counts include the "all" entry. For example, 2 buckets give 3 entries and post false,
        // while 3 buckets give 4 entries and post true.
        if (fragmentt.folders.size() < 4) {
            EventBus.getDefault().post(new HideShowBanner(false));
        } else {
            EventBus.getDefault().post(new HideShowBanner(true));
        }
    }
}
