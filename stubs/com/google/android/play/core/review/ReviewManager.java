/* Stand-in for Play in-app review's ReviewManager: there is no Play Store here, so a request
 * succeeds with a ReviewInfo and a launch completes without showing anything, each task completing
 * on the main looper (as the real flow does when Play decides not to show the card). */
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    public ReviewManager(Context context) {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<ReviewInfo>(new ReviewInfo(), null);
    }

    public Task<Void> launchReviewFlow(Context activity, ReviewInfo reviewInfo) {
        return new Task<Void>(null, null);
    }
}
