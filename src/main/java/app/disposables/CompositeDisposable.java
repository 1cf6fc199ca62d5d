/*
 * Holds a set of Disposable resources and disposes them together from any thread. The volatile
 * disposed flag is checked once without the lock and again inside it. Once the flag is set, add
 * disposes the incoming item at once and remove returns false. The OpenHashSet is created on the
 * first add and detached under the lock in dispose, so the members are disposed outside the lock.
 */
package app.disposables;

import helpers.Exceptions;

import util.ExceptionHelper;
import util.OpenHashSet;

import app.disposables2.DisposableContainer;

import exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null until the first add and again after dispose, and changed only while holding this.
     */
    public OpenHashSet<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public boolean add(Disposable disposable) {
        // The unlocked read skips locking after disposal, and the locked read closes the race with
        // a concurrent dispose.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = this.disposables;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        this.disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so the caller's resource is
        // released here and false reports that it was not stored.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposables is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            OpenHashSet<Disposable> set = this.disposables;
            if (set != null) {
                // Open addressing lookup with linear probing
                Object[] keys = set.table;
                int mask = set.mask;
                // Probing follows the set's layout. It starts at the mixed hash masked to the
                // table size, steps by one with wraparound, and stops at an empty slot, meaning
                // the item is absent. Example: with mask 15 and mixed hash 0x2A it starts at slot
                // 10, and if slot 10 holds another item, slot 11 is tried next.
                int pos = OpenHashSet.mix(disposable.hashCode()) & mask;
                Object current = keys[pos];
                if (current != null) {
                    while (!current.equals(disposable)) {
                        pos = pos + 1 & mask;
                        current = keys[pos];
                        if (current == null) {
                            return false;
                        }
                    }
                    set.removeEntry(pos, keys, mask);
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public boolean removeAndDispose(Disposable disposable) {
        // Disposes only if the entry was actually held.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }


    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> set = null;
        synchronized (this) {
            if (!this.disposed) {
                this.disposed = true;
                set = this.disposables;
                this.disposables = null;
            }
        }
        if (set == null) {
            return;
        }
        List<Throwable> list = null;
        // The raw table is walked, and empty slots are null, so they fail the instanceof check.
        // Every member is disposed even if an earlier one threw.
        for (Object data : set.table) {
            if (data instanceof Disposable) {
                try {
                    ((Disposable) data).dispose();
                } catch (Throwable ex) {
                    // Fatal errors propagate at once; all others are collected until the loop
                    // ends.
                    Exceptions.throwIfFatal(ex);
                    List<Throwable> exceptions = list != null ? list : new ArrayList<>();
                    exceptions.add(ex);
                    list = exceptions;
                }
            }
        }
        if (list != null) {
            // A single failure is rethrown through ExceptionHelper.wrapOrThrow, and two or more
            // are thrown together as a CompositeException.
            if (list.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(list.get(0));
            }
            throw new CompositeException(list);
        }
    }
}
