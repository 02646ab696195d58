/*
 * UI-thread step that fills one FolderHolder row for a bucket. It sets the check icon's
 * visibility, binds a FilterOption with the bucket name and caption, writes the title text and
 * starts a Glide load of the bucket path into the thumbnail. All values are fixed at construction,
 * so the task can be built elsewhere and run later on the UI thread.
 */
package app.gallery.pager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.Activity;

import app.duplicate.adapter.MultiTypeAdapter;
import app.ui.binding.CardItemBinding2;
import app.model.FilterOption;
import model.BucketInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ListItemUpdateTask implements Runnable {
    public final FolderHolder holder;
    public final BucketInfo item;
    public final MultiTypeAdapter owner;
    public final int placeholderRes;
    public final int visibility;
    public final String caption;
    public final String title;

    public ListItemUpdateTask(MultiTypeAdapter multiTypeAdapter, FolderHolder folderHolder, int visibility, BucketInfo bucketInfo, String caption, String title, int placeholderRes) {
        this.owner = multiTypeAdapter;
        this.holder = folderHolder;
        this.visibility = visibility;
        this.item = bucketInfo;
        this.caption = caption;
        this.title = title;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public final void run() {
        MultiTypeAdapter multiTypeAdapter = this.owner;
        FolderHolder folderHolder = this.holder;
        int visibility = this.visibility;
        BucketInfo bucketInfo = this.item;
        String caption = this.caption;
        String title = this.title;
        int placeholderRes = this.placeholderRes;
        multiTypeAdapter.getClass();
        // The check icon is shown or hidden first; if the thumbnail load later fails, its listener
        // sets the icon to GONE regardless of this value.
        folderHolder.binding.checkIcon.setVisibility(visibility);
        FilterOption option = new FilterOption();
        option.setTitle(bucketInfo.name);
        // The next step casts the binding to CardItemBinding2, so a row holding any other
        // ItemBinding subclass throws ClassCastException before its title or thumbnail is set.
        option.setSubtitle(caption);
        // Stores the item on the binding and schedules a rebind.
        CardItemBinding2 cardItemBinding2 = (CardItemBinding2) folderHolder.binding;
        cardItemBinding2.j(0, option);
        cardItemBinding2.item = option;
        // Bit 1 of mDirtyFlags is set while holding the binding's monitor; any other code that
        // changes these flags must lock the same object.
        synchronized (cardItemBinding2) {
            cardItemBinding2.mDirtyFlags |= 1;
        }
        cardItemBinding2.a(7);
        cardItemBinding2.h();
        folderHolder.binding.titleText.setText(title);
        // The host is cast to Activity to reach the application context. Disk caching is off, and
        // listener variant 1 hides the check icon if the load fails.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(((Activity) multiTypeAdapter.host).getApplicationContext()).load(bucketInfo.path).diskCacheStrategy(DiskCacheStrategy.NONE)).centerCrop();
        ((RequestBuilder) requestBuilder.placeholder(placeholderRes)).listener(new ImageRequestListener(folderHolder, 1)).into(folderHolder.binding.thumbnail);
    }
}
