/*
 * Shows the backpress_dialoge layout as a screen and runs adshow1 from BaseActivity. Then btn_no
 * gets an OpenStartClickListener and btn_yes an ExitAppClickListener, both built with this
 * activity.
 */
package com.wellenix.reelmvmaster.activity;

import android.os.Bundle;

import base.BaseActivity;

import com.wellenix.reelmvmaster.R;

import app.listeners.ExitAppClickListener;
import app.listeners.OpenStartClickListener;

public class BackActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        setContentView(R.layout.backpress_dialoge);

        adshow1(this);

        findViewById(R.id.btn_no).setOnClickListener(new OpenStartClickListener(this));
        findViewById(R.id.btn_yes).setOnClickListener(new ExitAppClickListener(this));

        // onBackPressed is overridden as empty, so this call and the system back key both do
        // nothing.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
