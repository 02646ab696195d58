package x2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Cell of one image inside a duplicate group. */
public class GroupViewHolder extends RecyclerView.ViewHolder {
    public GroupViewHolder(View itemView) {
        super(itemView);
    }
}
