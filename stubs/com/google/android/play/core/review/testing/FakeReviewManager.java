/* Stand-in for Play in-app review's testing FakeReviewManager: behaves as the stand-in ReviewManager. */
package com.google.android.play.core.review.testing;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

public class FakeReviewManager extends ReviewManager {
    public FakeReviewManager(Context context) {
        super(context);
    }
}
