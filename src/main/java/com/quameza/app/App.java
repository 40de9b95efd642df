/*
 * Runs once per process start: it stores the application context, registers shared instances in
 * ServiceLocator so later get calls return them instead of new ones, and records the first day of
 * use.
 */
package com.quameza.app;

import ads.mediation.AdManager;
import ads.mediation.AppContext;
import ads.mediation.ConfigStore;
import ads.mediation.PreferenceUtils;
import ads.mediation.ServiceLocator;
import ads.mediation.SplashMonitor;
import ads.mediation.TimeUtils;
import common.CardItemProvider;

import android.app.Application;

import com.talletra.app.GenerateResultItem;

/**
 * The app's start: sets the app context, registers the single instances, and notes the first day
 * of use.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.set(this);
        ServiceLocator locator = ServiceLocator.getInstance();
        locator.register(AdManager.class, new AdManager());
        locator.register(ConfigStore.class, new ConfigStore(this));
        locator.register(SplashMonitor.class, new SplashMonitor());
        locator.register(CardItemProvider.class, new GenerateResultItem());
        // A stored 0 means never set; getTime(0, 0, 0) stores today's local midnight, so later
        // starts keep the first value. It relies on AppContext being set above.
        if (PreferenceUtils.getLong("first_time", 0) == 0) {
            PreferenceUtils.putLong("first_time", TimeUtils.getTime(0, 0, 0));
        }
    }
}
