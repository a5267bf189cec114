package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.ParamsController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.phone.notice.HospitalizationNoticeActivity;
import com.th.supcom.hlwyy.ydcf.phone.notice.SuffererInfoSearchActivity;
import com.th.supcom.hlwyy.ydcf.phone.sufferer.SuffererInfoManageActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import gateway.WardRoutes;

/** Admission notice (F1), duty roster and shift types (G1, G2), hand-over and its acceptance (G3, G4). */
@RunWith(RobolectricTestRunner.class)
public class WardJobsTest {
    private AppTestSupport support;
    private WardRoutes ward;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        ward = WardRoutes.of(support.gateway);
        signInToWard(support);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /**
     * doc02 of ward D02 signs in by SMS; the organisations load into the patient controller as the
     * main screen loads them.
     */
    static void signInToWard(AppTestSupport support) throws Exception {
        AccountController accounts = Controllers.get(AccountController.class);
        accounts.sendCheckCode("", "13800000002", (c, d, data) -> {
        });
        AppTestSupport.await(() -> support.gateway.smsCode("13800000002") != null);
        accounts.loginByCode("13800000002", support.gateway.smsCode("13800000002"), (c, d, data) -> {
        });
        AppTestSupport.await(() -> !accounts.getToken().isEmpty());
        PatientController patients = Controllers.get(PatientController.class);
        ParamsController params = Controllers.get(ParamsController.class);
        for (String subType : new String[]{"1", "2", "7"}) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", "YL");
            map.put("subType", subType);
            params.getOrgList(map, (code, msg, result) -> {
                if (subType.equals("1")) {
                    patients.setAllDept(result);
                } else if (subType.equals("2")) {
                    patients.setAllArea(result);
                } else {
                    patients.setAllNursingUnit(result);
                }
            });
        }
        AppTestSupport.await(() -> patients.getAllNursingUnit() != null && patients.getAllArea() != null && patients.getAllDept() != null);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent intent;
        try {
            intent = AppTestSupport.started(from);
        } catch (AssertionError e) {
            throw new AssertionError("DEBUG toast=" + ShadowToast.getTextOfLatestToast(), e);
        }
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** The screen started for a result is used, then its result goes back to the one that started it. */
    static <T extends Activity> void pick(Activity from, Class<T> screen, java.util.function.Consumer<T> use) throws InterruptedException {
        Intent request = AppTestSupport.started(from);
        assertEquals(screen.getName(), request.getComponent().getClassName());
        T picker = start(screen, request);
        use.accept(picker);
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Types into the search box, searches and taps the first row of the list. */
    static void searchAndTap(Activity screen, int box, int button, int list, String key) {
        ((EditText) screen.findViewById(box)).setText(key);
        screen.findViewById(button).performClick();
        RecyclerView rows = screen.findViewById(list);
        await(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
    }

    static void await(java.util.function.BooleanSupplier condition) {
        try {
            AppTestSupport.await(condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void toast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Confirms the picker (or any dialog) last shown, with its first choice unless moved. */
    static void confirmDialog() {
        if (ShadowDialog.getLatestDialog() instanceof MaterialDialog) {
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        } else {
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        }
    }

    /** The first view under root showing the text. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private HospitalizationNoticeActivity openNotice(String patientId) throws InterruptedException {
        SuffererInfoSearchActivity search = start(SuffererInfoSearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_key)).setText(patientId);
        search.findViewById(R.id.tv_search).performClick();
        await(() -> !text(search, R.id.tv_name).isEmpty());
        search.findViewById(R.id.tv_confirm).performClick();
        return next(search, HospitalizationNoticeActivity.class);
    }

    @Test
    public void admissionNoticeIsIssuedEditedAndVoided() throws Exception {
        HospitalizationNoticeActivity notice = openNotice("P1004");
        assertEquals("周敏", text(notice, R.id.tv_sufferer_name));
        await(() -> support.gateway.calls.stream().filter(c -> c.endsWith("getOrgList")).count() >= 5
                && com.th.supcom.hlwyy.lib.commons.DataManager.getInstance().get("DICT_PATIENT_INFO", HashMap.class) != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        notice.findViewById(R.id.tv_admission_method).performClick();
        confirmDialog();
        notice.findViewById(R.id.tv_admission_case_name).performClick();
        confirmDialog();
        notice.findViewById(R.id.tv_cost_type).performClick();
        confirmDialog();
        notice.findViewById(R.id.tv_icd).performClick();
        pick(notice, com.th.supcom.hlwyy.ydcf.phone.notice.DiagnoseSearchActivity.class,
                s -> searchAndTap(s, R.id.et_search, R.id.tv_search, R.id.recycler_view, "肺"));
        notice.findViewById(R.id.tv_admission_ward).performClick();
        pick(notice, com.th.supcom.hlwyy.ydcf.phone.notice.AreaSearchActivity.class,
                s -> searchAndTap(s, R.id.et_Search, R.id.tv_Search, R.id.rv_content, "呼吸"));
        assertEquals("呼吸内科", text(notice, R.id.tv_admission_dept));
        notice.findViewById(R.id.tv_admission_emp_name).performClick();
        pick(notice, com.th.supcom.hlwyy.ydcf.phone.arrange.DoctorSearchActivity.class,
                s -> searchAndTap(s, R.id.et_search, R.id.tv_search, R.id.rv_content, "李"));
        ((EditText) notice.findViewById(R.id.et_contacts)).setText("周强");
        ((EditText) notice.findViewById(R.id.et_contacts_phone)).setText("13900000004");
        ((EditText) notice.findViewById(R.id.et_contacts_address)).setText("示例路 1 号");
        notice.findViewById(R.id.tv_save).performClick();
        toast("保存成功");
        Map<String, Object> saved = ward.notices.get("P1004");
        assertEquals("D02", saved.get("admissionWard"));
        assertEquals("0302", saved.get("admissionDept"));
        assertEquals("J18.900", saved.get("icd10Code"));
        assertEquals("doc02", saved.get("admissionEmpId"));
        assertTrue(notice.isFinishing());

        notice = openNotice("P1004");
        assertEquals("院本部-呼吸内科病区", text(notice, R.id.tv_admission_ward));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.tv_cancel).getVisibility());
        ((EditText) notice.findViewById(R.id.et_contacts_phone)).setText("13900000005");
        notice.findViewById(R.id.tv_save).performClick();
        await(() -> "13900000005".equals(ward.notices.get("P1004").get("nextOfKinPhone")));

        notice.findViewById(R.id.tv_base_edit).performClick();
        Intent edit = AppTestSupport.started(notice);
        assertEquals(SuffererInfoManageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("P1004", edit.getStringExtra("PATIENT_ID"));

        notice.findViewById(R.id.tv_cancel).performClick();
        confirmDialog();
        toast("入院通知单已作废");
        assertNull(ward.notices.get("P1004"));
    }

    @Test
    public void admissionNoticeMistakes() throws Exception {
        SuffererInfoSearchActivity search = start(SuffererInfoSearchActivity.class, null);
        search.findViewById(R.id.tv_search).performClick();
        toast("患者ID不能为空");
        ((EditText) search.findViewById(R.id.et_key)).setText("P9999");
        search.findViewById(R.id.tv_search).performClick();
        toast("未查询到该患者");
        search.findViewById(R.id.tv_confirm).performClick();
        toast("未找到搜索的患者信息");

        HospitalizationNoticeActivity notice = openNotice("P1004");
        notice.findViewById(R.id.tv_save).performClick();
        toast("入院方式未填写");
        assertTrue(ward.notices.isEmpty());
    }
}
