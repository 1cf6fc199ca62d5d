/*
 * Provides a DISPOSED sentinel and helpers that manage one disposable held in an AtomicReference.
 */
package app.disposables2;

import app.disposables.Disposable;
import app.exceptions.ProtocolViolationException;
import app.plugins.ErrorHandler;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    DisposableHelper() {
    }

    @Override
    public void dispose() {
    }

    public static boolean disposeReference(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        DisposableHelper d = DISPOSED;
        // The plain get skips the write when the field is already disposed. getAndSet then ensures
        // only one caller swaps in the sentinel, disposes the old value and gets true.
        if (current != d) {
            current = field.getAndSet(d);
            if (current != d) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean setReference(AtomicReference<Disposable> field, Disposable d) {
        Objects.requireNonNull(d, "d is null");
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            // A failed set disposes the newcomer. Finding another disposable already in place is
            // reported as a protocol violation, while finding DISPOSED is silent.
            if (field.get() != DISPOSED) {
                ErrorHandler.onError(new ProtocolViolationException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }
}
