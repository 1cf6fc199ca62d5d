/*
 * Runs tasks on workers that subclasses create. scheduleTask makes a fresh worker for each task
 * and wraps the task in a ScheduledRunnable, which records the thread running it and disposes the
 * worker once the task finishes, so each worker serves one task. scheduleDirect routes to
 * scheduleTask, and Worker.schedule routes to scheduleAfter with nanosecond units.
 */
package app.internal;

import app.disposables.Disposable;
import schedulers.ExecutorPool;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    public abstract static class Worker implements Disposable {
        /**
         * Only a unit is passed and no delay amount, so the subclass's scheduleAfter decides when
         * the action runs.
         */
        public Disposable schedule(Runnable action) {
            return scheduleAfter(action, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable scheduleAfter(Runnable action, TimeUnit unit);

        public final long now() {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            return unit.convert(System.currentTimeMillis(), unit);
        }
    }

    public abstract Worker createWorker();

    public Disposable scheduleTask(Runnable action) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        Worker acquire = createWorker();
        // The ScheduledRunnable is also the returned handle. Disposing it before it runs disposes
        // the worker, and after a run its own dispose has already done so.
        ScheduledRunnable run = new ScheduledRunnable(action, acquire);
        acquire.scheduleAfter(run, unit);
        return run;
    }

    public Disposable scheduleDirect(Runnable action) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        return scheduleTask(action);
    }

    static {
        TimeUnit unit = TimeUnit.MINUTES;
        unit.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15).longValue());
    }

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public final Runnable task;
        public Thread runner;
        public final Worker worker;

        public ScheduledRunnable(Runnable task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public final void dispose() {
            // When disposed from its own thread, an executor-backed worker is shut down directly
            if (runner == Thread.currentThread()) {
                Worker worker = this.worker;
                if (worker instanceof ExecutorPool) {
                    ExecutorPool pool = (ExecutorPool) worker;
                    // The disposed flag makes the pool's executor shut down at most once.
                    if (!pool.disposed) {
                        pool.disposed = true;
                        pool.executor.shutdown();
                    }
                    return;
                }
            }
            // Calls from any other thread, or for a worker that is not an ExecutorPool, use the
            // worker's own dispose.
            this.worker.dispose();
        }

        @Override
        public final void run() {
            // The thread is recorded first so that the dispose in finally can tell it is running
            // on the task's own thread.
            this.runner = Thread.currentThread();
            try {
                this.task.run();
            } finally {
                // The worker is disposed even when the task throws. runner is cleared afterwards
                // so that later dispose calls from other threads take the ordinary path.
                dispose();
                this.runner = null;
            }
        }
    }
}
