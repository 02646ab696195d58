package app.duplicate.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import gallery.fragments.FrameGalleryFragment;
import gallery.fragments.StickerGalleryFragment;

/** One page per catalogue category: mode 0 frame galleries, mode 1 sticker galleries. */
public final class CategoryPagerAdapter extends FragmentStateAdapter {
    public final ArrayList categories;
    public final int mode;

    public CategoryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList categories, int mode) {
        super(fragmentManager, lifecycle);
        this.categories = categories;
        this.mode = mode;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = mode == 0 ? new FrameGalleryFragment() : new StickerGalleryFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("category_model", (Parcelable) categories.get(position));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
