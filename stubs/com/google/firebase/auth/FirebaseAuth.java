/* Stand-in for Firebase Authentication's FirebaseAuth, as GameDatabaseRestore (by reflection) and
 * the FirebaseAuthWrapper stand-in reach it: one process-wide signed-in user, or none. */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The signed-in user, or null. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Makes user the signed-in user (the stand-in's Google sign-in ends here). */
    public synchronized void updateCurrentUser(FirebaseUser user) {
        currentUser = user;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
