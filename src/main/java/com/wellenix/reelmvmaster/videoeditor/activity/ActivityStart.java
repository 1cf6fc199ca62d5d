package com.wellenix.reelmvmaster.videoeditor.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.adsmanager.App_Open_Manager;
import com.wellenix.reelmvmaster.videoeditor.BaseApp;

import app.ads.AdUtils;
import app.editor.main.base.BaseActivity;
import app.editor.main.base.ResumeHandler;
import app.editor.main.ui.start.MoreAppsClickListener;
import app.editor.main.ui.start.RateClickListener;
import app.editor.main.ui.start.ShareClickListener;
import app.editor.main.ui.start.StartClickListener;

/**
 * Start screen: shows a banner and attaches the start, share, rate and more-apps listeners.
 */
public class ActivityStart extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        // The app open ad manager is created only once per process.
        if (BaseApp.position == 0) {
            // The flag is a static on BaseApp, so it is set before construction, and a recreated
            // start screen in the same process skips this block.
            BaseApp.position = 1;
            new App_Open_Manager(getApplication());
        }
        AdUtils.loadBanner(this, (LinearLayout) findViewById(R.id.ad_banner));
        findViewById(R.id.rlStartBtn).setOnClickListener(new StartClickListener(this));
        findViewById(R.id.llShareBtn).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.llRateBtn).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.llMoreAppsBtn).setOnClickListener(new MoreAppsClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        ResumeHandler.onResume(this);
    }
}
