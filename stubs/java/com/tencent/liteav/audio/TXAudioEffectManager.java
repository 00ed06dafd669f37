package com.tencent.liteav.audio;

/**
 * Stand-in for the LiteAV SDK's audio-effect settings (the served SDK's native libraries load
 * only on Android devices): the app only hands it to the audio panel; no audio plays here.
 */
public class TXAudioEffectManager {
}
