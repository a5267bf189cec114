/*
 * Drives one sign-in run from a cold start and records every screen it passes. start() calls
 * follow() after each tap that opens a new screen; follow() polls the activity just left for the
 * intent it started and builds that activity for real. show() settles the main looper, prints the
 * screen's visible texts and saves the rendered window. The field shot numbers the images in the
 * order show() is called.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.ydcf.phone.init.HlwLibInitializer;

import com.th.supcom.hlwyy.ydcf.phone.welcome.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import gateway.Gateway;

/**
 * Starts the app as its host does (MyApplication, then the launcher SplashActivity), goes through
 * the first-run agreement to the login screen, signs in as doc01 against the gateway stand-in and
 * enters the first studio; prints each screen it reaches with its visible texts and writes a PNG of
 * it to target/screens. Run by the README's start command, not by mvn test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Incremented once per show() call, so the files sort in visiting order: 01-, 02-, 03-…
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // Port 0 is passed and the actual address is read back through url(); the property is set
        // before the library is initialised.
        Gateway gateway = Gateway.start(0);
        System.setProperty("hlwyy.gateway.url", gateway.url());
        // The shared store is closed before init runs again.
        DataManager.getInstance().close();
        HlwLibInitializer.init(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash.getClass().getSimpleName(), splash.getWindow().getDecorView());
        // Only a dialog that is still showing is handled, so a run where the agreement was already
        // accepted goes straight on to follow().
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            show("用户协议", agreement.getWindow().getDecorView());
            agreement.findViewById(R.id.tv_agree).performClick();
        }
        Activity login = follow(splash);
        show(login.getClass().getSimpleName(), login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.et_account)).setText("doc01");
        ((EditText) login.findViewById(R.id.et_password)).setText("Doctor@123");
        ((CheckBox) login.findViewById(R.id.cb_user_agreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        Activity studios = follow(login);
        show(studios.getClass().getSimpleName(), studios.getWindow().getDecorView());
        RecyclerView list = studios.findViewById(R.id.rv_items);
        // Needs row 0 already laid out: the layout manager only returns views it has placed.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_enter).performClick();
        Activity home = follow(studios);
        show(home.getClass().getSimpleName(), home.getWindow().getDecorView());
        gateway.stop();
    }

    /**
     * Waits for the activity to start another and brings that one up.
     */
    private Activity follow(Activity from) throws Exception {
        // Waits at most 15 seconds of wall time.
        long end = System.currentTimeMillis() + 15_000;
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock on by 500 ms so delayed posts such as splash timers
            // fire, and the sleep gives background threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        // Unlike peek, this takes the intent off the queue, so a later follow() on the same
        // activity won't see it again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            // Nothing was started within the deadline.
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is handed to the builder so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void show(String name, View root) throws Exception {
        // Runs pending layout and posted work first, so the texts and the image reflect the
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        // createBitmap rejects a zero size, so a root that was never laid out (0x0) becomes a 1x1
        // image instead of failing.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Areas the views leave transparent come out white in the PNG.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   " + png.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // Texts are gathered depth-first in child order; empty texts are dropped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
