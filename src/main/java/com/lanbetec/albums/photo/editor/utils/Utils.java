/*
 * Static fields and helpers shared across screens. The fields carry bitmaps, paths, strings and
 * lists from one activity to the next, with no locking, so a reader sees whatever was last
 * assigned. The helpers copy media rows, load asset bitmaps, format byte counts in 1000-based
 * units, parse filter JSON with Gson, map a 0–100 value into a range and size a view from the
 * screen width.
 */
package com.lanbetec.albums.photo.editor.utils;

import app.activity.BaseActivity;

import app.media.MediaItem;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class Utils {
    public static ArrayList filterModels = new ArrayList<>();
    public static Bitmap previewBitmap = null;
    public static String currentPath = "";

    public static Bitmap thumbnailBitmap = null;

    // Rows handed to the slideshow; set just before ImageSliderActivity starts.
    public static ArrayList fileModels = new ArrayList<>();
    public static String pendingText = "";
    public static String frameData = "";
    public static String selectedFrame = "";

    /** Copies of the given MediaItem rows, so later selection changes do not reach the copy. */
    public static ArrayList copyItems(List items) {
        ArrayList copies = new ArrayList<>();
        // Each element must be a MediaItem or the cast throws ClassCastException; the copies keep
        // the input order.
        for (MediaItem item : (List<MediaItem>) items) copies.add(item.copy());
        return copies;
    }

    public static ArrayList collectPaths(List items) {
        ArrayList paths = new ArrayList<>();
        // Keeps input order and adds null paths as they are.
        for (MediaItem item : (List<MediaItem>) items) paths.add(item.path);
        return paths;
    }

    /**
     * Loads a Bitmap from assets given a file path.
     * @param context Context to access assets
     * @param assetPath Path to asset (e.g., "folder/file.png")
     * @return Bitmap or null if failed
     */
    public static Bitmap loadAssetBitmap(Context context, String assetPath) {
        // try-with-resources closes the stream on every path; any exception, such as a missing
        // asset, gives null, and decodeStream can also return null for data it cannot decode.
        try (InputStream is = context.getAssets().open(assetPath)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /** The full-size image of a filter: the asset named by its "filter" key in filters.json. */
    public static Bitmap getFilteredBitmap(Context context, String filter) {
        return loadAssetBitmap(context, filter);
    }

    public static ColorStateList getTintColorStateList(Activity context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // resolveRefs true follows attribute references until it reaches the final resource id,
        // which is then loaded as a ColorStateList.
        theme.resolveAttribute(com.lanbetec.albums.photo.editor.R.attr.selectedTint, typedValue, true);
        return ContextCompat.getColorStateList(context, typedValue.resourceId);
    }

    public static String formatFileSize(long size) {
        // Values from −999 to 999 are printed as whole bytes, e.g. 512 → "512 B".
        if (-1000 < size && size < 1000) {
            return size + " B";
        }
        CharacterIterator ci = new StringCharacterIterator("KMGTPE");
        // Divides by 1000 per unit step until |size| < 999,950, so rounding to one decimal never
        // shows 1000.0. For 1,234,567 there is one step (K→M), giving 1234 and "1.2 MB"; 999,949
        // stays "999.9 KB", while 999,950 steps to "1.0 MB".
        while (size <= -999_950 || size >= 999_950) {
            size /= 1000;
            ci.next();
        }
        return String.format(Locale.getDefault(), "%.1f %cB", size / 1000.0, ci.current());
    }

    public static String formatSize(long size) {
        return formatFileSize(size);
    }

    public static List parseFilterModels(String json) {
        Gson gson = new Gson();
        // The token keeps the List<FilterModel> element type, so Gson builds FilterModel objects
        // instead of generic maps.
        Type listType = new FilterModelListToken().getType();
        return (List) gson.fromJson(json, TypeToken.get(listType));
    }

    public static float interpolate(int t, float min, float max) {
        // Linear map from t in 0..100: t=0 gives min, t=100 gives max, and t=50 over 10..20 gives
        // 15; values outside 0..100 extrapolate.
        return (max - min) * t / 100f + min;
    }

    public static void setWidthByDivisor(BaseActivity act, View el, float div) {
        // Truncates toward zero: a 1080 px wide screen with div 3 gives 360.
        int width = (int)(act.getResources().getDisplayMetrics().widthPixels / div);
        ViewGroup.LayoutParams layoutParams = el.getLayoutParams();
        layoutParams.width = width;
        el.setLayoutParams(layoutParams);
    }
}
