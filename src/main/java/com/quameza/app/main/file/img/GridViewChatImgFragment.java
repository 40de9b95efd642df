/*
 * Image grid fixed to the WeChatFiles.CHAT_IMAGES folder; all listing and display is done by
 * GridViewImgFragment.
 */
package com.quameza.app.main.file.img;

import com.quameza.app.main.file.WeChatFiles;

/**
 * Chat images in WeChat.
 */
public class GridViewChatImgFragment extends GridViewImgFragment {
    @Override
    public String getFolder() {
        return WeChatFiles.CHAT_IMAGES;
    }
}
