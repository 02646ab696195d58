/*
 * Drives four kinds of RecyclerView list from one class, with the mode fixed by the constructor
 * that ran and stored in viewType. Mode 0 shows sticker images, mode 1 editor tool entries, mode 2
 * image folders whose work is handed to a shared thread pool, and mode 3 duplicate-photo groups,
 * each nesting a DuplicateImageAdapter in a four-column grid. The four untyped fields change
 * meaning per mode, so every cast in a branch relies on the matching constructor having filled
 * them. For example, in mode 3 items holds the activity and host holds the group list.
 */
package app.duplicate.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.EditorTextListener;
import app.callback.MultiCallback;
import app.gallery.pager.FolderHolder;
import app.ui.binding.ToolItemBinding;
import app.ui.binding.GridItemBinding4;
import app.ui.binding.ItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.duplicate.activity.DuplicatePhotosActivity;
import com.lanbetec.albums.photo.editor.editor.Api.model.sticker.StickerModel;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adjust.AdjustValue;
import adjust.AdjustValueBuilder;
import bindings.GroupViewBinding;
import holder.DuplicateGroupViewHolder;
import listeners.ItemListener;
import model.BucketInfo;
import model.DuplicateGroup;
import listeners.DuplicateListener;
import tasks.AdapterTask;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * 0 stickers from the no-arg constructor, 1 tool entries, 2 folders, 3 duplicate groups; every
     * switch sends 3 to its default branch.
     */
    public final int viewType;
    /**
     * Modes 0 to 2: the ArrayList being shown. Mode 3: the DuplicatePhotosActivity, which the
     * group branch casts back to an activity.
     */
    public Object items;
    /**
     * Modes 1 and 2: the activity. Mode 3: the List of DuplicateGroup that counting and binding
     * read.
     */
    public Object host;
    /**
     * Mode 0: a String prefix joined to each sticker's image data. Mode 1: the text listener. Mode
     * 2: the shared pool. Mode 3: the duplicate listener.
     */
    public Object extra;
    /**
     * A LayoutInflater in modes 1 and 3; mode 2 stores its MultiCallback here instead.
     */
    public Object inflater;

    public MultiTypeAdapter(EditorActivity activity, ArrayList items, EditorTextListener listener) {
        this.viewType = 1;
        host = activity;
        this.items = items;
        extra = listener;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        switch (viewType){
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return ((ArrayList) items).size();
            default:
                // Mode 3 counts groups from host, not from items.
                return ((List) host).size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType){
            case 0:
                // Integer.MIN_VALUE is Glide's original-size value, so each sticker loads as a
                // full-size bitmap with no disk caching, from extra followed by getImgData().
                StickerViewHolder stickerHolder = (StickerViewHolder) holder;
                ((RequestBuilder) Glide.with(
                        stickerHolder.binding.getRoot()).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)).apply(new RequestOptions().override(
                        Integer.MIN_VALUE, Integer.MIN_VALUE)).load(
                        ((String) extra) + ((StickerModel) ((ArrayList) items).get(position)).getImgData()).into(
                        stickerHolder.binding.gridItem);
                break;
            case 1:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                // Same title-and-icon copy as DuplicateImageAdapter's mode 0, but with no
                // selection highlight.
                AdjustValueBuilder builder = new AdjustValueBuilder();
                builder.setTitle(((ArrayList<AdjustValue>) itemHolder.adapter.items).get(position).title);
                builder.setIcon(((ArrayList<AdjustValue>) itemHolder.adapter.items).get(position).icon);
                itemHolder.binding.setItem(builder.build());
                break;
            case 2:
                FolderHolder folderHolder = (FolderHolder) holder;
                // The bucket, this adapter and the holder go to an AdapterTask on the pool held in
                // extra, so binding returns at once; with four threads, further tasks wait in the
                // pool's queue.
                BucketInfo bucketInfo = (BucketInfo) ((ArrayList) items).get(position);
                String name = bucketInfo.name;
                ((ExecutorService) extra).execute(new AdapterTask(this, bucketInfo, folderHolder, 2));
                break;
            default:
                DuplicateGroupViewHolder groupHolder = (DuplicateGroupViewHolder) holder;
                DuplicateGroup group = (DuplicateGroup) ((List) host).get(position);
                // Each bind rebuilds the inner grid with a new four-column GridLayoutManager and a
                // new mode-1 DuplicateImageAdapter over the group's items, passing this group's
                // position and an ItemListener tagged 15.
                GroupViewBinding groupBinding = groupHolder.binding;
                ((TextView) groupBinding.textView).setText(String.valueOf(group.groupNumber));
                // adapter.items is the DuplicatePhotosActivity in this mode, hence the activity
                // casts below.
                MultiTypeAdapter adapter = groupHolder.adapter;
                ((RecyclerView) groupBinding.recyclerView).setLayoutManager(new GridLayoutManager((DuplicatePhotosActivity) adapter.items, 4));
                ((RecyclerView) groupBinding.recyclerView).setAdapter(new DuplicateImageAdapter(
                        (DuplicatePhotosActivity) adapter.items, group.items, new ItemListener(15, groupHolder, adapter), position)
                        );
                ((CheckBox) groupBinding.checkBox).setChecked(((DuplicateGroup) ((List) adapter.host).get(groupHolder.getAdapterPosition())).selected);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType){
            case 0:
                GridItemBinding4 gridItemBinding4 = (GridItemBinding4) DataBindingUtil.inflate((LayoutInflater) this.inflater, R.layout.item_sticker, parent, false);
                return new StickerViewHolder(this, gridItemBinding4);
            case 1:
                ToolItemBinding inflate = (ToolItemBinding) DataBindingUtil.inflate((LayoutInflater) this.inflater, R.layout.item_tool, parent, false);
                return new ItemViewHolder(this, inflate);
            case 2:
                // The inflater comes from host because in mode 2 the inflater field holds the
                // MultiCallback.
                ItemBinding binding = (ItemBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(((Activity) this.host)), R.layout.item_folder_select, parent, false
                );
                return new FolderHolder(this, binding);
            default:
                View view = ((LayoutInflater) this.inflater).inflate(R.layout.image_group_view, parent, false);
                // The three IDs are checked in order and i names the one being checked, so the
                // exception reports the first child missing.
                int i = R.id.check_duplicate;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_duplicate);
                if (checkBox != null) {
                    i = R.id.rv_group_images;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_group_images);
                    if (recyclerView != null) {
                        i = R.id.tv_duplicate_Group_Name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_duplicate_Group_Name);
                        if (textView != null) {
                            // The layout root must be a LinearLayout, because it is cast without a
                            // check.
                            return new DuplicateGroupViewHolder(
                                    this,
                                    new GroupViewBinding((LinearLayout) view, checkBox, recyclerView, textView)
                            );
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /**
     * Mode-3 constructor: the activity goes into items and the group list into host, the reverse
     * of modes 1 and 2.
     */
    public MultiTypeAdapter(DuplicatePhotosActivity activity, List host, DuplicateListener listener) {
        this.viewType = 3;
        this.items = activity;
        this.host = host;
        this.extra = listener;
        LayoutInflater from = LayoutInflater.from(activity);
        this.inflater = from;
    }

    private static final ExecutorService FOLDER_POOL = Executors.newFixedThreadPool(4);

    /**
     * Leaves items, extra and inflater null, so they must be assigned through the public fields
     * before the list is laid out, because counting, binding and inflation all cast them.
     */
    public MultiTypeAdapter(){
        this.viewType = 0;
    }
    /**
     * Mode-2 constructor; multiCallback is kept in the inflater field but is never used to
     * inflate.
     */
    public MultiTypeAdapter(Activity activity, ArrayList items, MultiCallback multiCallback) {
        this.viewType = 2;
        // All mode-2 adapters share one fixed pool of four threads.
        this.extra = FOLDER_POOL;
        this.host = activity;
        this.items = items;
        this.inflater = multiCallback;
    }
}
