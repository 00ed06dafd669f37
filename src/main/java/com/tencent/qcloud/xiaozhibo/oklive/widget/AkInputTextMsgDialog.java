package com.tencent.qcloud.xiaozhibo.oklive.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Chat input bar of a live room, shown at the bottom of the screen: the typed line goes to the
 * OnTextSendListener when "发送" or the keyboard's send key is pressed, then the bar clears and
 * closes.
 */
public class AkInputTextMsgDialog extends Dialog {

    public interface OnTextSendListener {
        /**
         * @param msg       the typed line without leading and trailing blanks, may be empty
         * @param tanmuOpen whether the line should fly across the video; this bar has no such
         *                  switch, so it is always false
         */
        void onTextSend(String msg, boolean tanmuOpen);
    }

    public EditText messageTextView;
    private OnTextSendListener mOnTextSendListener;

    public AkInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);

        messageTextView = new EditText(context);
        messageTextView.setHint("和大家聊点什么吧");
        messageTextView.setSingleLine(true);
        messageTextView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        messageTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        layout.addView(messageTextView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> send());
        layout.addView(sendButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    private void send() {
        String msg = messageTextView.getText().toString().trim();
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg, false);
        }
        messageTextView.setText("");
        dismiss();
    }
}
