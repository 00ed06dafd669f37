/*
 * Shows a bottom popup of share targets in a two-column grid. When a target is tapped, it reports
 * the tap to an optional outside listener, then opens the share flow for that target's platform
 * name through ShareHelper. The constructor builds default WeChat friends and WeChat Moments
 * entries, and a non-null caller list replaces them. During content setup, whichever list is
 * current goes to a ShareListAdapter that calls back into this class. Every share outcome, whether
 * success, failure or cancel, shows a toast and dismisses the popup.
 */
package com.ak.health.ui.share;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ak.health.R;
import com.ak.health.ui.share.adapter.ShareListAdapter;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.bean.ShareBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BottomSharePopup extends BottomPopupView implements ShareListAdapter.onItemClickListener {
    /**
     * Rows handed to the adapter. It holds the two default entries unless the constructor swaps in
     * the caller's list, which is stored as is rather than merged.
     */
    private List<ShareListBean> listBeanList = new ArrayList<>();
    private RecyclerView recyclerView = null;
    private ShareListAdapter shareListAdapter = null;
    private Context mContext = null;
    private OnClickListener clickListener;
    private ShareBean shareBean;

    public BottomSharePopup(Context context, ShareBean shareBean, List<ShareListBean> listBeans, OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        this.shareBean = shareBean;
        this.mContext = context;
        // Defaults are built first so that passing null keeps them. A non-null list, even an empty
        // one, fully replaces them, and an empty one gives an empty grid.
        intiData();
        if (null != listBeans) {
            this.listBeanList = listBeans;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView = (RecyclerView) findViewById(R.id.rlv_contacts);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);

        recyclerView.setLayoutManager(gridLayoutManager);
        shareListAdapter = new ShareListAdapter(recyclerView);
        recyclerView.setAdapter(shareListAdapter);
        shareListAdapter.setOnItemClickListener(this);
        // Content setup runs after the constructor, so the adapter receives the final list.
        shareListAdapter.setNewData(listBeanList);

    }

    @Override
    public void onClickListener(ShareListBean shareBean) {
        if (null != clickListener) {
            clickListener.onClickListener(shareBean);
        }
        // The row's type is the ShareSDK platform name, so it becomes the share target.
        SheetShare(shareBean.getType());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickListener(ShareListBean shareBean);
    }

    /**
     * 根据不同的平台设置不同的分享内容
     */
    private void SheetShare(String name) {
        ShareHelper.showShare(mContext, name, shareBean, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //成功之后关闭popup
                MyToastUtil.showShort("分享成功");
                dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                MyToastUtil.showShort("分享失败");
                dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                MyToastUtil.showShort("分享取消");
                dismiss();
            }
        });
    }

    private void intiData() {
        listBeanList.clear();
        ShareListBean wxShareListBean = new ShareListBean("微信", R.drawable.icon_weixin, Wechat.NAME);
        ShareListBean pyqShareListBean = new ShareListBean("朋友圈", R.drawable.icon_pengyouquan, WechatMoments.NAME);

        listBeanList.add(wxShareListBean);
        listBeanList.add(pyqShareListBean);
    }
}
