/*
 * Callbacks for receiving a subscription handle, values, completion and errors.
 */
package app.internal;

import app.disposables.Disposable;

public interface Observer<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T value);

    void onSubscribe(Disposable disposable);
}
