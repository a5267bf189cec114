/*
 * Finds the folder for recorded audio, empties it when it grows large, and estimates a recording's
 * length in seconds by walking the frames of a file. clearAudioCache reuses getAudioFilePath to
 * locate the files it deletes, while getAmrDuration works on any file it is given.
 */
package com.th.supcom.hlwyy.im.audio;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

/**
 * MediaUtils
 */
public class MediaUtils {

    /**
     * 获取音频录制路径
     *
     * @param context context
     * @return String
     */
    public static String getAudioFilePath(Context context) {
        String dir;
        // Uses the external cache when external storage is mounted or built in, otherwise the
        // internal cache; the folder is not created here, and a cache path of /a/cache gives
        // /a/cache/record/.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            dir = String.format(Locale.getDefault(), "%s/record/", context.getExternalCacheDir().getPath());
        } else {
            dir = String.format(Locale.getDefault(), "%s/record/", context.getCacheDir().getPath());
        }
        return dir;
    }

    /**
     * 删除录制的音频
     */
    public static void clearAudioCache(Application application) {
        String audioDir = getAudioFilePath(application);
        File dir = new File(audioDir);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            // Deletes every file only once the folder holds more than 100 entries; with 100 or
            // fewer nothing is removed.
            if (files.length > 100) {
                for (File file : files) {
                    file.delete();

                }
            }
        }
    }

    public static int getAmrDuration(File file) throws IOException {
        long duration = -1;
        // Bytes per frame, looked up by bits 3 to 6 of each frame's first byte.
        int[] packedSize = {12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0};
        RandomAccessFile randomAccessFile = null;
        int frameCount = 0;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            long length = file.length();//文件的长度
            // Skips the first six bytes before reading the first frame header.
            int pos = 6;//设置初始位置
            int frameSize;
            byte[] buffer = new byte[1];
            while (pos <= length) {
                randomAccessFile.seek(pos);
                if (randomAccessFile.read(buffer, 0, 1) != 1) {
                    // A short read ends the walk and replaces the starting -1 with a size-based
                    // estimate, (length - 6) / 650, before the frame time is added.
                    duration = length > 0 ? ((length - 6) / 650) : 0;
                    break;
                }
                frameSize = packedSize[(buffer[0] >> 3) & 0x0F];
                // Moves past the frame's payload plus its one header byte, so an entry of 12
                // advances pos by 13.
                pos += frameSize + 1;
                frameCount++;
            }
            duration += frameCount * 20;//帧数*20

        } finally {
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        }
        // Integer division drops the millisecond remainder before one second is added: 100 frames
        // give -1 + 2000 = 1999 ms, then 1999 / 1000 = 1, so the result is 2.
        return  (int) Math.ceil(duration / 1000 + 1);
    }
}
