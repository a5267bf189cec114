/*
 * Robolectric tests of the HTTP layer against LibTestSupport's local gateway, whose body, status,
 * answers map and recorded requests each test sets or reads. call sends a signed GET with one
 * patientId parameter through HttpUtils.executeAsync and waits until the observer has stored a
 * response or an error. The tests cover request signing, business error codes in the body, two
 * concurrent tasks and the threads of their callbacks, and the 401 re-login hook.
 */
package com.th.supcom.hlwyy.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.Headers;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.api.CommonSignApi;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.xuexiang.xutil.security.CipherUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    private LibTestSupport support;
    /**
     * JUnit creates a new test instance per method, so these start empty in every test.
     */
    private final AtomicReference<CommonResponse<Object>> result = new AtomicReference<>();
    private final AtomicReference<Throwable> error = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        support = new LibTestSupport();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private void call(String path) throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("patientId", "P1");
        HttpUtils.executeAsync(null, new HttpTask<>(ApiUtils.create(CommonSignApi.class).get(support.gateway() + path, params, 5000),
                new HttpObserver<CommonResponse<Object>>() {
                    @Override
                    public void onNext(CommonResponse<Object> response) {
                        result.set(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.set(e);
                    }
                }));
        // The wait ends on either callback, so a failing call still returns and the asserts report
        // it.
        LibTestSupport.await(() -> result.get() != null || error.get() != null);
    }

    @Test
    public void signedRequestCarriesHeadersAndSignature() throws Exception {
        support.body = "{\"code\":\"0\",\"desc\":\"ok\",\"data\":{\"name\":\"张三\"}}";
        call("rds/patient/getPatientInfo");

        assertTrue(result.get().isSuccess());
        assertEquals("张三", ((Map<?, ?>) result.get().data).get("name"));
        Headers headers = support.requests.get(0).getRequestHeaders();
        // The request goes to the gateway prefix plus the given path, while the Path header drops
        // both, so rds/patient/getPatientInfo becomes /patient/getPatientInfo.
        assertEquals("/rds-gw/rds/patient/getPatientInfo?patientId=P1", support.requests.get(0).getRequestURI().toString());
        assertEquals("/patient/getPatientInfo", headers.getFirst("Path"));
        assertEquals("BASE_IN-DOCTOR_ANDROID01", headers.getFirst("S-App-ID"));
        assertEquals("T-1", headers.getFirst("S-Terminal-ID"));
        assertEquals("TOKEN-1", headers.getFirst("S-Token"));
        // The expected signature is the MD5 of the five header pairs written as name=value and
        // joined by &, with names in alphabetical order and the timestamp taken from the sent
        // header.
        String expected = CipherUtils.md5("Path=/patient/getPatientInfo&S-App-ID=BASE_IN-DOCTOR_ANDROID01&S-Terminal-ID=T-1&S-Timestamp="
                + headers.getFirst("S-Timestamp") + "&S-Token=TOKEN-1");
        assertEquals(expected, headers.getFirst("S-Signature"));
        assertNull("the timeout header is consumed", headers.getFirst("X-TIMEOUT"));
    }

    @Test
    public void businessErrorCodeReachesTheObserver() throws Exception {
        // A business error code such as this one still arrives through onNext, with isSuccess
        // false and the code and desc taken from the body.
        support.body = "{\"code\":\"RDS-ACC-1006\",\"desc\":\"密码错误\"}";
        call("rds/acc/loginByPswd");

        assertFalse(result.get().isSuccess());
        assertEquals("RDS-ACC-1006", result.get().code);
        assertEquals("密码错误", result.get().desc);
    }

    @Test
    public void concurrentTasksAnswerTheirOwnObserversOnTheMainThread() throws Exception {
        // The broken path answers with a body that is not JSON, so that task ends in onError while
        // the fine one gets onNext and onComplete.
        support.answers.put("broken", "<html>");
        List<String> heard = new CopyOnWriteArrayList<>();
        HttpUtils.executeConcurrently(null, task("fine", heard), task("broken", heard));
        LibTestSupport.await(() -> heard.size() == 3);
        // The events are compared as a set because the two tasks may finish in any order; every
        // entry must report the main thread.
        assertEquals(Set.of("fine next main", "fine complete main", "broken error main"), new HashSet<>(heard));
    }

    private HttpTask<CommonResponse<Object>> task(String path, List<String> heard) {
        return new HttpTask<>(ApiUtils.create(CommonSignApi.class).get(support.gateway() + path, new HashMap<>(), 5000),
                new HttpObserver<CommonResponse<Object>>() {
                    private String thread() {
                        // Records which thread ran each callback by comparing its looper with the
                        // main looper.
                        return Looper.myLooper() == Looper.getMainLooper() ? "main" : "background";
                    }

                    @Override
                    public void onNext(CommonResponse<Object> response) {
                        heard.add(path + " next " + thread());
                    }

                    @Override
                    public void onError(Throwable e) {
                        heard.add(path + " error " + thread());
                    }

                    @Override
                    public void onComplete() {
                        heard.add(path + " complete " + thread());
                    }
                });
    }

    @Test
    public void unauthorizedRaisesTheReloginHandler() throws Exception {
        AtomicBoolean relogin = new AtomicBoolean();
        // The handler is a static hook, replaced here so the test can see it fire.
        RequestSignInterceptor.authFailHandler = v -> relogin.set(true);
        support.status = 401;
        call("rds/acc/autoLogin");

        assertTrue(relogin.get());
        // The 401 reaches the observer as a retrofit HttpException, and no response is delivered.
        assertEquals(401, ((HttpException) error.get()).code());
        assertNull(result.get());
    }
}
