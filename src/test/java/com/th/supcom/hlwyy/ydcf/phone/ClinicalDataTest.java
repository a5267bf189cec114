/*
 * Drives the clinical-data screens of a patient's workbench under Robolectric: medical records,
 * exam and lab reports with their filters, comparison and PDF views, the temperature sheet,
 * earlier visits, and the local H5 pages for orders and diagnosis. Each test starts signed in with
 * visit V1002 selected and its detail cached in PatientController. It opens a screen with open,
 * waits on its lists with list, and taps rows. It then opens the activity each tap started, using
 * that tap's intent, so one screen feeds the next.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.report.CompareActivity;
import com.th.supcom.hlwyy.ydcf.phone.report.InspectionReportActivity;
import com.th.supcom.hlwyy.ydcf.phone.report.MedicalRecordActivity;
import com.th.supcom.hlwyy.ydcf.phone.report.ReportInfoActivity;
import com.th.supcom.hlwyy.ydcf.phone.report.TestReportActivity;
import com.th.supcom.hlwyy.ydcf.phone.visits.PreviousVisitsActivity;
import com.th.supcom.hlwyy.ydcf.phone.visits.VisitsDetailActivity;
import com.th.supcom.hlwyy.ydcf.phone.web.NoteWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.web.SimpleWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.PhysiologicalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The clinical data of the selected patient (赵丽, visit V1002), reached as the patient workbench opens it. */
@RunWith(RobolectricTestRunner.class)
public class ClinicalDataTest {
    /**
     * Built fresh before each test and stopped after it; its gateway's recorded calls are what the
     * PDF test checks.
     */
    private AppTestSupport support;
    /**
     * Looked up once per test; selectPatient stores the chosen visit and its detail in it.
     */
    private PatientController patients;

    @Before
    public void setUp() throws Exception {
        // Every test begins signed in by SMS with V1002 selected; harmlessMistakes later switches
        // to V1001 by calling selectPatient again.
        support = new AppTestSupport();
        patients = Controllers.get(PatientController.class);
        support.signInBySms("13800000002");
        selectPatient("V1002");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /** Selects the ward's visit and caches the detail the gateway serves for it, as the patient list and the workbench do. */
    private void selectPatient(String patientVisitId) throws Exception {
        List<PatientVisitInfo> ward = new ArrayList<>();
        // The ward list arrives through a callback, so its rows are collected into a local list
        // and the test waits on that list becoming non-empty.
        patients.getPatientVisInfoList("3", "doc02", "A01", "A01", (code, desc, body) -> ward.addAll(body.getPatientVisitInfo()));
        AppTestSupport.await(() -> !ward.isEmpty());
        // get() throws NoSuchElementException when the ward holds no visit with this id, failing
        // the test already in setup.
        PatientVisitInfo visit = ward.stream().filter(v -> patientVisitId.equals(v.getPatientVisitId())).findFirst().get();
        // The visit is selected before its detail is fetched; the detail request reuses the
        // visit's patient id and hospital area.
        patients.setCurrentSelectedPatient(visit);
        List<PatientDetailResponseBody> details = new ArrayList<>();
        patients.getPatientDetail(patientVisitId, visit.getPatientId(), visit.getHospitalArea(), (code, message, detail) -> details.add(detail));
        AppTestSupport.await(() -> !details.isEmpty());
        // Only the first detail delivered is stored.
        patients.setCurrentPatientDetail(details.get(0));
    }

    /**
     * setClass rewrites the component of the given intent in place and returns it, so an intent
     * taken from a tap can be reopened as the target screen; setup() drives the activity through
     * create, start and resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Waits until an adapter is attached and reports exactly count rows; a stale list of the same
     * size also passes, which is why some tests also wait on a row's text.
     */
    private static RecyclerView list(Activity activity, int id, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        AppTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * The view under id must be a TextView, or the cast throws ClassCastException.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) AppTestSupport.row(list, row).findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void medicalRecordTreeOpensTheDocument() throws Exception {
        // The record tree expects three groups, and the first starts expanded, so its first
        // document can be tapped without opening the group.
        MedicalRecordActivity records = open(MedicalRecordActivity.class, new Intent());
        RecyclerView groups = list(records, R.id.rv_record, 3);
        RecyclerView documents = AppTestSupport.row(groups, 0).findViewById(R.id.rv_record_sub);
        assertEquals("the first group starts open", View.VISIBLE, documents.getVisibility());
        AppTestSupport.tap(AppTestSupport.row(documents, 0));

        // The tapped document's id travels in RECORD_ID; the web screen is opened with that same
        // intent, and its HTML, loaded with loadDataWithBaseURL rather than a URL, must contain
        // the 主诉 section.
        Intent started = AppTestSupport.started(records);
        assertEquals("DOC1", started.getStringExtra("RECORD_ID"));
        SimpleWebActivity page = open(SimpleWebActivity.class, started);
        WebView web = page.findViewById(R.id.wv_content);
        AppTestSupport.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("主诉"));
    }

    @Test
    public void ordersAndDiagnosisOpenTheLocalPagesWithTheirRoutes() throws Exception {
        MedicalRecordActivity from = open(MedicalRecordActivity.class, new Intent());
        for (String route : new String[]{"#/medical-order-home", "#/my-diagnose/0"}) {
            // As the workbench opens its order and diagnosis pages.
            NoteWebActivity.open(from, NoteWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html" + route,
                    Map.of("selectedVisit", patients.getCurrentSelectedPatient()));
            // Each pass starts NoteWebActivity from the record screen and opens the started
            // intent; the WebView sits somewhere under layout_content, so findWebView searches for
            // it, and the loaded URL must be PAGE_URL plus /index.html plus the route.
            NoteWebActivity page = open(NoteWebActivity.class, AppTestSupport.started(from));
            WebView web = findWebView(page.findViewById(R.id.layout_content));
            AppTestSupport.await(() -> shadowOf(web).getLastLoadedUrl() != null);
            assertEquals(HlwyyLib.getInstance().PAGE_URL + "/index.html" + route, shadowOf(web).getLastLoadedUrl());
        }
        // After both routes, PAGE_URL must point to a file: bundle, and the selectedVisit passed
        // in the map must be readable from TempDataController.
        assertTrue("the local H5 bundle", HlwyyLib.getInstance().PAGE_URL.startsWith("file:"));
        assertNotNull(Controllers.get(TempDataController.class).getString("selectedVisit"));
    }

    /**
     * Depth-first search in child order; returns the view itself when it is a WebView, else the
     * first WebView met below it, or null when the subtree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void examReportIsFilteredOpenedAndShownAsPdf() throws Exception {
        // REPORT_IS_INSPECTION true opens the exam list with two reports.
        ReportInfoActivity reports = open(ReportInfoActivity.class, new Intent().putExtra("REPORT_IS_INSPECTION", true));
        list(reports, R.id.rv_report, 2);
        // The status filter opens in a popup, so the looper is idled and rv_status is looked up
        // from the window's decor view rather than from the activity layout.
        AppTestSupport.tap(reports.findViewById(R.id.ll_report_status));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView statuses = reports.getWindow().getDecorView().findViewById(R.id.rv_status);
        // Row 1 of the status list leaves one report, R1, and tapping it starts the report screen.
        AppTestSupport.tap(AppTestSupport.row(statuses, 1));
        RecyclerView published = list(reports, R.id.rv_report, 1);
        AppTestSupport.tap(AppTestSupport.row(published, 0));

        Intent started = AppTestSupport.started(reports);
        assertEquals("R1", started.getStringExtra("REPORT_ID"));
        InspectionReportActivity report = open(InspectionReportActivity.class, started);
        // The finding text loads asynchronously; once it names 肺气肿, tapping the PDF icon must load
        // a document fetched from the report's own file path on the gateway.
        AppTestSupport.await(() -> text(report, R.id.tv_report_finding).contains("肺气肿"));
        AppTestSupport.tap(report.findViewById(R.id.iv_pdf));
        PDFView pdf = report.findViewById(R.id.v_pdf);
        AppTestSupport.await(() -> pdf.getDocument() != null);
        assertTrue("the report's own PDF", support.gateway.calls.contains("/rds-gw/files/report-R1.pdf"));
    }

    @Test
    public void labReportComparesAnItemOverTime() throws Exception {
        // Without the extra the screen still opens on two exam rows; fl_test switches to the lab
        // list, which also has two rows, so the test waits for 血常规 in the first row to be sure the
        // lab data replaced the exam data.
        ReportInfoActivity reports = open(ReportInfoActivity.class, new Intent());
        list(reports, R.id.rv_report, 2);
        AppTestSupport.tap(reports.findViewById(R.id.fl_test));
        RecyclerView lab = list(reports, R.id.rv_report, 2);
        AppTestSupport.await(() -> "血常规".equals(rowText(lab, 0, R.id.tv_report_name)));
        // Picking row 2 of the time list and confirming narrows the list to one report and labels
        // the filter 一周内; that report, R3, is the one tapped.
        AppTestSupport.tap(reports.findViewById(R.id.ll_report_time));
        RecyclerView times = reports.getWindow().getDecorView().findViewById(R.id.rv_time);
        AppTestSupport.tap(AppTestSupport.row(times, 2));
        AppTestSupport.tap(reports.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        AppTestSupport.await(() -> lab.getAdapter().getItemCount() == 1);
        assertEquals("一周内", text(reports, R.id.tv_create_time));
        assertEquals("血常规", rowText(lab, 0, R.id.tv_report_name));
        AppTestSupport.tap(AppTestSupport.row(lab, 0));

        Intent started = AppTestSupport.started(reports);
        assertEquals("the report of this week", "R3", started.getStringExtra("REPORT_ID"));
        TestReportActivity report = open(TestReportActivity.class, started);
        // The lab report has one group; its first item has a second result and shows the compare
        // link, while the second item does not.
        RecyclerView groups = list(report, R.id.rv_test, 1);
        RecyclerView items = AppTestSupport.row(groups, 0).findViewById(R.id.rv_test_sub);
        assertEquals("a second result of the item can be compared", View.VISIBLE, AppTestSupport.row(items, 0).findViewById(R.id.tv_item_contrast).getVisibility());
        assertEquals(View.GONE, AppTestSupport.row(items, 1).findViewById(R.id.tv_item_contrast).getVisibility());
        AppTestSupport.tap(AppTestSupport.row(items, 0).findViewById(R.id.tv_item_contrast));

        // The compare screen shows the first item's name and its two results over time.
        CompareActivity compare = open(CompareActivity.class, AppTestSupport.started(report));
        assertEquals("白细胞计数", text(compare, R.id.tv_item_name));
        list(compare, R.id.rv_content, 2);
        // The PDF view has the screen: the lab items go with the data.
        AppTestSupport.tap(report.findViewById(R.id.iv_pdf));
        AppTestSupport.await(() -> ((PDFView) report.findViewById(R.id.v_pdf)).getDocument() != null);
        // groups was captured before the switch; isShown turns false once the list or any ancestor
        // is hidden.
        assertFalse(groups.isShown());
    }

    @Test
    public void labReportsOfAnEarlierStayFromTheTimePicker() throws Exception {
        // REPORT_IS_INSPECTION false opens the lab list directly with two rows.
        ReportInfoActivity reports = open(ReportInfoActivity.class, new Intent().putExtra("REPORT_IS_INSPECTION", false));
        RecyclerView lab = list(reports, R.id.rv_report, 2);
        // The time picker's strip is found by its word.
        ArrayList<View> worded = new ArrayList<>();
        // The parent of the first view carrying the text 入科期间 is tapped; get(0) throws if no view
        // carries that text.
        reports.getWindow().getDecorView().findViewsWithText(worded, "入科期间", View.FIND_VIEWS_WITH_TEXT);
        AppTestSupport.tap((View) worded.get(0).getParent());
        RecyclerView stays = reports.getWindow().getDecorView().findViewById(R.id.rv_times);
        // Row 0 of the stay list picks the first stay; after confirming, one lab report, 血气分析,
        // remains and the filter reads 第1次住院.
        AppTestSupport.tap(AppTestSupport.row(stays, 0));
        AppTestSupport.tap(reports.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        AppTestSupport.await(() -> lab.getAdapter().getItemCount() == 1);
        assertEquals("第1次住院", text(reports, R.id.tv_create_time));
        assertEquals("血气分析", rowText(lab, 0, R.id.tv_report_name));
    }

    @Test
    public void temperatureSheetPagesByWeekAndZooms() throws Exception {
        // VISIT_ID is passed as an int here.
        PhysiologicalActivity chart = open(PhysiologicalActivity.class, new Intent()
                .putExtra("PATIENT_ID", "P1002").putExtra("VISIT_ID", 1).putExtra("IS_SHOW_QUICK_NOTE", true));
        // Two weeks of data give two pages and the sheet opens on page 2; fl_last_page steps back
        // to page 1, and iv_big sets the zoom rate shown to 125.
        AppTestSupport.await(() -> "/2页".equals(text(chart, R.id.tv_total_page)));
        assertEquals("it opens on the latest week", "2", text(chart, R.id.tv_current_page));
        AppTestSupport.tap(chart.findViewById(R.id.fl_last_page));
        assertEquals("1", text(chart, R.id.tv_current_page));
        AppTestSupport.tap(chart.findViewById(R.id.iv_big));
        assertEquals("125", text(chart, R.id.tvScaleRate));
        // No assertion follows: both sheets are laid out at 1500 x 2500 and drawn into a bitmap,
        // and the test passes as long as drawing at the new zoom throws nothing.
        for (int id : new int[]{R.id.topContentView, R.id.bottomContentView}) {
            View sheet = chart.findViewById(id);
            sheet.layout(0, 0, 1500, 2500);
            sheet.draw(new Canvas(Bitmap.createBitmap(1500, 2500, Bitmap.Config.ARGB_8888)));
        }
    }

    /** A temperature below 36 °C (35.7, 18 o'clock of the second week's second day) is marked under the 36 °C line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void temperatureBelow36IsMarkedUnderThe36Line() throws Exception {
        // NATIVE graphics mode makes Canvas drawing produce real pixels, so the bitmap can be read
        // back.
        PhysiologicalActivity chart = open(PhysiologicalActivity.class, new Intent().putExtra("PATIENT_ID", "P1002").putExtra("VISIT_ID", 1));
        AppTestSupport.await(() -> "2".equals(text(chart, R.id.tv_current_page)));
        View sheet = chart.findViewById(R.id.bottomContentView);
        // The bitmap takes the size the sheet was laid out with while page 2 is shown.
        Bitmap drawn = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(drawn));
        // A phone's sheet has cells of 20 x 22 dp, six a day; 36 °C is the line at the foot of row 14.
        float dp = sheet.getResources().getDisplayMetrics().density;
        // 6 skips the first day's six cells, 4 more reach the 18 o'clock cell of the second day,
        // and 0.5 centres on it; at density 1 that gives x = 10.5 * 20 = 210 and line36 = 14 * 22
        // = 308.
        int x = (int) ((6 + 4 + 0.5f) * 20 * dp);
        float line36 = 14 * 22 * dp;
        List<Integer> blue = new ArrayList<>();
        // Every row of the three columns x-1 to x+1 is scanned; a pixel counts as the blue mark
        // when its alpha exceeds 100 and its blue exceeds its red by more than 80, so ARGB (255,
        // 40, 60, 220) counts and (255, 150, 150, 150) does not.
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int dx = -1; dx <= 1; dx++) {
                int pixel = drawn.getPixel(x + dx, y);
                if (Color.alpha(pixel) > 100 && Color.blue(pixel) - Color.red(pixel) > 80) {
                    blue.add(y);
                }
            }
        }
        assertFalse("the mark is drawn", blue.isEmpty());
        // Larger y is lower on screen, so every blue pixel must lie below the 36 line; on failure
        // the message lists their y values.
        assertTrue("35.7 is marked at y " + blue + ", the 36 line is at y " + line36, blue.stream().allMatch(y -> y > line36));
    }

    @Test
    public void previousVisitOpensItsDetailTabs() throws Exception {
        // The earlier-visits list for P1002 shows two visits; tapping the first opens its detail
        // through the started intent.
        PreviousVisitsActivity visits = open(PreviousVisitsActivity.class, new Intent()
                .putExtra("PATIENT_ID", "P1002").putExtra("IS_SHOW_QUICK_NOTE", true));
        RecyclerView rows = list(visits, R.id.rv_content, 2);
        AppTestSupport.tap(AppTestSupport.row(rows, 0));

        VisitsDetailActivity detail = open(VisitsDetailActivity.class, AppTestSupport.started(visits));
        // Tabs 1, 2, 4 and 5 hold lists of 2, 3, 2 and 2 rows; tab 3 holds the orders web page,
        // whose URL carries the patient, visit 1 and patientType 2.
        assertEquals("the latest diagnosis first", "Ⅱ型呼吸衰竭", rowText(tab(detail, R.id.rb_tab_1, 0, 2), 0, R.id.tv_name));
        tab(detail, R.id.rb_tab_2, 1, 3);
        AppTestSupport.tap(detail.findViewById(R.id.rb_tab_3));
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment tagged f2 is looked up only after idling, because the tapped tab's fragment
        // attaches once the looper runs.
        WebView orders = findWebView(detail.getSupportFragmentManager().findFragmentByTag("f2").getView());
        AppTestSupport.await(() -> shadowOf(orders).getLastLoadedUrl() != null);
        assertTrue(shadowOf(orders).getLastLoadedUrl().endsWith("/index.html#/history-order?patientId=P1002&visitId=1&patientType=2"));
        assertEquals("lab reports", "血常规", rowText(tab(detail, R.id.rb_tab_4, 3, 2), 0, R.id.tv_report_name));
        tab(detail, R.id.rb_tab_5, 4, 2);
    }

    /** Shows a tab of the visit detail and returns its list once it holds the rows. */
    private static RecyclerView tab(VisitsDetailActivity detail, int button, int page, int count) throws InterruptedException {
        // Pages are found by the tag f plus their index, the tag a FragmentStateAdapter gives its
        // fragments under default item ids; idling the looper lets the tapped page's fragment
        // attach before the lookup.
        AppTestSupport.tap(detail.findViewById(button));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = detail.getSupportFragmentManager().findFragmentByTag("f" + page).getView().findViewById(R.id.rv_content);
        AppTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void harmlessMistakes() throws Exception {
        // Each block checks one mistake that ends in a toast or an empty view rather than a crash:
        // a pending exam report, an unknown document, a report screen given only an order id,
        // paging past the last week, and a patient with no records.
        ReportInfoActivity reports = open(ReportInfoActivity.class, new Intent());
        RecyclerView exams = list(reports, R.id.rv_report, 2);
        AppTestSupport.await(() -> "心脏彩超".equals(rowText(exams, 0, R.id.tv_report_name)));
        AppTestSupport.tap(AppTestSupport.row(exams, 0));
        // Tapping the pending report starts nothing, so the next started activity is null.
        assertEquals("a pending report doesn't open", "报告未出", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reports).getNextStartedActivity());

        open(SimpleWebActivity.class, new Intent().putExtra("RECORD_ID", "DOC9"));
        AppTestSupport.await(() -> "文档不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Given only ORDER_APPLY_ID, the report screen shows the toast and is already finishing.
        InspectionReportActivity noReport = open(InspectionReportActivity.class, new Intent().putExtra("ORDER_APPLY_ID", "A1"));
        assertEquals("未获取到报告信息", ShadowToast.getTextOfLatestToast());
        assertTrue(noReport.isFinishing());

        // Without VISIT_ID the sheet still opens on page 2, the last, so fl_next_page has nowhere
        // to go.
        PhysiologicalActivity chart = open(PhysiologicalActivity.class, new Intent().putExtra("PATIENT_ID", "P1002"));
        AppTestSupport.await(() -> "2".equals(text(chart, R.id.tv_current_page)));
        AppTestSupport.tap(chart.findViewById(R.id.fl_next_page));
        assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());

        // Switching the selection to V1001 replaces the cached visit and detail; its record screen
        // then shows the empty group.
        selectPatient("V1001");
        MedicalRecordActivity none = open(MedicalRecordActivity.class, new Intent());
        AppTestSupport.await(() -> none.findViewById(R.id.group_empty).getVisibility() == View.VISIBLE);
    }
}
