/* Stand-in for ZlwAudioRecorder's RecordHelper (com.github.zhaolewei:ZlwAudioRecorder, not served here): only its
   RecordState enum is used; the recording itself is in RecordManager. */
package com.zlw.main.recorderlib.recorder;

public final class RecordHelper {
    private RecordHelper() {
    }

    public enum RecordState {
        IDLE,
        RECORDING,
        PAUSE,
        STOP,
        FINISH
    }
}
