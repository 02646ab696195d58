/*
 * Shows a fixed list of ten languages and preselects the one saved before. It wires two image
 * buttons to LanguageClickListener and requests a native ad. The adapter is filled through its
 * fields instead of a constructor, and context, items and the selected value are all set before it
 * is attached to the RecyclerView.
 */
package com.lanbetec.albums.photo.editor.activity;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import java.util.ArrayList;

import app.activity.BaseActivity;
import app.activity.LanguageClickListener;
import app.ads.AdsUtils;
import app.ads2.AdsHelper;
import app.ads2.NativeAdStyle;
import app.duplicate.adapter.OptionAdapter;
import app.ui.binding.GalleryScreenBinding;
import model.LanguageItem;

/**
 * Language choice. Opened from the splash path ("from" = "splash") until a language is confirmed,
 * and from the drawer ("from" = "setting"). Done stores the choice and restarts into the main
 * screen in the new locale.
 */
public class LanguageActivity extends BaseActivity {
    public static int startMode;
    public GalleryScreenBinding binding;
    public OptionAdapter adapter;
    /**
     * Never null after onCreate, because a missing extra becomes an empty string.
     */
    public String source;
    public boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        MediaStoreUtils.logAnalyticsEvent("LanguageActivity", "onCreate");

        source = getIntent().getStringExtra("from");
        if (source == null) {
            source = "";
        }

        ArrayList<LanguageItem> items = new ArrayList<>();
        items.add(new LanguageItem("English", "en"));
        items.add(new LanguageItem("Hindi", "hi"));
        items.add(new LanguageItem("Spanish", "es"));
        items.add(new LanguageItem("French", "fr"));
        items.add(new LanguageItem("German", "de"));
        items.add(new LanguageItem("Portuguese", "pt"));
        items.add(new LanguageItem("Russian", "ru"));
        items.add(new LanguageItem("Arabic", "ar"));
        items.add(new LanguageItem("Indonesian", "in"));
        items.add(new LanguageItem("Turkish", "tr"));

        adapter = new OptionAdapter(1);
        adapter.context = this;
        adapter.items = items;
        adapter.selectedValue = MediaStoreUtils.getSavedLanguage(this);
        // If several entries matched, the last would win. If the saved code matches none of the
        // ten, selectedPosition keeps the adapter's own default.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).code.equals(adapter.selectedValue)) {
                adapter.selectedPosition = i;
            }
        }
        // A layout manager is set before the adapter, since a RecyclerView without one lays out no
        // items.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.primaryImage.setOnClickListener(new LanguageClickListener(this, 1));
        binding.secondaryImage.setOnClickListener(new LanguageClickListener(this, 0));

        // The language key lets a loaded ad be cached in AdsHelper.nativeAds, as Q_2 does, and
        // reused under that key.
        AdsUtils.loadNativeAd(this, binding.frameContainer, NativeAdStyle.LARGE_NATIVE,
                AdsUtils.getAdsResponse().getGoogleNativeLanguage(), AdsHelper.LANGUAGE_NATIVE_KEY);
    }
}
