/* Stand-in for ZlwAudioRecorder's RecordManager (com.github.zhaolewei:ZlwAudioRecorder, not served here; its MP3
   encoder is native). There is no microphone here: the audio of the next recording is given with
   RecordManager.setNextRecording(bytes) (written to the file as is, used once). Without it, the file holds
   silent MP3 frames (mono, 32 kbps, at the configured sample rate) as long as the time spent recording.
   start() -> state RECORDING (onError instead if RECORD_AUDIO is not granted to the init context);
   pause()/resume() -> PAUSE/RECORDING; stop() -> STOP, writes "record_<time>.mp3" into the record dir
   (default: <cache>/record/), then the result listener gets the File and the state becomes FINISH.
   Listeners are called on the main looper. */
package com.zlw.main.recorderlib;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static volatile RecordManager instance;
    private static byte[] nextRecording;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RecordConfig config = new RecordConfig();
    private Application application;
    private boolean showLog;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private RecordState state = RecordState.IDLE;
    private long recordedMillis;
    private long segmentStart;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        if (instance == null) {
            synchronized (RecordManager.class) {
                if (instance == null) {
                    instance = new RecordManager();
                }
            }
        }
        return instance;
    }

    /** Audio bytes the next stop() writes as the recording, in place of silence. */
    public static synchronized void setNextRecording(byte[] audio) {
        nextRecording = audio == null ? null : audio.clone();
    }

    private static synchronized byte[] takeNextRecording() {
        byte[] audio = nextRecording;
        nextRecording = null;
        return audio;
    }

    public void init(Application application, boolean showLog) {
        this.application = application;
        this.showLog = showLog;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    public void setRecordStateListener(RecordStateListener listener) {
        this.stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public synchronized void start() {
        if (state != RecordState.IDLE) {
            log("start: wrong state " + state);
            return;
        }
        if (application != null && application.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            notifyError("录音失败，没有录音权限");
            return;
        }
        recordedMillis = 0;
        segmentStart = SystemClock.elapsedRealtime();
        setState(RecordState.RECORDING);
    }

    public synchronized void pause() {
        if (state != RecordState.RECORDING) {
            log("pause: wrong state " + state);
            return;
        }
        recordedMillis += SystemClock.elapsedRealtime() - segmentStart;
        setState(RecordState.PAUSE);
    }

    public synchronized void resume() {
        if (state != RecordState.PAUSE) {
            log("resume: wrong state " + state);
            return;
        }
        segmentStart = SystemClock.elapsedRealtime();
        setState(RecordState.RECORDING);
    }

    public synchronized void stop() {
        if (state == RecordState.IDLE) {
            log("stop: not recording");
            return;
        }
        if (state == RecordState.RECORDING) {
            recordedMillis += SystemClock.elapsedRealtime() - segmentStart;
        }
        setState(RecordState.STOP);
        File file;
        try {
            file = writeRecording(recordedMillis);
        } catch (IOException e) {
            state = RecordState.IDLE;
            notifyError("录音文件保存失败: " + e.getMessage());
            return;
        }
        log("recorded " + file.getAbsolutePath() + " (" + recordedMillis + " ms)");
        state = RecordState.IDLE;
        RecordResultListener listener = resultListener;
        RecordStateListener states = stateListener;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onResult(file);
            }
            if (states != null) {
                states.onStateChange(RecordState.FINISH);
            }
        });
    }

    private File writeRecording(long millis) throws IOException {
        File dir = config.getRecordDir() != null ? new File(config.getRecordDir())
                : new File(application != null ? application.getCacheDir() : new File("."), "record");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String time = new SimpleDateFormat("yyyyMMdd_HH_mm_ss_SSS", Locale.getDefault()).format(new Date());
        File file = new File(dir, "record_" + time + config.getFormat().getExtension());
        byte[] audio = takeNextRecording();
        try (OutputStream out = new FileOutputStream(file)) {
            if (audio != null) {
                out.write(audio);
            } else {
                writeSilentMp3(out, millis, config.getSampleRate());
            }
        }
        return file;
    }

    // Silent MPEG audio layer III frames: header, then all-zero side info and data (decodes to silence).
    private static void writeSilentMp3(OutputStream out, long millis, int sampleRate) throws IOException {
        int versionByte;
        int rateIndex;
        int bitrateIndex;
        int samplesPerFrame;
        int frameLength;
        switch (sampleRate) {
            case 22050:
            case 24000:
            case 16000:
                versionByte = 0xF3; // MPEG-2, layer III, no CRC
                rateIndex = sampleRate == 22050 ? 0 : sampleRate == 24000 ? 1 : 2;
                bitrateIndex = 4; // 32 kbps
                samplesPerFrame = 576;
                frameLength = 72 * 32000 / sampleRate;
                break;
            case 48000:
            case 32000:
                versionByte = 0xFB; // MPEG-1, layer III, no CRC
                rateIndex = sampleRate == 48000 ? 1 : 2;
                bitrateIndex = 1; // 32 kbps
                samplesPerFrame = 1152;
                frameLength = 144 * 32000 / sampleRate;
                break;
            default:
                sampleRate = 44100;
                versionByte = 0xFB;
                rateIndex = 0;
                bitrateIndex = 1;
                samplesPerFrame = 1152;
                frameLength = 144 * 32000 / sampleRate;
                break;
        }
        // Unlike the library, which encodes captured audio, this stub sizes the silence from
        // elapsed time alone: 2600 ms at 44100 Hz gives round(2600 × 44100 / 1000 / 1152) = 100
        // frames of 144 × 32000 / 44100 = 104 bytes each, and 0 ms still gives one frame.
        long frames = Math.max(1, Math.round(millis * (double) sampleRate / 1000.0 / samplesPerFrame));
        byte[] frame = new byte[frameLength];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) versionByte;
        frame[2] = (byte) ((bitrateIndex << 4) | (rateIndex << 2));
        frame[3] = (byte) 0xC4; // mono, original
        for (long i = 0; i < frames; i++) {
            out.write(frame);
        }
    }

    private void setState(RecordState newState) {
        state = newState;
        RecordStateListener listener = stateListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onStateChange(newState));
        }
    }

    private void notifyError(String error) {
        Log.e(TAG, error);
        RecordStateListener listener = stateListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onError(error));
        }
    }

    private void log(String message) {
        if (showLog) {
            Log.d(TAG, message);
        }
    }
}
