/* Stand-in for the BASIC-for-Android FirebaseAuth library's FirebaseAuthWrapper, written from the
 * calls in dbuseraccount, main, login and misc. There is no Google account picker: SignInWithGoogle
 * signs in the account that the system property mindgames.google.account names ("email" or
 * "Display Name <email>") and raises <event>_SignedIn(user) on the main looper; with the property
 * unset it is a cancelled sign-in (nothing is raised). */
package anywheresoftware.b4a.objects;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class FirebaseAuthWrapper extends AbsObjectWrapper<FirebaseAuth> {
    /** System property naming the Google account that a Google sign-in signs in. */
    public static final String ACCOUNT_PROPERTY = "mindgames.google.account";
    private BA ba;
    private String eventName;

    /** Like Firebase's auth-state listener, raises SignedIn at once when a user is already signed in. */
    public void Initialize(BA ba, String EventName) {
        this.ba = ba;
        eventName = EventName.toLowerCase(BA.cul);
        setObject(FirebaseAuth.getInstance());
        if (getObject().getCurrentUser() != null)
            raiseSignedIn(getObject().getCurrentUser());
    }

    public FirebaseUserWrapper getCurrentUser() {
        FirebaseUserWrapper u = new FirebaseUserWrapper();
        u.setObject(FirebaseAuth.getInstance().getCurrentUser());
        return u;
    }

    public void SignInWithGoogle(BA ba) {
        String account = System.getProperty(ACCOUNT_PROPERTY, "").trim();
        if (account.isEmpty()) {
            BA.LogInfo("Google sign-in cancelled: no account (system property " + ACCOUNT_PROPERTY + ")");
            return;
        }
        int lt = account.indexOf('<');
        String email = lt < 0 ? account : account.substring(lt + 1, account.indexOf('>', lt)).trim();
        String name = lt <= 0 ? null : account.substring(0, lt).trim();
        String uid = UUID.nameUUIDFromBytes(email.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        FirebaseUser user = new FirebaseUser(uid, email, name, null);
        FirebaseAuth.getInstance().updateCurrentUser(user);
        raiseSignedIn(user);
    }

    public void SignOutFromGoogle() {
        FirebaseAuth.getInstance().signOut();
    }

    private void raiseSignedIn(FirebaseUser user) {
        FirebaseUserWrapper u = new FirebaseUserWrapper();
        u.setObject(user);
        ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_signedin", false, new Object[] {u});
    }

    public static class FirebaseUserWrapper extends AbsObjectWrapper<FirebaseUser> {
        public String getDisplayName() {
            return getObject().getDisplayName();
        }

        public String getEmail() {
            return getObject().getEmail();
        }

        /** The picture's URL, "" when the account has none. */
        public String getPhotoUrl() {
            return getObject().getPhotoUrl() == null ? "" : getObject().getPhotoUrl().toString();
        }

        public String getUid() {
            return getObject().getUid();
        }
    }
}
