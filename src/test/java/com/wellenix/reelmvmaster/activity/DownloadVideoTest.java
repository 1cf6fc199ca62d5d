/*
 * Checks the template download screen against local AppServers. Templates.download and
 * Templates.startDownload open the screen for a JSON description, and the tests inspect its status
 * text, its output folder and the activity it starts. One test adds a handler that always answers
 * 404 and counts requests, to see the retries stop once the screen is destroyed. Another serves a
 * hand-built zip to check that an entry whose name steps out of the folder is not written outside
 * it.
 */
package com.wellenix.reelmvmaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.wellenix.reelmvmaster.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import server.AppServer;

/** The template's zip is fetched with progress and unzipped in its folder; video making opens. */
@RunWith(RobolectricTestRunner.class)
public class DownloadVideoTest {
    private AppServer server;

    @Before
    public void startServer() throws IOException {
        server = new AppServer(0, new File("stubs/data"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void downloadsAndUnzipsTheTemplateThenOpensVideoMaking() throws Exception {
        Activity_DownloadVideo screen = Templates.download(Templates.json(101,
                Templates.url(server, "templates/101/preview.mp4"), Templates.url(server, "templates/101/template.zip")));

        // The status ends at 100 percent, formatted with a leading space.
        assertEquals(" 100%", screen.statusText.getText().toString());
        assertTrue(new File(screen.outputDir, "template.json").isFile());
        // The zip's files land in outputDir, including a non-empty video.
        assertTrue(new File(screen.outputDir, "video.mp4").length() > 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Activity_Createvideo.class.getName(), next.getComponent().getClassName());
        // Video making is given the same outputDir as its "folder" extra.
        assertEquals(screen.outputDir.getAbsolutePath(), next.getStringExtra("folder"));
    }

    @Test
    public void aMissingZipIsAskedForAgainUntilTheScreenCloses() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // Every request to this path is counted and answered 404 with an empty body.
        server.http.createContext("/missing/template.zip", exchange -> {
            asked.incrementAndGet();
            AppServer.send(exchange, 404, "text/plain", new byte[0]);
        });
        ActivityController<Activity_DownloadVideo> screen = Templates.startDownload(Templates.json(8,
                Templates.url(server, "templates/101/preview.mp4"), Templates.url(server, "missing/template.zip")));
        // Three or more requests show that the screen asks again after a failure.
        TestServer.waitFor(() -> asked.get() >= 3);

        // Pausing, stopping and destroying the screen is expected to end the retries.
        screen.pause().stop().destroy();
        int atClose = asked.get();
        // Twenty rounds of 50 ms sleep and idling, about one second, give any leftover retry time
        // to fire.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // At most the request already on its way when the screen closed.
        assertTrue(asked.get() <= atClose + 1);
    }

    @Test
    public void anEntryNamingAPathOutsideTheFolderIsSkipped() throws Exception {
        File data = Files.createTempDirectory("data").toFile();
        // A separate server rooted at this temporary folder serves the zip at evil/template.zip.
        File zip = new File(data, "evil/template.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Written as named, "../outside.txt" would land in the parent of outputDir;
            // "inside.txt" is an ordinary entry.
            for (String name : new String[]{"../outside.txt", "inside.txt"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes());
                out.closeEntry();
            }
        }
        AppServer evil = new AppServer(0, data);
        try {
            Activity_DownloadVideo screen = Templates.download(Templates.json(7,
                    Templates.url(server, "templates/101/preview.mp4"), Templates.url(evil, "evil/template.zip")));

            assertTrue(new File(screen.outputDir, "inside.txt").isFile());
            // Only the ordinary entry is written; no file appears beside the output folder.
            assertFalse(new File(screen.outputDir.getParentFile(), "outside.txt").exists());
        } finally {
            evil.stop();
        }
    }
}
