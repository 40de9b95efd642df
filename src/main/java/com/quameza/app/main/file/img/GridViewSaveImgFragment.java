/*
 * Image grid fixed to the WeChatFiles.SAVED_IMAGES folder; all listing and display is done by
 * GridViewImgFragment.
 */
package com.quameza.app.main.file.img;

import com.quameza.app.main.file.WeChatFiles;

/**
 * Saved images in WeChat.
 */
public class GridViewSaveImgFragment extends GridViewImgFragment {
    @Override
    public String getFolder() {
        return WeChatFiles.SAVED_IMAGES;
    }
}
