/*
 * Builds the start screen: on the first start in a process it creates the app open ad manager,
 * guarded by the static BaseApp.position flag. It then loads a banner into ad_banner and hooks the
 * start, share, rate and more-apps buttons to their listeners, each given this activity.
 */
package com.wellenix.reelmvmaster.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.base.BaseApp;

import ads.AppOpenAdManager;
import ads.BannerAds;
import base.BaseActivity;
import app.listeners.MoreAppsListener;
import app.listeners.OpenHomeClickListener;
import app.listeners.RateAppListener;
import listeners.ShareAppClickListener;

public class ActivityStart extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        // The app open ad manager is created only once per process.
        if (BaseApp.position == 0) {
            // The flag is set before the manager is built and is not reset here, so a recreated
            // start screen skips this block.
            BaseApp.position = 1;
            new AppOpenAdManager(getApplication());
        }
        BannerAds.loadBannerAd(this, (LinearLayout) findViewById(R.id.ad_banner));
        findViewById(R.id.rlStartBtn).setOnClickListener(new OpenHomeClickListener(this));
        findViewById(R.id.llShareBtn).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.llRateBtn).setOnClickListener(new RateAppListener(this));
        findViewById(R.id.llMoreAppsBtn).setOnClickListener(new MoreAppsListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
