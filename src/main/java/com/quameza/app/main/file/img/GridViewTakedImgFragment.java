package com.quameza.app.main.file.img;

import com.quameza.app.main.file.WeChatFiles;

/**
 * Images taken or downloaded in WeChat.
 */
public class GridViewTakedImgFragment extends GridViewImgFragment {
    @Override
    public String getFolder() {
        // Only image files under this folder and its subfolders are listed.
        return WeChatFiles.TAKEN_IMAGES;
    }
}
