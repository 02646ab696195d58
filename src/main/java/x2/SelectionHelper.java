package x2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import A2.OptionItem;

/** Row of a duplicate group, whose checkbox cycles the group's selection. */
public class SelectionHelper extends RecyclerView.ViewHolder {
    public SelectionHelper(View itemView) {
        super(itemView);
    }

    public static int countSelected(List items) {
        int count = 0;
        for (OptionItem item : (List<OptionItem>) items) {
            if (item.selected) {
                count++;
            }
        }
        return count;
    }
}
