/* Stand-in for LiteAVSDK's TXBeautyManager (the served TRTC SDK loads native code): keeps the beauty settings; there is no video to filter. */
package com.tencent.liteav.beauty;

public class TXBeautyManager {

    private int   mBeautyStyle;
    private float mBeautyLevel;
    private float mWhitenessLevel;

    public synchronized void setBeautyStyle(int beautyStyle) {
        mBeautyStyle = beautyStyle;
    }

    public synchronized void setBeautyLevel(float beautyLevel) {
        mBeautyLevel = clampLevel(beautyLevel);
    }

    public synchronized void setWhitenessLevel(float whitenessLevel) {
        mWhitenessLevel = clampLevel(whitenessLevel);
    }

    // Levels run from 0 to 9.
    private static float clampLevel(float level) {
        return Math.max(0f, Math.min(9f, level));
    }
}
