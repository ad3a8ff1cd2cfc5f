/* Stand-in for Google Play services' tasks Task: a result that is already there; listeners run on
 * the main looper. The Play review stand-in's tasks are of this kind. */
package com.google.android.gms.tasks;

import standin.StandIns;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    protected Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        if (exception != null)
            throw new IllegalStateException(exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        StandIns.post(() -> listener.onComplete(this));
        return this;
    }
}
