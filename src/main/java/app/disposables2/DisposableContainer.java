/*
 * Contract for holding disposables: adding, removing, or removing and disposing one.
 */
package app.disposables2;

import app.disposables.Disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean removeAndDispose(Disposable disposable);
}
