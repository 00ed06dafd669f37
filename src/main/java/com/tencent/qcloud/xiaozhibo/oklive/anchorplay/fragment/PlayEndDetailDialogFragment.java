/*
 * Shows the summary dialog after a broadcast ends, filling the audience count and play time from
 * the fragment arguments; closing it also finishes the host activity.
 */
package com.tencent.qcloud.xiaozhibo.oklive.anchorplay.fragment;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.BaseDynamicDialogFragment;
import com.tencent.qcloud.xiaozhibo.databinding.DialogPlayEndDetailBinding;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.listener.PlayEndDetailListener;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.vm.PlayEndDetailViewModel;

/**
 * 直播结束详情
 */
public class PlayEndDetailDialogFragment extends BaseDynamicDialogFragment<DialogPlayEndDetailBinding, PlayEndDetailViewModel>
        implements PlayEndDetailListener {
    /**
     * These are filled in init from the arguments and read by initView, so init has to run first
     * or the labels get these initial values.
     */
    private String playTime ="";
    private String heartCount ="";
    private String totalMemberCount ="";
    @Override
    protected int getLayout() {
        return R.layout.dialog_play_end_detail;
    }

    @Override
    protected void showToastMsg(String message) {
    }

    @Override
    protected void init() {
        mViewModel.load(mContext);
        // The caller must supply arguments with the keys "time", "heartCount" and
        // "totalMemberCount"; without an arguments bundle, getArguments() returns null and these
        // calls throw.
        playTime=getArguments().getString("time");
        heartCount=getArguments().getString("heartCount");
        totalMemberCount=getArguments().getString("totalMemberCount");
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);

        mDataBinding.tvAudience.setText(totalMemberCount);
        mDataBinding.tvPlayTime.setText(playTime);
        bindListener();
    }

    private void bindListener() {
        mDataBinding.ivClose.setOnClickListener(v ->{
            mDialog.dismiss();
            // Because the host activity is finished, closing the summary leaves that screen too.
            getActivity().finish();
        });

    }
}
