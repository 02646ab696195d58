/*
 * Shows the duplicate groups held in DuplicateStore.groups in a vertical list driven by
 * MultiTypeAdapter, and lets the user choose which copies to delete. On creation it clears every
 * group's selected flag and preselects every item except the first in each group, so one copy per
 * group is kept by default. updateSelectionUi sets the count label and the action button's opacity
 * by counting item flags across all groups. Clicks on delete, action and select-all go to
 * DuplicateClickListener, and intent-sender results go to DuplicateListener. The banner is loaded
 * and resumed in onResume and paused in onPause.
 */
package com.lanbetec.albums.photo.editor.duplicate.activity;

import app.activity.BaseActivity;
import app.ads.AdsUtils;
import app.ads2.AdsHelper;
import app.duplicate.adapter.MultiTypeAdapter;
import app.ui.binding.DuplicatePhotosBinding;

import model.DuplicateGroup;
import model.ImageItem;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbetec.albums.photo.editor.R;


import insets.InsetsListener;

import listeners.DuplicateClickListener;
import listeners.DuplicateListener;

import store.DuplicateStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DuplicatePhotosActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public DuplicatePhotosBinding binding;
    public MultiTypeAdapter adapter;
    /**
     * Refers to the same list object as DuplicateStore.groups, so flag changes made here are
     * visible through the store.
     */
    public List<DuplicateGroup> individualGroups;

    /**
     * Registered as a field initializer so it exists before the activity starts. Its intent-sender
     * results go to a DuplicateListener for this activity.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), new DuplicateListener(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duplicate_photos);

        setContentView(binding.getRoot());

        View view = findViewById(R.id.mainLayout);

        ViewCompat.setOnApplyWindowInsetsListener(view,  new InsetsListener(1));


        individualGroups = DuplicateStore.groups;
        // Keep the first item of each group, mark the rest
        for (DuplicateGroup group : individualGroups) {
            group.selected = false;
            // Example: a group of three items gets the flags false, true, true, so countSelected
            // later adds 2 for it.
            int i = 0;
            for (ImageItem item : group.items) {
                item.selected = (i++ != 0);
            }
        }


        updateSelectionUi();
        // Select-all starts unchecked because every group flag was just cleared.
        binding.selectAllCheck.setChecked(false);

        // With no groups, the banner container is hidden, the action button and select-all box are
        // dimmed, select-all is disabled, and the empty view is shown further down.
        if (individualGroups.isEmpty()) {
            binding.bannerContainer.setVisibility(View.GONE);
        }

        if (individualGroups.size() <= 0) {
            binding.actionButton.setAlpha(0.5f);
            binding.selectAllCheck.setAlpha(0.5f);
            binding.selectAllCheck.setEnabled(false);
        }

        binding.deleteButton.setOnClickListener(new DuplicateClickListener(this,DEFAULT_VALUE));
        binding.actionButton.setOnClickListener(new DuplicateClickListener(this,1));
        binding.selectAllCheck.setOnClickListener(new DuplicateClickListener(this,2));

        //empty view
        if (individualGroups.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }

        adapter = new MultiTypeAdapter(this, individualGroups, new DuplicateListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);



    }

    @Override
    public final void onPause() {
        super.onPause();
        AdsHelper.pauseBanner("DuplicatePhotosActivity");

    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout container = binding.bannerContainer;
        AdsUtils.loadBannerAd(this, "DuplicatePhotosActivity", container);
        AdsHelper.resumeBanner("DuplicatePhotosActivity");
    }


    /**
     * Totals the selected items over every group by copying each group's selected items into a
     * list and counting that list. An empty group list gives 0.
     */
    public final int countSelected() {
        int count = DEFAULT_VALUE;
        for (DuplicateGroup group : individualGroups) {
            ArrayList<ImageItem> checkedItems = new ArrayList<>();
            for (ImageItem item : group.items) {
                if (item.selected) {
                    checkedItems.add(item);
                }
            }
            for (ImageItem item : checkedItems) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts the groups whose own selected flag is set and returns true when that count reaches
     * the number of groups. An empty list gives 0 >= 0 and so returns true. Item flags are not
     * consulted.
     */
    public final boolean areAllSelected() {
        int members = 0;
        Iterator<DuplicateGroup> it = individualGroups.iterator();
        while (it.hasNext()) {
            if (it.next().selected) {
                members++;
            }
        }
        return members >= individualGroups.size();
    }

    public final void updateSelectionUi() {
        int selected = countSelected();
        // Example: with 4 items selected the button is fully opaque and the label reads 4, a
        // space, and the localized selected string. With 0 selected the button is at half opacity.
        binding.actionButton.setAlpha(selected <= 0 ? 0.5f : 1.0f);
        String tvCount = selected + " " + getResources().getString(R.string.selected);
        binding.countLabel.setText(tvCount);
    }

}
