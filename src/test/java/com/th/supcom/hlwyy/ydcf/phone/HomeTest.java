package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.phone.arrange.AcceptPlanActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DepartmentMaintenanceActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DoctorShiftScheduleActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.HandOverActivity;
import com.th.supcom.hlwyy.ydcf.phone.consultation.MyConsultationActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MyWatchActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.fragment.HomePageFragment;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.DoctorFragment;
import com.th.supcom.hlwyy.ydcf.phone.notice.SuffererInfoSearchActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private AppTestSupport support;
    private AccountController accounts;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        accounts = Controllers.get(AccountController.class);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /** Signs in by password and enters the studio. */
    private void signIn(String user, String password, String studio) throws Exception {
        accounts.loginByPsw(user, password, "", "", (c, d, data) -> {
        });
        AppTestSupport.await(() -> !accounts.getToken().isEmpty());
        if (accounts.getCurrentAccount().getCurrentStudio() == null) {
            accounts.switchStudio(studio, (c, d, data) -> accounts.onLoginResult(data));
            AppTestSupport.await(() -> accounts.getCurrentAccount().getCurrentStudio() != null);
        }
    }

    /** The view of the home page's sub-page of the given class. */
    private static View page(MainActivity main, Class<? extends Fragment> type) throws Exception {
        AppTestSupport.await(() -> sub(main, type) != null && sub(main, type).getView() != null);
        return sub(main, type).getView();
    }

    private static Fragment sub(MainActivity main, Class<? extends Fragment> type) {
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
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup panel = (ViewGroup) root.getChildAt(0);
        NumberPicker column = (NumberPicker) ((ViewGroup) panel.getChildAt(1)).getChildAt(0);
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(column, row, true);
        ((ViewGroup) panel.getChildAt(0)).getChildAt(2).performClick();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void doctorWorkbenchCountsTheChosenDepartmentAndOpensItsTiles() throws Exception {
        signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View doctor = page(main, DoctorFragment.class);
        AppTestSupport.await(() -> text(doctor, R.id.tv_new_count).equals("1"));
        assertEquals("心内科", text(doctor, R.id.tv_selected_dept));
        assertEquals("1", text(doctor, R.id.tv_my_sufferer));

        doctor.findViewById(R.id.tv_selected_dept).performClick();
        pick(1);
        assertEquals("呼吸内科", text(doctor, R.id.tv_selected_dept));
        assertEquals("D02", Controllers.get(PatientController.class).getDefaultDept().getDeptCode());
        AppTestSupport.await(() -> text(doctor, R.id.tv_severe).equals("1"));
        assertEquals("0", text(doctor, R.id.tv_my_sufferer));
        assertEquals("1", text(doctor, R.id.tv_leave_hospital));

        int[] tiles = {R.id.cl_start, R.id.tv_watch, R.id.ll_consultation, R.id.ll_hospitalization, R.id.ll_subscribe,
                R.id.ll_quality, R.id.tv_arrange1, R.id.tv_arrange2, R.id.tv_arrange3, R.id.tv_arrange4};
        Class<?>[] screens = {SuffererListActivity.class, MyWatchActivity.class, MyConsultationActivity.class,
                SuffererInfoSearchActivity.class, DefaultWebActivity.class, DefaultWebActivity.class, AcceptPlanActivity.class,
                HandOverActivity.class, DoctorShiftScheduleActivity.class, DepartmentMaintenanceActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            doctor.findViewById(tiles[i]).performClick();
            Intent intent = AppTestSupport.started(main);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
    }
}
