/* Stand-in for Firebase Authentication's FirebaseUser: a signed-in Google account's identity. */
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String uid, email, displayName;
    private final Uri photoUrl;

    public FirebaseUser(String uid, String email, String displayName, Uri photoUrl) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /** The account's name, or null when it has none. */
    public String getDisplayName() {
        return displayName;
    }

    /** The account's picture, or null when it has none. */
    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
