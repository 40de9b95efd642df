/*
 * Names folders under the external storage root and lists their files recursively, newest first,
 * optionally keeping only images by file extension.
 */
package com.quameza.app.main.file;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The folders of WeChat's data on external storage, and the files in them.
 */
public class WeChatFiles {
    public static final String CHAT_IMAGES = "tencent/MicroMsg/image2";
    public static final String TAKEN_IMAGES = "tencent/MicroMsg/WeiXin";
    public static final String SAVED_IMAGES = "Pictures/WeiXin";
    public static final String RECEIVED_FILES = "tencent/MicroMsg/Download";

    /**
     * The files under folder, its subfolders included, newest first; only images if imagesOnly.
     */
    public static List<File> list(String folder, boolean imagesOnly) {
        List<File> files = new ArrayList<>();
        collect(new File(Environment.getExternalStorageDirectory(), folder), imagesOnly, files);
        // Comparing b before a gives descending modification time, so the newest file comes first.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    private static void collect(File dir, boolean imagesOnly, List<File> files) {
        File[] children = dir.listFiles();
        // listFiles returns null when dir is missing, is not a folder, or cannot be read; that
        // folder then adds nothing, so a missing folder gives an empty list.
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, imagesOnly, files);
            } else if (!imagesOnly || isImage(child.getName())) {
                files.add(child);
            }
        }
    }

    private static boolean isImage(String name) {
        // Lowercasing with Locale.ROOT makes ".JPG" match, and the result does not depend on the
        // device language.
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp");
    }
}
