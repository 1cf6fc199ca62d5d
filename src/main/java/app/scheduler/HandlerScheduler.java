/*
 * Runs tasks on the thread of an Android Handler's looper, wrapping each in a ScheduledRunnable
 * that is both the callback posted through the Handler and the handle that can withdraw it from
 * the queue. The scheduler posts tasks directly, while each worker tags its messages with itself
 * so that disposing the worker withdraws every task it queued in one call. A failure thrown by a
 * task goes to ErrorHandler.report instead of escaping into the looper.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.disposables.Disposable;
import app.disposables2.EmptyDisposable;
import app.internal.Scheduler;
import app.plugins.ErrorHandler;

public final class HandlerScheduler extends Scheduler {

    public final Handler handler;

    /**
     * Constructs a HandlerScheduler with the given Handler.
     */
    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override public Scheduler.Worker createWorker() {
        // Workers made here never mark their messages asynchronous, so their messages keep their
        // order among other messages on the same queue.
        return new HandlerWorker(handler, false);
    }

    @Override public Disposable scheduleTask(Runnable runnable) {
        Objects.requireNonNull(TimeUnit.NANOSECONDS, "unit == null");

        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, runnable);

        Message message = Message.obtain(handler, scheduledRunnable);

        // toMillis(0) is 0, so the message is queued with no delay and runs when the looper
        // reaches it.
        handler.sendMessageDelayed(message, TimeUnit.NANOSECONDS.toMillis(0));

        return scheduledRunnable;
    }

    /**
     * Because the same object is posted and returned, dispose can find it by identity with
     * removeCallbacks; once the task has already run, dispose has no effect.
     */
    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable task;

        public ScheduledRunnable(Handler handler, Runnable task) {
            this.handler = handler;
            this.task = task;
        }

        @Override public void dispose() {
            handler.removeCallbacks(this);
        }

        @Override public void run() {
            try {
                task.run();
            } catch (Throwable t) {
                // Catching Throwable here keeps a failing task from stopping the looper's thread.
                ErrorHandler.report(t);
            }
        }
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public final boolean async;

        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable scheduleAfter(Runnable runnable, final TimeUnit unit) {
            final Runnable run = runnable;
            final TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(timeUnit, "unit == null");

            // A disposed worker queues nothing and returns a handle whose dispose does nothing.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                message.setAsynchronous(true);
            }

            // The delay is zero whatever unit the caller passes, since toMillis(0) is always 0.
            handler.sendMessageDelayed(message, timeUnit.toMillis(0));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        @Override public void dispose() {
            disposed = true;
            // Removes each pending message whose obj is this worker, which covers every task
            // scheduleAfter queued; tasks already run or running are unaffected. Setting the flag
            // first lets a concurrent scheduleAfter see it in its re-check.
            handler.removeCallbacksAndMessages(this /* token */);
        }

    }
}
