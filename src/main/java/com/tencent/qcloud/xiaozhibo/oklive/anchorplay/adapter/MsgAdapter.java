/*
 * Renders chat entries as one text line each: the sender name followed by the content. The name is
 * styled by message type and, for ordinary messages, by row position, and colors are read from
 * resources on each bind.
 */
package com.tencent.qcloud.xiaozhibo.oklive.anchorplay.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;

import java.util.ArrayList;

public class MsgAdapter extends BaseQuickAdapter<TCChatEntity, BaseViewHolder> {
    private int colorText1 = 0;
    private int colorText2 = 0;

    public MsgAdapter(Context mContext, RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_audience_msg, new ArrayList<>());
        colorText1 = mContext.getResources().getColor(R.color.color_FFB5B5);
        colorText2 = mContext.getResources().getColor(R.color.color_A6FFF1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCChatEntity item, int position, boolean isScrolling) {
        // Name and content are joined with two spaces, so the span range 0 to name length covers
        // exactly the name. For "Tom" and "hi" the text is "Tom  hi" and the span is 0 to 3.
        SpannableString contentSp = new SpannableString(item.getSenderName()+ " " + " " + item.getContent());
        // Any type other than 0 gets a bold italic name and the whole line in the FFB5B5 color;
        // type 0 gets a colored name on white text.
        if (item.getType() != 0) {
            StyleSpan boldStyle = new StyleSpan(Typeface.BOLD_ITALIC);
            contentSp.setSpan(boldStyle, 0, item.getSenderName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) helper.getView(R.id.tv_msg)).setTextColor(mContext.getResources().getColor(R.color.color_FFB5B5));
        } else {
            contentSp.setSpan(new ForegroundColorSpan(calcNameColor(item.getSenderName(), position)), 0, item.getSenderName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ((TextView) helper.getView(R.id.tv_msg)).setTextColor(mContext.getResources().getColor(R.color.colorTextWhite));
        }

        helper.setText(R.id.tv_msg,contentSp);
    }


    private int calcNameColor(String strName, int position) {
        // The color depends only on row parity: positions 0 and 2 get FFB5B5, positions 1 and 3
        // get A6FFF1, so adjacent messages alternate.
        if (position % 2 == 0) {
            return mContext.getResources().getColor(R.color.color_FFB5B5);
        }else {
            return mContext.getResources().getColor(R.color.color_A6FFF1);
        }
    }
}
