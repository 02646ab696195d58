/*
 * Runs on the UI thread after a favourite toggle. It updates the pager's star icon and shows a
 * toast about the change. showFavorite is static and package-visible so that U_2 can reuse the
 * same icon switch.
 */
package com.applovin.impl;

import android.widget.Toast;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;

/**
 * Kind 1, on the UI thread after the pager's favourite toggle: the new icon and a short note.
 */
public final class W0_2 implements Runnable {
    public final int kind;
    public final PagerActivity activity;
    public final boolean favorite;

    public W0_2(int kind, PagerActivity activity, boolean favorite) {
        this.kind = kind;
        this.activity = activity;
        this.favorite = favorite;
    }

    static void showFavorite(PagerActivity activity, boolean favorite) {
        // Uses the platform's own star drawables: on for a favourite, off otherwise.
        activity.binding.iconLeft.setImageResource(favorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    @Override
    public void run() {
        showFavorite(activity, favorite);
        Toast.makeText(activity, favorite ? R.string.added_to_favourites : R.string.removed_from_favourites, Toast.LENGTH_SHORT).show();
    }
}
