/*
 * Supplies a fixed twelve-cell keypad to a RecyclerView. Cells 0 to 8 and 10 are digit buttons,
 * cell 9 is an invisible blank, and cell 11 is an image key whose visibility follows
 * selectedPosition. Views are built in code at a height of 64 dp, and each holder is constructed
 * with this adapter.
 */
package com.lanbetec.albums.photo.editor.pinlockview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pinlock.DeleteClickCallback;
import pinlock.NumberClickCallback;
import viewholders.ButtonViewHolder;
import viewholders.ImageViewHolder;

/**
 * The twelve keys of the PIN pad: 1 to 9, a blank, 0 and delete (position 11). The delete key
 * shows only while selectedPosition (the pin length) is above 0.
 */
public final class PinLockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public NumberClickCallback clickListener;
    public DeleteClickCallback helper;
    /**
     * Read only when cell 11 is bound, so after changing it the owner must call
     * notifyItemChanged(11), as PinLockView.resetPin does, or the key keeps its old visibility.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return 12;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 11 gets view type 1, so it alone gets an ImageView holder and every other
        // cell gets a Button holder.
        return position == 11 ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Converts 64 dp to pixels, truncating; for example, a density of 2.75 gives 176 px.
        int height = (int) (64 * parent.getResources().getDisplayMetrics().density);
        if (viewType == 1) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(android.R.drawable.ic_input_delete);
            return new ImageViewHolder(this, imageView);
        }
        Button button = new Button(parent.getContext());
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        button.setGravity(Gravity.CENTER);
        return new ButtonViewHolder(this, button);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).imageView.setVisibility(selectedPosition > 0 ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        Button button = ((ButtonViewHolder) holder).button;
        // INVISIBLE rather than GONE keeps the blank's grid slot, so 0 stays in the middle column
        // under 8.
        if (position == 9) {
            button.setVisibility(View.INVISIBLE);
            return;
        }
        // Maps position to key: 0 to 8 show 1 to 9 and 10 shows 0; the tag holds the same digit as
        // an Integer.
        int digit = position == 10 ? 0 : position + 1;
        // A recycled button may have been the hidden blank, so visibility is set again on every
        // bind.
        button.setVisibility(View.VISIBLE);
        button.setText(String.valueOf(digit));
        button.setTag(digit);
    }
}
