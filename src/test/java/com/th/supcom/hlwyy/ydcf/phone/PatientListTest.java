/*
 * Drives the ward patient list and the followed patients' screen under Robolectric after a
 * password sign-in as doc01. openList and choose wrap the popup pattern shared by the filters:
 * tapping an opener shows a popup list, picking a row applies the choice, and the popup goes away.
 * beds and count read back what the list shows, in order. The tests check the department, group,
 * sort and detail filters, a refresh after the gateway's followed set changes, the back
 * confirmation, and clearing discharged patients. That last check compares against
 * support.gateway.followed.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.phone.main.MyWatchActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.fragment.LeaveHospitalFragment;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SuffererListAdapter;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PatientListTest {
    private AppTestSupport support;
    /**
     * Set only by openList, and null in tests that never open the list.
     */
    private SuffererListActivity list;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /** Opens the list in the first department and waits for the doctor's own patients. */
    private void openList() throws Exception {
        list = Robolectric.buildActivity(SuffererListActivity.class).setup().get();
        // The first department opens showing exactly one bed.
        AppTestSupport.await(() -> beds().size() == 1);
    }

    /** Taps the opener and then the row of the popup it shows; waits for the popup to close. */
    private void choose(int opener, int row) throws Exception {
        AppTestSupport.tap(list.findViewById(opener));
        AppTestSupport.tap(AppTestSupport.row(list.findViewById(R.id.rv_content), row));
        // The popup's rv_content is part of the activity's view tree while it shows, so its
        // disappearance marks the choice as applied.
        AppTestSupport.await(() -> list.findViewById(R.id.rv_content) == null);
    }

    /** The beds shown, in order. */
    private List<String> beds() {
        List<String> beds = new ArrayList<>();
        // Reads the adapter's data directly, so the order is the order the list displays after
        // filtering and sorting.
        for (PatientVisitInfo visit : ((SuffererListAdapter) ((RecyclerView) list.findViewById(R.id.rv_sufferer)).getAdapter()).getData()) {
            beds.add(visit.getBedCode());
        }
        return beds;
    }

    private PatientVisitInfo visit(int row) {
        return ((SuffererListAdapter) ((RecyclerView) list.findViewById(R.id.rv_sufferer)).getAdapter()).getItem(row);
    }

    private String count() {
        return ((TextView) list.findViewById(R.id.tv_count)).getText().toString();
    }

    @Test
    public void departmentGroupOrderCategoryAndRefreshChooseThePatients() throws Exception {
        openList();
        // Department row 1 becomes the controller's default department as well as the screen
        // title.
        choose(R.id.tv_title, 1);
        assertEquals("D02", Controllers.get(PatientController.class).getDefaultDept().getDeptCode());
        assertEquals("呼吸内科", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // The count label shows 0 for the new department before another group is chosen.
        AppTestSupport.await(() -> count().equals("0"));

        // Group row 2 shows four patients, and the count label agrees.
        choose(R.id.rl_sufferer_type, 2);
        AppTestSupport.await(() -> beds().size() == 4);
        assertEquals("4", count());
        choose(R.id.rl_order_type, 1);
        // Sort row 1 orders the four beds by admission, and sort row 0 returns to bed order.
        assertEquals("by admission, earliest first", List.of("02", "05", "11", "01"), beds());
        choose(R.id.rl_order_type, 0);
        assertEquals(List.of("01", "02", "05", "11"), beds());

        // Detail row 1 narrows the list to bed 02 but leaves the group's count at 4. Choosing the
        // same row again turns the filter off and restores all four beds.
        choose(R.id.tv_detail, 1);
        AppTestSupport.await(() -> beds().equals(List.of("02")));
        assertEquals("the group's count stays", "4", count());
        choose(R.id.tv_detail, 1);
        assertEquals(4, beds().size());

        // The gateway's followed set is changed directly, and only a refresh makes the row at
        // index 1 (bed 02 in bed order) show as followed.
        support.gateway.followed("doc01").add("V1002");
        ((SmartRefreshLayout) list.findViewById(R.id.sf_refresh)).autoRefresh();
        AppTestSupport.await(() -> "1".equals(visit(1).getIsAttention()));

        // Group row 4 shows only bed 07, and the bottom bar is hidden for it.
        choose(R.id.rl_sufferer_type, 4);
        AppTestSupport.await(() -> beds().equals(List.of("07")));
        assertEquals(View.GONE, list.findViewById(R.id.fl_bottom).getVisibility());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        openList();
        // Back does not finish the list. It shows a dialog, and its negative button keeps the
        // screen open.
        list.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppTestSupport.tap(dialog.getActionButton(DialogAction.NEGATIVE));
        assertFalse(list.isFinishing());
    }

    private static View leaveHospitalPage(MyWatchActivity watch) throws Exception {
        // The radio button swaps in the discharge fragment, and the test waits until it is
        // attached and has created its view.
        AppTestSupport.tap(watch.findViewById(R.id.rb_out));
        AppTestSupport.await(() -> page(watch) != null && page(watch).getView() != null);
        return page(watch).getView();
    }

    private static Fragment page(MyWatchActivity watch) {
        for (Fragment fragment : watch.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LeaveHospitalFragment) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void clearUnfollowsTheDischargedOnly() throws Exception {
        // Two visits are followed, yet the discharge page lists only one of them.
        support.gateway.followed("doc01").addAll(List.of("V1001", "V1004"));
        MyWatchActivity watch = Robolectric.buildActivity(MyWatchActivity.class).setup().get();
        View out = leaveHospitalPage(watch);
        RecyclerView rows = out.findViewById(R.id.rv_sufferer);
        AppTestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
        // A row with no detail still shows the ward name in its info line.
        assertEquals("the ward of a row without a detail", "周敏 女  38岁 | 呼吸内科一病区",
                ((TextView) AppTestSupport.row(rows, 0).findViewById(R.id.tv_sufferer_info)).getText().toString());

        // Clearing unfollows only the discharged patient, empties the page and hides the clear
        // button.
        AppTestSupport.tap(out.findViewById(R.id.tv_clear));
        AppTestSupport.await(() -> out.findViewById(R.id.group_empty).getVisibility() == View.VISIBLE);
        assertEquals("the patient in hospital stays followed", List.of("V1001"), new ArrayList<>(support.gateway.followed("doc01")));
        assertEquals(View.GONE, out.findViewById(R.id.tv_clear).getVisibility());
    }

    @Test
    public void harmlessMistakesOnThePatientLists() throws Exception {
        openList();
        // Group row 3 has no patients, so the empty state is shown.
        choose(R.id.rl_sufferer_type, 3);
        AppTestSupport.await(() -> beds().isEmpty());
        assertEquals("no patient transferred out: the empty state", View.VISIBLE, list.findViewById(R.id.group_empty).getVisibility());

        // With nothing followed, the discharge page is empty and offers no clear button.
        MyWatchActivity watch = Robolectric.buildActivity(MyWatchActivity.class).setup().get();
        View out = leaveHospitalPage(watch);
        AppTestSupport.await(() -> out.findViewById(R.id.group_empty).getVisibility() == View.VISIBLE);
        assertEquals("nothing to clear: no clear button", View.GONE, out.findViewById(R.id.tv_clear).getVisibility());
    }
}
