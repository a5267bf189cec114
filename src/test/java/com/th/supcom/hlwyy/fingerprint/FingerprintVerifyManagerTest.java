/*
 * Robolectric tests for FingerprintVerifyManager that drive a shadow fingerprint sensor and record
 * each callback, in order, as a string in events. setUp turns on the fingerprint feature, reports
 * detected hardware with one enrolled finger and starts a plain Activity to host the dialog. Each
 * test builds a manager through start, changes the sensor, idles the main looper and then compares
 * events and the dialog state.
 */
package com.th.supcom.hlwyy.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.List;
import com.th.supcom.hlwyy.ydcf.phone.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class FingerprintVerifyManagerTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets a fresh list;
     * asserting a one-element list also proves that no other callback fired.
     */
    private final List<String> events = new ArrayList<>();
    private ShadowFingerprintManager sensor;
    private Activity activity;

    private final FingerprintCallback callback = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            events.add("succeeded");
        }

        @Override
        public void onFailed() {
            events.add("failed");
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }

        @Override
        public void onHwUnavailable() {
            events.add("no hardware");
        }

        @Override
        public void onNoneEnrolled() {
            events.add("none enrolled");
        }

        @Override
        public void onUsepwd() {
            events.add("password");
        }
    };

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private FingerprintVerifyManager start() {
        FingerprintVerifyManager manager = new FingerprintVerifyManager.Builder(activity).callback(callback).build();
        // Idling runs the work posted to the main thread during build, so the dialog is already
        // showing before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void aMatchingFingerSucceeds() {
        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("succeeded"), events);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWrongFingerFails() {
        start();
        sensor.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed"), events);
    }

    @Test
    public void cancellingTheDialogStopsTheCheck() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the dialog's cancel view must both report cancel and close the dialog.
        AppTestSupport.tap(dialog.findViewById(R.id.tvCancel));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("cancel"), events);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deviceWithoutSensorOrFingersIsReported() {
        sensor.setDefaultFingerprints(0);
        start();
        // The second manager still sees zero fingers yet reports missing hardware, so the hardware
        // check comes before the enrollment check; the list order follows the two starts.
        sensor.setIsHardwareDetected(false);
        start();

        assertEquals(List.of("none enrolled", "no hardware"), events);
    }
}
