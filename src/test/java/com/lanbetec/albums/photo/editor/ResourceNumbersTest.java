/*
 * Pins the raw resource numbers that app code uses in place of R constants. Two layout numbers
 * must inflate to views tagged with the expected layout names, and two string numbers must format
 * to the expected texts, so a shift in the numbers shows here first.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numeric resource ids that the code uses resolve to the resources they name. */
@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pinnedLayoutNumbersInflateTheirLayouts() {
        // numbers as DataBinderMapperImpl and the dialogs use them
        View common = LayoutInflater.from(context).inflate(2131558483, null);
        // Data binding tags a bound layout's root with the layout's name plus "_0", which
        // identifies the inflated layout.
        assertEquals("layout/dialog_common_0", common.getTag());
        View folders = LayoutInflater.from(context).inflate(2131558532, null);
        assertEquals("layout/item_folder_select_0", folders.getTag());
    }

    @Test
    public void pinnedStringNumbersKeepTheirFormats() {
        // The arguments fill the format in order: the count 3, then the size text.
        assertEquals("3 files selected (2 MB)", context.getString(2131951747, 3, "2 MB"));
        assertEquals("Saved 40%", context.getString(2131952090, 40));
    }
}
