/*
 * Collects disposables in a lazily created list and disposes them all at once. Once disposed, the
 * container stays disposed, and every later add disposes its argument immediately. The disposed
 * flag is checked without the lock and again inside it, so the common path skips locking yet still
 * sees a concurrent dispose.
 */
package app.disposables2;

import app.disposables.Disposable;
import app.errors.ExceptionHelper;
import app.exceptions.CompositeException;
import app.util.Exceptions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public LinkedList disposables;
    public volatile boolean disposed;

    @Override
    public final boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList disposables = this.disposables;
                    if (disposables == null) {
                        disposables = new LinkedList();
                        this.disposables = disposables;
                    }
                    disposables.add(disposable);
                    return true;
                }
            }
        }
        // Reached when the container is already disposed. The argument is disposed here, and false
        // tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            LinkedList linkedList = this.disposables;
            if (linkedList != null && linkedList.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // Only an item that was actually removed is disposed. An unknown item or a disposed
        // container returns false and leaves the item untouched.
        if (!remove(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        LinkedList linkedList;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            linkedList = this.disposables;
            // The list is detached under the lock and disposed outside it, so member dispose calls
            // never run while this monitor is held.
            this.disposables = null;
        }
        if (linkedList != null) {
            List list = null;
            // A failing member does not stop the loop. For example, if the second of three throws,
            // the third is still disposed. After the loop, a single error is rethrown alone, and
            // two or more are thrown inside a CompositeException.
            for (Object next : linkedList) {
                try {
                    ((Disposable) next).dispose();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.add(th);
                }
            }
            if (list != null) {
                if (list.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
                }
                throw new CompositeException(list);
            }
        }
    }
}
