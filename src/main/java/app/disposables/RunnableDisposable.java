/*
 * Runs a given Runnable at most once, on the first dispose, and the atomic getAndSet keeps that
 * true under concurrent calls.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {
    public RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    public void dispose() {
        Runnable runnable;
        // The plain get skips the atomic write once already disposed.
        if (get() != null && (runnable = getAndSet(null)) != null) {
            runnable.run();
        }
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + (get() == null) + ", " + get() + ")";
    }
}
