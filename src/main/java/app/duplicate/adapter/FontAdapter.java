package app.duplicate.adapter;

import android.graphics.Typeface;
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
import app.ui.binding.HeaderTextBinding;
import app.ui.binding.GridItemBinding2;
import app.version.TypedDelegate;
import model.BucketInfo;
import model.FontInfo;

import com.lanbetec.albums.photo.editor.R;

/**
 * Album grid of the albums tab: one item_folder_grid cell per BucketInfo. The cover is resolved
 * off the UI thread by MediaQueryTask (variant 0 finds the newest item for the "all" album).
 * Built with a typeface it is instead the text panel's font list: one item_font row per FontInfo,
 * shown in its own font; a tap goes to ClickDispatcher 3, which stores the chosen typeface.
 */
public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity context;
    public ArrayList items;
    public final Object listener;
    public Object typeface;
    public final boolean fonts;

    public FontAdapter(FragmentActivity context, ArrayList items, FragmentHolder listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.typeface = new TypedDelegate(context);
        this.fonts = false;
    }

    public FontAdapter(FragmentActivity context, Typeface typeface, ArrayList items, Object listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.typeface = typeface;
        this.fonts = true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (fonts) {
            HeaderTextBinding fontBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_font, parent, false);
            return new FontViewHolder(this, fontBinding);
        }
        GridItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558531, parent, false);
        return new AlbumHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (fonts) {
            FontInfo font = (FontInfo) items.get(position);
            HeaderTextBinding fontBinding = ((FontViewHolder) holder).binding;
            String name = font.path.substring(font.path.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            fontBinding.titleView.setText(dot > 0 ? name.substring(0, dot) : name);
            fontBinding.titleView.setTypeface(Typeface.createFromAsset(context.getAssets(), font.path));
            return;
        }
        BucketInfo bucketInfo = (BucketInfo) items.get(position);
        int variant = "all".equals(bucketInfo.bucketId) ? 0 : 1;
        new Thread(new MediaQueryTask(this, bucketInfo, (AlbumHolder) holder, variant)).start();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
