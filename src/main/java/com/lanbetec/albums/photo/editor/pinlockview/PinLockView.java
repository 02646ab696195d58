package com.lanbetec.albums.photo.editor.pinlockview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pinlock.DeleteClickCallback;
import pinlock.NumberClickCallback;

/** The app's copy of a PIN pad view: a 3-column key grid that builds pin, up to pinLength digits. */
public class PinLockView extends RecyclerView {
    public String pin = "";
    public int pinLength = 4;
    public boolean keepFullPin;
    public final PinLockAdapter pinAdapter;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        pinAdapter = new PinLockAdapter();
        pinAdapter.clickListener = new NumberClickCallback(this);
        pinAdapter.helper = new DeleteClickCallback(this);
        setAdapter(pinAdapter);
    }

    public int getPinLength() {
        return pinLength;
    }

    /** Clears the pin and hides the delete key. */
    public void resetPin() {
        pin = "";
        pinAdapter.selectedPosition = 0;
        pinAdapter.notifyItemChanged(11);
    }
}
