package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.keywords.DateTime;
import standin.BackendServer;

/**
 * Create account from Settings → Account (login) → Create Account (regnewact): the form's checks
 * at their edges, the server's "exists" answer and its "inserted" one, the new user saved locally;
 * the password goes in the request's body, never in its URL. The other account tests use the
 * helpers here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void theFormRefusesEachFieldAtItsEdgeAndTheServerCreatesTheAccountOnce() throws Exception {
        backend("_createaccount.php", "email", "ann@mail.example", "password", "secret1", "nickname", "Ann");
        Device device = new Device().launch().firstRun("Ann", "1985");
        openAccount(device).tap("Create Account");
        assertTrue(device.runUntil(regnewact.class, "Confirm Password", 5000));
        int year = DateTime.GetYear(DateTime.getNow());
        String fifty = "Bobbybobbybobbybobbybobbybobbybobbybobbybobbybobby";

        form(device, fifty + "y", "bob@mail", String.valueOf(year - 4), "12345", "12346");
        String errors = device.texts().toString();
        for (String e : new String[] {"Nick name cannot be more than 50 characters", "Invalid Email Address.",
                "Password must be at least 6 characters", "Mismatch Password and Confirm Password", "Check your Year of Birth"})
            assertTrue(errors, errors.contains(e));
        device.tap("OK");
        form(device, fifty, "bob@mail.example", String.valueOf(year - 116), "123456", "123456");
        assertNotNull("only the year is refused", device.find("Check your Year of Birth.  "));
        device.tap("OK");

        form(device, fifty, "ann@mail.example", String.valueOf(year - 115), "123456", "123456");
        assertTrue(await(device, () -> device.find("Message") != null));
        assertTrue(device.texts().toString().contains("There is already an account associated with this email address"));
        device.tap("OK");

        field(device, "edittextemail").setText("bob@mail.example");
        device.tap("Create Account");
        assertTrue(await(device, () -> device.current() instanceof login && device.find("Account: bob@mail.example") != null));
        assertNotNull(device.find("Delete Account"));
        assertEquals(fifty, starter._db._playername);
        assertEquals("1", starter._dbuseraccountclass._localuserdatabase.ExecQuerySingleResult2(
                "SELECT COUNT(*) FROM USERS WHERE EMAIL=? AND NAME=?", new String[] {"bob@mail.example", fifty}));
        assertEquals(starter._dbuseraccountclass._currentuser.AccountId, starter._globalkvs._get("ServerAccountID"));
        assertTrue(backend("_login.php", "email", "bob@mail.example", "password", "123456").contains("\"success\""));
    }

    /** A first run of its own (a configuration of its own runs in a class loader of its own). */
    @Test
    @Config(instrumentedPackages = "firstrun.create")
    public void thePasswordIsNotInTheCreateAccountRequestsUrl() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        openAccount(device).tap("Create Account");
        assertTrue(device.runUntil(regnewact.class, "Confirm Password", 5000));
        form(device, "Dan", "dan@mail.example", "1980", "secret1", "secret1");
        assertTrue(await(device, () -> device.current() instanceof login && device.find("Account: dan@mail.example") != null));
        String requests = BackendServer.requests.toString();
        assertTrue(requests, BackendServer.requests.stream().noneMatch(r -> r.contains("secret1")));
        assertTrue(requests, BackendServer.requests.stream().anyMatch(r -> r.startsWith("POST /scripts/app_createaccount.php")));
        assertTrue(backend("_login.php", "email", "dan@mail.example", "password", "secret1").contains("\"success\""));
    }

    /** Fills regnewact's form and taps Create Account. */
    private static void form(Device device, String nick, String email, String yob, String password, String again) {
        field(device, "edittextusername").setText(nick);
        field(device, "edittextemail").setText(email);
        field(device, "edittextyob").setText(yob);
        field(device, "edittextpassword").setText(password);
        field(device, "edittextpasswordreentry").setText(again);
        device.tap("Create Account");
    }

    /** Opens the account hub from the menu: Settings → Account. */
    static Device openAccount(Device device) {
        device.tap("imageview_settings");
        assertTrue(device.runUntil(settingspage.class, "Account", 5000));
        device.tap("Account");
        assertTrue(device.runUntil(login.class, "Privacy Policy", 5000));
        return device;
    }

    /** The text field inside the custom field view (b4xfloattextfield) of that layout name. */
    static EditText field(Device device, String name) {
        return inner(device.named(name));
    }

    private static EditText inner(View v) {
        if (v instanceof EditText)
            return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (inner(((ViewGroup) v).getChildAt(i)) != null)
                return inner(((ViewGroup) v).getChildAt(i));
        return null;
    }

    /** Runs the looper (giving the server's threads real time to answer) until the condition holds. */
    static boolean await(Device device, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            device.run(50);
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Calls a backend script as another device or the web site would, with form fields as name, value pairs. */
    static String backend(String script, String... query) throws Exception {
        return backendPost(script, null, query);
    }

    /** The same with a request body (a score upload's tuples). */
    static String backendPost(String script, String body, String... query) throws Exception {
        StringBuilder q = new StringBuilder();
        for (int i = 0; i < query.length; i += 2)
            q.append(i == 0 ? "?" : "&").append(query[i]).append('=').append(URLEncoder.encode(query[i + 1], StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(BackendServer.PROPERTY) + "/scripts/app" + script + q).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
