/*
 * Walks the patient workbench after an SMS sign-in. It covers opening a patient from the list or
 * from a scanned code, the menu tiles, the detail and charges screen, and editing demographics
 * that are saved to the gateway. Each next activity is built by Robolectric from the intent the
 * previous screen started. Results are handed back with receiveResult because Robolectric does not
 * route them. delivered passes intents through a Parcel so the receiving screen gets copies. Row
 * lookups wait for a given item count and idle the main looper so the RecyclerView has laid out
 * the row before it is tapped.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.report.MedicalRecordActivity;
import com.th.supcom.hlwyy.ydcf.phone.report.ReportInfoActivity;
import com.th.supcom.hlwyy.ydcf.phone.sufferer.BaseInfoActivity;
import com.th.supcom.hlwyy.ydcf.phone.sufferer.SuffererInfoManageActivity;
import com.th.supcom.hlwyy.ydcf.phone.visits.PreviousVisitsActivity;
import com.th.supcom.hlwyy.ydcf.phone.web.NoteWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.web.SimpleWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.PhysiologicalActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererDetailActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererInfoActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class PatientWorkbenchTest {
    private AppTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new AppTestSupport();
        support.signInBySms("13800000002");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /**
     * Fails at once if the started activity is not the expected class, then returns the intent so
     * the caller can build that activity or read its extras.
     */
    private static Intent started(Activity activity, Class<?> expected) throws Exception {
        Intent intent = AppTestSupport.started(activity);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list once it has `count` rows. */
    private static RecyclerView list(View root, int id, int count) throws Exception {
        // The list is found again on each poll because it may belong to a popup that does not
        // exist yet, and it counts only once its adapter holds exactly count rows.
        AppTestSupport.await(() -> {
            RecyclerView list = root.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return root.findViewById(id);
    }

    /** Row `position` of the list once it has `count` rows, as the screen lays it out: its page scrolls to it, not the list. */
    private static View row(View root, int id, int count, int position) throws Exception {
        RecyclerView list = list(root, id, count);
        // Idling lets the layout pass run. findViewHolderForAdapterPosition returns null for a row
        // that is not laid out, which the assertion reports.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", row);
        return row.itemView;
    }

    /** The intent as another activity gets it: its extras are copies, as the system hands them over. */
    private static Intent delivered(Intent intent) {
        // The intent is written, the parcel is rewound to position 0 before reading, and the
        // parcel is recycled only after the copy is made.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** The workbench of the first patient of "my patients", opened from the list. */
    private SuffererInfoActivity workbench() throws Exception {
        SuffererListActivity list = Robolectric.buildActivity(SuffererListActivity.class).setup().get();
        // "My patients" has two rows, and the first one is opened.
        AppTestSupport.tap(row(list.getWindow().getDecorView(), R.id.rv_sufferer, 2, 0));
        SuffererInfoActivity info = Robolectric.buildActivity(SuffererInfoActivity.class,
                started(list, SuffererInfoActivity.class)).setup().get();
        // The title shows the first patient's bed and name once the workbench has loaded.
        AppTestSupport.await(() -> "01床 王小明".equals(text(info, R.id.tvTitle)));
        return info;
    }

    /** Scans the code with the app's scanner, as the home page's scan icon does. */
    private MainActivity scan(String code) throws Exception {
        // The camera permission is granted first so doScan starts the scanner instead of asking.
        shadowOf(support.app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The scanner returns this code as its next result, and its result code and intent are
        // handed back to the main screen.
        ScanUtil.setNextResult(code);
        main.doScan();
        Intent scan = started(main, ScanKitActivity.class);
        ScanKitActivity scanner = Robolectric.buildActivity(ScanKitActivity.class, scan).setup().get();
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return main;
    }

    @Test
    public void scannedPatientCodeOpensTheWorkbenchWithTheWardToSwitchTo() throws Exception {
        // A code of the form "2#" plus a patient id opens the workbench with the scan flag. The
        // workbench then fetches that patient through the gateway's detail-by-id route.
        MainActivity main = scan("2#P1002");
        Intent intent = started(main, SuffererInfoActivity.class);
        assertTrue(intent.getBooleanExtra("JUMP_IS_SCAN", false));
        SuffererInfoActivity info = Robolectric.buildActivity(SuffererInfoActivity.class, intent).setup().get();
        AppTestSupport.await(() -> "02床 赵丽".equals(text(info, R.id.tvTitle)));
        assertTrue(support.gateway.calls.contains("/rds-gw/rds/patient/findPatientDetailInfoById"));

        // The switch list is the scanned patient's ward.
        AppTestSupport.tap(info.findViewById(R.id.iv_switch));
        // The switch popup lists four patients, meaning the scanned patient's ward and not the
        // list's.
        list(info.getWindow().getDecorView(), R.id.rv_content, 4);
    }

    @Test
    public void workbenchShowsThePatientAndItsMenuOpensEachScreen() throws Exception {
        SuffererInfoActivity info = workbench();
        // The allergy line and the two trend entries come from the first patient's detail.
        assertEquals("青霉素、头孢", text(info, R.id.tv_allergy));
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.rv_trends)).getAdapter().getItemCount());

        View window = info.getWindow().getDecorView();
        // The six menu tiles are checked in order: medical record, orders page, inspection
        // reports, vital signs with the patient id and visit number 1, diagnosis page, and earlier
        // visits. The diagnosis tile also stores the visit in TempDataController as selectedVisit.
        AppTestSupport.tap(row(window, R.id.rv_items, 6, 0));
        started(info, MedicalRecordActivity.class);
        AppTestSupport.tap(row(window, R.id.rv_items, 6, 1));
        assertTrue(started(info, NoteWebActivity.class).getStringExtra(BaseWebActivity.EXTRA_KEY_URL).endsWith("#/medical-order-home"));
        AppTestSupport.tap(row(window, R.id.rv_items, 6, 2));
        assertTrue(started(info, ReportInfoActivity.class).getBooleanExtra("REPORT_IS_INSPECTION", false));
        AppTestSupport.tap(row(window, R.id.rv_items, 6, 3));
        Intent signs = started(info, PhysiologicalActivity.class);
        assertEquals("P1001", signs.getStringExtra("PATIENT_ID"));
        assertEquals(1, signs.getIntExtra("VISIT_ID", 0));
        AppTestSupport.tap(row(window, R.id.rv_items, 6, 4));
        assertTrue(started(info, NoteWebActivity.class).getStringExtra(BaseWebActivity.EXTRA_KEY_URL).endsWith("#/my-diagnose/0"));
        assertEquals("V1001", Controllers.get(TempDataController.class).getData("selectedVisit", PatientVisitInfo.class).getPatientVisitId());
        AppTestSupport.tap(row(window, R.id.rv_items, 6, 5));
        assertEquals("P1001", started(info, PreviousVisitsActivity.class).getStringExtra("PATIENT_ID"));

        // The single record row opens a simple web page for record DOC1001.
        AppTestSupport.tap(row(window, R.id.rv_record, 1, 0));
        assertEquals("DOC1001", started(info, SimpleWebActivity.class).getStringExtra("RECORD_ID"));

        // Switching to the second patient reloads the workbench in place. The allergy line is
        // hidden for that patient.
        AppTestSupport.tap(info.findViewById(R.id.iv_switch));
        AppTestSupport.tap(row(window, R.id.rv_content, 2, 1));
        AppTestSupport.await(() -> "02床 赵丽".equals(text(info, R.id.tvTitle)));
        assertEquals(View.GONE, info.findViewById(R.id.tv_allergy).getVisibility());
    }

    @Test
    public void detailShowsTheChargesAndEditOpensTheDemographics() throws Exception {
        SuffererInfoActivity info = workbench();
        AppTestSupport.tap(info.findViewById(R.id.tv_detail));
        SuffererDetailActivity detail = Robolectric.buildActivity(SuffererDetailActivity.class,
                started(info, SuffererDetailActivity.class)).setup().get();
        // The balance is shown with a thousands separator and two decimals, and the amount paid
        // has a currency sign.
        assertEquals("5,000.00", text(detail, R.id.tv_balance));
        assertEquals("￥900.00", text(detail, R.id.tv_had_pay_money));
        assertEquals("李娜", text(detail, R.id.tv_attending_doctor));

        AppTestSupport.tap(detail.findViewById(R.id.tv_sufferer_info_edit));
        Intent edit = started(detail, SuffererInfoManageActivity.class);
        assertEquals("P1001", edit.getStringExtra("PATIENT_ID"));
    }

    /** The demographics screen as the detail opens it, loaded. */
    private SuffererInfoManageActivity demographics() throws Exception {
        // The extras are the ones the detail screen passes to the demographics screen.
        Intent intent = new Intent(support.app, SuffererInfoManageActivity.class)
                .putExtra("PATIENT_ID", "P1001").putExtra("IS_SHOW_QUICK_NOTE", true);
        SuffererInfoManageActivity manage = Robolectric.buildActivity(SuffererInfoManageActivity.class, intent).setup().get();
        // The test waits for both the patient's name and the DICT_PATIENT_INFO dictionary cached
        // in DataManager, so edits start only after both loads.
        AppTestSupport.await(() -> "王小明".equals(text(manage, R.id.tv_sufferer_name))
                && DataManager.getInstance().get("DICT_PATIENT_INFO", HashMap.class) != null);
        return manage;
    }

    /** Opens the base information, lets the edit run on it and hands its result back. */
    private void editBase(SuffererInfoManageActivity manage, Consumer<BaseInfoActivity> edit) throws Exception {
        AppTestSupport.tap(manage.findViewById(R.id.tv_base_edit));
        Intent intent = started(manage, BaseInfoActivity.class);
        // The base-info screen gets a parcelled copy of the intent, and its result intent is
        // copied again before it is handed back. Neither screen shares objects with the other, as
        // with separate activities.
        BaseInfoActivity base = Robolectric.buildActivity(BaseInfoActivity.class, delivered(intent)).setup().get();
        edit.accept(base);
        AppTestSupport.tap(base.findViewById(R.id.tv_save));
        shadowOf(manage).receiveResult(intent, shadowOf(base).getResultCode(), delivered(shadowOf(base).getResultIntent()));
    }

    private static void confirmSave(SuffererInfoManageActivity manage) {
        // Save must be enabled by the edit. Tapping it shows a confirmation, and tv_confirm
        // accepts it.
        assertTrue(manage.findViewById(R.id.tv_save).isClickable());
        AppTestSupport.tap(manage.findViewById(R.id.tv_save));
        AppTestSupport.tap(manage.findViewById(R.id.tv_confirm));
    }

    @Test
    public void editedNationIsSavedAndMarksThePatientChanged() throws Exception {
        SuffererInfoManageActivity manage = demographics();
        editBase(manage, base -> {
            // The nation picker is a dialog, and confirming it without scrolling keeps its initial
            // choice.
            AppTestSupport.tap(base.findViewById(R.id.tv_nation));
            ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
            clickText(picker, "确定");
            assertEquals("汉族", text(base, R.id.tv_nation));
        });
        confirmSave(manage);

        AppTestSupport.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        PatientInfoResponseBody saved = savedInfo("P1001");
        // Both the nation name and its code are stored. The patient is flagged for an update in
        // TempDataController, and save is disabled again.
        assertEquals("汉族", saved.getNation());
        assertEquals("01", saved.getNationCode());
        assertEquals(true, Controllers.get(TempDataController.class).getData("needUpdateSuffererInfo", Boolean.class));
        assertFalse(manage.findViewById(R.id.tv_save).isClickable());
    }

    /** The patient's information as the gateway now gives it. */
    private static PatientInfoResponseBody savedInfo(String patientId) throws Exception {
        // An AtomicReference lets the callback lambda publish the result that the await then
        // reads.
        AtomicReference<PatientInfoResponseBody> info = new AtomicReference<>();
        Controllers.get(PatientController.class).getPatientInfo(patientId, (c, d, data) -> info.set(data));
        AppTestSupport.await(() -> info.get() != null);
        return info.get();
    }

    /**
     * Searches depth-first and stops at the first view whose performClick returns true. A match
     * with no click listener returns false, so the search goes on.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Harmless mistakes: a code that is no patient's, a patient the hospital doesn't know, a save without an ID number. */
    @Test
    public void harmlessMistakesAreTold() throws Exception {
        // A code with the "3#" prefix is refused with a toast, and no activity is started.
        MainActivity main = scan("3#P1001");
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // An unknown patient id still starts the workbench, which then shows a toast and finishes
        // itself.
        main = scan("2#P9999");
        SuffererInfoActivity info = Robolectric.buildActivity(SuffererInfoActivity.class,
                started(main, SuffererInfoActivity.class)).setup().get();
        AppTestSupport.await(info::isFinishing);
        assertEquals("未找到患者信息", ShadowToast.getTextOfLatestToast());

        SuffererInfoManageActivity manage = demographics();
        // An empty ID number is refused on save. The gateway keeps the old number, and save stays
        // enabled so the edit can be corrected.
        editBase(manage, base -> ((EditText) base.findViewById(R.id.et_certificate_number)).setText(""));
        confirmSave(manage);
        AppTestSupport.await(() -> "证件号码不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("110101196901010011", savedInfo("P1001").getCertNumber());
        assertTrue("the edit stays to be mended and saved", manage.findViewById(R.id.tv_save).isClickable());
    }
}
