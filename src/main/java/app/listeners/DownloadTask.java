package app.listeners;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one URL into a file on a worker thread and reports on the main thread: onStart, then
 * onProgress (milliseconds since the last report, bytes written, bytes expected) about every
 * 100 ms and once at the end, then onComplete; onError when the request or the writing fails,
 * onCancel instead once cancel() was called.
 */
public abstract class DownloadTask {
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public abstract void onStart();

    public abstract void onProgress(int sinceLastMs, long written, long total);

    public abstract void onComplete();

    public abstract void onError();

    public abstract void onCancel();

    public void cancel() {
        cancelled = true;
    }

    public void download(String url, File file) {
        onStart();
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                long total = response.body().contentLength();
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long written = 0;
                    long last = System.nanoTime();
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (cancelled) {
                            main.post(this::onCancel);
                            return;
                        }
                        out.write(buffer, 0, n);
                        written += n;
                        long now = System.nanoTime();
                        if (now - last >= 100_000_000L || written == total) {
                            int sinceLastMs = (int) ((now - last) / 1_000_000L);
                            long done = written;
                            main.post(() -> onProgress(sinceLastMs, done, total));
                            last = now;
                        }
                    }
                }
                main.post(this::onComplete);
            } catch (IOException e) {
                main.post(() -> { if (cancelled) onCancel(); else onError(); });
            }
        }).start();
    }
}
