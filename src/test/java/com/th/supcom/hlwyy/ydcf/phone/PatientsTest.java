/*
 * Robolectric tests of the patient list screen and the follow list, each run after a sign-in by
 * SMS code that setUp performs through AppTestSupport. The list test waits for the adapter to
 * fill, then types into the search box and checks the row count, the count label and the empty
 * label. The follow test taps a watch zone on a row, waits until the gateway records the follow
 * for that doctor, and then opens the watch screen to see the followed patient. Both tests rely on
 * the gateway fixture giving the signed-in doctor two patients.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.ydcf.phone.main.MyWatchActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatientsTest {
    /**
     * Created anew for every test in setUp and stopped in tearDown, so no state carries from one
     * test to the next.
     */
    private AppTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        // Sign-in happens before any screen is built, so the list screens load the patients of the
        // doctor behind this number.
        support.signInBySms("13800000002");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    @Test
    public void myPatientsAreListedCountedAndSearched() throws Exception {
        SuffererListActivity list = Robolectric.buildActivity(SuffererListActivity.class).setup().get();
        RecyclerView patients = list.findViewById(R.id.rv_sufferer);
        // The adapter fills from an asynchronous answer, so the count is awaited rather than read
        // at once; every later check depends on both rows being present.
        AppTestSupport.await(() -> patients.getAdapter().getItemCount() == 2);
        assertEquals("2", ((TextView) list.findViewById(R.id.tv_count)).getText().toString());

        EditText search = list.findViewById(R.id.et_search);
        // The filter runs on the text change itself: the count is asserted straight after setText,
        // with no looper step in between.
        search.setText("zl");
        assertEquals("the pinyin code matches ignoring case", 1, patients.getAdapter().getItemCount());
        search.setText("无此人");
        assertEquals(0, patients.getAdapter().getItemCount());
        // Idling the main looper lets pending main-thread work run before the empty label's
        // visibility is read; without it, isShown can reflect the state before the filter.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no match says so", list.findViewById(R.id.tv_empty).isShown());
        // An empty key brings back the full list of two rows, and the empty label is checked again
        // after another idle.
        search.setText("");
        assertEquals(2, patients.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.findViewById(R.id.tv_empty).isShown());
    }

    @Test
    public void followedPatientShowsInMyWatchList() throws Exception {
        SuffererListActivity list = Robolectric.buildActivity(SuffererListActivity.class).setup().get();
        RecyclerView patients = list.findViewById(R.id.rv_sufferer);
        AppTestSupport.await(() -> patients.getAdapter().getItemCount() == 2);
        // The await below expects visit V1001 to be followed by doc02, so the first row must be
        // that visit's patient.
        AppTestSupport.tap(AppTestSupport.row(patients, 0).findViewById(R.id.v_watch_zone));
        AppTestSupport.await(() -> support.gateway.followed("doc02").contains("V1001"));

        MyWatchActivity watch = Robolectric.buildActivity(MyWatchActivity.class).setup().get();
        // The watch screen loads its list after setup, so the check guards against a missing view
        // or adapter before it counts the single followed row.
        AppTestSupport.await(() -> {
            RecyclerView followed = watch.findViewById(R.id.rv_sufferer);
            return followed != null && followed.getAdapter() != null && followed.getAdapter().getItemCount() == 1;
        });
    }
}
