/*
 * Launcher screen built on SplashActivity. It supplies the layout, ad container, placement name
 * and a 3000 ms timeout, starts the ad load on init, and moves on to MainActivity when the splash
 * finishes.
 */
package com.quameza.app.main;

import ads.mediation.Event;
import ads.mediation.SplashActivity;

import android.content.Intent;
import android.view.ViewGroup;

import com.candy.clean.apple.app.R;

/**
 * The launcher: shows the splash ad, then opens the main screen.
 */
public class LaunchActivity extends SplashActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public ViewGroup getAdContainer() {
        return findViewById(R.id.splash_ad_container);
    }

    @Override
    public String getPlacement() {
        return "splash";
    }

    @Override
    public long getTimeout() {
        return 3000;
    }

    @Override
    public void onSplashInit() {
        loadAd();
    }

    @Override
    public void onSplashFinished() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the splash off the back stack, so Back from the main screen does not return
        // to it.
        finish();
    }

    @Override
    public void onEvent(Event event, Object data) {
    }
}
