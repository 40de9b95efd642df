/*
 * Main screen: it puts SettingsFragment in the main_fragment slot, wires three tiles to the
 * security scan, image browser and received-files screens, and asks for storage write access if
 * that is not granted yet.
 */
package com.quameza.app.main;

import ads.mediation.BaseActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.candy.clean.apple.app.R;
import com.quameza.app.main.file.GridViewReceiveFilesActivity;
import com.quameza.app.main.file.img.FileImgDetailActivity;
import com.quameza.app.main.security.SecurityScanActivity;
import com.quameza.app.main.setting.SettingsFragment;

/**
 * The main screen: entries to the app's pages above the "Me" tab.
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        // replace swaps out whatever fragment is already in the slot, so a recreated activity ends
        // up with only this one SettingsFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, new SettingsFragment()).commit();
        findViewById(R.id.main_security).setOnClickListener(v -> startActivity(new Intent(this, SecurityScanActivity.class)));
        findViewById(R.id.main_wechat_img).setOnClickListener(v -> startActivity(new Intent(this, FileImgDetailActivity.class)));
        findViewById(R.id.main_receive_files).setOnClickListener(v -> startActivity(new Intent(this, GridViewReceiveFilesActivity.class)));
        // the WeChat pages read and delete files on external storage
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1. The tiles above are wired whatever the user answers.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
