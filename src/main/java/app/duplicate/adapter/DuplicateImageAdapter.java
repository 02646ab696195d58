/*
 * Backs two kinds of RecyclerView list, with the mode fixed by the constructor in viewType, which
 * every override switches on instead of the framework's view-type argument. Mode 0, built from a
 * CropActivity, shows AdjustValue entries in item_ratio cells and tints the entry at
 * selectedPosition differently. Mode 1, built by MultiTypeAdapter for each duplicate group, fills
 * image_view cells with a Glide-loaded photo and a check box showing each ImageItem's selected
 * flag. The activity casts in each branch hold because each constructor pairs its own activity
 * type with its own mode.
 */
package app.duplicate.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.callback.DispatchTask;
import app.ui.binding.DialogController;
import app.ui.binding.ImageLabelBinding;

import com.bumptech.glide.Glide;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.duplicate.activity.DuplicatePhotosActivity;
import com.lanbetec.albums.photo.editor.editor.activity.CropActivity;
import com.lanbetec.albums.photo.editor.image_compressor.utils.SquareSharableImageView;
import com.lanbetec.albums.photo.editor.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import adjust.AdjustValue;
import adjust.AdjustValueBuilder;
import holder.DuplicateImageViewHolder;
import listeners.ItemListener;
import model.ImageItem;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class DuplicateImageAdapter extends RecyclerView.Adapter {
    /**
     * 0 from the crop constructor, 1 from the duplicate-photo constructor; it never changes after
     * construction.
     */
    public final int viewType;
    public final BaseActivity activity;
    public final List items;
    public final Object listener;

    /**
     * In mode 0 it starts at 0, so the first entry is drawn highlighted; in mode 1 it holds the
     * enclosing group's position as passed by MultiTypeAdapter.
     */
    public int selectedPosition;
    public final LayoutInflater inflater;
    /**
     * Mode-0 constructor; items must hold AdjustValue entries, since binding casts each one to
     * that type.
     */
    public DuplicateImageAdapter(CropActivity activity, ArrayList items, DispatchTask listener) {
        this.viewType = 0;
        this.selectedPosition = 0;
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        switch(viewType){
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(viewType){
            case 0:
                CropViewHolder cropViewHolder = (CropViewHolder) holder;
                // Only the title and icon are copied into a fresh AdjustValue before it is handed
                // to the binding.
                AdjustValueBuilder builder = new AdjustValueBuilder();
                builder.setTitle(((ArrayList<AdjustValue>) cropViewHolder.adapter.items).get(position).title);
                builder.setIcon(((ArrayList<AdjustValue>) cropViewHolder.adapter.items).get(position).icon);
                cropViewHolder.binding.setItem(builder.build());

                // holder.adapter is this adapter, because onCreateViewHolder passes this to every
                // holder it creates.
                DuplicateImageAdapter adapter = cropViewHolder.adapter;
                // The selected row takes the tint list from Utils for both label and icon, and
                // every other row takes flat color_accent; since both branches set both views, a
                // recycled holder never keeps the previous row's colors.
                if (adapter.selectedPosition == position) {
                    cropViewHolder.binding.label.setTextColor(
                            Utils.getTintColorStateList((CropActivity) adapter.activity));
                    cropViewHolder.binding.thumbnail.setImageTintList(
                            Utils.getTintColorStateList((CropActivity) cropViewHolder.adapter.activity));
                } else {
                    cropViewHolder.binding.label.setTextColor(ContextCompat.getColor((CropActivity) adapter.activity, R.color.color_accent));
                    cropViewHolder.binding.thumbnail.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor((CropActivity) cropViewHolder.adapter.activity, R.color.color_accent)));
                }
                break;
            default:
                DuplicateImageViewHolder imageHolder = (DuplicateImageViewHolder) holder;
                ImageItem imageItem = (ImageItem) this.items.get(position);
                DuplicateImageAdapter owner = imageHolder.adapter;
                // Glide is tied to the owning DuplicatePhotosActivity, so the load follows that
                // activity's lifecycle.
                Glide.with((DuplicatePhotosActivity) owner.activity).load(imageItem.path).into((SquareSharableImageView) imageHolder.binding.listener);
                ((CheckBox) imageHolder.binding.secondary).setChecked(((ImageItem) owner.items.get(imageHolder.getAdapterPosition())).selected);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(this.viewType){
            case 0:
                ImageLabelBinding bind = (ImageLabelBinding) DataBindingUtil.inflate(this.inflater, R.layout.item_ratio, parent, false);
            return new CropViewHolder(this, bind);
            default:
                View view = this.inflater.inflate(R.layout.image_view, parent, false);
                // i tracks the ID being looked up, so the exception below names the first missing
                // child; for example, a layout with check_duplicate but no png reports png.
                int i = R.id.check_duplicate;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_duplicate);
                if (checkBox != null) {
                    i = R.id.png;
                    SquareSharableImageView imageView = (SquareSharableImageView) ViewBindings.findChildViewById(view, R.id.png);
                    if (imageView != null) {
                        // The layout root must be a RelativeLayout, because it is cast without a
                        // check.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        return new DuplicateImageViewHolder(this, new DialogController(relativeLayout, checkBox, imageView, 1));
                    }
                }
                // Reached only when a required child is absent, so a broken layout fails when the
                // holder is created rather than during binding.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /**
     * Mode-1 constructor, called once per group bind; list holds that group's ImageItem entries
     * and position becomes selectedPosition.
     */
    public DuplicateImageAdapter(DuplicatePhotosActivity activity, List list, ItemListener listener, int position) {
        this.viewType = 1;
        this.activity = activity;
        this.items = list;
        this.listener = listener;
        this.selectedPosition = position;
        LayoutInflater from = LayoutInflater.from(activity);
        this.inflater = from;
    }
}
