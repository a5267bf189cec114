package com.th.supcom.hlwyy.ydcf.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.utils.DoubleUtils;
import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.phone.init.HlwLibInitializer;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.xuexiang.xpush.XPush;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import gateway.Gateway;

/**
 * The app pointed at the gateway stand-in on 127.0.0.1, with the user agreement accepted and no
 * account remembered or signed in; pushes the gateway sends reach the app through the push stand-in.
 */
public class AppTestSupport {
    public final Gateway gateway;
    public final Application app = RuntimeEnvironment.getApplication();

    public AppTestSupport() throws Exception {
        gateway = Gateway.start(0);
        System.setProperty("hlwyy.gateway.url", gateway.url());
        if (DataManager.getInstance() != null) {
            DataManager.getInstance().close();
        }
        HlwLibInitializer.init(app);
        HlwyyLib.getInstance().clear();
        DataManager.getInstance().put("SHOW_USER_AGREEMENT", false);
        // Started as the launcher starts it, so screens opened directly don't restart the app.
        AppManager.getInstance().setup();
        newControllers();
        SuffererListActivity.initialed = false;
        MainActivity.initialed = false;
        // No one is logged in to chat yet, as in a new process.
        V2TIMManager.resetAll();
        // The album's double-tap guard keeps its last opening in a static, read against the clock
        // that each test starts anew: as in a new process, nothing was opened just before.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -600L);
        Controllers.get(AccountController.class).getLocalAccountList().clear();
        gateway.pushSender = (token, message) -> {
            if (token.equals(XPush.getPushToken())) {
                XPush.transmitMessage(app, message, null, null);
            }
        };
    }

    /**
     * Drops the controllers earlier tests left, as a new start of the process would: the next
     * AccountController reads the stored accounts and installs the token and sign-in hooks.
     */
    public static void newControllers() throws ReflectiveOperationException {
        Field me = Controllers.class.getDeclaredField("me");
        me.setAccessible(true);
        Field cache = Controllers.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(me.get(null))).clear();
        // And a new event bus: the screens earlier tests left would still hear its events.
        Field bus = RxBus.class.getDeclaredField("sInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Signs the doctor with this phone in by an SMS code, as the SMS login screen does, and enters the first studio. */
    public void signInBySms(String phone) throws InterruptedException {
        AccountController accounts = Controllers.get(AccountController.class);
        String before = accounts.getToken();
        accounts.sendCheckCode("", phone, (c, d, data) -> {
        });
        await(() -> gateway.smsCode(phone) != null);
        accounts.loginByCode(phone, gateway.smsCode(phone), (c, d, data) -> {
        });
        await(() -> !before.equals(accounts.getToken()));
        enter(accounts.getCurrentAccount().getStudios().get(0).getCode());
    }

    /** Signs in by password and enters the given studio. */
    public void signIn(String user, String password, String studio) throws InterruptedException {
        AccountController accounts = Controllers.get(AccountController.class);
        String before = accounts.getToken();
        accounts.loginByPsw(user, password, "", "", (c, d, data) -> {
        });
        await(() -> !before.equals(accounts.getToken()));
        enter(studio);
    }

    /** Switches the new session into the studio, as the studio choice does. */
    private void enter(String studio) throws InterruptedException {
        AccountController accounts = Controllers.get(AccountController.class);
        accounts.switchStudio(studio, (c, d, data) -> accounts.onLoginResult(data));
        await(() -> accounts.getCurrentAccount().getCurrentStudio() != null);
    }

    /**
     * Stops the gateway once the app has gone quiet, for three seconds at the most: a call still on
     * its way would fail after the test and report its error (a toast) into the next one.
     */
    public void stop() {
        for (int round = 0; round < 20; round++) {
            int seen = gateway.calls.size();
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(150_000_000L);
            if (seen == gateway.calls.size()) {
                break;
            }
        }
        System.clearProperty("hlwyy.gateway.url");
        gateway.stop();
    }

    /** Runs the main looper, with its clock, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * Taps the view as a finger does, once its window has been laid out: brings it on screen as a
     * finger scrolls its lists and scroll views, and fails unless its middle, where the finger lands,
     * then shows within the window.
     */
    public static void tap(View view) {
        reach(view);
        view.performClick();
    }

    /** Holds a finger on the view, as {@link #tap} reaches it. */
    public static void longTap(View view) {
        reach(view);
        view.performLongClick();
    }

    private static void reach(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The part of the view its parents and the window show.
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown)
                || !shown.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2)) {
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
            throw new AssertionError(name + " can't be tapped: shown " + view.isShown() + ", " + view.getWidth() + "x"
                    + view.getHeight() + " at " + at[0] + "," + at[1] + " in a window of "
                    + view.getRootView().getWidth() + "x" + view.getRootView().getHeight());
        }
    }

    /** Row `position` of the list, once a finger has scrolled the list to it. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the activity to start another one and returns its intent. */
    public static Intent started(Activity from) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
