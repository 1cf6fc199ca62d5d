/*
 * Re-enables the download screen's action button by reaching through task.activity.
 * UnzipDownloadTask posts it after a delay when no zip file is present.
 */
package app.listeners;

public final class EnableButtonRunnable implements Runnable {
    public final UnzipDownloadTask task;

    public EnableButtonRunnable(UnzipDownloadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.activity.binding.actionButton.setEnabled(true);
    }
}
