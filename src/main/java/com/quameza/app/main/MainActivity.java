package com.quameza.app.main;

import ads.mediation.BaseActivity;

import android.content.Intent;

import com.candy.clean.apple.app.R;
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
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, new SettingsFragment()).commit();
        findViewById(R.id.main_security).setOnClickListener(v -> startActivity(new Intent(this, SecurityScanActivity.class)));
    }
}
