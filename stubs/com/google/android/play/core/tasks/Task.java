/* Stand-in for Play Core's tasks Task: a completed task whose listeners run on the main looper. It
 * takes listeners of both Play Core and Play services kinds, since InaAppReviewWrapper adds the one
 * and gameslistfiltered (by reflection) the other to the same review tasks. */
package com.google.android.play.core.tasks;

import standin.StandIns;

public class Task<ResultT> extends com.google.android.gms.tasks.Task<ResultT> {
    public Task(ResultT result, Exception exception) {
        super(result, exception);
    }

    public Task<ResultT> addOnCompleteListener(final OnCompleteListener<ResultT> listener) {
        StandIns.post(() -> listener.onComplete(this));
        return this;
    }
}
