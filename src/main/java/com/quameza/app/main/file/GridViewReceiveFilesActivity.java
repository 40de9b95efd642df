/*
 * Lists the files under WeChatFiles.RECEIVED_FILES in a grid with a checkbox on each, shows the
 * count and total size of the checked ones, and deletes them after confirmation. load rescans and
 * clears the selection. Every change to the checked set, whether from a cell, the select-all box
 * or a reload, ends in showSelection, so the summary and the select-all box follow it. The adapter
 * reads files directly, so load must run before the adapter is attached.
 */
package com.quameza.app.main.file;

import ads.mediation.BaseActivity;

import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.candy.clean.apple.app.R;
import com.quameza.app.main.file.dialog.DeleteDialog;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The files WeChat received, to check and delete.
 */
public class GridViewReceiveFilesActivity extends BaseActivity {

    @BindView(R.id.grid_fragment)
    public GridView gridFragment;
    @BindView(R.id.tv_size_select)
    public TextView tvSizeSelect;
    @BindView(R.id.tv_select_size)
    public TextView tvSelectSize;
    @BindView(R.id.checkbox_all)
    public CheckBox checkboxAll;
    @BindView(R.id.tv_bar_title)
    public TextView tvBarTitle;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_detail_delete)
    public TextView tvDetailDelete;
    @BindView(R.id.grid_fragment_null)
    public RelativeLayout gridFragmentNull;
    @BindView(R.id.lin_bottom)
    public LinearLayout linBottom;

    public List<File> files;
    /**
     * Files are held by File, which compares by path, so a file stays checked when its grid cell
     * is recycled or rebuilt.
     */
    public final Set<File> checked = new HashSet<>();
    public final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public File getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused as is; every field below is rewritten, the checkbox
            // listener included, so nothing carries over from the cell's previous file.
            View item = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_receive_file, parent, false);
            File file = getItem(position);
            ((TextView) item.findViewById(R.id.tv_title)).setText(file.getName());
            ((TextView) item.findViewById(R.id.tv_size)).setText(Formatter.formatFileSize(GridViewReceiveFilesActivity.this, file.length()));
            CheckBox check = item.findViewById(R.id.cb_file);
            // The checked state is set before the listener, and the listener reacts only to
            // clicks, so filling the cell does not change the set.
            check.setChecked(checked.contains(file));
            check.setOnClickListener(v -> {
                if (check.isChecked()) checked.add(file);
                else checked.remove(file);
                showSelection();
            });
            return item;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_files;
    }

    @Override
    public void init() {
        ivClose.setOnClickListener(v -> finish());
        // load comes before setAdapter because getCount reads files.
        load();
        gridFragment.setAdapter(adapter);
        checkboxAll.setOnClickListener(v -> {
            // Clearing first makes the result exact either way: checked ends as every file or as
            // none.
            checked.clear();
            if (checkboxAll.isChecked()) checked.addAll(files);
            adapter.notifyDataSetChanged();
            showSelection();
        });
        tvDetailDelete.setOnClickListener(v -> {
            DeleteDialog dialog = DeleteDialog.create(this);
            // The checked files are deleted only on confirm. load then rescans the folder, so any
            // file still on disk shows again and the selection resets.
            dialog.setOnPositiveClickListener(confirm -> {
                for (File file : checked) {
                    file.delete();
                }
                load();
            });
            dialog.show();
        });
    }

    public void load() {
        files = WeChatFiles.list(WeChatFiles.RECEIVED_FILES, false);
        checked.clear();
        gridFragmentNull.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        linBottom.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
        showSelection();
    }

    public void showSelection() {
        long size = 0;
        for (File file : checked) {
            size += file.length();
        }
        tvSelectSize.setText(Formatter.formatFileSize(this, size));
        tvSizeSelect.setText(getString(R.string.files_selected, checked.size()));
        // The select-all box is ticked only when every listed file is checked; with an empty list
        // it stays unticked, so 0 of 0 files does not count as all.
        checkboxAll.setChecked(!files.isEmpty() && checked.size() == files.size());
    }
}
