/*
 * Checks rules in PatientController, RecordController and TemperatureView that need no gateway
 * answers: the default department taken from the account's department list, the mapping of a ward
 * area to its department and nursing units, dictation through the recogniser, and where a
 * temperature and pulse are drawn. The gateway is still built in setUp for its library
 * initialisation and stopped in tearDown.
 */
package com.th.supcom.hlwyy.ydcf.lib_base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.iflytek.cloud.SpeechRecognizer;
import com.th.supcom.hlwyy.lib.LibTestSupport;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.RecordController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.TemperatureResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.view.temperature.TemperatureView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LibBaseRulesTest {
    private LibTestSupport gateway;

    @Before
    public void setUp() throws Exception {
        gateway = new LibTestSupport();
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    private static DeptListBean dept(String code) {
        DeptListBean bean = new DeptListBean();
        bean.setDeptCode(code);
        bean.setDeptName("科室" + code);
        return bean;
    }

    private static InPatientWardBean ward(String id, String code, String parentId) {
        // Sets id, code and parent id, with code passed twice and the last four fields empty.
        // parentId links an area or a nursing unit to a department by that department's id.
        return new InPatientWardBean(id, code, code, parentId, "", "", "", "");
    }

    @Test
    public void defaultDeptFollowsTheAccountsDepts() {
        AccountController accounts = Controllers.get(AccountController.class);
        LocalAccountInfo account = new LocalAccountInfo("13800000002");
        account.deptList = Arrays.asList(dept("D1"), dept("D2"));
        accounts.updateLocalAccountInfo(account);
        // The saved dept D2 is the account's second entry, so the default position is 1.
        DataManager.getInstance().put("LOCAL_ACCOUNT_DEPT", dept("D2"));

        PatientController patients = new PatientController();
        assertEquals(1, patients.getDefaultDeptPosition());

        account.deptList = Arrays.asList(dept("D1"));
        accounts.updateLocalAccountInfo(account);
        // A new controller is built to read the account after its list shrinks to D1 alone. The
        // saved D2 is no longer in the list, so the default drops to position 0.
        patients = new PatientController();
        assertEquals("a dept the account lost falls back to its first", 0, patients.getDefaultDeptPosition());
        assertEquals("D1", patients.getDefaultDept().getDeptCode());
    }

    @Test
    public void areaCodeMapsToItsDeptAndNursingUnits() {
        PatientController patients = new PatientController();
        patients.setAllArea(Arrays.asList(ward("a1", "AREA1", "7"), ward("a2", "AREA2", "")));
        patients.setAllDept(Arrays.asList(ward("6", "D6", ""), ward("7", "D7", "")));
        patients.setAllNursingUnit(Arrays.asList(ward("n1", "N1", "7"), ward("n2", "N2", "6"), ward("n3", "N3", "7")));

        // AREA1's parentId 7 matches the department with id 7, so its real code is D7. AREA2 has
        // an empty parentId and gets an empty code.
        assertEquals("D7", patients.getDeptRealCode("AREA1"));
        assertEquals("", patients.getDeptRealCode("AREA2"));
        // n1 and n3 share parent 7 with AREA1 and keep their list order, so the second is N3. n2
        // belongs to department 6 and is left out, and an unknown area gives an empty list.
        assertEquals(2, patients.getCurrentAreaNursingUnit("AREA1").size());
        assertEquals("N3", patients.getCurrentAreaNursingUnit("AREA1").get(1).getCode());
        assertEquals(0, patients.getCurrentAreaNursingUnit("NONE").size());
    }

    @Test
    public void dictationReturnsTheRecognisedText() throws Exception {
        // Microphone permission is granted and an activity is set up before the recorder is
        // initialised.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(BaseTitleActivity.class).setup();
        RecordController recorder = new RecordController();
        recorder.initRecord();
        AtomicReference<String> text = new AtomicReference<>();

        recorder.startRecord((code, desc, result) -> text.set(code + ":" + result));
        // feedSpeech gives the recogniser the text to report. After stopRecord the result reaches
        // the callback through the main looper as code 0 with that text.
        SpeechRecognizer.feedSpeech("患者无发热");
        recorder.stopRecord();
        LibTestSupport.await(() -> text.get() != null);

        assertEquals("0:患者无发热", text.get());
    }

    @Test
    public void temperatureAndPulseLandOnTheirRows() {
        TemperatureResponseBody data = new TemperatureResponseBody();
        // Seven days are created so each has its periods array, and only day 1, period 2 gets a
        // reading.
        data.dayItems = new TemperatureResponseBody.DayItem[7];
        for (int i = 0; i < 7; i++) {
            data.dayItems[i] = new TemperatureResponseBody.DayItem();
        }
        TemperatureResponseBody.Period period = new TemperatureResponseBody.Period();
        period.index = 2;
        period.temperature = "38.2";
        period.pulse = "100";
        data.dayItems[1].periods[2] = period;
        TemperatureView view = new TemperatureView(RuntimeEnvironment.getApplication(), 20);
        view.setup(data);

        // The points are read only after drawing onto a bitmap large enough for the chart at cell
        // size 20.
        view.draw(new Canvas(Bitmap.createBitmap(1100, 1300, Bitmap.Config.ARGB_8888)));

        // Worked x: day 1 times 6 periods, plus an offset of 6 columns, plus period 2, plus half a
        // column, all times 20. That gives (6 + 6 + 2 + 0.5) * 20 = 290.
        assertEquals((1 * 6 + 6 + 2 + 0.5f) * 20, period.temperaturePoint.x, 1f);
        // 38.2 lands on row 29, so y is 29 * 20 = 580. The pulse of 100 is drawn in the same
        // column as the temperature.
        assertEquals(29 * 20, period.temperaturePoint.y, 1f);
        assertEquals(period.temperaturePoint.x, period.pulsePoint.x, 1f);
    }
}
