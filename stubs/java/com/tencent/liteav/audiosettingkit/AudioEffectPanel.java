package com.tencent.liteav.audiosettingkit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.liteav.audio.TXAudioEffectManager;

/**
 * Stand-in for the audio-settings demo's panel (demo code no registry serves). No audio plays
 * here, so it offers no effects: it shows and hides, and its close button hides it and tells the
 * listener.
 */
public class AudioEffectPanel extends FrameLayout {
    private TXAudioEffectManager audioEffectManager;
    private OnAudioEffectPanelHideListener hideListener;

    public AudioEffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(v -> {
            hideAudioPanel();
            if (hideListener != null) {
                hideListener.onClosePanel();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    public void setAudioEffectManager(TXAudioEffectManager audioEffectManager) {
        this.audioEffectManager = audioEffectManager;
    }

    public void showAudioPanel() {
        setVisibility(VISIBLE);
    }

    public void hideAudioPanel() {
        setVisibility(GONE);
    }

    /** Lets go of the audio-effect settings when the anchor stops. */
    public void unInit() {
        audioEffectManager = null;
    }

    public void setOnAudioEffectPanelHideListener(OnAudioEffectPanelHideListener hideListener) {
        this.hideListener = hideListener;
    }

    public interface OnAudioEffectPanelHideListener {
        void onClosePanel();
    }
}
