/* Stand-in for ZlwAudioRecorder's RecordResultListener (com.github.zhaolewei:ZlwAudioRecorder, not served here):
   gets the finished recording file. */
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
