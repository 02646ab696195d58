package app.duplicate.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.gallery.pager.AlbumHolder;
import app.gallery.pager.MediaQueryTask;
import app.gallery.ui.FragmentHolder;
import app.ui.binding.GridItemBinding2;
import app.version.TypedDelegate;
import model.BucketInfo;

/**
 * Album grid of the albums tab: one item_folder_grid cell per BucketInfo. The cover is resolved
 * off the UI thread by MediaQueryTask (variant 0 finds the newest item for the "all" album).
 */
public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity context;
    public ArrayList items;
    public final Object listener;
    public final Object typeface;

    public FontAdapter(FragmentActivity context, ArrayList items, FragmentHolder listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.typeface = new TypedDelegate(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GridItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558531, parent, false);
        return new AlbumHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BucketInfo bucketInfo = (BucketInfo) items.get(position);
        int variant = "all".equals(bucketInfo.bucketId) ? 0 : 1;
        new Thread(new MediaQueryTask(this, bucketInfo, (AlbumHolder) holder, variant)).start();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
