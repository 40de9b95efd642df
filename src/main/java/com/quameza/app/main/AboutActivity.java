/*
 * Screen that shows the installed version name, read from the package manager; start opens it from
 * any activity.
 */
package com.quameza.app.main;

import ads.mediation.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.candy.clean.apple.app.R;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    public static void start(Activity context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void init() {
        TextView version = findViewById(R.id.tv_version);
        // This looks up the app's own package; if the lookup fails, the version text is left empty
        // and init does not crash.
        try {
            version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            version.setText("");
        }
    }
}
