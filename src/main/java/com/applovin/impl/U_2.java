package com.applovin.impl;

import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;

/**
 * Pager info row, on the UI thread: the favourite icon of the page on screen and its date and time.
 */
public final class U_2 implements Runnable {
    public final PagerActivity activity;
    public final boolean favorite;
    public final String date;
    public final String time;

    public U_2(PagerActivity activity, boolean favorite, String date, String time) {
        this.activity = activity;
        this.favorite = favorite;
        this.date = date;
        this.time = time;
    }

    @Override
    public void run() {
        W0_2.showFavorite(activity, favorite);
        activity.pageListener.setTitle(date);
        activity.pageListener.setSubtitle(time);
    }
}
