/* Stand-in for LiteAVSDK's TXAudioEffectManager (the served TRTC SDK loads native code): handed out by TRTCCloud; the project calls none of its effects, and there is no audio. */
package com.tencent.liteav.audio;

public class TXAudioEffectManager {
}
