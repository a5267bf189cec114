/*
 * Robolectric tests of the home screen that MainActivity shows after sign-in, one group per role:
 * the doctor workbench, the audit task page and the remote-consultation portal. Each test signs in
 * through a fresh AppTestSupport, builds MainActivity, and finds the role's sub-page among
 * HomePageFragment's child fragments with page and sub. It waits for the counts that load
 * asynchronously, then switches department or campus with the dialog picker through pick. Finally
 * it taps tiles and checks the intent each tap starts, or the toast shown when no screen may open.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.remote_consultation.DefaultWebFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.AcceptPlanActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DepartmentMaintenanceActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DoctorShiftScheduleActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.HandOverActivity;
import com.th.supcom.hlwyy.ydcf.phone.consultation.MyConsultationActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MyWatchActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.fragment.HomePageFragment;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.DoctorFragment;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.RMFragment;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.TaskFragment;
import com.th.supcom.hlwyy.ydcf.phone.notice.SuffererInfoSearchActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Created in setUp and stopped in tearDown, so no test sees another test's sign-in or gateway
     * state.
     */
    private AppTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /** The view of the home page's sub-page of the given class. */
    static View page(MainActivity main, Class<? extends Fragment> type) throws Exception {
        // Both conditions are needed because the sub-page fragment may be added before its view
        // exists; getView stays null until the fragment has created its view.
        AppTestSupport.await(() -> sub(main, type) != null && sub(main, type).getView() != null);
        return sub(main, type).getView();
    }

    private static Fragment sub(MainActivity main, Class<? extends Fragment> type) {
        // Only added HomePageFragment instances are searched, and the first child of the wanted
        // class wins; null means the sub-page is not attached yet, which page waits out.
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            if (home instanceof HomePageFragment && home.isAdded()) {
                for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(fragment)) {
                        return fragment;
                    }
                }
            }
        }
        return null;
    }

    /** Turns the latest picker to the row and confirms it, as a finger would. */
    private static void pick(int row) throws Exception {
        WardJobsTest.turn(0, row);
        // The picker's confirm control is found by position: the content view's first child, then
        // that child's first child, then its third child (index 2); a change to the dialog's
        // layout breaks this path.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup panel = (ViewGroup) root.getChildAt(0);
        AppTestSupport.tap(((ViewGroup) panel.getChildAt(0)).getChildAt(2));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void doctorWorkbenchCountsTheChosenDepartmentAndOpensItsTiles() throws Exception {
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View doctor = page(main, DoctorFragment.class);
        // The department name and patient count are checked only after the new-patient count has
        // arrived, since every count fills in after the page shows.
        AppTestSupport.await(() -> text(doctor, R.id.tv_new_count).equals("1"));
        assertEquals("心内科", text(doctor, R.id.tv_selected_dept));
        assertEquals("1", text(doctor, R.id.tv_my_sufferer));

        AppTestSupport.tap(doctor.findViewById(R.id.tv_selected_dept));
        // Row 1 is the second department; the choice must reach PatientController as well as the
        // label, hence the check on the default department's code D02.
        pick(1);
        assertEquals("呼吸内科", text(doctor, R.id.tv_selected_dept));
        assertEquals("D02", Controllers.get(PatientController.class).getDefaultDept().getDeptCode());
        // Counts for the new department load afresh, so the test waits on one of them before
        // reading the others.
        AppTestSupport.await(() -> text(doctor, R.id.tv_severe).equals("1"));
        assertEquals("0", text(doctor, R.id.tv_my_sufferer));
        assertEquals("1", text(doctor, R.id.tv_leave_hospital));

        // tiles and screens are parallel arrays of ten: tapping tiles[i] must start screens[i],
        // and both web tiles map to DefaultWebActivity.
        int[] tiles = {R.id.cl_start, R.id.tv_watch, R.id.ll_consultation, R.id.ll_hospitalization, R.id.ll_subscribe,
                R.id.ll_quality, R.id.tv_arrange1, R.id.tv_arrange2, R.id.tv_arrange3, R.id.tv_arrange4};
        Class<?>[] screens = {SuffererListActivity.class, MyWatchActivity.class, MyConsultationActivity.class,
                SuffererInfoSearchActivity.class, DefaultWebActivity.class, DefaultWebActivity.class, AcceptPlanActivity.class,
                HandOverActivity.class, DoctorShiftScheduleActivity.class, DepartmentMaintenanceActivity.class};
        // A screen the manifest doesn't name can't be started on a phone.
        shadowOf(support.app).checkActivities(true);
        for (int i = 0; i < tiles.length; i++) {
            AppTestSupport.tap(doctor.findViewById(tiles[i]));
            // Each tap's intent is read straight after the tap, so every tile is checked against
            // its own started screen.
            Intent intent = AppTestSupport.started(main);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
    }

    /** The URL of the web page the activity opens next. */
    private static String webPage(MainActivity main) throws Exception {
        // Fails the test unless the next started screen is DefaultWebActivity, then returns the
        // URL passed in its extra.
        Intent intent = AppTestSupport.started(main);
        assertEquals(DefaultWebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(BaseWebActivity.EXTRA_KEY_URL);
    }

    private static View tile(View page, int id, int position) {
        // Returns the row view at position in the RecyclerView with this id, so rows can be tapped
        // like tiles.
        return AppTestSupport.row(page.findViewById(id), position);
    }

    @Test
    public void auditHomeCountsTheChosenCampusAndOpensItsPages() throws Exception {
        support.signIn("med01", "Medical@123", "RDS_YIWU_APP");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View task = page(main, TaskFragment.class);
        RecyclerView examine = task.findViewById(R.id.rv_examine);
        // The adapter may still be null while the page loads; the wait needs all three audit rows
        // and the first row's count before anything is asserted.
        AppTestSupport.await(() -> examine.getAdapter() != null && examine.getAdapter().getItemCount() == 3
                && text(tile(task, R.id.rv_examine, 0), R.id.tv_count).equals("2"));
        assertEquals("院本部", text(task, R.id.tv_area_info));

        AppTestSupport.tap(task.findViewById(R.id.tv_switch_area));
        // After the switch to the second campus, row 1 shows a count of 4 and row 0's count view
        // is hidden rather than shown.
        pick(1);
        assertEquals("东院区", text(task, R.id.tv_area_info));
        AppTestSupport.await(() -> text(tile(task, R.id.rv_examine, 1), R.id.tv_count).equals("4"));
        assertEquals(View.GONE, tile(task, R.id.rv_examine, 0).findViewById(R.id.tv_count).getVisibility());

        // Every row opens a hash route under the same index page; for example i = 0 expects pages
        // + "consultation-check" from the audit list and pages + "author-doctor-select" from the
        // manage list.
        String pages = HlwyyLib.getInstance().PAGE_URL + "/index.html#/";
        String[] audits = {"consultation-check", "pathway-manage", "transf-list"};
        String[] manages = {"author-doctor-select", "medgroup-list", "quactrl-system-list"};
        for (int i = 0; i < 3; i++) {
            AppTestSupport.tap(tile(task, R.id.rv_examine, i));
            assertEquals(pages + audits[i], webPage(main));
            AppTestSupport.tap(tile(task, R.id.rv_manage, i));
            assertEquals(pages + manages[i], webPage(main));
        }
    }

    @Test
    public void remoteConsultationPortalUpdatesItsBundleAndShowsIt() throws Exception {
        // The upgrade is offered before sign-in, so the portal's update check already finds
        // version 1.1.0 waiting.
        support.gateway.offerUpgrade("BASE_IN-DOCTOR_RM_WEB", "1.1.0", 2, 0);
        support.signIn("doc01", "Doctor@123", "RM_APP");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page(main, RMFragment.class);
        // The portal puts the web page into fragment_container only after the bundle step, so the
        // test waits for DefaultWebFragment to appear there.
        AppTestSupport.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DefaultWebFragment);
        String index = HlwyyLib.getInstance().RM_PAGE_URL + "/index.html";
        assertEquals(index, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getArguments().getString("url"));
        assertEquals("1.1.0", DataManager.getInstance().get("KEY_RM_WEB_VERSION", String.class));
        // The bundle is unpacked under the app's data directory, the parent of the cache
        // directory, in www_rm; the page's text must carry the new version.
        File page = new File(support.app.getCacheDir().getParentFile(), "www_rm/index.html");
        assertTrue(new String(Files.readAllBytes(page.toPath()), "UTF-8").contains("1.1.0"));

        // The message icon opens the news route on the same portal index.
        AppTestSupport.tap(main.findViewById(R.id.iv_message));
        assertEquals(index + "#/newsCerter", webPage(main));
    }

    @Test
    public void harmlessMistakesOnTheDoctorHome() throws Exception {
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
        // Cleared after sign-in but before MainActivity is built, so the home page opens with no
        // department chosen.
        Controllers.get(PatientController.class).clearDefaultDept();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View doctor = page(main, DoctorFragment.class);
        assertEquals("未选择科室", text(doctor, R.id.tv_selected_dept));
        AppTestSupport.tap(doctor.findViewById(R.id.tv_arrange3));
        assertEquals("the duty roster needs a department", "请先选择病区", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void examTileRefusesAWardThatDoesNotGrantIt() throws Exception {
        // This SMS account's ward does not grant the exam tile, so tapping it gives a toast and
        // starts nothing.
        support.signInBySms("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View doctor = page(main, DoctorFragment.class);
        AppTestSupport.tap(doctor.findViewById(R.id.ll_subscribe));
        assertEquals("暂无操作权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void harmlessMistakesOnTheAuditHome() throws Exception {
        support.signIn("med01", "Medical@123", "RDS_YIWU_APP");
        // Clearing the default department also leaves the audit home with no campus, so the first
        // audit row refuses with a toast.
        Controllers.get(PatientController.class).clearDefaultDept();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View task = page(main, TaskFragment.class);
        assertEquals("未选择院区", text(task, R.id.tv_area_info));
        AppTestSupport.tap(tile(task, R.id.rv_examine, 0));
        assertEquals("an audit page needs a campus", "未选择院区", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
