/*
 * Edits one image file, named by the "path" extra, in a screen with a horizontal tool list, a
 * sticker canvas and a preview image. onCreate starts an asynchronous Glide load into
 * ImageLoadTarget, fills the six tool rows and sets up the sticker view with three action icons.
 * renderPreview redraws the preview from the static Utils.previewBitmap through the filter group
 * from TaggedHolder, and saveBitmap writes a bitmap to MediaStoreUris.SAVE_DIR as a JPEG. Back
 * presses first close whichever dialog or panel is open, read through the three holder fields,
 * before anything else happens.
 */
package com.lanbetec.albums.photo.editor.editor.activity;

import androidx.core.content.ContextCompat;

import app.ads2.AdsHelper;
import app.ads.AdsUtils;
import app.activity.BaseActivity;
import app.bridge.AdapterHolder;
import app.callback.EditorButtonListener;
import app.callback.EditorTextListener;
import app.callback.ImageLoadTarget;
import app.callback.MediaScanListener;
import app.duplicate.adapter.MultiTypeAdapter;
import app.editor.helpers.MultiRoleHelper;
import app.editor.helpers.SyncLock;
import app.ui.binding.StickerEditorBinding;
import app.version.TypedDelegate;
import app.widget.EditorPanel;
import app.widget.SettingsHolder;

import listeners.FrameSelectionListener;
import listeners.OnStickerSelectedListener;

import adjust.AdjustValueBuilder;

import tools.ShapeTool;

import app.favorites.FavoritesManager;

import com.lanbetec.albums.photo.editor.editor.sticker.DrawableSticker;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

import app.adapter.TaggedHolder;

import storage.StorageHelper;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.store.MediaStoreUris;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class EditorActivity extends BaseActivity implements OnStickerSelectedListener, FrameSelectionListener {
    public static final int initialIndex = 0;
    public StickerEditorBinding binding;
    /**
     * Tool rows added by addItem in onCreate; their order here is their order in the adapter.
     */
    public final ArrayList items = new ArrayList<>();
    public String imagePath;
    public StorageHelper fileSaver;
    /**
     * Created in onCreate only when the image file exists; it is also passed to the sticker
     * operation listener.
     */
    public MultiRoleHelper dialogHolder;
    /**
     * Never assigned in this class, so every read null-checks it.
     */
    public SettingsHolder secondaryDialogHolder;
    public SettingsHolder primaryDialogHolder;

    // Lets helper classes fall back to the default back behaviour.
    public static void performDefaultBack(EditorActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * A null drawable replaces the foreground with transparent rather than clearing it. Otherwise
     * the target density is 0.4 of the stable device density, truncated to int: at 480 dpi that
     * gives 192.
     */
    public final void setForegroundDrawable(NinePatchDrawable drawable) {
        if (drawable == null) {
            binding.secondImage.setForeground(ContextCompat.getDrawable(this, android.R.color.transparent));
        } else {
            drawable.getIntrinsicHeight();
            drawable.setTargetDensity((int) (DisplayMetrics.DENSITY_DEVICE_STABLE * 0.4));
            binding.secondImage.setForeground(drawable);
        }
    }

    /**
     * On success the file is scanned into the media store, a toast shows the folder, and the
     * activity finishes. On failure it shows an "error" toast and stays open.
     */
    public final void saveBitmap(Bitmap image) {

        // Resolve the destination directory for the exported JPEG
        File mediaStorageDir = new File(MediaStoreUris.SAVE_DIR);

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        // The name is the current epoch milliseconds, so two saves in the same millisecond would
        // use the same name.
        File photo = new File(mediaStorageDir, File.separator + System.currentTimeMillis() + ".jpg");

        // The saving UI is dismissed before the write, so this happens on both success and
        // failure.
        fileSaver.dismiss();
        try {
            FileOutputStream outputStream = new FileOutputStream(photo);

            // Quality 100 is the highest JPEG setting.
            image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            outputStream.flush();
            outputStream.close();

        } catch (IOException e) {
            e.getMessage();
            photo.delete();
        }

        String path = photo.getAbsolutePath();

        // A partial file is deleted above on an IOException, so the file's existence is the only
        // success signal used here.
        if (photo.exists()) {
            // The scan makes the new file visible to gallery queries; MediaScanListener gets the
            // result.
            MediaScannerConnection.scanFile(this, new String[]{photo.getAbsolutePath()}, null, new MediaScanListener(0));
            Toast.makeText(this, getResources().getString(R.string.saved_on) + mediaStorageDir.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // File does not exist
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing without a shared source bitmap. Otherwise it re-renders that bitmap off-screen
     * through the current edit filters with GPUImage. The filter chain is applied last, after the
     * bitmap is set.
     */
    public final void renderPreview() {
        if (Utils.previewBitmap != null) {
            // Render the source bitmap off-screen through the current edit filters
            GPUImage builder = new GPUImage(this);
            builder.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
            // Clears any image already held before setting the new one.
            builder.deleteImage();
            Bitmap bitmap = Utils.previewBitmap;
            if (bitmap != null) {
                builder.setImage(bitmap);
            }
            builder.setBackgroundColor(255.0f, 255.0f, 255.0f);
            // The cast assumes buildFilters returns a GPUImageFilterGroup; any other type throws
            // ClassCastException here.
            GPUImageFilterGroup filterChain = (GPUImageFilterGroup) TaggedHolder.getInstance().buildFilters();
            builder.setFilter(filterChain);

            // The filtered bitmap is produced synchronously and replaces the preview image.
            binding.secondImage.setImageBitmap(builder.getBitmapWithFilterApplied());
        }
    }

    @Override
    public final void onBackPressed() {
        // Only one thing is closed per press, in order: primary dialog, secondary dialog, then the
        // tertiary panel. When none is open, an AdapterHolder is created instead of calling super,
        // so leaving goes through performDefaultBack.
        if (primaryDialogHolder != null && primaryDialogHolder.dialog != null && ((Dialog) primaryDialogHolder.dialog).isShowing()) {
            if (primaryDialogHolder.dialog != null && ((Dialog) primaryDialogHolder.dialog).isShowing()) {
                ((Dialog) primaryDialogHolder.dialog).dismiss();
            }
        } else if (secondaryDialogHolder != null && secondaryDialogHolder.dialog != null && ((Dialog) secondaryDialogHolder.dialog).isShowing()) {
            if (secondaryDialogHolder.dialog != null && ((Dialog) secondaryDialogHolder.dialog).isShowing()) {
                ((Dialog) secondaryDialogHolder.dialog).dismiss();
            }
        } else {
            if (dialogHolder != null && dialogHolder.tertiary != null && ((EditorPanel) dialogHolder.tertiary).isShown()) {
                ((EditorPanel) dialogHolder.tertiary).hide();
            } else {
                new AdapterHolder(this, new EditorTextListener(this));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because every later step reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editor);

        MediaStoreUtils.logAnalyticsEvent("EditorActivity", "onCreate");
        fileSaver = new StorageHelper(this);

        imagePath = getIntent().getStringExtra("path");

        // With no path or a missing file, only a toast is shown: no listeners, tools or
        // dialogHolder are set up, and the screen stays open and empty.
        if (imagePath == null) {
            Toast.makeText(this, "Invalid path", Toast.LENGTH_SHORT).show();
        } else {

            File file = new File(imagePath);

            if (!file.exists()) {
                Toast.makeText(this, "file not found", Toast.LENGTH_SHORT).show();
            } else {
                // The load is asynchronous, so the bitmap reaches ImageLoadTarget after onCreate
                // returns.
                RequestBuilder requestBuilder = Glide.with(this)
                        .asBitmap()
                        .load(imagePath);
                requestBuilder.into(new ImageLoadTarget(this));

                // The index tells the shared listener class which button was pressed.
                binding.thirdImage.setOnClickListener(new EditorButtonListener(this, 0));
                binding.firstImage.setOnClickListener(new EditorButtonListener(this, 1));

                // The list positions 0 to 5 follow this call order: crop, filter, frame, adjust,
                // text, sticker.
                addItem(R.drawable.change_crop, R.string.crop);
                addItem(R.drawable.change_filter, R.string.filter);
                addItem(R.drawable.change_frame, R.string.frame);
                addItem(R.drawable.change_adjust, R.string.adjust);
                addItem(R.drawable.change_text, R.string.text);
                addItem(R.drawable.change_sticker, R.string.sticker);

                MultiTypeAdapter adapter = new MultiTypeAdapter(this, items, new EditorTextListener(this));
                binding.listView.setAdapter(adapter);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                binding.listView.setLayoutManager(layoutManager);

                dialogHolder = new MultiRoleHelper(binding.stickerView, this, new EditorTextListener(this));

                StickerView stickerView = binding.stickerView;
                Drawable drawable;
                DrawableSticker drawableSticker;
                // Delete, rotate and flip icons get 0, 3 and 1 as the second DrawableSticker
                // argument, and each gets its own iconEvent handler.
                drawable = ContextCompat.getDrawable(this, R.drawable.delete_button);
                drawableSticker = new DrawableSticker( drawable,0);
                drawableSticker.iconEvent = new SyncLock(5);
                ArrayList<DrawableSticker> btns = new ArrayList<DrawableSticker>();

                btns.add(drawableSticker);
                drawable = ContextCompat.getDrawable(this, R.drawable.rotate_button);
                drawableSticker = new DrawableSticker( drawable,3);
                drawableSticker.iconEvent = new ShapeTool(6);
                btns.add(drawableSticker);
                drawable = ContextCompat.getDrawable(this, R.drawable.flip_button);
                drawableSticker = new DrawableSticker( drawable,1);
                drawableSticker.iconEvent = new FavoritesManager(6);
                btns.add(drawableSticker);

                stickerView.setIcons(btns);


                stickerView.setBackgroundColor(Color.BLACK);
                // Stickers stay editable, and constrained is turned on.
                stickerView.setLocked(false);
                stickerView.setConstrained(true);
                stickerView.setOnStickerOperationListener(new TypedDelegate(dialogHolder, 7));


            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        InterstitialAd interstitialAd = AdsHelper.interstitialAd;
        // The banner is keyed by the simple class name "EditorActivity", the same key onResume
        // uses.
        AdsHelper.pauseBanner(getClass().getSimpleName());
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Each return from the stopped state redraws the preview from the shared bitmap and the
        // current filters.
        renderPreview();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A banner is loaded into frameLayout on every resume, then resumed under the same key
        // onPause used.
        AdsUtils.loadBannerAd(this, getClass().getSimpleName(), binding.frameLayout);
        InterstitialAd interstitialAd = AdsHelper.interstitialAd;
        AdsHelper.resumeBanner(getClass().getSimpleName());
    }

    /**
     * Takes a drawable resource id and a string resource id and appends one built row to items.
     */
    public final void addItem(final int resource, final int text) {

        AdjustValueBuilder builder = new AdjustValueBuilder();
        builder.setIcon(ContextCompat.getDrawable(this, resource));
        builder.setTitle(getResources().getString(text));
        items.add(builder.build());
    }

    /**
     * Unlike onBackPressed, this closes every open dialog and the panel in one call. Its last
     * check reads dialogHolder without a null test, so it expects onCreate to have found the image
     * file.
     */
    public final void dismissDialogs() {

        if (primaryDialogHolder != null && primaryDialogHolder.dialog != null && ((Dialog) primaryDialogHolder.dialog).isShowing()) {
            if (primaryDialogHolder.dialog != null && ((Dialog) primaryDialogHolder.dialog).isShowing()) {
                ((Dialog) primaryDialogHolder.dialog).dismiss();
            }
        }

        if (secondaryDialogHolder != null && secondaryDialogHolder.dialog != null && ((Dialog) secondaryDialogHolder.dialog).isShowing()) {
            if (secondaryDialogHolder.dialog != null && ((Dialog) secondaryDialogHolder.dialog).isShowing()) {
                ((Dialog) secondaryDialogHolder.dialog).dismiss();
            }
        }

        if (dialogHolder.tertiary != null && ((EditorPanel) dialogHolder.tertiary).isShown()) {
            ((EditorPanel) dialogHolder.tertiary).hide();
        }
    }

    /**
     * Lets performDefaultBack reach the platform back handling, because onBackPressed is
     * overridden here.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }


}
