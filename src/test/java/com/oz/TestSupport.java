/*
 * Helpers shared by every screen test: a loopback server that the app's API client is pointed at,
 * and drivers that act as the user and the system. server starts the server once. When a new
 * test's application appears, it waits out the previous test's HTTP calls and drops that test's
 * queued main-looper work before resetting the data. home, tap, next and messageShown then walk
 * through screens, all waiting through idleUntil, which runs the paused main looper while OkHttp
 * threads answer. controllers holds the controller of each activity built here so that next can
 * pause and stop the screen it covers.
 */
package com.oz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.esewa.android.sdk.payment.ESewaPaymentActivity;
import com.oz.backend.StubServer;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.ioe.R;
import com.oz.login.LoginActivity;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import melderel.checkOut.helper.MelderelCheckOut;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests and the start: the server stand-in on loopback, and running the main looper while requests run. */
public final class TestSupport {

    /**
     * One server per sandbox; its base URL is fixed once through the system property, so later
     * tests reuse it and only its data is reset.
     */
    private static StubServer server;
    /** The app of the test that last asked for the server: each test's first call starts it from the seed. */
    private static Object application;
    /**
     * Weak keys let finished activities be collected; only activities built by home or next have
     * an entry, so only those are paused when covered.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new WeakHashMap<>();

    private TestSupport() {
    }

    /**
     * Starts the server stand-in once per sandbox and points the app's ApiClient at it (before its first use), back
     * at its seed for each test; plays the device's part too, which gives every install an Android id.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
            // Set only on the first call, so every later test in the same sandbox uses the same
            // URL.
            System.setProperty("api.url", server.baseUrl());
        } else if (application != RuntimeEnvironment.getApplication()) {
            // settle runs before reset so that calls still running from the earlier test finish
            // against the old data, not the freshly seeded rows.
            settle();
            server.reset();
        }
        application = RuntimeEnvironment.getApplication();
        // Written on every call, so each test's application reads a non-null Android id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        return server;
    }

    /**
     * A test starts as a fresh process would: requests that an earlier test left running finish first, and their
     * answers, which would reach that test's screens, are dropped with the rest of its main-looper work.
     */
    private static void settle() {
        try {
            // The OkHttp client is a private static field of ApiClient, read by reflection to
            // reach its dispatcher.
            Field field = ApiClient.class.getDeclaredField("httpClient");
            field.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
            // Polls every 10 ms for at most ten seconds; a call still running after that is left
            // alone and the queue is reset anyway.
            long end = System.currentTimeMillis() + 10000;
            while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // A missing field or an interrupted sleep becomes an unchecked error that fails the
            // test that called server().
            throw new IllegalStateException(e);
        }
        ((ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue())).reset();
    }

    /** The next eSewa payment is paid: the SDK stand-in answers with the confirmation, which the server accepts as proof. */
    public static void esewaPays(String confirmation) {
        // The same string goes to the SDK result and to the server, so the value the app hands
        // back is exactly the one the server accepts.
        ESewaPaymentActivity.setNextResult(Activity.RESULT_OK, confirmation);
        server().acceptPayment(confirmation);
    }

    /** The next Melderel checkout is paid with the token, which the server accepts as proof. */
    public static void melderelPays(String token) {
        MelderelCheckOut.setNextToken(token);
        server().acceptPayment(token);
    }

    /** Runs the main looper (and its clock) until the condition holds, while OkHttp's threads answer; fails after ten seconds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Example: a condition that becomes true after two rounds costs about 20 ms of real time
        // and advances the looper clock by 200 ms, so delayed messages elapse about ten times
        // faster than real time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            // The deadline is checked only after the condition fails, so a condition that already
            // holds returns at once.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            // The sleep gives OkHttp's worker threads time to post their answers before the looper
            // runs them.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Logs in through LoginActivity as a seeded user and follows SplashActivity's first sync to the home screen. */
    public static <T extends Activity> T home(String email) throws Exception {
        server();
        // setup runs create, start and resume, so the form is live; the controller is recorded so
        // that next can pause the login screen once it is covered.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        controllers.put(login, controller);
        ((TextView) login.findViewById(R.id.et_email)).setText(email);
        ((TextView) login.findViewById(R.id.et_password)).setText("secret123");
        tap(login.findViewById(R.id.btn_login));
        // Two started activities are followed, the one login opens and then the one that opens in
        // turn, and each is paused as the next covers it.
        return next(next(login));
    }

    /** Taps a view as a user does: the click, then the frame that follows it (ButterKnife's debounce ends there). */
    public static void tap(View view) {
        view.performClick();
        // Idling runs what the click posted, such as a dialog show or a screen start, before the
        // test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the activity that {@code from} starts and creates it with the intent it was started with; as the
     * system does, the screen it covers is paused and stopped, and its window no longer laid out.
     */
    public static <T extends Activity> T next(final Activity from) throws Exception {
        // A one-element array lets the anonymous Callable hand the captured intent back out, since
        // it cannot assign a local variable.
        final Intent[] started = new Intent[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
        ActivityController<?> covered = controllers.remove(from);
        // Only controllers registered here are paused; an activity that a test built itself, like
        // the chapter list in ApiRequestTest, keeps running.
        if (covered != null) {
            covered.pause().stop();
            // The stopped state is set on the covered activity's own token, so only that window is
            // treated as hidden.
            WindowManagerGlobal.getInstance().setStoppedState(from.getActivityToken(), true);
        }
        // The new activity is built from the captured intent, so the extras the app put on it
        // reach the created screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, started[0]).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Waits for a MessageDialog (layout dialog_small) to show and returns its text. */
    public static String messageShown() throws Exception {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A dialog without R.id.text is some other kind, so the wait continues until a
                // message dialog is the latest one showing.
                return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.text) != null;
            }
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString();
    }

    /** Whether a TextView under {@code root} shows exactly {@code text}; lays the window out first. */
    public static boolean shows(View root, String text) {
        // The root is measured at exactly 720 by 4000 pixels, so content well below a phone's
        // screen height is laid out too.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return find(root, text);
    }

    private static boolean find(View view, String text) {
        // A match needs the whole text to be equal; a TextView whose text merely contains the
        // string does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Searches depth-first and stops at the first match; visibility is not checked, so a
        // hidden view with the text still counts.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
