package com.tencent.qcloud.xiaozhibo.playback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The page of a room that is not live: its title, its anchor and the replay URL it was opened
 * with (extras "room_title", "pusher_name", "play_url"). No video is played here.
 */
public class TCPlaybackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(this);
        titleView.setTextSize(18);
        titleView.setText(intent.getStringExtra("room_title"));
        layout.addView(titleView);

        TextView anchorView = new TextView(this);
        anchorView.setText("主播：" + orEmpty(intent.getStringExtra("pusher_name")));
        layout.addView(anchorView);

        TextView urlView = new TextView(this);
        urlView.setText("回放地址：" + orEmpty(intent.getStringExtra("play_url")));
        layout.addView(urlView);

        setContentView(layout);
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
