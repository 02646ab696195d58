/*
 * RecyclerView ListAdapter for a media grid whose items are MediaItem values, each carrying its
 * own view type. Items of type 1 become HeaderHolder title rows; every other type becomes a
 * MediaHolder cell. Each cell's thumbnail is loaded with Glide, and a FavoriteCoroutine launched
 * on the IO dispatcher fills in the rest of its state. Long clicks go to the FavoriteRepository.
 * Recycled cells have their Glide request cleared, so a late load cannot land in a reused view.
 */
package app.gallery.pager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lanbetec.albums.photo.editor.other.GridViewItem;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.ui.binding.GridItemBindingBase;
import app.ui.binding.TitleBinding;
import callbacks.FavoriteRepository;
import diff.ItemDiffCallback;
import app.editor.helpers.MultiRoleHelper;
import app.media.MediaItem;

public final class MediaAdapter extends ListAdapter {
    public final FragmentActivity activity;
    public final FavoriteRepository albumDao;
    public final MultiRoleHelper favoriteDao;
    public final LayoutInflater inflater;

    public MediaAdapter(FragmentActivity fragmentActivity, FavoriteRepository favoriteRepository) {
        // Items are diffed by ItemDiffCallback whenever a new list is submitted, so getItem
        // positions always follow the latest list.
        super(new ItemDiffCallback(4));
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        this.activity = fragmentActivity;
        this.albumDao = favoriteRepository;
        LayoutInflater from = LayoutInflater.from(fragmentActivity);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
        // The favourite DAO is fetched once from AppDatabase for this activity and kept for the
        // adapter's lifetime.
        MultiRoleHelper favEntityDao = AppDatabase.getInstance(fragmentActivity).favDao();
        Intrinsics.checkNotNullExpressionValue(favEntityDao, "favDao(...)");
        this.favoriteDao = favEntityDao;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type comes straight from the item: 1 means a header, and any other value means
        // a media cell.
        return ((MediaItem) getItem(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Binding dispatches on the holder's class rather than on the view type; a holder of any
        // other class is left unbound.
        if (viewHolder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) viewHolder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            headerHolder.binding.titleView.setText(((MediaItem) item).name);
        } else if (viewHolder instanceof MediaHolder) {
            MediaHolder mediaHolder = (MediaHolder) viewHolder;
            Object item2 = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
            MediaItem mediaItem = (MediaItem) item2;
            int placeholderRes = mediaItem.mediaType == 1 ? 2131231307 : 2131231308;
            // mediaType 1 picks the first placeholder drawable and any other type the second.
            // Listener variant 2 hides the badge view on a failed load, and disk caching is off,
            // so thumbnails are decoded again on every bind.
            GridItemBindingBase binding = mediaHolder.binding;
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(binding.getRoot()).load(mediaItem.path).diskCacheStrategy(DiskCacheStrategy.NONE)).centerCrop()).placeholder(placeholderRes)).listener(new ImageRequestListener(mediaHolder, 2)).into(binding.gridItem);
            // Each bind launches a FavoriteCoroutine on the IO dispatcher in a fresh scope,
            // handing it the adapter, the item and this holder.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteCoroutine(mediaHolder.adapter, mediaItem, mediaHolder, null));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = this.inflater;
        // Header rows use their own layout; every other view type, including unknown ones, is
        // inflated as a media grid cell.
        if (viewType == 1) {
            int layoutVersion = TitleBinding.layoutVersion;
            TitleBinding titleBinding = (TitleBinding) DataBindingUtil.inflate(layoutInflater, 2131558545, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(...)");
            return new HeaderHolder(titleBinding);
        }
        int defaultPosition = GridItemBindingBase.sDefaultPosition;
        GridItemBindingBase gridItemBindingBase = (GridItemBindingBase) DataBindingUtil.inflate(layoutInflater, 2131558526, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(gridItemBindingBase, "inflate(...)");
        return new MediaHolder(this, gridItemBindingBase);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof MediaHolder) {
            RequestManager requestManager = Glide.with(this.activity.getApplicationContext());
            GridViewItem gridViewItem = ((MediaHolder) viewHolder).binding.gridItem;
            requestManager.getClass();
            // Clearing the request on recycle stops a pending load from writing into a view that
            // is now bound to another item.
            requestManager.clear(gridViewItem);
        }
    }
}
