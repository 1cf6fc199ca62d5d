package com.wellenix.reelmvmaster.socialmedia;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/** Test helper: where the savers write. */
final class SocialServer {
    /** Whether the saver wrote the sample media file under its folder. */
    static boolean saved(String folder, String name, String media) {
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder + name);
            return file.isFile() && Arrays.equals(Files.readAllBytes(file.toPath()),
                    Files.readAllBytes(new File("stubs/data/social/media/" + media).toPath()));
        } catch (IOException e) {
            return false;
        }
    }
}
