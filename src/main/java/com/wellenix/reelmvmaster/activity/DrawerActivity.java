/*
 * Shows the drawer layout as a full screen and runs adshow1 from BaseActivity. It then attaches a
 * click listener built with this activity to the close button and to each card.
 */
package com.wellenix.reelmvmaster.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import base.BaseActivity;

import com.wellenix.reelmvmaster.R;

import app.listeners.MoreAppsListener;
import app.listeners.OpenHomeClickListener;
import app.listeners.OpenMyVideoListener;
import app.listeners.OpenVideoListDrawerClickListener;
import app.listeners.RateAppListener;
import listeners.ShareAppClickListener;
import video.AppConfig;

public class DrawerActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_drawer);

        adshow1(this);

        findViewById(R.id.ivCloseBtn).setOnClickListener(new OpenHomeClickListener(this));

        findViewById(R.id.cvCreateVideo).setOnClickListener(new OpenVideoListDrawerClickListener(this));

        findViewById(R.id.cvMyCreationVideo).setOnClickListener(new OpenMyVideoListener(this));

        findViewById(R.id.cvShareApp).setOnClickListener(new ShareAppClickListener(this));

        findViewById(R.id.cvRateApps).setOnClickListener(new RateAppListener(this));

        findViewById(R.id.cvMoreApps).setOnClickListener(new MoreAppsListener(this));

        // Opens the URL string that AppConfig holds under privacyKey with ACTION_VIEW;
        // startActivity throws ActivityNotFoundException if no installed app can handle that URI.
        findViewById(R.id.cvPrivacy).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getString(AppConfig.privacyKey)))));
    }


    @Override
    public void onResume() {
        super.onResume();

    }
}
