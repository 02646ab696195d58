package viewholders;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ads.pangle.MultiClickListener;
import com.lanbetec.albums.photo.editor.pinlockview.PinLockAdapter;

/** A digit key of the PIN pad; its tag holds the digit. */
public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final PinLockAdapter adapter;
    public final Button button;

    public ButtonViewHolder(PinLockAdapter adapter, Button button) {
        super(button);
        this.adapter = adapter;
        this.button = button;
        button.setOnClickListener(new MultiClickListener(this, 4));
    }
}
