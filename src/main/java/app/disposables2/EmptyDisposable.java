/*
 * Two constants act as a disposable queue that is always empty: poll returns null, isEmpty returns
 * true, clear and dispose do nothing, and offer throws.
 */
package app.disposables2;

import app.queue.DisposableQueue;

public enum EmptyDisposable implements DisposableQueue<Object> {
    INSTANCE,
    NEVER;

    EmptyDisposable() {
    }

    @Override
    public final int requestFusion() {
        return 2;
    }

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void dispose() {
    }
}
