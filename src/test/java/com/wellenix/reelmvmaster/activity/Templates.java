package com.wellenix.reelmvmaster.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellenix.reelmvmaster.TestServer;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

import server.AppServer;

/** Shared by the download, making and preview tests: the server stand-in and the download screen. */
final class Templates {
    /** A template as the template list gives it, its files at these URLs. */
    static String json(int id, String videoUrl, String zipUrl) {
        return "{\"id\":" + id + ",\"title\":\"Sample\",\"width\":360,\"height\":640,\"videoUrl\":\""
                + videoUrl + "\",\"zipUrl\":\"" + zipUrl + "\"}";
    }

    static String url(AppServer server, String path) {
        return "http://127.0.0.1:" + server.port() + "/" + path;
    }

    /** Downloads the template (startDownload) and waits for the next screen (it may open after an ad's turn). */
    static Activity_DownloadVideo download(String template) throws InterruptedException {
        Activity_DownloadVideo screen = startDownload(template).get();
        TestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return screen;
    }

    /** Opens the download screen on the template, waits for its preview, taps the action and the dialog's download button. */
    static ActivityController<Activity_DownloadVideo> startDownload(String template) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_DownloadVideo.class)
                .putExtra("video_object", template);
        ActivityController<Activity_DownloadVideo> controller = Robolectric.buildActivity(Activity_DownloadVideo.class, intent).setup();
        Activity_DownloadVideo screen = controller.get();
        TestServer.waitFor(() -> screen.binding.actionButton.isEnabled());
        screen.binding.actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.wellenix.reelmvmaster.R.id.btn_download).performClick();
        return controller;
    }

    /** Debian's ffmpeg with these arguments, for media the tests give the app. */
    static File ffmpeg(File out, String... args) throws IOException, InterruptedException {
        String[] command = new String[args.length + 5];
        command[0] = "/usr/bin/ffmpeg";
        command[1] = "-v";
        command[2] = "error";
        command[3] = "-y";
        System.arraycopy(args, 0, command, 4, args.length);
        command[command.length - 1] = out.getPath();
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
            throw new IOException("ffmpeg failed");
        }
        return out;
    }
}
