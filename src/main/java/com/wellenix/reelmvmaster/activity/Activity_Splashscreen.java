package com.wellenix.reelmvmaster.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.base.BaseApp;

import ads.AppOpenAdManager;

import app.listeners.SplashRedirectTask;

import base.BaseActivity;

import video.AppState;

import app.databinding.SplashBindingBase;

public class Activity_Splashscreen extends BaseActivity {

    public static final int IDLE_STATE = 0;

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SplashBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // initState makes the ad manager setup run once per process, however often
        // the splash opens. It is set to 1 before the setup, so a later launch skips it.
        if (BaseApp.initState == IDLE_STATE) {
            BaseApp.initState = 1;
            new AppOpenAdManager(getApplication());
        }
        // initialize the shared state
        AppState.getInstance();

        // SplashRedirectTask runs after 3000 ms with this activity.
        new Handler().postDelayed(new SplashRedirectTask(Activity_Splashscreen.this), 3000);

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

}
