/*
 * Puts real files into the received-files folder, opens the grid screen and drives it through
 * checking one file, select-all and deleting through the confirm dialog. It checks counts, summed
 * sizes and the empty state along the way.
 */
package com.quameza.app.main.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;

import com.candy.clean.apple.app.R;
import com.quameza.app.main.file.dialog.DeleteDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GridViewReceiveFilesActivityTest {

    @After
    public void letClicksThrough() {
        // Runs whatever is still queued on the main looper after each test, such as work posted by
        // clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates the folder if needed and writes size zero bytes, so the file's length equals size.
     */
    private static File receive(String name, int size) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), WeChatFiles.RECEIVED_FILES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void checkedFilesAreSummedAndDeletedThroughTheDialog() throws IOException {
        // Sizes of 1000 and 2000 make the expected total 3000.
        File report = receive("report.pdf", 1000);
        File notes = receive("notes.docx", 2000);
        GridViewReceiveFilesActivity activity = Robolectric.buildActivity(GridViewReceiveFilesActivity.class).setup().get();
        assertEquals(2, activity.gridFragment.getAdapter().getCount());
        assertEquals(View.GONE, activity.gridFragmentNull.getVisibility());

        View first = activity.gridFragment.getAdapter().getView(0, null, activity.gridFragment);
        ((CheckBox) first.findViewById(R.id.cb_file)).performClick();
        // The expected size comes from the file at position 0 itself, so the check holds whichever
        // file is listed first.
        File firstFile = (File) activity.gridFragment.getAdapter().getItem(0);
        assertEquals(Formatter.formatFileSize(activity, firstFile.length()), activity.tvSelectSize.getText().toString());
        // With one of two files checked, select-all stays unchecked.
        assertFalse(activity.checkboxAll.isChecked());

        // Select-all checks both files: the count text shows 2, and the size shows 1000 + 2000 =
        // 3000 bytes as formatted by Formatter.formatFileSize.
        activity.checkboxAll.performClick();
        assertEquals("已选 2 个", activity.tvSizeSelect.getText().toString());
        assertEquals(Formatter.formatFileSize(activity, 3000), activity.tvSelectSize.getText().toString());

        // Delete opens a DeleteDialog; its positive button removes both files, after which the
        // empty view shows and the bottom bar hides.
        activity.tvDetailDelete.performClick();
        ((DeleteDialog) ShadowDialog.getLatestDialog()).tvPositive.performClick();
        assertFalse(report.exists());
        assertFalse(notes.exists());
        assertEquals(View.VISIBLE, activity.gridFragmentNull.getVisibility());
        assertEquals(View.GONE, activity.linBottom.getVisibility());
    }

    @Test
    public void withNoFilesTheEmptyStateShowsAtOnce() {
        // This test writes no files, so the empty view shows and the bottom bar is hidden right
        // after setup.
        GridViewReceiveFilesActivity activity = Robolectric.buildActivity(GridViewReceiveFilesActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.gridFragmentNull.getVisibility());
        assertEquals(View.GONE, activity.linBottom.getVisibility());
    }
}
