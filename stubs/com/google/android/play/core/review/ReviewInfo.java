/* Stand-in for Play in-app review's ReviewInfo: the token a review request hands to the launch. */
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
