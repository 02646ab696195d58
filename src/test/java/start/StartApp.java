/*
 * Drives the app through at most eight screens in a single Robolectric test. start prepares the
 * media and the catalogue server, then repeatedly builds the activity named by the intent the
 * previous screen started. settle and print both walk the view tree through collect, so the texts
 * settle waits on are exactly the texts print writes. When a screen starts nothing by itself,
 * actAsUser acts on it and the loop settles and checks again. A screen that still starts nothing
 * ends the run.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbetec.albums.photo.editor.activity.LanguageActivity;
import com.lanbetec.albums.photo.editor.activity.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import catalogue.CatalogueServer;
import mediastore.MediaStoreProvider;
import mediastore.MediaStoreScanner;

/**
 * Starts the app as Android would, under Robolectric (README: mvn -B test -Pstart [-Dmedia=DIR]
 * [-Dcatalogue=DIR]): copies the pictures and videos of DIR (default: the generated samples beside
 * the MediaStore stand-in) into the device's storage and scans them, starts the catalogue server
 * stand-in, launches the manifest's launcher activity, follows every activity it starts and prints
 * each screen it reaches with its visible texts, once the app's background work has come back. On
 * the two first-run screens it does what a user does: allows media access, and confirms the language.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // A relative path such as the default is resolved against the JVM's working directory.
        File media = new File(System.getProperty("media", "stubs/mediastore/sample"));
        // The same File is handed to scanFolder below, so the scanned paths are the ones the
        // copies were written to.
        File device = new File(app.getExternalFilesDir(null), "DCIM");
        copy(media.toPath(), device.toPath());
        // The provider is registered before scanFolder runs, because that call is given the app's
        // ContentResolver, and this authority must already resolve to MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        System.out.println("MediaStore: " + MediaStoreScanner.scanFolder(app.getContentResolver(), device) + " files from " + media);

        String catalogue = System.getProperty("catalogue", "");
        // An empty property means no folder was given, so a fresh, empty temp directory is served
        // instead.
        File catalogueDir = catalogue.isEmpty() ? Files.createTempDirectory("catalogue").toFile() : new File(catalogue);
        CatalogueServer server = CatalogueServer.start(catalogueDir);
        // The URL is set as a system property before any activity is built, so it is already
        // present while the launcher activity starts up.
        System.setProperty("catalogue.url", server.url());
        System.out.println("Catalogue server: " + server.url() + " over " + catalogueDir);

        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and the next statement then fails with a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name and narrowed with asSubclass, so a component that is not an
        // Activity fails with a ClassCastException. setup() runs create, start, postCreate, resume
        // and visible.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The cap of eight screens bounds the run when screens keep starting one another.
        for (int screen = 0; activity != null && screen < 8; screen++) {
            settle(activity);
            print(activity);
            // This takes the earliest started intent off the shadow's queue, so each started
            // intent is followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // The simulated user acts only when the screen has started nothing by itself.
                // Settling again lets a grant or click start the next activity before the queue is
                // checked.
                actAsUser(activity);
                settle(activity);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // A screen that still starts nothing yields a null activity, which ends the loop.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
    }

    /**
     * Lets the app's background work come back: idles the main looper while waiting in real time,
     * until the screen's visible texts have stayed the same for a second, at most five seconds.
     */
    private static void settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        long stable = System.currentTimeMillis() + 1000;
        List<String> texts = new ArrayList<>();
        // The loop stops at whichever deadline comes first. For example, texts that change at 300
        // ms push the stable deadline to 1300 ms, while texts that change without pause still stop
        // at 5000 ms.
        while (System.currentTimeMillis() < Math.min(end, stable)) {
            // Each 20 ms step advances the main looper's clock and runs the tasks that are due.
            // The sleep gives background threads real time in which to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            List<String> now = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), now);
            // Because the list starts empty, any visible text counts as a change on the first
            // pass. A screen with no visible text is stable from the start.
            if (!now.equals(texts)) {
                texts = now;
                stable = System.currentTimeMillis() + 1000;
            }
        }
    }

    /**
     * Grants the two media permissions in the shadow application before the callback, so any check
     * the activity makes there sees them granted. It then delivers request code 11 with two
     * PERMISSION_GRANTED results straight to the activity. Activities of any other type get no
     * action.
     */
    private static void actAsUser(Activity activity) {
        if (activity instanceof PermissionActivity) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            System.out.println("  (user allows media access)");
            activity.onRequestPermissionsResult(11, new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        } else if (activity instanceof LanguageActivity) {
            System.out.println("  (user confirms the language)");
            ((LanguageActivity) activity).binding.primaryImage.performClick();
        }
    }

    /**
     * Writes the activity's class name, then one indented line per text, in the order collect
     * finds them.
     */
    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    /**
     * A view that is not shown is skipped along with its whole subtree. Empty texts are dropped,
     * and newlines become spaces so each text prints on one line. Children are visited in index
     * order, which gives a depth-first, pre-order list.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Files.walk yields from itself first, and each directory before its contents. For from itself
     * the relative path is empty and resolves to the target, so createDirectories has built every
     * parent before a file is copied into it. Resolving by string keeps the target path on to's
     * file system, and existing files are overwritten.
     */
    private static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
