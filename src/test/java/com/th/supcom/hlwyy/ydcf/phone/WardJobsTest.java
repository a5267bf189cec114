/*
 * Robolectric tests of the ward screens: admission notices with their pickers and mistakes, shift
 * types per ward, patient hand-over with its editing, deletion and acceptance, and the duty roster
 * timetable. Each test signs in doc02 through signInToWard, which also loads the organisation
 * lists that the screens read from PatientController. Results are checked in the WardRoutes maps
 * and lists built over the test gateway, and screens are followed by building each one with the
 * intent the previous screen started. Static helpers wait for rows, toasts and dialogs, confirm or
 * turn pickers, and search view trees by text; the other suites can reach them because they are
 * static.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.ParamsController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DeptScheduleMappingResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.arrange.AcceptPlanActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.AcceptPlanDoctorActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.AddHandOverPlanActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DepartmentMaintenanceActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DoctorSearchActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DoctorShiftScheduleActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DutyDoctorListActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.EditDutyDoctorActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.HandOverActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.bean.ScheduleItem;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.DoctorFragment;
import com.th.supcom.hlwyy.ydcf.phone.notice.AreaSearchActivity;
import com.th.supcom.hlwyy.ydcf.phone.notice.DiagnoseSearchActivity;
import com.th.supcom.hlwyy.ydcf.phone.notice.HospitalizationNoticeActivity;
import com.th.supcom.hlwyy.ydcf.phone.notice.SuffererInfoSearchActivity;
import com.th.supcom.hlwyy.ydcf.phone.sufferer.SuffererInfoManageActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import com.zhuangfei.timetable.TimetableView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import gateway.WardRoutes;

/** Admission notice (F1), duty roster and shift types (G1, G2), hand-over and its acceptance (G3, G4). */
@RunWith(RobolectricTestRunner.class)
public class WardJobsTest {
    /**
     * Created anew in every setUp and stopped in tearDown; the gateway it holds records calls and
     * serves the ward routes.
     */
    private AppTestSupport support;
    /**
     * Holds what the ward routes stored (notices, shift-type mappings, hand-overs, roster
     * entries), which the tests assert on after each save.
     */
    private WardRoutes ward;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        ward = WardRoutes.of(support.gateway);
        // Sign-in and the organisation lists must be ready before any ward screen is built,
        // because the screens read the default department and lists from PatientController.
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
        support.signInBySms("13800000002");
        PatientController patients = Controllers.get(PatientController.class);
        ParamsController params = Controllers.get(ParamsController.class);
        // One getOrgList request goes out for each of the three sub-types. The callback sends its
        // result by sub-type: "1" fills the departments, "2" the areas, and any other value (here
        // only "7") the nursing units.
        for (String subType : new String[]{"1", "2", "7"}) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", "YL");
            map.put("subType", subType);
            params.getOrgList(map, (code, msg, result) -> {
                // subType is a fresh variable on each pass, so each callback sees its own value
                // even though all three answer later.
                if (subType.equals("1")) {
                    patients.setAllDept(result);
                } else if (subType.equals("2")) {
                    patients.setAllArea(result);
                } else {
                    patients.setAllNursingUnit(result);
                }
            });
        }
        // The lists answer asynchronously and in any order, so the method returns only once all
        // three are set.
        AppTestSupport.await(() -> patients.getAllNursingUnit() != null && patients.getAllArea() != null && patients.getAllDept() != null);
    }

    /**
     * Tests pass null where a screen needs no extras, and Robolectric then supplies a default
     * intent.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The started intent is reused as it stands, so any extras the previous screen put in reach
     * the new one.
     */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent intent = AppTestSupport.started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** The screen started for a result is used, then its result goes back to the one that started it. */
    static <T extends Activity> void pick(Activity from, Class<T> screen, Consumer<T> use) throws InterruptedException {
        // The order matters: the picker is built from the request, used, then must be finishing.
        // Only then are its result code and data handed back to the starter through receiveResult,
        // which runs the starter's result handling.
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
        AppTestSupport.tap(screen.findViewById(button));
        RecyclerView rows = screen.findViewById(list);
        await(() -> rows.getAdapter().getItemCount() > 0);
        AppTestSupport.tap(AppTestSupport.row(rows, 0));
    }

    /** The list once it shows the number of rows. */
    static RecyclerView rows(Activity screen, int list, int count) {
        // The count must match exactly, so a count of 0 can be awaited too; a missing adapter
        // counts as not ready.
        RecyclerView rows = screen.findViewById(list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /**
     * InterruptedException becomes an AssertionError so the wait can be used in lambdas such as
     * the Consumer of pick, which cannot throw checked exceptions.
     */
    static void await(BooleanSupplier condition) {
        try {
            AppTestSupport.await(condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Only the latest toast is compared, so a later toast that replaces the expected one makes the
     * wait fail.
     */
    static void toast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The id must belong to a TextView, because the cast fails otherwise.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Confirms the picker (or any dialog) last shown, with its first choice unless moved. */
    static void confirmDialog() {
        // MaterialDialog offers its positive action button; any other dialog is searched from its
        // decor view for the view labelled with the confirm text.
        if (ShadowDialog.getLatestDialog() instanceof MaterialDialog) {
            AppTestSupport.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        } else {
            AppTestSupport.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        }
    }

    /** Runs the main looper a moment longer, for an answer on its way to be shown. */
    static void settle() {
        // 300 ms are measured in wall time, and the wait goes on until the clock passes that mark,
        // however soon the condition is checked.
        long until = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > until);
    }

    /** Turns the column of the picker last shown to the value, as a finger would. */
    static void turn(int column, int value) throws ReflectiveOperationException {
        // The layout is taken as it stands: the first child of the content view is the panel, the
        // panel's second child holds the wheels, and column picks one wheel from left to right.
        ViewGroup panel = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker wheel = (NumberPicker) ((ViewGroup) panel.getChildAt(1)).getChildAt(column);
        // setValueInternal is hidden in NumberPicker, so it is reached by reflection. Passing true
        // notifies the value-change listener, as a real scroll would.
        Method setValue = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        setValue.setAccessible(true);
        setValue.invoke(wheel, value, true);
    }

    /** The first view under root showing the text. */
    static View find(View root, String text) {
        // contentEquals compares character content, so styled text still matches. The search goes
        // depth first in child order and returns null when nothing matches.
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

    /**
     * Searches the patient by id, waits for the name to appear before confirming, and expects the
     * confirm to open the admission notice screen.
     */
    private HospitalizationNoticeActivity openNotice(String patientId) throws InterruptedException {
        SuffererInfoSearchActivity search = start(SuffererInfoSearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_key)).setText(patientId);
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        await(() -> !text(search, R.id.tv_name).isEmpty());
        AppTestSupport.tap(search.findViewById(R.id.tv_confirm));
        return next(search, HospitalizationNoticeActivity.class);
    }

    @Test
    public void admissionNoticeIsIssuedEditedAndVoided() throws Exception {
        HospitalizationNoticeActivity notice = openNotice("P1004");
        assertEquals("周敏", text(notice, R.id.tv_sufferer_name));
        // signInToWard has already made three getOrgList calls, so a count of at least five means
        // the notice screen has made two more. The patient dictionary in DataManager must also be
        // loaded before the pickers are opened.
        await(() -> support.gateway.calls.stream().filter(c -> c.endsWith("getOrgList")).count() >= 5
                && DataManager.getInstance().get("DICT_PATIENT_INFO", HashMap.class) != null);
        // Each of these taps opens a picker that is confirmed at its first choice.
        AppTestSupport.tap(notice.findViewById(R.id.tv_admission_method));
        confirmDialog();
        AppTestSupport.tap(notice.findViewById(R.id.tv_admission_case_name));
        confirmDialog();
        AppTestSupport.tap(notice.findViewById(R.id.tv_cost_type));
        confirmDialog();
        AppTestSupport.tap(notice.findViewById(R.id.tv_icd));
        // The diagnosis comes from a search screen started for a result; pick hands the chosen row
        // back to the notice screen.
        pick(notice, DiagnoseSearchActivity.class,
                s -> searchAndTap(s, R.id.et_search, R.id.tv_search, R.id.recycler_view, "肺"));
        AppTestSupport.tap(notice.findViewById(R.id.tv_admission_ward));
        pick(notice, AreaSearchActivity.class,
                s -> searchAndTap(s, R.id.et_Search, R.id.tv_Search, R.id.rv_content, "呼吸"));
        // Picking the ward also fills in its department.
        assertEquals("呼吸内科", text(notice, R.id.tv_admission_dept));
        AppTestSupport.tap(notice.findViewById(R.id.tv_admission_emp_name));
        pick(notice, DoctorSearchActivity.class,
                s -> searchAndTap(s, R.id.et_search, R.id.tv_search, R.id.rv_content, "张"));
        AppTestSupport.tap(notice.findViewById(R.id.tv_team));
        confirmDialog();
        ((EditText) notice.findViewById(R.id.et_contacts)).setText("周强");
        ((EditText) notice.findViewById(R.id.et_contacts_phone)).setText("13900000004");
        ((EditText) notice.findViewById(R.id.et_contacts_address)).setText("示例路 1 号");
        AppTestSupport.tap(notice.findViewById(R.id.tv_save));
        toast("保存成功");
        // The saved notice is keyed by patient id. The doctor id is doc01, the doctor picked
        // through the search, not the doc02 who is signed in.
        Map<String, Object> saved = ward.notices.get("P1004");
        assertEquals("D02", saved.get("admissionWard"));
        assertEquals("0302", saved.get("admissionDept"));
        assertEquals("J18.900", saved.get("icd10Code"));
        assertEquals("doc01", saved.get("admissionEmpId"));
        assertTrue(notice.isFinishing());

        // Reopening the same patient shows the stored values, and an existing notice offers the
        // void button.
        notice = openNotice("P1004");
        assertEquals("院本部-呼吸内科病区", text(notice, R.id.tv_admission_ward));
        assertEquals("the stored doctor, not the one signed in", "张伟", text(notice, R.id.tv_admission_emp_name));
        assertEquals("呼吸一组", text(notice, R.id.tv_team));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.tv_cancel).getVisibility());
        ((EditText) notice.findViewById(R.id.et_contacts_phone)).setText("13900000005");
        AppTestSupport.tap(notice.findViewById(R.id.tv_save));
        // For an edit, the stored phone number is awaited instead of a toast.
        await(() -> "13900000005".equals(ward.notices.get("P1004").get("nextOfKinPhone")));

        // The patient info screen is only checked for its target class and patient id extra; it is
        // never built.
        AppTestSupport.tap(notice.findViewById(R.id.tv_base_edit));
        Intent edit = AppTestSupport.started(notice);
        assertEquals(SuffererInfoManageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("P1004", edit.getStringExtra("PATIENT_ID"));

        // Voiding needs a confirmation, and afterwards the notice is gone from the store.
        AppTestSupport.tap(notice.findViewById(R.id.tv_cancel));
        confirmDialog();
        toast("入院通知单已作废");
        assertNull(ward.notices.get("P1004"));
    }

    /** A diagnosis search that finds nothing no longer shows the rows the search before found. */
    @Test
    public void diagnosisSearchWithoutMatchesClearsTheEarlierRows() throws Exception {
        DiagnoseSearchActivity search = start(DiagnoseSearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_search)).setText("肺");
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        // The first search must show exactly one row; this list is then checked after the second
        // search.
        RecyclerView rows = rows(search, R.id.recycler_view, 1);
        ((EditText) search.findViewById(R.id.et_search)).setText("骨折");
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        // The second icd10List call marks the empty answer, and settle gives the adapter time to
        // show it before the count is read.
        await(() -> support.gateway.calls.stream().filter(c -> c.endsWith("icd10List")).count() == 2);
        settle();
        assertEquals("rows left from 肺", 0, rows.getAdapter().getItemCount());
    }

    @Test
    public void admissionNoticeMistakes() throws Exception {
        SuffererInfoSearchActivity search = start(SuffererInfoSearchActivity.class, null);
        // Three refusals in turn: an empty key, an unknown id, and a confirm without a patient
        // found.
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        toast("患者ID不能为空");
        ((EditText) search.findViewById(R.id.et_key)).setText("P9999");
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        toast("未查询到该患者");
        AppTestSupport.tap(search.findViewById(R.id.tv_confirm));
        toast("未找到搜索的患者信息");

        HospitalizationNoticeActivity notice = openNotice("P1004");
        // Saving a notice with nothing chosen is refused at the first missing field, and nothing
        // is stored.
        AppTestSupport.tap(notice.findViewById(R.id.tv_save));
        toast("入院方式未填写");
        assertTrue(ward.notices.isEmpty());
    }

    @Test
    public void shiftTypesAreSwitchedOnAndOffForTheWard() throws Exception {
        DepartmentMaintenanceActivity types = start(DepartmentMaintenanceActivity.class, null);
        // The ward lists three shift types, and the count label shows the same number in brackets.
        RecyclerView rows = rows(types, R.id.rv_content, 3);
        assertEquals("(3)", text(types, R.id.tv_count));
        // Switching on the third type grows the mappings from two to three, and the new mapping
        // carries the signed-in ward's department code.
        AppTestSupport.tap(AppTestSupport.row(rows, 2).findViewById(R.id.iv_schedule_status));
        await(() -> ward.mappings.size() == 3);
        assertEquals("0302", ward.mappings.get(2).get("deptCode"));
        AppTestSupport.tap(AppTestSupport.row(rows, 0).findViewById(R.id.iv_schedule_status));
        // Switching off the first row removes every mapping of duty type "1".
        await(() -> ward.mappings.stream().noneMatch(m -> "1".equals(m.get("dutyType"))));
    }

    @Test
    public void patientsAreHandedOverSignedAndDeleted() throws Exception {
        HandOverActivity handOver = start(HandOverActivity.class, null);
        // The hand-over list shows three patients of the ward's nursing unit; the first row is
        // visit V1001.
        RecyclerView rows = rows(handOver, R.id.rv_content, 3);
        assertEquals("呼吸内科护理单元", text(handOver, R.id.tv_area));
        AppTestSupport.tap(AppTestSupport.row(rows, 0).findViewById(R.id.tv_hand_over));
        Intent request = AppTestSupport.started(handOver);
        assertEquals("V1001", request.getStringExtra("HAND_OVER_PAI_VISIT_ID"));
        // The plan screen is built from the request directly, not through pick, because its result
        // is delivered below without data.
        AddHandOverPlanActivity plan = start(AddHandOverPlanActivity.class, request);
        await(() -> text(plan, R.id.tv_sufferer_info).startsWith("01床 王小明"));
        ((EditText) plan.findViewById(R.id.et_doctor)).setText("李娜");
        AppTestSupport.tap(plan.findViewById(R.id.tv_doctor_leader));
        pick(plan, DoctorSearchActivity.class, s -> searchAndTap(s, R.id.et_search, R.id.tv_search, R.id.rv_content, "张"));
        AppTestSupport.tap(plan.findViewById(R.id.tv_hand_over_time));
        confirmDialog();
        ((EditText) plan.findViewById(R.id.et_cause_describe)).setText("发热");
        AppTestSupport.tap(plan.findViewById(R.id.tv_save));
        toast("添加成功");
        // The store holds one hand-over before this one, so the new entry is appended at index 1.
        Map<String, Object> added = ward.handovers.get(1);
        assertEquals("V1001", added.get("paiVisitId"));
        assertEquals("doc01", added.get("topHandShiftDoctor"));
        assertEquals("N02", added.get("handShiftNurseUnit"));
        shadowOf(handOver).receiveResult(request, shadowOf(plan).getResultCode(), null);
        // Once the result arrives, the list reloads and the first row shows its hand-over doctor;
        // the rows are looked up again each time because the list is rebuilt.
        await(() -> AppTestSupport.row(rows(handOver, R.id.rv_content, 3), 0).findViewById(R.id.tv_hand_over_doctor).getVisibility() == View.VISIBLE);

        // The second row opens the hand-over already stored at index 0, in edit mode, as the title
        // shows.
        AppTestSupport.tap(AppTestSupport.row(rows(handOver, R.id.rv_content, 3), 1));
        AddHandOverPlanActivity signed = next(handOver, AddHandOverPlanActivity.class);
        await(() -> "编辑交班".equals(text(signed, R.id.tvTitle)));
        ((EditText) signed.findViewById(R.id.et_handle)).setText("吸氧，复查血气");
        AppTestSupport.tap(signed.findViewById(R.id.tv_save));
        toast("编辑成功");
        assertEquals("吸氧，复查血气", ward.handovers.get(0).get("dealWay"));

        AppTestSupport.tap(AppTestSupport.row(rows(handOver, R.id.rv_content, 3), 1));
        AddHandOverPlanActivity again = next(handOver, AddHandOverPlanActivity.class);
        // The delete button shows only for an existing hand-over; deleting it removes the entry
        // with shift id S1.
        await(() -> again.findViewById(R.id.tv_delete).getVisibility() == View.VISIBLE);
        AppTestSupport.tap(again.findViewById(R.id.tv_delete));
        toast("删除成功");
        assertTrue(ward.handovers.stream().noneMatch(h -> "S1".equals(h.get("dutyShiftId"))));
    }

    /** The hand-over time picker takes an hour other than the present one. */
    @Test
    public void handOverTimeIsPickedAtAnotherHour() throws Exception {
        Intent intent = new Intent(support.app, AddHandOverPlanActivity.class);
        intent.putExtra("HAND_OVER_PAI_VISIT_ID", "V1003");
        AddHandOverPlanActivity plan = start(AddHandOverPlanActivity.class, intent);
        await(() -> text(plan, R.id.tv_sufferer_info).contains("孙强"));
        AppTestSupport.tap(plan.findViewById(R.id.tv_hand_over_time));
        // Twelve hours from now, wrapped to 0–23, never equals the present hour. At 15 it gives 3,
        // and at 20 it gives 8.
        int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 12) % 24;
        turn(3, hour);
        confirmDialog();
        // Characters 11 and 12 of the shown time are its hour, written with two digits.
        assertEquals(String.format("%02d", hour), text(plan, R.id.tv_hand_over_time).substring(11, 13));
    }

    /** As the accept-handover tile starts it: with the shift types the ward has chosen. */
    private AcceptPlanActivity startAcceptPlan() throws Exception {
        // Requests the mappings of the default department's area and real department code, and
        // keeps only those with a department code. The ward has chosen two such types, and they go
        // to the screen as a serializable list extra.
        PatientController patients = Controllers.get(PatientController.class);
        ArrayList<DeptScheduleMappingResponseBody> chosen = new ArrayList<>();
        patients.getDeptScheduleMappingList(patients.getDefaultDept().getAreaCode(),
                patients.getDeptRealCode(patients.getDefaultDept().getDeptCode()), (code, msg, list) -> {
                    for (DeptScheduleMappingResponseBody type : list) {
                        if (type.getDeptCode() != null && !type.getDeptCode().isEmpty()) {
                            chosen.add(type);
                        }
                    }
                });
        await(() -> chosen.size() == 2);
        Intent intent = new Intent(support.app, AcceptPlanActivity.class);
        intent.putExtra("ACCEPT_PLAN_CLASSES_INFO", chosen);
        return start(AcceptPlanActivity.class, intent);
    }

    @Test
    public void aHandoverIsAccepted() throws Exception {
        AcceptPlanActivity accept = startAcceptPlan();
        // The first chosen shift type is preselected in the filter.
        assertEquals("白班", text(accept, R.id.tv_filter_type2));
        rows(accept, R.id.rv_content, 1);
        // The hand-over must be selected before accept. Accepting opens the doctor screen for a
        // result, which in turn opens a doctor search for a result inside the same Consumer.
        AppTestSupport.tap(accept.findViewById(R.id.tv_select));
        AppTestSupport.tap(accept.findViewById(R.id.tv_accept));
        pick(accept, AcceptPlanDoctorActivity.class, doctor -> {
            ((EditText) doctor.findViewById(R.id.et_doctor)).setText("张伟");
            AppTestSupport.tap(doctor.findViewById(R.id.tv_doctor_leader));
            try {
                pick(doctor, DoctorSearchActivity.class, s -> searchAndTap(s, R.id.et_search, R.id.tv_search, R.id.rv_content, "doc02"));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            AppTestSupport.tap(doctor.findViewById(R.id.tv_confirm));
        });
        toast("接班成功");
        Map<String, Object> handover = ward.handovers.get(0);
        // Status "1" marks the hand-over as accepted, with the receiving doctor's name and leader
        // id stored. The list of pending hand-overs is then empty.
        assertEquals("1", handover.get("dutyShiftStatus"));
        assertEquals("张伟", handover.get("receiveShiftDoctorName"));
        assertEquals("doc02", handover.get("topReceiveShiftDoctor"));
        rows(accept, R.id.rv_content, 0);
    }

    @Test
    public void dutyMistakes() throws Exception {
        AcceptPlanActivity accept = startAcceptPlan();
        rows(accept, R.id.rv_content, 1);
        AppTestSupport.tap(accept.findViewById(R.id.tv_accept));
        // Accepting with nothing selected is refused.
        toast("未选择交班");

        Intent intent = new Intent(support.app, AddHandOverPlanActivity.class);
        intent.putExtra("HAND_OVER_PAI_VISIT_ID", "V1003");
        AddHandOverPlanActivity plan = start(AddHandOverPlanActivity.class, intent);
        await(() -> text(plan, R.id.tv_sufferer_info).contains("孙强"));
        AppTestSupport.tap(plan.findViewById(R.id.tv_save));
        toast("请选择交班时间");

        // The duty entry for today with type "1" is passed under the class's simple name, the key
        // the edit screen reads.
        ScheduleItem shift = new ScheduleItem();
        shift.dutyDate = System.currentTimeMillis();
        shift.dutyType = "1";
        Intent add = new Intent(support.app, EditDutyDoctorActivity.class);
        add.putExtra(ScheduleItem.class.getSimpleName(), shift);
        AppTestSupport.tap(start(EditDutyDoctorActivity.class, add).findViewById(R.id.tv_save));
        toast("请选择值班医生");

        DoctorSearchActivity search = start(DoctorSearchActivity.class, null);
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        toast("搜索内容不能为空");
        // None of the refused actions stored anything: the fixture's one hand-over and one roster
        // entry are unchanged.
        assertEquals(1, ward.handovers.size());
        assertEquals(1, ward.roster.size());
    }

    /** A duty entry on a ward without nursing units (心内科) takes its nursing-unit choice without a crash. */
    @Test
    public void dutyEntryOnAWardWithoutNursingUnits() throws Exception {
        // doc01 signs in with this studio so that the doctor page offers the department picker.
        support.signIn("doc01", "Doctor@123", "RDS_YISHENG_APP");
        View doctor = HomeTest.page(Robolectric.buildActivity(MainActivity.class).setup().get(), DoctorFragment.class);
        AppTestSupport.tap(doctor.findViewById(R.id.tv_selected_dept));
        // Turning the first wheel to its first value selects the department checked below.
        turn(0, 0);
        confirmDialog();
        assertEquals("心内科", ((TextView) doctor.findViewById(R.id.tv_selected_dept)).getText().toString());
        ScheduleItem shift = new ScheduleItem();
        shift.dutyDate = System.currentTimeMillis();
        shift.dutyType = "1";
        Intent add = new Intent(support.app, EditDutyDoctorActivity.class);
        add.putExtra(ScheduleItem.class.getSimpleName(), shift);
        EditDutyDoctorActivity edit = start(EditDutyDoctorActivity.class, add);
        // A different latest dialog after the tap shows that a picker opened.
        Dialog before = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(edit.findViewById(R.id.tv_nursing_unit));
        // A picker, if one shows, is confirmed as it stands.
        if (ShadowDialog.getLatestDialog() != before) {
            confirmDialog();
        }
        // With no nursing unit to choose, the field stays empty.
        assertEquals("no unit is chosen", "", text(edit, R.id.tv_nursing_unit));
    }

    /** The views under root whose text holds the given text (exactly, for "+"). */
    static List<View> cells(View root, String text) {
        // Unlike find, this collects every match, depth first. Any text other than "+" matches as
        // a substring, so a name is found inside a longer cell text.
        List<View> found = new ArrayList<>();
        if (root instanceof TextView && ("+".equals(text) ? text.contentEquals(((TextView) root).getText())
                : ((TextView) root).getText().toString().contains(text))) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(cells(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    private List<View> cellsOnce(Activity roster, String text, int count) {
        // The lambda's result is thrown away; the views are looked up again once the count
        // matches, so the caller gets the current views.
        await(() -> cells(roster.getWindow().getDecorView(), text).size() == count);
        return cells(roster.getWindow().getDecorView(), text);
    }

    /** Long-presses the cell and taps the choice of the popup it opens. */
    private void longPress(View cell, int choice) {
        // The popup opened by the long press is the latest popup window of the application, and
        // choice is the id of an entry in it.
        AppTestSupport.longTap(cell);
        AppTestSupport.tap(shadowOf(support.app).getLatestPopupWindow().getContentView().findViewById(choice));
    }

    /** The "+" cell of the same week as the cell. */
    private static View emptyCellBeside(View cell) {
        // Climbs the parent chain until it reaches the TimetableView that holds the cell, then
        // returns the first "+" cell in that view.
        View week = cell;
        while (!(week instanceof TimetableView)) {
            week = (View) week.getParent();
        }
        return cells(week, "+").get(0);
    }

    @Test
    public void dutyRosterIsCopiedEditedDeletedAndAddedTo() throws Exception {
        DoctorShiftScheduleActivity roster = start(DoctorShiftScheduleActivity.class, null);
        // The roster shows one entry for the ward's doctor; copying it and pasting it into an
        // empty cell of the same week adds a second entry for doc02.
        View cell = cellsOnce(roster, "李娜", 1).get(0);
        assertEquals("当前科室：院本部呼吸内科", text(roster, R.id.tv_dept));
        longPress(cell, R.id.tvCopy);
        AppTestSupport.longTap(emptyCellBeside(cell));
        AppTestSupport.tap(shadowOf(support.app).getLatestPopupWindow().getContentView().findViewById(R.id.tvPaste));
        await(() -> ward.roster.size() == 2);
        assertEquals("doc02", ward.roster.get(1).get("doctor"));

        // With two entries, tapping the first opens the list of that day's duties.
        AppTestSupport.tap(cellsOnce(roster, "李娜", 2).get(0));
        DutyDoctorListActivity list = next(roster, DutyDoctorListActivity.class);
        AppTestSupport.tap(AppTestSupport.row(rows(list, R.id.rv_content, 1), 0).findViewById(R.id.iv_edit));
        // Saving is asynchronous, so the Consumer waits for the edit screen to finish; pick
        // asserts isFinishing right after the Consumer returns.
        pick(list, EditDutyDoctorActivity.class, edit -> {
            ((EditText) edit.findViewById(R.id.et_handle)).setText("查房");
            AppTestSupport.tap(edit.findViewById(R.id.tv_save));
            await(edit::isFinishing);
        });
        assertTrue(ward.roster.stream().anyMatch(e -> "查房".equals(e.get("dutyRemark")) && "0302".equals(e.get("deptCode"))));
        // Deleting from the list needs a confirmation and leaves one roster entry.
        AppTestSupport.tap(AppTestSupport.row(rows(list, R.id.rv_content, 1), 0).findViewById(R.id.iv_delete));
        confirmDialog();
        toast("删除值班成功");
        assertEquals(1, ward.roster.size());

        // The last entry is deleted from the cell's popup, which empties the roster.
        longPress(cellsOnce(roster, "李娜", 1).get(0), R.id.tvDelete);
        await(() -> ward.roster.isEmpty());

        AppTestSupport.tap(roster.findViewById(R.id.tv_date));
        // Confirming the date picker unchanged shows the current month as year-month.
        confirmDialog();
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()), text(roster, R.id.tv_date));
        // The month is drawn anew as its answers come: a "+" that goes from under the finger is tapped again.
        await(() -> {
            View plus = cells(roster.getWindow().getDecorView(), "+").stream().filter(View::isShown).findFirst().orElse(null);
            if (plus == null) {
                return false;
            }
            try {
                // If the tap fails because the "+" was redrawn, the wait tries again with
                // whichever "+" is shown then.
                AppTestSupport.tap(plus);
                return true;
            } catch (AssertionError gone) {
                return false;
            }
        });
        // Tapping "+" opens the add screen for that day.
        EditDutyDoctorActivity add = next(roster, EditDutyDoctorActivity.class);
        AppTestSupport.tap(add.findViewById(R.id.tv_doctor));
        pick(add, DoctorSearchActivity.class, s -> searchAndTap(s, R.id.et_search, R.id.tv_search, R.id.rv_content, "张"));
        AppTestSupport.tap(add.findViewById(R.id.tv_save));
        toast("保存成功");
        // After the deletions, the added entry is the only one left, at index 0, and the timetable
        // shows one cell with the picked doctor's name.
        assertEquals("doc01", ward.roster.get(0).get("doctor"));
        cellsOnce(roster, "张伟", 1);
    }

    /** A department without shift types shows none of the roster pages of the department before. */
    @Test
    public void aDepartmentWithoutShiftTypesShowsNoEarlierRoster() throws Exception {
        DoctorShiftScheduleActivity roster = start(DoctorShiftScheduleActivity.class, null);
        // The first department's roster is on screen before the department is changed.
        cellsOnce(roster, "李娜", 1);
        AppTestSupport.tap(roster.findViewById(R.id.btn_change_dept));
        // The department picker is confirmed at its first choice, a department that answers with
        // no duty data.
        confirmDialog();
        toast("未查询到值班数据");
        assertEquals("当前科室：心内科", text(roster, R.id.tv_dept));
        // settle lets any late redraw happen before the test checks that none of the earlier
        // department's cells remain.
        settle();
        assertEquals("李娜's duty of 呼吸内科 still shown", 0, cells(roster.getWindow().getDecorView(), "李娜").size());
    }
}
