/*
 * Renders chat lines as the sender name, two spaces, then the message text, with only the name
 * range styled. Messages with a non-zero type get a bold-italic name and pink text. Ordinary
 * messages keep white text and colour the name with one of two colours, chosen from a byte-level
 * XOR hash of the name. Colours are looked up from resources on each bind.
 */
package com.tencent.qcloud.xiaozhibo.oklive.audience.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;

import java.util.ArrayList;

/**
 * 观众互动信息 适配器
 */

public class MsgAdapter extends BaseQuickAdapter<TCChatEntity,BaseViewHolder> {
    /**
     * Holds the two name colours, resolved once from resources in the constructor.
     */
    private int colorText1 = 0;
    private int colorText2 = 0;

    public MsgAdapter(Context mContext,RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_audience_msg, new ArrayList<>());
        colorText1 = mContext.getResources().getColor(R.color.color_FFB5B5);
        colorText2 = mContext.getResources().getColor(R.color.color_A6FFF1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCChatEntity item, int position, boolean isScrolling) {
        // The span ranges below start at 0 and end at the name's length, so they cover exactly the
        // name prefix. getSenderName must not be null here, because its length() is called.
        SpannableString contentSp = new SpannableString(item.getSenderName() + "  " + item.getContent());
        // A non-zero type marks a special message: the name is drawn bold italic and the whole
        // line is tinted pink.
        if (item.getType() != 0) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD_ITALIC);
            contentSp.setSpan(styleSpan, 0, item.getSenderName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView = (TextView) helper.getView(R.id.tv_msg);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FFB5B5));
        } else {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(calcNameColor(item.getSenderName()));
            // EXCLUSIVE_INCLUSIVE lets text inserted right at the end of the name pick up the name
            // colour; the bold span above uses EXCLUSIVE_EXCLUSIVE and does not.
            contentSp.setSpan(foregroundColorSpan, 0, item.getSenderName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            TextView textView = (TextView) helper.getView(R.id.tv_msg);
            textView.setTextColor(mContext.getResources().getColor(R.color.colorTextWhite));
        }
        helper.setText(R.id.tv_msg,contentSp);
    }

    // 根据用户名进行hash，返回一组颜色当中的一个。
    private int calcNameColor(String strName) {
        // A null name returns 0, which as an ARGB colour int is fully transparent.
        if (strName == null) {
            return 0;
        }
        // XOR is order-independent, so names with the same bytes in any order get the same colour.
        // getBytes uses the platform default charset, so non-ASCII names hash on their encoded
        // bytes.
        byte result = 0;
        byte[] buf = strName.getBytes();
        for (int i = 0; i < buf.length; i++) {
            result ^= buf[i];
        }
        // Masking keeps the low three bits, giving 0 to 7 even when the byte is negative. For
        // example, "ab" gives 0x61 ^ 0x62 = 0x03, so the index is 3.
        int index = (result & 0x07);
        int color = 0;
        // Even indexes give color_A6FFF1 and odd indexes give color_FFB5B5, so "ab" gets FFB5B5.
        // The mask means default is never reached.
        switch (index) {
            case 0:
                color = mContext.getResources().getColor(R.color.color_A6FFF1);
                break;
            case 1:
                color = mContext.getResources().getColor(R.color.color_FFB5B5);
                break;
            case 2:
                color = mContext.getResources().getColor(R.color.color_A6FFF1);
                break;
            case 3:
                color = mContext.getResources().getColor(R.color.color_FFB5B5);
                break;
            case 4:
                color = mContext.getResources().getColor(R.color.color_A6FFF1);
                break;
            case 5:
                color = mContext.getResources().getColor(R.color.color_FFB5B5);
                break;
            case 6:
                color = mContext.getResources().getColor(R.color.color_A6FFF1);
                break;
            case 7:
                color = mContext.getResources().getColor(R.color.color_FFB5B5);
                break;
            default:
                color = mContext.getResources().getColor(R.color.color_A6FFF1);
                break;
        }
        return color;
    }
}
