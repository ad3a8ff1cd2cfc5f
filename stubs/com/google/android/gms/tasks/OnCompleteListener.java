/* Stand-in for Google Play services' tasks OnCompleteListener (gameslistfiltered creates one by
 * reflection for the in-app review tasks). */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
