/* Stand-in for Play Core's tasks OnCompleteListener (used by InaAppReviewWrapper). */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
