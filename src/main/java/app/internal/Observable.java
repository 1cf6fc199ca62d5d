/*
 * Base for a push-style source. subscribe checks the observer and delegates to the subclass's
 * subscribeActual, and only NullPointerException can leave the method.
 */
package app.internal;

import errors.ErrorHandler;
import exceptions.Exceptions;

import java.util.Objects;

public abstract class Observable<T> implements ObservableSource<T> {
    public abstract void subscribeActual(Observer<? super T> observer);

    public final void subscribe(Observer<? super T> observer) {
        // A null observer fails here, with a named message, before any subclass code runs.
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged, so it is neither reported nor
            // wrapped again.
            throw e;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorHandler.onError(error);
            // Other failures are reported, then rethrown wrapped in a NullPointerException
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(error);
            throw nullPointerException;
        }
    }
}
