/*
 * Writes three images into a nested chat-images folder, opens the image screen and checks each
 * tab's grid and empty text. It then clicks a tab title and checks the page switch and the title
 * colours.
 */
package com.quameza.app.main.file.img;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.candy.clean.apple.app.R;
import com.quameza.app.main.file.WeChatFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class FileImgDetailActivityTest {

    @Test
    public void eachTabShowsTheImagesOfItsOwnFolderAndATitleClickSelectsItsPage() throws IOException {
        // The folder sits two levels below the chat-images root, so a count of 3 shows the scan
        // finds files in subfolders.
        File chat = new File(Environment.getExternalStorageDirectory(), WeChatFiles.CHAT_IMAGES + "/3f/a1");
        chat.mkdirs();
        for (String name : new String[]{"1.jpg", "2.png", "3.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(chat, name))) {
                out.write(new byte[16]);
            }
        }
        FileImgDetailActivity activity = Robolectric.buildActivity(FileImgDetailActivity.class).setup().get();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) activity.viewPager.getAdapter();

        View chatPage = pages.getItem(0).getView();
        assertEquals(3, ((GridView) chatPage.findViewById(R.id.grid_img)).getAdapter().getCount());
        assertEquals(View.GONE, chatPage.findViewById(R.id.tv_img_empty).getVisibility());
        // Nothing was written for page 2, so its grid is empty and the empty text shows.
        View savedPage = pages.getItem(2).getView();
        assertEquals(0, ((GridView) savedPage.findViewById(R.id.grid_img)).getAdapter().getCount());
        assertEquals(View.VISIBLE, savedPage.findViewById(R.id.tv_img_empty).getVisibility());

        // The tab titles sit two levels inside the indicator: its first child, then that child's
        // first child.
        ViewGroup titles = (ViewGroup) ((ViewGroup) activity.magicIndicator.getChildAt(0)).getChildAt(0);
        assertEquals(3, titles.getChildCount());
        // Clicking the third title selects page 2 and turns that title white, while the first
        // title becomes white at alpha 0x80, about half opacity.
        titles.getChildAt(2).performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(Color.WHITE, ((TextView) titles.getChildAt(2)).getCurrentTextColor());
        assertEquals(Color.parseColor("#80FFFFFF"), ((TextView) titles.getChildAt(0)).getCurrentTextColor());
    }
}
