/*
 * Shows the first-run intro: an image slider, an underlined privacy-policy link, and an accept row
 * gated by a checkbox. The checkbox listener keeps the accepted flag and restyles the row. Tapping
 * the row saves acceptance and opens ActivityStart only when accepted, otherwise it shows a toast.
 * Storage permission is requested on entry and again on each row tap, and a denial of the first
 * requested permission gets a toast in onRequestPermissionsResult.
 */
package com.wellenix.reelmvmaster.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.wellenix.reelmvmaster.R;
import app.ui.adapters.ImageSliderAdapter;
import com.smarteist.autoimageslider.SliderView;
import video.AppConfig;

public class Activity_Intro extends AppCompatActivity
{


    /**
     * Six intro images, given to the slider with no links.
     */
    public int[] slideImages = {R.drawable.slide1, R.drawable.slide2, R.drawable.slide3, R.drawable.slide4, R.drawable.slide5, R.drawable.slide6};
    /**
     * Mirrors the checkbox state; read when the accept row is tapped.
     */
    public boolean accepted = false;
    public RelativeLayout acceptLayout;
    public TextView agreeText;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Lets the window extend past the screen decorations; set before the content view is
        // inflated.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        setContentView(R.layout.activity_intro);

        init();

    }
    /**
     * Returns true if either storage permission is granted. Otherwise it
     * asks for both under request code 5555 and returns false; the answer arrives in
     * onRequestPermissionsResult.
     */
    public final boolean checkStoragePermissions() {
        // Either grant is enough: read granted with write denied returns true and asks for
        // nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer is not returned here; this call reports false while the request is pending.
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5555);
        return false;
    }

    public final void init()
    {

        SliderView sliderView = findViewById(R.id.imageSlider);


        // Null links: the intro slider is given no URLs.
        ImageSliderAdapter adapter = new ImageSliderAdapter(this, slideImages, null);
        sliderView.setSliderAdapter(adapter);

        String content = "Privacy Policy";
        SpannableString spannableString = new SpannableString(content);
        // The underline covers the whole text, indices 0 to 14 for this 14-character string.
        spannableString.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        ((TextView) findViewById(R.id.tvPrivacy)).setText(spannableString);

        findViewById(R.id.tvPrivacy).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                try
                {

                    // A stored non-empty privacy URL is opened; an empty or missing one falls back
                    // to the fixed policy page.
                    if (!TextUtils.isEmpty(AppConfig.getString(AppConfig.privacyKey)))
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(AppConfig.getString(AppConfig.privacyKey))));
                    } else
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://apps.example/p/privacy-policy.html")));
                    }
                } catch (ActivityNotFoundException anfe)
                {
                    // Reached when no installed app can handle the view intent.
                    Toast.makeText(Activity_Intro.this, "unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Asks on first display; the rest of init goes on without waiting for the answer.
        checkStoragePermissions();

        ((AppCompatCheckBox) findViewById(R.id.cbAccept)).
                setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
                    {
                        // This listener uses acceptLayout and agreeText, which are assigned just
                        // below; that holds because it only runs on a later check change, after
                        // init has finished.
                        accepted = isChecked;
                        if (isChecked)
                        {
                            acceptLayout.setBackgroundResource(R.drawable.shap_bg_active);
                            agreeText.setTextColor(getResources().getColor(R.color.textColor));
                        } else
                        {
                            acceptLayout.setBackgroundResource(R.drawable.shap_bg_disable);
                            agreeText.setTextColor(getResources().getColor(R.color.textColorDisable));
                        }
                    }
                });

        acceptLayout = findViewById(R.id.rlAcceptView);
        agreeText = findViewById(R.id.tvAgreeText);

        acceptLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Asks again on each tap while neither permission is granted, but the accept
                // decision below neither waits for nor depends on the answer.
                checkStoragePermissions();
                if (accepted)
                {
                    // Acceptance is persisted as the string "1" under privacyAcceptKey before
                    // leaving.
                    AppConfig.putString(AppConfig.privacyAcceptKey, "1");
                    // Starts ActivityStart in a new task and finishes this screen, so going back
                    // does not return to the intro.
                    startActivity(new Intent(Activity_Intro.this, ActivityStart.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                } else
                {
                    Toast.makeText(Activity_Intro.this.getApplicationContext(), "Accept Privacy Policy ...", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults)
    {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Handles only code 5555, the one used in checkStoragePermissions.
        if (requestCode == 5555)
        {
            // Empty results, as from a cancelled request, are ignored. Only the first entry is
            // checked, which is READ_EXTERNAL_STORAGE in the request order.
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // Permission Denied
                    Toast.makeText(this,
                            "Permission denied, To be continue you have to allow the permission.",
                            Toast.LENGTH_SHORT).show();


                }
            }
        }
    }


}
