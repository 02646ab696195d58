package app.duplicate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameModel;
import com.lanbetec.albums.photo.editor.editor.activity.FilterActivity;
import com.lanbetec.albums.photo.editor.editor.model.FilterModel;

import java.util.List;

import adjust.AdjustSettings;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ImageOverlayBinding;

/**
 * Mode 0: the LUT filters of the filter screen (extra is the edited AdjustSettings). Mode 1: the
 * frames of one catalogue category (extra is the catalogue URL); row 0 is the empty "no frame"
 * cell.
 */
public final class EffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    public Context context;
    public Object extra;
    public List data;
    public Object listener;
    public int selectedPosition;
    public LayoutInflater inflater;

    public EffectAdapter(FilterActivity activity, AdjustSettings settings, List data, Object listener) {
        this.mode = 0;
        this.context = activity;
        this.extra = settings;
        this.data = data;
        this.listener = listener;
        this.inflater = LayoutInflater.from(activity);
        for (int i = 0; i < data.size(); i++) {
            if (((FilterModel) data.get(i)).thumb.equals(settings.thumb)) {
                selectedPosition = i;
            }
        }
    }

    public EffectAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mode == 0) {
            CardItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_filter, parent, false);
            return new FilterViewHolder(this, binding);
        }
        ImageOverlayBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_frame, parent, false);
        return new FrameViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mode == 0) {
            CardItemBinding binding = ((FilterViewHolder) holder).binding;
            Glide.with(context).load("file:///android_asset/" + ((FilterModel) data.get(position)).thumb).into(binding.image);
            binding.card.setAlpha(position == selectedPosition ? 1.0f : 0.6f);
            return;
        }
        ImageOverlayBinding binding = ((FrameViewHolder) holder).binding;
        FrameModel frame = (FrameModel) data.get(position);
        if (position == 0) {
            binding.firstImage.setImageDrawable(null);
        } else {
            Glide.with(context).load(extra + frame.getThumbData()).into(binding.firstImage);
        }
        binding.secondImage.setVisibility(frame.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
