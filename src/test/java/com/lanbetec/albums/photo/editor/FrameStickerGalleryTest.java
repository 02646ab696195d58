/*
 * Tests, run under Robolectric, for the editor's frame and sticker tools against a local catalogue
 * server built from a temp folder. The folder holds two JSON catalogues, a sticker PNG, a frame
 * thumbnail and a frame zip. Each test seeds a picture and opens the editor on it, then taps a
 * tool row and waits until that gallery page has bound its first grid row. It then taps a row and
 * polls for the result: a nine-patch foreground on the second image for a frame, or one sticker in
 * the StickerView. The static server and the catalogue.url property are shared by every test, and
 * the network capabilities are reset before each one.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.NinePatchDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.editor.sticker.DrawableSticker;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import catalogue.CatalogueServer;
import gallery.fragments.FrameGalleryFragment;
import gallery.fragments.StickerGalleryFragment;

/**
 * Frames and stickers: the frame and sticker tools fetch their catalogue from the catalogue
 * server; a frame's zip is downloaded, unpacked and laid over the photo, a sticker is added to the
 * StickerView.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameStickerGalleryTest extends EditorTestBase {
    /**
     * Static because JUnit builds a new test instance for each test method, so an instance field
     * would be null in every test and start another server each time.
     */
    private static CatalogueServer server;

    /**
     * Returns the PNG bytes of an 8 by 8 bitmap filled with one colour. PNG is lossless, so the
     * quality argument has no effect. The same bytes serve as a served file and as zip entry
     * content, and their size makes every seeded image 8 by 8.
     */
    private static byte[] png(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** One catalogue server for the class (ApiClient reads catalogue.url once); a validated network for each test. */
    @Before
    public void serveCatalogue() throws IOException {
        // Only the first test builds the folder and starts the server. Later tests reuse both, so
        // the property set below keeps pointing at a live server.
        if (server == null) {
            File folder = Files.createTempDirectory("catalogue").toFile();
            // The sticker catalogue is one category holding one sticker. Its img_data path /s1.png
            // names the file written below in the same folder, so the server can serve it.
            Files.write(new File(folder, "stickers.json").toPath(), ("{\"status\":1,\"data\":[{\"cat_id\":\"1\",\"cat_name\":\"Fun\","
                    + "\"sticker_data\":[{\"id\":\"1\",\"img_data\":\"/s1.png\"}]}]}").getBytes(StandardCharsets.UTF_8));
            // The frame catalogue has one frame whose zip_data and thumb_data paths match f1.zip
            // and f1.png below.
            Files.write(new File(folder, "frames.json").toPath(), ("{\"status\":1,\"data\":[{\"cat_id\":\"1\",\"cat_name\":\"Classic\","
                    + "\"frames_data\":[{\"id\":\"1\",\"zip_data\":\"/f1.zip\",\"thumb_data\":\"/f1.png\"}]}]}").getBytes(StandardCharsets.UTF_8));
            Files.write(new File(folder, "s1.png").toPath(), png(Color.GREEN));
            Files.write(new File(folder, "f1.png").toPath(), png(Color.BLUE));
            // The zip holds a nested entry before the flat "frame" entry. The frame test checks
            // that both land under f1 in the files dir, so unpacking has to create the preview
            // subfolder.
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(folder, "f1.zip")))) {
                // a pack may hold a folder before its frame
                zip.putNextEntry(new ZipEntry("preview/f1.png"));
                zip.write(png(Color.BLUE));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("frame"));
                zip.write(png(Color.BLUE));
                zip.closeEntry();
            }
            // The property is set only after the server has started, because its value comes from
            // server.url().
            server = CatalogueServer.start(folder);
            System.setProperty("catalogue.url", server.url());
        }
        // Runs before every test, not only the first, so every test starts with an active network
        // marked NET_CAPABILITY_VALIDATED.
        ConnectivityManager cm = (ConnectivityManager) AppTestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Opens the editor, taps the tool and returns the first gallery page once its grid shows. */
    private <T extends Fragment> T openGallery(EditorActivity editor, int tool, Class<T> page) throws InterruptedException {
        // The tool argument is an adapter position in the editor's tool list: the frame test
        // passes 2 and the sticker test passes 5. The row must already be bound, or
        // findViewHolderForAdapterPosition returns null.
        editor.binding.listView.findViewHolderForAdapterPosition(tool).itemView.performClick();
        // A one-element array, because the lambda can only capture effectively final locals but
        // still needs to hand back the fragment it found.
        Fragment[] found = new Fragment[1];
        PagerTest.waitFor(() -> {
            for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
                // A page counts only once its view exists and row 0 has a view holder, so the
                // caller can tap rows at once. If several fragments match, the last one in the
                // manager's list wins.
                if (page.isInstance(fragment) && fragment.getView() != null && list(fragment).findViewHolderForAdapterPosition(0) != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return page.cast(found[0]);
    }

    /**
     * Expects one of the two gallery page types. Any other fragment goes to the sticker cast and
     * throws ClassCastException.
     */
    private static RecyclerView list(Fragment page) {
        return page instanceof FrameGalleryFragment ? ((FrameGalleryFragment) page).binding.listView
                : ((StickerGalleryFragment) page).binding.listView;
    }

    private static void tapRow(Fragment page, int row) {
        // Clicks the row's item view. The row must be laid out, because an unbound position has no
        // view holder.
        list(page).findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void aFrameIsDownloadedUnzippedAndLaidOverThePhoto() throws Exception {
        File folder = AppTestSupport.seedPictures(temp.newFolder("Pictures"), "a.jpg");
        EditorActivity editor = openWithPreview(new File(folder, "a.jpg").getPath());
        FrameGalleryFragment page = openGallery(editor, 2, FrameGalleryFragment.class);
        assertEquals(2, page.frames.size()); // the blank "no frame" cell and the catalogue's frame

        // Row 1 is the catalogue's frame, since row 0 is the blank cell.
        tapRow(page, 1);
        // Polls until the tapped frame has been applied as a NinePatchDrawable foreground.
        PagerTest.waitFor(() -> editor.binding.secondImage.getForeground() instanceof NinePatchDrawable);
        // f1.zip is unpacked into files/f1 with its entry paths kept, so the flat entry becomes
        // f1/frame and the nested one f1/preview/f1.png.
        assertTrue(new File(editor.getFilesDir(), "f1/frame").isFile());
        assertTrue(new File(editor.getFilesDir(), "f1/preview/f1.png").isFile());
        tapRow(page, 0);
        // Only one idle of the main looper runs before the check, so clearing the frame has to
        // finish from work posted on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.binding.secondImage.getForeground() instanceof NinePatchDrawable); // the blank cell clears it
    }

    @Test
    public void aStickerIsAddedToThePhoto() throws Exception {
        File folder = AppTestSupport.seedPictures(temp.newFolder("Pictures"), "a.jpg");
        EditorActivity editor = openWithPreview(new File(folder, "a.jpg").getPath());
        StickerGalleryFragment page = openGallery(editor, 5, StickerGalleryFragment.class);

        tapRow(page, 0);
        StickerView stickers = editor.binding.stickerView;
        // Waits for exactly one sticker: the single entry of the one sticker category, bound at
        // row 0.
        PagerTest.waitFor(() -> stickers.stickers.size() == 1);
        assertTrue(stickers.stickers.get(0) instanceof DrawableSticker);
    }
}
