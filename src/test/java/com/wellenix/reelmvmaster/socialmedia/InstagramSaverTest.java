package com.wellenix.reelmvmaster.socialmedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.wellenix.reelmvmaster.socialmedia.SocialServer.saved;
import static com.wellenix.reelmvmaster.TestServer.waitFor;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.TestServer;
import com.wellenix.reelmvmaster.socialmedia.insta.ui.InstagramUrlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class InstagramSaverTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadSavesEachItemOrSaysOffline() throws Exception {
        InstagramUrlActivity activity = Robolectric.buildActivity(InstagramUrlActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_text);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Kept so the real active network can be put back after the offline check.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network is what this step expects to make the click show the no-connection
        // toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        field.setText("http://www.instagram.com:" + server.port() + "/p/CSIDE01/?igshid=abc");
        activity.findViewById(R.id.login_btn1).performClick();
        assertEquals(activity.getString(R.string.no_net_conn), ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        field.setText("http://127.0.0.1:" + server.port() + "/p/CSIDE01/");
        activity.findViewById(R.id.login_btn1).performClick();
        assertEquals(activity.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());

        field.setText("http://www.instagram.com:" + server.port() + "/p/CSIDE01/?igshid=abc");
        activity.findViewById(R.id.login_btn1).performClick();
        // Waits until both files of this post exist under Downloads/StatusSaver/Insta/, each equal
        // byte for byte to its sample under stubs/data/social/media.
        waitFor(() -> saved("/StatusSaver/Insta/", "ig_side_clip.mp4", "ig_side_clip.mp4")
                && saved("/StatusSaver/Insta/", "ig_side_1080.jpg", "ig_side_1080.jpg"));
        // This runs only after both files exist, and expects the field to have been emptied by
        // then.
        assertEquals("", field.getText().toString());

        // A second post, for which only one video file is awaited in the same folder.
        field.setText("http://www.instagram.com:" + server.port() + "/p/CVIDEO01/");
        activity.findViewById(R.id.login_btn1).performClick();
        waitFor(() -> saved("/StatusSaver/Insta/", "ig_clip.mp4", "ig_clip.mp4"));
    }
}
