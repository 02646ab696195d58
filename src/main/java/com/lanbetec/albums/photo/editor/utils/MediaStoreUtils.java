/*
 * Reads image and video rows from the MediaStore files, image and video tables through the
 * ContentResolver. It turns them into flat or header-grouped MediaItem lists, per-bucket
 * BucketInfo lists, single MediaFileInfo records, and count and size summary strings. Grouped
 * lists put a header item ahead of the media items the first time a date or bucket name is seen,
 * so how well items group depends on the sort order given to the query. Date headers use the
 * shared static DATE_FORMAT, which setAppLanguage rebuilds for the chosen locale, so a language
 * change only affects dates formatted afterwards. The rest styles the system bars, checks storage
 * permissions, opens the all-files-access settings, stores the language and logs analytics events.
 */
package com.lanbetec.albums.photo.editor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.activity.MyApplication;

import androidx.activity.result.ActivityResultLauncher;

import model.BucketInfo;
import app.media.MediaFileInfo;
import app.media.MediaItem;

import app.version.TypedDelegate;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import static constants.MediaStoreUris.DATE_FORMAT;
import static constants.MediaStoreUris.FILES_URI;
import static constants.MediaStoreUris.IMAGE_URI;
import static constants.MediaStoreUris.PROJECTION;
import static constants.MediaStoreUris.TIME_FORMAT;
import static constants.MediaStoreUris.VIDEO_URI;

/**
 * Holds only static members, so every helper is called on the class without an instance.
 */
public abstract class MediaStoreUtils {

    /**
     * Checked by hasStoragePermissions only below API 33, and all three must be granted, except
     * media location below API 29, where it does not exist.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_MEDIA_LOCATION,
    };

    /**
     * Checked by hasStoragePermissions only from API 33, and both must be granted there; the
     * storage list is not consulted at all on those versions.
     */
    public static final String[] MEDIA_PERMISSIONS = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
    };

    /**
     * Launches the settings page for this app's all-files access through the given launcher, so
     * the user's choice comes back to whatever callback the caller registered with it. If building
     * or launching that intent throws any exception, the catch launches the general
     * all-files-access screen instead, with no package URI; an exception from that second launch
     * is not caught and reaches the caller.
     */
    public static void openAllFilesAccessSettings(Activity activity, ActivityResultLauncher callback) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The package: scheme followed by this app's package name points the settings screen
            // at this app rather than at a list of apps.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            callback.launch(intent);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            callback.launch(intent);
        }
    }

    /**
     * Persists the code first, so getSavedLanguage returns it on a later start, then makes it the
     * process default locale and pushes it into this context's resource configuration. Only
     * resources reached through this context are updated here; other contexts keep their
     * configuration until they read it again.
     */
    public static void setAppLanguage(Context context, String languageCode) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences("MySharedPref",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("language", languageCode);
        sharedPreferences.apply();

        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // Both formats are rebuilt after Locale.setDefault because they read Locale.getDefault();
        // built earlier they would keep the old language. Headers in lists built after this call
        // use the new month names, while lists already built keep their old text.
        DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        TIME_FORMAT = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    }

    /**
     * Paints the status bar and the window background with colorBackground and the navigation bar
     * with a second color resource. From API 28 it lets content extend into short-edge display
     * cutouts, then shows the system bars. Last it picks light or dark bar icons from the user's
     * theme mode.
     */
    public static final void applyThemedSystemBars(Activity activity, TypedDelegate userPreferences) {
        Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(window.getContext(), R.color.colorBackground));
        window.setNavigationBarColor(ContextCompat.getColor(window.getContext(), 2131100522));
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(window.getContext(), R.color.colorBackground));

        // Set cutout mode for notch-awareness
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.show(7);

        // Bar icon appearance follows the chosen theme ("system" follows the night mode)
        String themeMode = userPreferences.getUiMode();
        // Checked first because a switch on a null String throws a NullPointerException; with a
        // null mode the icon appearance is left as it was.
        if (themeMode != null) {
            switch (themeMode) {
                case "light":
                    // A light appearance means dark icons, which keep them readable on a light bar
                    // background.
                    controller.setAppearanceLightStatusBars(true);
                    controller.setAppearanceLightNavigationBars(true);
                    break;
                case "dark":
                    controller.setAppearanceLightStatusBars(false);
                    controller.setAppearanceLightNavigationBars(false);
                    break;
                case "system": {
                    // Masks uiMode down to its night bits. If the night state is undefined,
                    // neither branch below runs and the icons keep whatever appearance they had.
                    int nightMode = window.getContext().getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK;
                    if (nightMode == Configuration.UI_MODE_NIGHT_NO) {
                        controller.setAppearanceLightStatusBars(true);
                        controller.setAppearanceLightNavigationBars(true);
                    } else if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                        controller.setAppearanceLightStatusBars(false);
                        controller.setAppearanceLightNavigationBars(false);
                    }
                    break;
                }
                // Any mode string other than light, dark or system changes nothing.
                default:
                    break;
            }
        }
    }

    // The helpers below under the other names that the screens call them by.
    public static void applyStatusBarTheme(Activity activity, TypedDelegate userPreferences) {
        // Gives the same result as calling applyThemedSystemBars directly.
        applyThemedSystemBars(activity, userPreferences);
    }

    public static void setupScreen(AppCompatActivity activity) {
        // Always applies the light variant, whatever theme the user picked.
        setupEdgeToEdgeLight(activity);
    }

    public static void logEvent(String eventName, String value) {
        // Passes straight through to logAnalyticsEvent with the same name and value.
        logAnalyticsEvent(eventName, value);
    }

    public static boolean hasMediaPermission(Activity activity) {
        // Same answer as hasStoragePermissions, so which permissions count depends on the API
        // level.
        return hasStoragePermissions(activity);
    }

    /**
     * Wraps the value in a Bundle under the key value and sends it with the event name through the
     * application's analytics object. MyApplication.instance and its analytics field must already
     * be set when this runs, or the call throws a NullPointerException.
     */
    public static void logAnalyticsEvent(String eventName, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        MyApplication.instance.analytics.logEvent(eventName, bundle);
    }

    /**
     * Counts image and video rows in the files table that have a positive size. A null cursor or
     * an empty result both give 0, and the try-with-resources closes the cursor on every path;
     * Java skips close when the resource is null.
     */
    public static int getMediaCount(Context context) {
        int mediaCount;
        // Keeps only image and video rows whose SIZE is above zero. Zero-byte rows fail the test,
        // and so do rows with a NULL size, because NULL > 0 is not true in SQL. The same filter
        // recurs in most queries below.
        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + " = "
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + " = "
                + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ") AND "
                + MediaStore.MediaColumns.SIZE + " > 0";
        try (Cursor cursor =
                     context.getContentResolver().query(FILES_URI, null, selection, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                mediaCount = cursor.getCount();
            } else {
                mediaCount = 0;
            }
            return mediaCount;
        }
    }

    /**
     * Returns one list mixing date header items and media items for every image and video row, in
     * the order given by sortOrder. A header is created the first time a formatted day appears.
     * Items therefore sit under their own day only when sortOrder orders by date_added; with
     * another order, a later item from an already-seen day follows a different day's header, and
     * no new header is added.
     */
    public static ArrayList getMediaItemsByDate(Context context, String sortOrder) {
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        // Days that already have a header. contains scans the whole list, so each row costs time
        // in proportion to the number of distinct days seen so far.
        ArrayList<String> addedDates = new ArrayList<>();
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.DURATION
        };
        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + " = "
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + " = "
                + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ") AND "
                + MediaStore.MediaColumns.SIZE + " > 0";

        // sortOrder goes to the provider unchanged; null leaves the order up to the provider.
        try (Cursor cursor =
                     context.getContentResolver().query(FILES_URI, projection, selection, null, sortOrder)) {
            if (cursor != null) {
                // Column indexes are looked up once, before the loop, and reused for every row.
                int dateAddedColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
                int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                int pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                int idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                int typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);

                // The cursor starts before the first row, so moveToNext visits every row including
                // the first, and an empty cursor skips the loop.
                while (cursor.moveToNext()) {
                    String imageDate;
                    long dateAdded = cursor.getLong(dateAddedColumn);
                    // Values with 13 or more digits are taken as milliseconds, shorter ones as
                    // seconds. For example, 1700000000 has 10 digits and is multiplied to
                    // 1700000000000 ms, while 1700000000000 has 13 digits and is used as it is.
                    // Both then render as the same day.
                    if (String.valueOf(dateAdded).trim().length() >= 13) {
                        imageDate = DATE_FORMAT.format(new Date(dateAdded));
                    } else {
                        imageDate = DATE_FORMAT.format(new Date(dateAdded * 1000L));
                    }
                    // A header item carries type 0, an empty path, zero size, id 0, 1 as its fifth
                    // argument and the day text as its last. The media item after it takes its
                    // type, path, size and id from the row, with 2 as the fifth argument and an
                    // empty last argument.
                    if (!addedDates.contains(imageDate)) {
                        addedDates.add(imageDate);
                        mediaItems.add(new MediaItem(0, "", 0L, false, 1, 0L, imageDate));
                    }
                    mediaItems.add(
                            new MediaItem(
                                    cursor.getInt(typeColumn),
                                    cursor.getString(pathColumn),
                                    cursor.getLong(sizeColumn),
                                    false,
                                    2,
                                    cursor.getLong(idColumn),
                                    ""));
                }
            }
        }
        return mediaItems;
    }

    /**
     * Same header-plus-items shape as getMediaItemsByDate, but headers are keyed by
     * BUCKET_DISPLAY_NAME instead of by day. Each name gets one header at its first row, so items
     * cluster under their folder only when sortOrder keeps a bucket's rows together.
     */
    public static ArrayList getMediaItemsByBucket(Context context, String sortOrder) {
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        ArrayList<String> bucketNames = new ArrayList<>();
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.DURATION
        };
        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + " = "
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + " = "
                + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ") AND "
                + MediaStore.MediaColumns.SIZE + " > 0";
        // Because the query runs inside try-with-resources, the cursor is closed even if reading a
        // row throws.
        try (Cursor cursor =
                     context.getContentResolver().query(FILES_URI, projection, selection, null, sortOrder)) {
            if (cursor != null) {
                int bucketColumn =
                        cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
                int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                int pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                int idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                int typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);

                while (cursor.moveToNext()) {
                    String bucketName = cursor.getString(bucketColumn);
                    if (!bucketNames.contains(bucketName)) {
                        bucketNames.add(bucketName);
                        // The null name has already been stored in bucketNames before it is
                        // replaced here. All rows without a bucket name therefore share one
                        // header, and that header shows the label_media text.
                        if (bucketName == null) {
                            bucketName = context.getResources().getString(R.string.label_media);
                        }
                        mediaItems.add(new MediaItem(0, "", 0L, false, 1, 0L, bucketName));
                    }
                    mediaItems.add(
                            new MediaItem(
                                    cursor.getInt(typeColumn),
                                    cursor.getString(pathColumn),
                                    cursor.getLong(sizeColumn),
                                    false,
                                    2,
                                    cursor.getLong(idColumn),
                                    ""));
                }
            }
        }
        return mediaItems;
    }

    /**
     * Returns every image and video row in sortOrder as a flat list of media items, with no header
     * items.
     */
    public static ArrayList getMediaItemsWithoutBucketName(Context context, String sortOrder) {
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Files.FileColumns.MEDIA_TYPE
        };
        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + " = "
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + " = "
                + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ") AND "
                + MediaStore.MediaColumns.SIZE + " > 0";
        try (Cursor cursor =
                     context.getContentResolver().query(FILES_URI, projection, selection, null, sortOrder)) {
            if (cursor != null) {
                int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                int pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                int idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                int typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);

                while (cursor.moveToNext()) {
                    mediaItems.add(
                            new MediaItem(
                                    cursor.getInt(typeColumn),
                                    cursor.getString(pathColumn),
                                    cursor.getLong(sizeColumn),
                                    false,
                                    2,
                                    cursor.getLong(idColumn),
                                    ""));
                }
            }
        }
        return mediaItems;
    }

    /**
     * Uses the same selection as getMediaItemsWithoutBucketName and reads the same four columns,
     * so for the same sortOrder it returns the same items in the same order.
     */
    public static ArrayList getMediaItemsWithoutBucket(Context context, String sortOrder) {
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Files.FileColumns.MEDIA_TYPE
        };
        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + " = "
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + " = "
                + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ") AND "
                + MediaStore.MediaColumns.SIZE + " > 0";
        try (Cursor cursor =
                     context.getContentResolver().query(FILES_URI, projection, selection, null, sortOrder)) {
            if (cursor != null) {
                int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                int pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                int idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                int typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);

                while (cursor.moveToNext()) {
                    mediaItems.add(
                            new MediaItem(
                                    cursor.getInt(typeColumn),
                                    cursor.getString(pathColumn),
                                    cursor.getLong(sizeColumn),
                                    false,
                                    2,
                                    cursor.getLong(idColumn),
                                    ""));
                }
            }
        }
        return mediaItems;
    }

    /**
     * Builds the text "<folder count> <image label> : <formatted total size>" over all image and
     * video rows. Folders are counted by distinct BUCKET_ID, so two folders with the same display
     * name still count twice. For example, rows in buckets A, A and B with sizes 100, 200 and 300
     * give 2 folders and formatSize(600). A null cursor or no rows gives an empty string. The
     * cursor is closed by hand rather than by try-with-resources.
     */
    public static String getBucketsSummary(FragmentActivity fragmentActivity) {
        String str;
        ArrayList<String> addedFolder = new ArrayList<>();
        Cursor cursor =
                fragmentActivity
                        .getContentResolver()
                        .query(
                                FILES_URI,
                                new String[]{MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.BUCKET_ID},
                                "("
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                                        + " = "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                                        + " OR "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                                        + " = "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                                        + ") AND "
                                        + MediaStore.MediaColumns.SIZE
                                        + " > 0",
                                null,
                                null);

        if (cursor != null) {
            int size = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int bucketsSize = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID);
            if (cursor.moveToFirst()) {
                long totalSize = 0L;
                do {
                    String bucketName = cursor.getString(bucketsSize);
                    // A null BUCKET_ID is also stored only once, so all rows without a bucket
                    // count together as one folder.
                    if (!addedFolder.contains(bucketName)) {
                        addedFolder.add(bucketName);
                    }
                    // The sum covers every row, not one row per folder.
                    totalSize += cursor.getLong(size);
                } while (cursor.moveToNext());

                if (!cursor.moveToFirst()) {
                    str = "0 " + fragmentActivity.getString(R.string.image);
                } else {
                    str =
                            addedFolder.size()
                                    + " "
                                    + fragmentActivity.getString(R.string.image)
                                    + " : "
                                    + FormatUtils.formatSize(totalSize);
                }
            } else {
                str = "";
            }
            cursor.close();
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Counts and sums every video row with a positive size in the video table. Unlike the bucket
     * summaries, an empty result still gives a string, "0 <video label> : " followed by
     * formatSize(0); only a null cursor gives an empty string.
     */
    public static String getVideosSummary(FragmentActivity fragmentActivity) {
        Cursor cursor =
                fragmentActivity
                        .getContentResolver()
                        .query(
                                VIDEO_URI,
                                new String[]{MediaStore.MediaColumns.SIZE},
                                MediaStore.MediaColumns.SIZE + " > 0",
                                null,
                                null);
        if (cursor != null) {
            int size = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int count = 0;
            long totalSize = 0L;
            // Counting in the loop gives the same number as getCount, and the sizes are summed in
            // the same pass.
            while (cursor.moveToNext()) {
                count++;
                totalSize += cursor.getLong(size);
            }
            String formatSize = count + " " + fragmentActivity.getString(R.string.video) + " : " + FormatUtils.formatSize(totalSize);
            cursor.close();
            return formatSize;
        }
        return "";
    }

    /**
     * Image-table version of getVideosSummary: an empty table gives "0 <images label> : " followed
     * by formatSize(0), and a null cursor gives an empty string.
     */
    public static String getImagesSummary(FragmentActivity fragmentActivity) {
        Cursor cursor =
                fragmentActivity
                        .getContentResolver()
                        .query(
                                IMAGE_URI,
                                new String[]{MediaStore.MediaColumns.SIZE},
                                MediaStore.MediaColumns.SIZE + " > 0",
                                null,
                                null);
        if (cursor != null) {
            int size = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int count = 0;
            long totalSize = 0L;
            while (cursor.moveToNext()) {
                count++;
                totalSize += cursor.getLong(size);
            }
            String formatSize = count + " " + fragmentActivity.getString(R.string.images) + " : " + FormatUtils.formatSize(totalSize);
            cursor.close();
            return formatSize;
        }
        return "";
    }

    /**
     * Header-plus-items list for the images and videos in one bucket, newest first. The bucket id
     * is bound through the ? placeholder rather than joined into the SQL, so its text is always
     * treated as a value. Rows arrive in date_added DESC order, so each day's header is followed
     * by all of that day's items, as long as all date_added values use one unit.
     */
    public static ArrayList getBucketItemsByDate(Context context, String bucketId) {
        Cursor cursor = context.getContentResolver().query(
                FILES_URI,
                PROJECTION,
                "("
                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                        + " = "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                        + " OR "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                        + " = "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        + ") AND "
                        + MediaStore.Video.Media.BUCKET_ID
                        + " = ? AND "
                        + MediaStore.Video.Media.SIZE
                        + " > 0",
                new String[]{String.valueOf(bucketId)},
                "date_added DESC");
        ArrayList<MediaItem> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        if (cursor != null) {
            int dateAddedColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            int sizeColumn = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            int pathColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);

            // The do-while runs only after moveToFirst succeeds, so a bucket with no matching rows
            // returns an empty list.
            if (cursor.moveToFirst()) {
                do {
                    String imageDate;
                    long dateAdded = cursor.getLong(dateAddedColumn);
                    // Uses the same milliseconds-or-seconds rule as getMediaItemsByDate: 13 or
                    // more digits are used as milliseconds, fewer are multiplied by 1000.
                    if (String.valueOf(dateAdded).trim().length() >= 13) {
                        imageDate = DATE_FORMAT.format(new Date(dateAdded));
                    } else {
                        imageDate = DATE_FORMAT.format(new Date(dateAdded * 1000L));
                    }
                    if (!arrayList2.contains(imageDate)) {
                        arrayList2.add(imageDate);
                        arrayList.add(new MediaItem(0, "", 0L, false, 1, 0L, imageDate));
                    }

                    arrayList.add(
                            new MediaItem(
                                    cursor.getInt(typeColumn),
                                    cursor.getString(pathColumn),
                                    cursor.getLong(sizeColumn),
                                    false,
                                    2,
                                    cursor.getLong(idColumn),
                                    ""));
                } while (cursor.moveToNext());
            }
            // The cursor is closed by hand here, so an exception thrown while rows are read leaves
            // it open.
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Flat list of one bucket's images and videos, newest first, with no header items; the bucket
     * id is bound through the ? placeholder.
     */
    public static ArrayList getBucketItems(Context context, String bucketId) {
        Cursor cursor = context.getContentResolver().query(
                FILES_URI,
                PROJECTION,
                "("
                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                        + " = "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                        + " OR "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                        + " = "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        + ") AND "
                        + MediaStore.Video.Media.BUCKET_ID
                        + " = ? AND "
                        + MediaStore.Video.Media.SIZE
                        + " > 0",
                new String[]{String.valueOf(bucketId)},
                "date_added DESC");
        ArrayList<MediaItem> arrayList = new ArrayList<>();
        if (cursor != null) {
            int sizeColumn = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            int pathColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);

            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(
                            new MediaItem(
                                    cursor.getInt(typeColumn),
                                    cursor.getString(pathColumn),
                                    cursor.getLong(sizeColumn),
                                    false,
                                    2,
                                    cursor.getLong(idColumn),
                                    ""));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return arrayList;
    }

    /**
     * matchType 1 selects images, and any other value selects videos. selectionType is passed as
     * the sort order. Day headers are made as in getMediaItemsByDate, except that header items
     * here carry 1 as their first argument instead of 0.
     */
    public static ArrayList getMediaItemsByType(FragmentActivity fragmentActivity, String selectionType, int matchType) {
        Cursor cursor;
        ArrayList<MediaItem> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        String selection;
        if (matchType == 1) {
            selection =
                    MediaStore.Files.FileColumns.MEDIA_TYPE
                            + " = "
                            + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                            + " AND "
                            + MediaStore.MediaColumns.SIZE
                            + " > 0";
        } else {
            selection =
                    MediaStore.Files.FileColumns.MEDIA_TYPE
                            + " = "
                            + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                            + " AND "
                            + MediaStore.MediaColumns.SIZE
                            + " > 0";
        }
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Files.FileColumns.MEDIA_TYPE
        };
        // Passing null for selectionType leaves the row order up to the provider, and then a day's
        // header groups only the rows that happen to follow it.
        cursor = fragmentActivity.getContentResolver().query(FILES_URI, projection, selection, null, selectionType);
        if (cursor != null) {
            int dateAddedColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
            int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            int typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);

            if (cursor.moveToFirst()) {
                do {
                    String imageDate;
                    long dateAdded = cursor.getLong(dateAddedColumn);
                    if (String.valueOf(dateAdded).trim().length() >= 13) {
                        imageDate = DATE_FORMAT.format(new Date(dateAdded));
                    } else {
                        imageDate = DATE_FORMAT.format(new Date(dateAdded * 1000L));
                    }
                    if (!arrayList2.contains(imageDate)) {
                        arrayList2.add(imageDate);
                        arrayList.add(new MediaItem(1, "", 0L, false, 1, 0L, imageDate));
                    }
                    arrayList.add(
                            new MediaItem(
                                    cursor.getInt(typeColumn),
                                    cursor.getString(pathColumn),
                                    cursor.getLong(sizeColumn),
                                    false,
                                    2,
                                    cursor.getLong(idColumn),
                                    ""));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Images when matchType is 1, videos otherwise, sorted by selectionType and split by
     * BUCKET_DISPLAY_NAME. Each name gets one header at its first row, and all rows with a null
     * name share one header labelled with label_media.
     */
    public static ArrayList getMediaItemsByTypeGrouped(FragmentActivity fragmentActivity, String selectionType, int matchType) {
        Cursor cursor;
        ArrayList<MediaItem> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        String str2;
        if (matchType == 1) {
            str2 =
                    MediaStore.Files.FileColumns.MEDIA_TYPE
                            + " = "
                            + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                            + " AND "
                            + MediaStore.MediaColumns.SIZE
                            + " > 0";
        } else {
            str2 =
                    MediaStore.Files.FileColumns.MEDIA_TYPE
                            + " = "
                            + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                            + " AND "
                            + MediaStore.MediaColumns.SIZE
                            + " > 0";
        }
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Files.FileColumns.MEDIA_TYPE
        };
        cursor = fragmentActivity.getContentResolver().query(FILES_URI, projection, str2, null, selectionType);
        if (cursor != null) {
            int bucketColumn = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
            int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            int typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
            if (cursor.moveToFirst()) {
                do {
                    String bucketName = cursor.getString(bucketColumn);
                    if (!arrayList2.contains(bucketName)) {
                        arrayList2.add(bucketName);
                        if (bucketName == null) {
                            bucketName = fragmentActivity.getResources().getString(R.string.label_media);
                        }
                        arrayList.add(new MediaItem(1, "", 0L, false, 1, 0L, bucketName));
                    }
                    arrayList.add(
                            new MediaItem(
                                    cursor.getInt(typeColumn),
                                    cursor.getString(pathColumn),
                                    cursor.getLong(sizeColumn),
                                    false,
                                    2,
                                    cursor.getLong(idColumn),
                                    ""));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Maps sortType to an ORDER BY clause, then returns a flat list of images (matchType 1) or
     * videos (any other value) with no header items. An unrecognised sortType sorts newest first.
     * A null sortType throws, because a switch on a String dereferences it.
     */
    public static ArrayList getSortedMediaItemsByType(Context context, int matchType, String sortType) {
        String orderBy;
        switch (sortType) {
            case "NAME_A_Z" ->
                    orderBy = "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, bucket_display_name COLLATE NOCASE ASC, date_added DESC";
            case "NAME_Z_A" ->
                    orderBy = "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, bucket_display_name COLLATE NOCASE DESC, date_added DESC";
            case "OLDEST_ON_TOP" -> orderBy = "date_added ASC";
            default -> orderBy = "date_added DESC";
        }

        Cursor cursor;
        ArrayList<MediaItem> arrayList = new ArrayList<>();
        String str2;
        if (matchType == 1) {
            str2 =
                    MediaStore.Files.FileColumns.MEDIA_TYPE
                            + " = "
                            + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                            + " AND "
                            + MediaStore.MediaColumns.SIZE
                            + " > 0";
        } else {
            str2 =
                    MediaStore.Files.FileColumns.MEDIA_TYPE
                            + " = "
                            + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                            + " AND "
                            + MediaStore.MediaColumns.SIZE
                            + " > 0";
        }
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Files.FileColumns.MEDIA_TYPE
        };
        // The order string is built only from the fixed literals above and never from caller text.
        cursor = context.getContentResolver().query(FILES_URI, projection, str2, null, orderBy);
        if (cursor != null) {
            int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(
                            new MediaItem(
                                    cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)),
                                    cursor.getString(pathColumn),
                                    cursor.getLong(sizeColumn),
                                    false,
                                    2,
                                    cursor.getLong(idColumn),
                                    ""));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Counts and sums the image and video rows of one bucket, whose id is bound through the ?
     * placeholder, and returns "<count> <label> : <formatted size>". An empty bucket or a null
     * cursor gives an empty string rather than a zero count.
     */
    public static String getBucketSizeSummary(Context context, String bucketId) {
        String str2;
        Cursor cursor =
                context
                        .getContentResolver()
                        .query(
                                FILES_URI,
                                new String[]{MediaStore.MediaColumns.SIZE},
                                "("
                                        + MediaStore.Video.Media.BUCKET_ID
                                        + " = ? AND ("
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                                        + " = "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                                        + " OR "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                                        + " = "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                                        + ") AND "
                                        + MediaStore.Video.Media.SIZE
                                        + " > 0)",
                                new String[]{String.valueOf(bucketId)},
                                null);

        if (cursor != null) {
            int sizeColumn = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            if (cursor.moveToFirst()) {
                long totalSize = 0L;

                do {
                    totalSize += cursor.getLong(sizeColumn);
                } while (cursor.moveToNext());

                if (!cursor.moveToFirst()) {
                    str2 = "0 " + context.getString(2131951834);
                } else {
                    // getCount is the number of rows that matched, which is the same set of rows
                    // the loop summed.
                    str2 =
                            cursor.getCount()
                                    + " "
                                    + context.getString(2131951834)
                                    + " : "
                                    + FormatUtils.formatSize(totalSize);
                }
            } else {
                str2 = "";
            }
            cursor.close();
        } else {
            str2 = "";
        }
        return str2;
    }

    /**
     * Builds one BucketInfo per BUCKET_ID over all image and video rows. The LinkedHashMap keeps
     * buckets in the order their first row arrives, so the folder sort preference decides the list
     * order. That first row also supplies the bucket's stored path and media type; with
     * NEWEST_ON_TOP, this is the newest item in the folder.
     */
    public static ArrayList getBucketList(Context context, TypedDelegate userPreferences) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String orderBy;
        // getFoldersSortOrder is read again for each comparison. Any value other than the four
        // known ones sorts newest first, the same as NEWEST_ON_TOP.
        if (userPreferences.getFoldersSortOrder().equals("NEWEST_ON_TOP")) {
            orderBy = "date_added DESC";
        } else if (userPreferences.getFoldersSortOrder().equals("OLDEST_ON_TOP")) {
            orderBy = "date_added ASC";
        } else if (userPreferences.getFoldersSortOrder().equals("NAME_A_Z")) {
            orderBy = "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, bucket_display_name COLLATE NOCASE ASC, date_added DESC";
        } else if (userPreferences.getFoldersSortOrder().equals("NAME_Z_A")) {
            orderBy = "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, bucket_display_name COLLATE NOCASE DESC, date_added DESC";
        } else {
            orderBy = "date_added DESC";
        }

        // PROJECTION comes from the shared constants and must include the bucket name, bucket id,
        // data, media type and size columns read below. getColumnIndex returns -1 for a column
        // that is missing.
        Cursor cursor =
                context
                        .getContentResolver()
                        .query(
                                FILES_URI,
                                PROJECTION,
                                "("
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                                        + " = "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                                        + " OR "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                                        + " = "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                                        + ") AND "
                                        + MediaStore.Video.Media.SIZE
                                        + " > 0",
                                null,
                                orderBy);

        if (cursor != null) {
            int bucketNameIndex = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            int bucketIdIndex = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID);
            int dataIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int mediaTypeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
            int sizeIndex = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);

            if (cursor.moveToFirst()) {
                do {
                    String bucketId = cursor.getString(bucketIdIndex);
                    BucketInfo bucketInfo = (BucketInfo) linkedHashMap.get(bucketId);
                    String name = cursor.getString(bucketNameIndex);
                    long size = cursor.getLong(sizeIndex);
                    // Later rows of a bucket only add to its running totals. For example, three
                    // rows in one bucket with sizes 100, 200 and 300 leave count 3 and totalSize
                    // 600.
                    if (bucketInfo != null) {
                        bucketInfo.count++;
                        bucketInfo.totalSize += size;
                    } else {
                        // A row with a null display name is still keyed by its bucket id; only the
                        // name shown for the bucket becomes the label_media text.
                        if (name == null) {
                            name = context.getResources().getString(R.string.label_media);
                        } else {
                            name = cursor.getString(bucketNameIndex);
                        }
                        linkedHashMap.put(
                                bucketId,
                                new BucketInfo(
                                        cursor.getString(dataIndex),
                                        bucketId,
                                        name,
                                        cursor.getInt(mediaTypeIndex),
                                        size,
                                        1));
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        // Copies the map values into a new list in insertion order, so changes to the returned
        // list don't affect the map.
        return new ArrayList<>(linkedHashMap.values());
    }

    /**
     * Counts and sums the image rows whose DATA path contains path anywhere, because path is
     * wrapped as %path% for LIKE. For example, "DCIM" matches any stored path with DCIM anywhere
     * in it, including folders nested below it. A % or _ inside path acts as a LIKE wildcard. No
     * match gives "0 <label>", and a null cursor gives an empty string.
     */
    public static String getPathSizeSummary(Context context, String path) {
        String str2;
        Cursor cursor =
                context
                        .getContentResolver()
                        .query(
                                FILES_URI,
                                new String[]{MediaStore.MediaColumns.SIZE},
                                MediaStore.MediaColumns.DATA
                                        + " LIKE ? AND "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                                        + " = "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                                        + " AND "
                                        + MediaStore.Video.Media.SIZE
                                        + " > 0",
                                new String[]{"%" + path + "%"},
                                null);

        if (cursor != null) {
            int sizeColumn = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            if (cursor.moveToFirst()) {
                long totalSize = 0L;
                do {
                    totalSize += cursor.getLong(sizeColumn);
                } while (cursor.moveToNext());
                str2 = cursor.getCount() + " " + context.getString(2131951834) + " : " + FormatUtils.formatSize(totalSize);
            } else {
                str2 = "0 " + context.getString(2131951834);
            }
            cursor.close();
        } else {
            str2 = "";
        }
        return str2;
    }

    /**
     * Number of distinct BUCKET_ID values among image and video rows with a positive size, found
     * by scanning every row. A null cursor or no rows gives 0, and a null id counts as one bucket.
     */
    public static int getBucketCount(Context context) {
        int count;
        ArrayList<String> bucketNames = new ArrayList<>();
        Cursor cursor =
                context
                        .getContentResolver()
                        .query(
                                FILES_URI,
                                new String[]{MediaStore.Video.Media.BUCKET_ID},
                                "("
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                                        + " = "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                                        + " OR "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE
                                        + " = "
                                        + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                                        + ") AND "
                                        + MediaStore.Video.Media.SIZE
                                        + " > 0",
                                null,
                                null);

        if (cursor != null) {
            int bucketIdIndex = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID);
            if (cursor.moveToFirst()) {
                do {
                    String bucketName = cursor.getString(bucketIdIndex);
                    if (!bucketNames.contains(bucketName)) {
                        bucketNames.add(bucketName);
                    }
                } while (cursor.moveToNext());
            }

            if (!cursor.moveToFirst()) {
                count = 0;
            } else {
                count = bucketNames.size();
            }
            cursor.close();
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * Works like getBucketItemsByDate, but for images whose path contains path. Each item's media
     * type is fixed to image instead of being read from the cursor, which the selection allows
     * because it admits only image rows.
     */
    public static ArrayList searchImagesByPathWithDate(Context context, String path) {
        // 1. Setup variables for the database query
        ContentResolver contentResolver = context.getContentResolver();
        ArrayList<MediaItem> mediaWithDateList = new ArrayList<>(); // The final list to send back
        ArrayList<String> uniqueDates = new ArrayList<>(); // Tracks which dates we have already seen

        // 2. Define the search filter (WHERE clause)
        // This searches for a path string LIKE '%folderName%' AND ensures it is an Image (type 1)
        String selection = MediaStore.MediaColumns.DATA + " LIKE ? AND " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND " + MediaStore.Video.Media.SIZE + " > 0";
        // The same %path% wrapping as getPathSizeSummary, so this matches any stored path
        // containing the text, not only paths that start with it.
        String[] selectionArgs = {"%" + path + "%"};

        // 3. Execute the query on the Media Store
        // 'sortOrder' is set to "date_added DESC" to get the newest images first
        Cursor cursor =
                contentResolver.query(
                        FILES_URI, PROJECTION, selection, selectionArgs, "date_added DESC");

        if (cursor != null) {
            // 4. Map the columns from the query result
            int dateAddedColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            // getColumnIndex returns -1 for a column that isn't in PROJECTION, and the getters
            // below then fail on that index.
            int sizeColumn = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            int pathColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID);

            // 5. Loop through the results row by row
            if (cursor.moveToFirst()) {
                do {
                    // 6. Group by Date Header Injection
                    long dateAdded = cursor.getLong(dateAddedColumn);
                    String formattedDate;
                    // Check if timestamp is in milliseconds or seconds
                    if (String.valueOf(dateAdded).trim().length() >= 13) {
                        formattedDate = DATE_FORMAT.format(new Date(dateAdded));
                    } else {
                        formattedDate = DATE_FORMAT.format(new Date(dateAdded * 1000L));
                    }

                    // If we haven't seen this date yet, add a "Date Header" item
                    if (!uniqueDates.contains(formattedDate)) {
                        uniqueDates.add(formattedDate);
                        // Add a header item (Type 0)
                        mediaWithDateList.add(new MediaItem(0, "", 0L, false, 1, 0L, formattedDate));
                    }

                    // 7. Add the Actual Image Item
                    // Type 1 means Image, passing Path, Size, ID, and empty String (no title needed here)
                    mediaWithDateList.add(
                            new MediaItem(
                                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                                    cursor.getString(pathColumn),
                                    cursor.getLong(sizeColumn),
                                    false,
                                    2,
                                    cursor.getLong(idColumn),
                                    ""));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        // 8. Return the complete list with headers + images
        return mediaWithDateList;
    }

    /**
     * Flat, newest-first list of the images whose DATA contains path, with no header items. Unlike
     * searchImagesByPathWithDate, it reads the media type from the row.
     */
    public static ArrayList searchImagesByPath(Context context, String path) {
        ContentResolver contentResolver = context.getContentResolver();
        ArrayList<MediaItem> mediaItemList = new ArrayList<>();

        // Define the search query
        String selection = MediaStore.MediaColumns.DATA + " LIKE ? AND " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND " + MediaStore.Video.Media.SIZE + " > 0";
        String[] selectionArgs = {"%" + path + "%"};

        Cursor cursor =
                contentResolver.query(
                        FILES_URI, PROJECTION, selection, selectionArgs, "date_added DESC");

        // Process query results
        if (cursor != null) {
            int sizeColumn = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            int pathColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);

            if (cursor.moveToFirst()) {
                do {
                    mediaItemList.add(
                            new MediaItem(
                                    cursor.getInt(typeColumn),
                                    cursor.getString(pathColumn),
                                    cursor.getLong(sizeColumn),
                                    false,
                                    2,
                                    cursor.getLong(idColumn),
                                    ""));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return mediaItemList;
    }

    /**
     * Reads the code stored by setAppLanguage from the same preferences file and key. It gives
     * "en" when nothing has been saved yet.
     */
    public static String getSavedLanguage(Context context) {
        return context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                .getString("language", "en");
    }

    /**
     * Reads the first row for uri using image columns and returns it as a MediaFileInfo with
     * duration 0L. It returns null when the query gives a null cursor or no rows, and the cursor
     * is closed on both paths.
     */
    public static MediaFileInfo getImageInfo(Context context, Uri uri) {
        MediaFileInfo mediaFileInfo;
        Cursor cursor =
                context
                        .getContentResolver()
                        .query(
                                uri,
                                new String[]{
                                        MediaStore.Images.Media._ID,
                                        MediaStore.Images.Media.DATA,
                                        MediaStore.Images.Media.DATE_TAKEN,
                                        MediaStore.Images.Media.DATE_ADDED,
                                        MediaStore.Images.Media.DATE_MODIFIED,
                                        MediaStore.Images.Media.SIZE,
                                        MediaStore.Images.Media.WIDTH,
                                        MediaStore.Images.Media.HEIGHT,
                                },
                                null,
                                null,
                                null);

        // Only the first row is used, even if uri matches several rows.
        if (cursor != null && cursor.moveToFirst()) {
            MediaFileInfo mediaFileInfo2;
            int idCol = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int pathCol = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int dateTakenCol = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
            int dateAddedCol = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
            int dateModifiedCol = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED);
            int sizeCol = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
            int widthCol = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
            int heightCol = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);

            long id = cursor.getLong(idCol);
            String path = cursor.getString(pathCol);
            long dateTaken = cursor.getLong(dateTakenCol);
            long dateAdded = cursor.getLong(dateAddedCol);
            long dateModified = cursor.getLong(dateModifiedCol);
            long sizeBytes = cursor.getLong(sizeCol);
            int width = cursor.getInt(widthCol);
            int height = cursor.getInt(heightCol);

            // The name is filled in only when a file exists on disk at the stored path; otherwise
            // it stays empty. A null DATA value makes the File constructor throw a
            // NullPointerException.
            File file = new File(path);
            String fileName = file.exists() ? file.getName() : "";

            mediaFileInfo2 =
                    new MediaFileInfo(
                            id,
                            fileName,
                            path,
                            dateTaken,
                            dateAdded,
                            dateModified,
                            sizeBytes,
                            width,
                            height,
                            0L);
            cursor.close();
            mediaFileInfo = mediaFileInfo2;
        } else {
            mediaFileInfo = null;
            if (cursor != null) {
                cursor.close();
            }
        }
        return mediaFileInfo;
    }

    /**
     * Video version of getImageInfo. It reads the same columns from the video definitions and also
     * reads DURATION into the last field instead of 0L.
     */
    public static MediaFileInfo getVideoInfo(Context context, Uri uri) {
        MediaFileInfo mediaFileInfo;
        Cursor cursor =
                context
                        .getContentResolver()
                        .query(
                                uri,
                                new String[]{
                                        MediaStore.Video.Media._ID,
                                        MediaStore.Video.Media.DATA,
                                        MediaStore.Video.Media.DATE_TAKEN,
                                        MediaStore.Video.Media.DATE_ADDED,
                                        MediaStore.Video.Media.DATE_MODIFIED,
                                        MediaStore.Video.Media.SIZE,
                                        MediaStore.Video.Media.WIDTH,
                                        MediaStore.Video.Media.HEIGHT,
                                        MediaStore.Video.Media.DURATION
                                },
                                null,
                                null,
                                null);

        if (cursor != null && cursor.moveToFirst()) {
            MediaFileInfo mediaFileInfo2;

            int idCol = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int pathCol = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int dateTakenCol = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);
            int dateAddedCol = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            int dateModifiedCol = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED);
            int sizeCol = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            int widthCol = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH);
            int heightCol = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT);
            int durationCol = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);

            long id = cursor.getLong(idCol);
            String path = cursor.getString(pathCol);
            long dateTaken = cursor.getLong(dateTakenCol);
            long dateAdded = cursor.getLong(dateAddedCol);
            long dateModified = cursor.getLong(dateModifiedCol);
            long sizeBytes = cursor.getLong(sizeCol);
            int width = cursor.getInt(widthCol);
            int height = cursor.getInt(heightCol);
            long duration = cursor.getLong(durationCol);


            File file = new File(path);
            // Same rule as for images: the name is empty unless the stored path exists on disk.
            String fileName = file.exists() ? file.getName() : "";

            mediaFileInfo2 =
                    new MediaFileInfo(
                            id,
                            fileName,
                            path,
                            dateTaken,
                            dateAdded,
                            dateModified,
                            sizeBytes,
                            width,
                            height,
                            duration);
            cursor.close();

            mediaFileInfo = mediaFileInfo2;
        } else {
            mediaFileInfo = null;
            if (cursor != null) {
                cursor.close();
            }
        }
        return mediaFileInfo;
    }

    /**
     * Makes both bars transparent over the colorBackground window background and sets dark icons
     * for a light look. The bars stay visible, and no cutout mode is set, unlike
     * applyThemedSystemBars and setupEdgeToEdgeDark.
     */
    public static final void setupEdgeToEdgeLight(AppCompatActivity activity) {
        Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(window.getContext(), R.color.colorBackground));
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
    }

    /**
     * Makes both bars transparent with light icons for a dark look and sets short-edge cutout mode
     * from API 28. It then hides the bars of the given types and lets a swipe bring them back for
     * a short time.
     */
    public static final void setupEdgeToEdgeDark(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(window.getContext(), R.color.colorBackground));
        
        // Set cutout mode for notch-awareness
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);
        controller.hide(7);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * Returns false at the first permission not granted. From API 33 only the two media
     * permissions matter. Below that, the storage permissions are required, with media location
     * only from API 29.
     */
    public static boolean hasStoragePermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= 33) {
            // Only the two media permissions are checked here; the legacy storage permissions play
            // no part from API 33.
            for (String permission : MEDIA_PERMISSIONS) {
                boolean permissionStatus =
                        activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                if (!permissionStatus) {
                    return false;
                }
            }
            return true;
        }
        // Below API 33 each storage permission is checked in array order, and the loop stops at
        // the first one that is not granted.
        for (String permission : STORAGE_PERMISSIONS) {
            if (Build.VERSION.SDK_INT < 29
                    && Manifest.permission.ACCESS_MEDIA_LOCATION.equals(permission)) {
                continue;
            }
            boolean permissionStatus =
                    activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!permissionStatus) {
                return false;
            }
        }
        return true;
    }
}
