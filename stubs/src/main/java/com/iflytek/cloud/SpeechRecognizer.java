/* Stand-in for iFlytek MSC's SpeechRecognizer (Msc.jar + libmsc.so, not served here). The real one records
   from the microphone and asks iFlytek's cloud; here there is neither, so what the user "says" is given with
   SpeechRecognizer.feedSpeech(text), before or during a session.
   Session, with all callbacks posted on the main looper:
   - startListening(listener) returns 0 and posts onBeginOfSpeech. Without RECORD_AUDIO (checked on the
     recognizer's context, else on the SpeechUtility context) it posts onError(20006) instead, as the SDK does
     when the recorder cannot open.
   - Once speech has been fed, each fed text becomes one iat JSON result
     {"sn":n,"ls":last,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,"w":"text"}]}]} given to onResult, the last
     one with isLast = true, then onEndOfSpeech; that ends the session (like the SDK's end-of-speech detection).
   - stopListening ends the session: pending fed text is delivered as above; with none, onEndOfSpeech and
     onError(10118 "no speech") follow.
   - cancel ends the session and drops any pending fed text, without callbacks. */
package com.iflytek.cloud;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechRecognizer {
    private static final String TAG = "MSC";
    private static final int ERROR_NO_DATA = 10118;
    private static final int ERROR_AUDIO_RECORD = 20006;
    private static final int ERROR_INVALID_PARAM = 20012;

    private static final Object LOCK = new Object();
    private static final List<String> fedSpeech = new ArrayList<>();
    // The recognizer whose session is open, and that session's number.
    private static SpeechRecognizer listening;
    private static int sessionId;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private int resultSn;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        if (initListener != null) {
            recognizer.mainHandler.post(() -> initListener.onInit(0));
        }
        return recognizer;
    }

    /** Gives the recognizer text as if it had been spoken into the microphone. */
    public static void feedSpeech(String text) {
        SpeechRecognizer target;
        int id;
        synchronized (LOCK) {
            fedSpeech.add(text == null ? "" : text);
            target = listening;
            id = sessionId;
        }
        if (target != null) {
            target.mainHandler.post(() -> target.deliverFedSpeech(id));
        }
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key)) {
            params.clear();
            return true;
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener recognizerListener) {
        if (recognizerListener == null) {
            return ERROR_INVALID_PARAM;
        }
        int id;
        synchronized (LOCK) {
            // A new session replaces any open one, as the SDK does.
            listening = this;
            id = ++sessionId;
            listener = recognizerListener;
            resultSn = 0;
        }
        log("startListening " + params);
        mainHandler.post(() -> beginSession(id));
        return 0;
    }

    public void stopListening() {
        int id;
        synchronized (LOCK) {
            if (listening != this) {
                return;
            }
            id = sessionId;
        }
        log("stopListening");
        mainHandler.post(() -> {
            if (deliverFedSpeech(id)) {
                return;
            }
            RecognizerListener l = endSession(id);
            if (l != null) {
                l.onEndOfSpeech();
                l.onError(new SpeechError(ERROR_NO_DATA, "您好像没有说话哦"));
            }
        });
    }

    public void cancel() {
        synchronized (LOCK) {
            fedSpeech.clear();
            if (listening == this) {
                listening = null;
                sessionId++;
            }
        }
        log("cancel");
    }

    private void beginSession(int id) {
        RecognizerListener l;
        synchronized (LOCK) {
            if (listening != this || sessionId != id) {
                return;
            }
            l = listener;
        }
        if (!mayRecord()) {
            endSession(id);
            l.onError(new SpeechError(ERROR_AUDIO_RECORD, "录音失败，请检查录音权限"));
            return;
        }
        l.onBeginOfSpeech();
        deliverFedSpeech(id);
    }

    // Delivers all fed text of session id as results and ends the session; false if there was none.
    private boolean deliverFedSpeech(int id) {
        RecognizerListener l;
        List<String> texts;
        synchronized (LOCK) {
            if (listening != this || sessionId != id || fedSpeech.isEmpty()) {
                return false;
            }
            texts = new ArrayList<>(fedSpeech);
            fedSpeech.clear();
            l = listener;
            listening = null;
        }
        for (int i = 0; i < texts.size(); i++) {
            boolean last = i == texts.size() - 1;
            String json = iatJson(++resultSn, last, texts.get(i));
            log("result " + json);
            l.onResult(new RecognizerResult(json), last);
        }
        l.onEndOfSpeech();
        return true;
    }

    private RecognizerListener endSession(int id) {
        synchronized (LOCK) {
            if (listening != this || sessionId != id) {
                return null;
            }
            listening = null;
            return listener;
        }
    }

    private boolean mayRecord() {
        Context c = context != null ? context : SpeechUtility.appContext();
        return c == null || c.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static String iatJson(int sn, boolean last, String text) {
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject()
                    .put("sn", sn)
                    .put("ls", last)
                    .put("bg", 0)
                    .put("ed", 0)
                    .put("ws", new JSONArray().put(ws))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void log(String message) {
        if (Setting.isShowLog()) {
            Log.d(TAG, message);
        }
    }
}
