/*
 * Runs the intro screen: a six-slide image slider with no click URLs, an underlined privacy-policy
 * link, an accept checkbox with its surrounding view, and a privacy prompt with agree and disagree
 * buttons. All click and check handling lives in separate listener classes, and each one receives
 * this activity. The stored privacy preference decides whether the prompt appears. A denied result
 * for request 5555 shows a short toast.
 */
package com.wellenix.reelmvmaster.videoeditor.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.smarteist.autoimageslider.SliderView;
import com.wellenix.reelmvmaster.R;

import app.base.prefs.Prefs;
import app.video.adapter.ImageSliderAdapter;
import app.video.listener.AcceptCheckedListener;
import app.video.listener.AcceptViewClickListener;
import app.video.listener.AgreeClickListener;
import app.video.listener.DisagreeClickListener;
import app.video.listener.PrivacyClickListener;

public class Activity_Intro extends AppCompatActivity {

    /**
     * Passed to ImageSliderAdapter with a null URL array.
     */
    public int[] slideImages = new int[]{R.drawable.slide1, R.drawable.slide2, R.drawable.slide3, R.drawable.slide4, R.drawable.slide5, R.drawable.slide6};
    public boolean accepted = false;
    public RelativeLayout acceptView;
    public RelativeLayout privacyView;
    public AppCompatCheckBox acceptCheckBox;
    public TextView agreeText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getWindow().setFlags(512, 512);
        this.setContentView(R.layout.activity_intro);
        this.privacyView = (RelativeLayout)this.findViewById(R.id.privacyView);
        SliderView imageSlider = (SliderView)this.findViewById(R.id.imageSlider);
        ((SliderView)this.findViewById(R.id.imageSlider)).setSliderAdapter(new ImageSliderAdapter(this.getApplicationContext(), this.slideImages, null));
        SpannableString content = new SpannableString("Privacy Policy");
        // The underline covers the whole label, from index 0 to its length of 14 characters.
        content.setSpan(new UnderlineSpan(), 0, "Privacy Policy".length(), 0);
        ((TextView)this.findViewById(R.id.tvPrivacy)).setText(content);
        ((TextView)this.findViewById(R.id.tvPrivacy)).setOnClickListener(new PrivacyClickListener(this));
        this.acceptCheckBox = (AppCompatCheckBox)this.findViewById(R.id.cbAccept);
        this.acceptCheckBox.setOnCheckedChangeListener(new AcceptCheckedListener(this));
        this.acceptView = (RelativeLayout)this.findViewById(R.id.rlAcceptView);
        this.agreeText = (TextView)this.findViewById(R.id.tvAgreeText);
        this.acceptView.setOnClickListener(new AcceptViewClickListener(this));
        // The privacy prompt is shown until a non-zero value has been stored
        if (TextUtils.isEmpty(Prefs.getString(Prefs.privacyKey)) || Prefs.getString(Prefs.privacyKey).equalsIgnoreCase("0")) {
            this.privacyView.setVisibility(0);
            this.findViewById(R.id.btDisagree).setOnClickListener(new DisagreeClickListener(this));
            this.findViewById(R.id.btAgree).setOnClickListener(new AgreeClickListener(this));
        } else {
            this.privacyView.setVisibility(8);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 5555 and only its first result are checked; a denied first permission
        // shows the toast, and other results are ignored here.
        if (requestCode == 5555 && grantResults != null && grantResults.length > 0 && grantResults[0] == -1) {
            Toast.makeText(this, "Permission denied, To be continue you have to allow the permission.", 0).show();
        }
    }

}
