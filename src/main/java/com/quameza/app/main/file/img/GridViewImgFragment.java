/*
 * Base fragment for one image folder. Once the view exists, it lists the folder's images through
 * WeChatFiles, shows or hides the empty note, and attaches an adapter that decodes each image when
 * its cell is shown. Subclasses only supply the folder.
 */
package com.quameza.app.main.file.img;

import ads.mediation.BaseFragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.candy.clean.apple.app.R;
import com.quameza.app.main.file.WeChatFiles;

import java.io.File;
import java.util.List;

/**
 * A grid of the images in one folder of WeChat's data, or a note that there are none.
 */
public abstract class GridViewImgFragment extends BaseFragment {
    public List<File> images;

    /**
     * The folder, one of WeChatFiles' names.
     */
    public abstract String getFolder();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_grid_img;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The folder is scanned on the main thread each time the view is created, so the list is
        // fresh after the view is rebuilt.
        images = WeChatFiles.list(getFolder(), true);
        view.findViewById(R.id.tv_img_empty).setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        ((GridView) view.findViewById(R.id.grid_img)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public File getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView
                        : (ImageView) getLayoutInflater().inflate(R.layout.item_grid_img, parent, false);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 4 decodes at a quarter of the width and height, so a 4000x3000
                // photo becomes 1000x750, about a sixteenth of the pixels.
                options.inSampleSize = 4;
                // decodeFile returns null for a file it cannot read, which leaves the cell blank;
                // the image is decoded again each time the cell is bound.
                image.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath(), options));
                return image;
            }
        });
    }
}
