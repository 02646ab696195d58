/*
 * onItemsLoaded runs once the categories are loaded, and it reads everything from the
 * SettingsHolder, casting its untyped fields. It hides the progress bar and refills the shared
 * category list. It then gives the pager a CategoryPagerAdapter over that list and links tabs to
 * pages with a TabLayoutMediator configured by DispatchTask kind 4.
 */
package app.storage;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.callback.DispatchTask;
import app.duplicate.adapter.CategoryPagerAdapter;
import app.ui.binding.ProgressPagerBindingBase;
import app.widget.SettingsHolder;

/** Fills the sticker dialog: one tab and page of stickers per category. */
public final class StorageHelper {
    public final SettingsHolder settings;

    public StorageHelper(SettingsHolder settings) {
        this.settings = settings;
    }

    public void onItemsLoaded(ArrayList list) {
        ProgressPagerBindingBase binding = (ProgressPagerBindingBase) settings.binding;
        binding.progressBar.setVisibility(View.GONE);
        ArrayList categories = (ArrayList) settings.rewardDir;
        // The list is emptied and refilled in place, so the adapter and the holder share one list
        // object. Passing an empty list leaves no pages.
        categories.clear();
        categories.addAll(list);
        FragmentActivity activity = (FragmentActivity) settings.context;
        binding.viewPager.setAdapter(new CategoryPagerAdapter(activity.getSupportFragmentManager(), activity.getLifecycle(), categories, 1));
        // 1 is TabLayout.GRAVITY_CENTER.
        binding.tabLayout.setTabGravity(1);
        // The mediator is attached after the adapter is set, because attach() builds the tabs from
        // the adapter's item count.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new DispatchTask(settings, 4)).attach();
    }
}
