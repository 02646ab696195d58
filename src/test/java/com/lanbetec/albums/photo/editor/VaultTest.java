package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.pinlockview.PinLockView;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;

import lock.SecurityQuestionActivity;
import pin.PinLockActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Hide to vault from the pager: first a PIN and a recovery question, then the file moves into the vault. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    private static final int HIDE = 2131362139;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** Taps the digits on the PIN pad, then the OK button under it. */
    private static void enterPin(PinLockActivity activity, String digits) {
        shadowOf(Looper.getMainLooper()).idle();
        PinLockView pad = activity.pinLockView;
        for (char c : digits.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                View key = pad.getChildAt(i);
                if (Integer.valueOf(c - '0').equals(key.getTag())) {
                    key.performClick();
                }
            }
        }
        LinearLayout root = (LinearLayout) activity.binding.getRoot();
        root.getChildAt(root.getChildCount() - 1).performClick();
    }

    private static PinLockActivity pinScreen(Intent intent) {
        return Robolectric.buildActivity(PinLockActivity.class, intent).setup().get();
    }

    @Test
    public void hidingFirstSetsAPinAndAQuestionThenMovesTheFileIntoTheVault() throws Exception {
        AppTestSupport.grantMediaPermissions();
        File folder = AppTestSupport.seedPictures(temp.newFolder("Camera"), "secret.jpg");
        Intent open = new Intent(AppTestSupport.app(), PagerActivity.class)
                .putExtra("pos", 0).putExtra("bucketId", "").putExtra("mediaType", 1);
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, open).setup().get();
        PagerTest.waitFor(() -> pager.pagerAdapter.items.size() == 1);

        pager.binding.bottomNav.setSelectedItemId(HIDE);
        Intent pin = shadowOf(pager).getNextStartedActivity();
        assertEquals(PinLockActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("setPassAndClose", pin.getStringExtra("task"));
        PinLockActivity pinLock = pinScreen(pin);
        enterPin(pinLock, "2580");
        enterPin(pinLock, "2580");
        assertEquals("2580", AppTestSupport.prefs().getString("pinLock", null));
        assertTrue(pinLock.isFinishing());

        pager.binding.bottomNav.setSelectedItemId(HIDE);
        Intent question = shadowOf(pager).getNextStartedActivity();
        assertEquals(SecurityQuestionActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("setPassRecovery", question.getStringExtra("task"));
        SecurityQuestionActivity recovery = Robolectric.buildActivity(SecurityQuestionActivity.class, question).setup().get();
        recovery.questionInput.setText("First pet?");
        recovery.answerInput.setText("Rex");
        LinearLayout root = (LinearLayout) recovery.binding.getRoot();
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertEquals("First pet?", AppTestSupport.prefs().getString("securityQuestion", null));
        assertEquals("Rex", AppTestSupport.prefs().getString("securityAnswer", null));

        VaultIntroTest.allowAllFilesAccess();
        pager.binding.bottomNav.setSelectedItemId(HIDE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File source = new File(folder, "secret.jpg");
        SupportSQLiteDatabase db = AppDatabase.getInstance(pager).getOpenHelper().getReadableDatabase();
        PagerTest.waitFor(() -> {
            try (Cursor rows = db.query("SELECT path FROM PrivateTable")) {
                return rows.getCount() == 1;
            }
        });
        assertFalse(source.exists());
        File[] hidden = new File(pager.getFilesDir(), "private").listFiles();
        assertEquals(1, hidden.length);
        assertTrue(hidden[0].getName().endsWith("secret.jpg"));
        try (Cursor row = db.query("SELECT path, mediaType FROM PrivateTable")) {
            assertTrue(row.moveToFirst());
            assertEquals(hidden[0].getPath(), row.getString(0));
            assertEquals(1, row.getInt(1));
        }
    }

    @Test
    public void thePinMustMatchTwiceAndAWrongPinDoesNotUnlock() {
        PinLockActivity setting = pinScreen(new Intent(AppTestSupport.app(), PinLockActivity.class)
                .putExtra("task", "setPassAndClose"));
        enterPin(setting, "1111");
        enterPin(setting, "2222");
        assertNull(AppTestSupport.prefs().getString("pinLock", null));
        assertFalse(setting.isFinishing());
        enterPin(setting, "12");
        assertEquals("Enter 4 digits.", ShadowToast.getTextOfLatestToast());

        AppTestSupport.prefs().edit().putString("pinLock", "4321").commit();
        PinLockActivity unlock = pinScreen(new Intent(AppTestSupport.app(), PinLockActivity.class));
        enterPin(unlock, "1234");
        assertFalse(unlock.isFinishing());
        assertEquals("Wrong PIN.", ShadowToast.getTextOfLatestToast());
        enterPin(unlock, "4321");
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }
}
