/*
 * Runs an anchor's live broadcast: it reads the room details from the launching intent, opens a
 * camera preview, applies default beauty settings and creates a room through the shared
 * MLVBLiveRoom instance. Once the room exists, it starts a one-second timer, reports the start
 * through the view model and blinks a live indicator. Room callbacks become chat lines, join and
 * quit notices and audience avatars, and every chat entry passes through notifyMsg. Leaving goes
 * through a confirmation dialog or an error path; both exit the room and stop the animation, and
 * onDestroy stops the timer and publishing again. initView depends on mLiveRoom and the intent
 * fields that init fills.
 */
package com.tencent.qcloud.xiaozhibo.oklive.anchorplay;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.base.BaseDynamicActivity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.common.ui.ErrorDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.utils.MyToastUtil;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.databinding.ActAnchorPlayBinding;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.adapter.MsgAdapter;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.fragment.PlayEndDetailDialogFragment;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.listener.AnchorPlayListener;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.vm.AnchorPlayViewModel;
import com.tencent.qcloud.xiaozhibo.oklive.audience.adapter.AudienceAdapter;
import com.tencent.qcloud.xiaozhibo.oklive.widget.AkInputTextMsgDialog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class AnchorPlayActivity extends BaseDynamicActivity<ActAnchorPlayBinding, AnchorPlayViewModel>
        implements AnchorPlayListener, IMLVBLiveRoomListener, AkInputTextMsgDialog.OnTextSendListener {

    private static final String TAG = AnchorPlayActivity.class.getSimpleName();

    private Intent mIntent;
    private String mTitle;// 直播间标题
    private MsgAdapter mChatMsgListAdapter;// 聊天消息列表适配器
    private AkInputTextMsgDialog mInputTextMsgDialog;// 输入框
    protected MLVBLiveRoom mLiveRoom = null;// 直播间
    private AudienceAdapter mAvatarListAdapter = null; // 头像列表适配器
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>(); // 聊天消息列表数据源
    private PowerManager.WakeLock mWakeLock; // 电源锁
    /**
     * Only ever incremented, by join messages, so it counts joins over the whole session; the
     * finish summary shows it as the total audience.
     */
    protected long mTotalMemberCount = 0; // 总成员
    /**
     * Raised on join and lowered on quit, never below zero; it drives the "人观看" label.
     */
    protected long mCurrentMemberCount = 0;// 正在观看的用户
    /**
     * Passed to the finish summary; nothing in this class increments it, so the summary reports
     * whatever value it holds.
     */
    private long mHeartCount = 0; // 点赞
    private ErrorDialogFragment mErrDlgFragment;// 错误提示信息
    /**
     * Wall-clock milliseconds taken in init; onDestroy subtracts it from the end time to get a
     * duration in seconds.
     */
    private long mStartPushPts;// 直播开始时间
    private String mUserId;// 当前用户id
    private String mNickName;// 主播昵称
    private String mCoverPicUrl;//封面图片url
    private String mAvatarPicUrl;// 头像url
    private String mLocation;// 位置
    private String mRoomType = ""; // 房间类型
    private String mRoomId = "";// 房间id
    private String lat = "", lng = ""; // 经纬度
    private ObjectAnimator mObjAnim; // 录制动画
    private Timer mBroadcastTimer;// 直播秒定时器
    private BroadcastTimerTask mBroadcastTimerTask; // 定时任务
    /**
     * Elapsed broadcast seconds, raised once per tick by BroadcastTimerTask on the timer thread;
     * the finish summary formats this value, not the wall-clock difference.
     */
    protected long mSecond = 0;

    @Override
    protected boolean enableStatusBarTransparent() {
        return true;
    }

    @Override
    protected boolean enableStatusBarDarkerFont() {
        return true;
    }

    @Override
    protected boolean enableHeader() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_anchor_play;
    }

    @Override
    protected void init() {
        // Keeps the screen on while broadcasting; onDestroy clears the same flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mStartPushPts = System.currentTimeMillis();
        mViewModel.load(mContext);
        mIntent = getIntent();
        mUserId = mIntent.getStringExtra("user_id");
        mTitle = mIntent.getStringExtra("room_title");
        mCoverPicUrl = mIntent.getStringExtra("cover_pic");
        mAvatarPicUrl = mIntent.getStringExtra("user_headpic");
        mNickName = mIntent.getStringExtra("user_nick");
        mLocation = mIntent.getStringExtra("user_location");
        mRoomType = mIntent.getStringExtra("room_type");
        lat = mIntent.getStringExtra("location_lat");
        lng = mIntent.getStringExtra("location_lng");
        mArrayListChatEntity = new ArrayList<>();
        mErrDlgFragment = new ErrorDialogFragment();
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        // When the intent carries no user id, the id stored under "userid" in the "TCUserInfo"
        // preferences is used, or "" if none is stored.
        if (TextUtils.isEmpty(mUserId)) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("TCUserInfo", Context.MODE_PRIVATE);
            mUserId = sharedPreferences.getString("userid", "");
        }
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        // The dialog reports typed text back through onTextSend, because this activity registers
        // itself as its send listener.
        mInputTextMsgDialog = new AkInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        // The beauty panel drives the same beauty manager that startPublish later sets to default
        // levels, so panel changes apply to the live stream.
        mDataBinding.beautyPanel.setBeautyManager(mLiveRoom.getBeautyManager());

        BeautyInfo beautyInfo = mDataBinding.beautyPanel.getDefaultBeautyInfo();
        beautyInfo.setBeautyBg("#CC000000");
        mDataBinding.beautyPanel.setBeautyInfo(beautyInfo);

        mDataBinding.anchorAudioControl.setAudioEffectManager(mLiveRoom.getAudioEffectManager());
        mDataBinding.anchorAudioControl.setBackgroundColor(getResources().getColor(R.color.audio_gray_color));
        // When the audio panel closes itself, the bottom toolbar is shown again; the panel and the
        // toolbar are never visible together.
        mDataBinding.anchorAudioControl.setOnAudioEffectPanelHideListener(new AudioEffectPanel.OnAudioEffectPanelHideListener() {
            @Override
            public void onClosePanel() {
                mDataBinding.anchorAudioControl.setVisibility(View.GONE);
                mDataBinding.llTool.setVisibility(View.VISIBLE);
            }
        });
        mDataBinding.beautyPanel.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {
            @Override
            public void onTabChange(TabInfo tabInfo, int index) {

            }

            @Override
            public boolean onClose() {
                mDataBinding.beautyPanel.setVisibility(View.GONE);
                mDataBinding.llTool.setVisibility(View.VISIBLE);
                return true;
            }

            @Override
            public boolean onClick(TabInfo tabInfo, int tabIndex, ItemInfo data, int index) {
                return false;
            }

            @Override
            public boolean onLevelChanged(TabInfo tabInfo, int tabIndex, ItemInfo data, int index, int level) {
                return false;
            }
        });
        //填充数据
        if (TextUtils.isEmpty(mAvatarPicUrl)) {
            // A missing avatar is replaced by a fixed default image URL, which then goes both to
            // the header image and to the room profile below.
            mAvatarPicUrl = "http://cdn.example/images/head-img.png";
        }
        TCUtils.showPicWithUrl(this, mDataBinding.ivAnchorLogo, mAvatarPicUrl, R.drawable.ic_default);
        mDataBinding.tvAnchorName.setText(mNickName);
        mDataBinding.tvLiveTime.setText(String.format(Locale.US, "播放时间：%s", "00:00:00"));
        mDataBinding.tvAudienceCount.setText("0人观看");

        //列表
        mChatMsgListAdapter = new MsgAdapter(mContext, mDataBinding.rclMsg);
        // Asks parent views not to intercept touches on the chat list.
        mDataBinding.rclMsg.requestDisallowInterceptTouchEvent(true);
        mDataBinding.rclMsg.setOverScrollMode(View.OVER_SCROLL_NEVER);//取消滑动到最顶或者最底的光效
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mDataBinding.rclMsg.setLayoutManager(mManager);
        mDataBinding.rclMsg.setAdapter(mChatMsgListAdapter);
        // The chat list is seeded from mArrayListChatEntity, which init has just reset to empty;
        // afterwards notifyMsg keeps the two lists in step.
        mChatMsgListAdapter.addData(mArrayListChatEntity);

        mAvatarListAdapter = new AudienceAdapter(mContext, mDataBinding.rclAudience);
        mDataBinding.rclAudience.requestDisallowInterceptTouchEvent(true);
        mDataBinding.rclAudience.setOverScrollMode(View.OVER_SCROLL_NEVER);//取消滑动到最顶或者最底的光效
        LinearLayoutManager mManagerAudience = new LinearLayoutManager(mContext);
        // The audience avatars scroll horizontally, and new viewers are inserted at index 0, so
        // the newest appear first.
        mManagerAudience.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rclAudience.setLayoutManager(mManagerAudience);
        mDataBinding.rclAudience.setAdapter(mAvatarListAdapter);

        //开始直播
        if (TextUtils.isEmpty(mNickName)) {
            // Falls back to the user id so the room profile always carries a display name, as long
            // as the id itself is set.
            mNickName = mUserId;
        }
        //设置直播间的用户信息
        mLiveRoom.setSelfProfile(mNickName, mAvatarPicUrl);
        //推流视频
        startPublish();

        bindListener();
    }

    private void bindListener() {
        //关闭直播界面
        mDataBinding.ivStopPlay.setOnClickListener(v -> {
            showExitInfoDialog("当前正在直播，是否退出直播？",false);
        });
        //输入消息展示
        mDataBinding.tvSendMsg.setOnClickListener(v -> showInputMsgDialog());
        //摄像头切换
        mDataBinding.ivCamera.setOnClickListener(v -> {
            if (mLiveRoom != null) {
                mLiveRoom.switchCamera();
            }
        });
        //美颜切换
        mDataBinding.ivBeauty.setOnClickListener(v -> {
            // Each tool button toggles its panel and hides the toolbar while the panel is open;
            // closing the panel restores the toolbar.
            if (mDataBinding.beautyPanel.isShown()) {// 目前已展示美颜面板，则隐藏美颜面板
                mDataBinding.beautyPanel.setVisibility(View.GONE);
                mDataBinding.llTool.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.beautyPanel.setVisibility(View.VISIBLE);
                mDataBinding.llTool.setVisibility(View.GONE);
            }
        });
        //音乐切换
        mDataBinding.ivMusic.setOnClickListener(v -> {
            if (mDataBinding.anchorAudioControl.isShown()) {// 目前已展示音乐面板，则隐藏音乐面板
                mDataBinding.anchorAudioControl.setVisibility(View.GONE);
                // The audio panel is hidden both as a view and through hideAudioPanel; opening it
                // likewise calls showAudioPanel after making it visible.
                mDataBinding.anchorAudioControl.hideAudioPanel();
                mDataBinding.llTool.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.anchorAudioControl.setVisibility(View.VISIBLE);
                mDataBinding.anchorAudioControl.showAudioPanel();
                mDataBinding.llTool.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 对外调用 显示Toast信息
     * @param toast 提示信息
     */
    @Override
    protected void showToastMsg(String toast) {
        MyToastUtil.showShort(toast);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 判断点击区域是否在音乐面板上，不是则隐藏音乐面板
        if (mDataBinding.anchorAudioControl.getVisibility() != View.GONE) {
            float rawY = ev.getRawY();
            boolean isInControlView = rawY < mDataBinding.anchorAudioControl.getTop();
            if (isInControlView) {
                mDataBinding.anchorAudioControl.setVisibility(View.GONE);
                mDataBinding.anchorAudioControl.hideAudioPanel();
                mDataBinding.llTool.setVisibility(View.VISIBLE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // The back key does not finish the activity directly; it opens the exit confirmation
        // instead.
        showExitInfoDialog("当前正在直播，是否退出直播？",false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops the timer before publishing; stopPublish also runs when the user confirms
        // exit, so leaving normally calls it twice.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopTimer();
        stopPublish();
        long endPushPts = System.currentTimeMillis();
        //统计播放时长
        long playDurationS = (endPushPts - mStartPushPts) / 1000;
    }

    /**
     * 聊天消息实体封装
     * @param userInfo 用户信息
     * @param text 消息内容
     */
    protected void handleTextMsg(TCSimpleUserInfo userInfo, String text) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent(text);
        // Type 0 marks an ordinary chat line; join notices use 1 and quit notices use 2.
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * 用户加入直播
     * @param userInfo 用户信息
     */
    protected void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {
        // Every join raises both counters, so a viewer who leaves and rejoins is counted twice in
        // the total.
        mTotalMemberCount++;
        mCurrentMemberCount++;
        mDataBinding.tvAudienceCount.setText(mCurrentMemberCount + "人观看");
        //左下角加入消息
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        // Join and quit notices name the user by nickname, or by user id when the nickname is
        // empty.
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "加入直播");
        } else {
            entity.setContent(userInfo.nickname + "加入直播");
        }
        entity.setType(1);
        notifyMsg(entity);
        //头像列表
        mAvatarListAdapter.add(0, userInfo);
    }

    /**
     * 用户退出直播
     * @param userInfo 用户信息
     */
    protected void handleMemberQuitMsg(TCSimpleUserInfo userInfo) {
        mCurrentMemberCount--;
        // Clamps at zero so a quit that arrives without a matching join shows 0 rather than -1
        // viewers.
        if (mCurrentMemberCount < 0) {
            mCurrentMemberCount = 0;
        }
        //头像列表删除
        mAvatarListAdapter.removeItem(userInfo.userid);
        mDataBinding.tvAudienceCount.setText(mCurrentMemberCount + "人观看");
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "退出直播");
        } else {
            entity.setContent(userInfo.nickname + "退出直播");
        }
        entity.setType(2);
        notifyMsg(entity);
    }

    /**
     * 输入消息dialog
     */
    private void showInputMsgDialog() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        //设置宽度
        lp.width = display.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Once the dialog is visible, the text field gets focus and the soft keyboard is
        // requested, so the user can type at once.
        mInputTextMsgDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mInputTextMsgDialog.messageTextView.setFocusable(true);
                mInputTextMsgDialog.messageTextView.setFocusableInTouchMode(true);
                mInputTextMsgDialog.messageTextView.requestFocus();
                InputMethodManager imm = (InputMethodManager) mInputTextMsgDialog.messageTextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mInputTextMsgDialog.messageTextView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        mInputTextMsgDialog.show();
    }

    /**
     * 通知 聊天内容变化
     * @param entity 聊天消息对象
     */
    private void notifyMsg(final TCChatEntity entity) {
        //消息刷屏太快精简一下
        if (mChatMsgListAdapter.getData().size() > 200) {
            mArrayListChatEntity.remove(0);//选择移除较早的消息
            mChatMsgListAdapter.remove(0);
        }
        mArrayListChatEntity.add(entity);
        mChatMsgListAdapter.addData(entity);
        // Scrolls to the last index so the newest message stays visible.
        if (mArrayListChatEntity != null && mArrayListChatEntity.size() > 0) {
            mDataBinding.rclMsg.scrollToPosition(mArrayListChatEntity.size() - 1);
        }
    }

    /**
     * 直播结束
     */
    protected void showPublishFinishDetailsDialog() {
        PlayEndDetailDialogFragment dialogFragment = new PlayEndDetailDialogFragment();
        Bundle args = new Bundle();
        // The summary shows the timer-based mSecond formatted by TCUtils, along with the heart and
        // total member counts as plain decimal strings.
        args.putString("time", TCUtils.formattedTime(mSecond));
        args.putString("heartCount", String.format(Locale.CHINA, "%d", mHeartCount));
        args.putString("totalMemberCount", String.format(Locale.CHINA, "%d", mTotalMemberCount));
        dialogFragment.setArguments(args);
        // The summary cannot be dismissed with back or an outside touch; any way out is left to
        // the fragment itself.
        dialogFragment.setCancelable(false);
        if (dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        } else {
            dialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * With isError false, this builds a confirmation: OK reports the live end for
     * mViewModel.mLiveId, exits the room and shows the summary, and Cancel only closes the dialog.
     * With isError true, publishing stops at once, before the dialog appears, and its single OK
     * shows the summary.
     */
    public void showExitInfoDialog(String title,Boolean isError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ConfirmDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(title);
        if (!isError) {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mViewModel.putLiveEnd(mViewModel.mLiveId);
                    stopPublish();
                    showPublishFinishDetailsDialog();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
        } else {
            stopPublish();
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    showPublishFinishDetailsDialog();
                }
            });
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Applied after show; an outside touch does not close the dialog, although the back key
        // still can because it is cancelable.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 异常退出
     * @param errorCode 异常编码
     * @param errorMsg 异常信息
     */
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        // Stops the timer and publishing before showing the error, so mSecond stops where the
        // failure occurred.
        stopTimer();
        stopPublish();
        // The error fragment is a single instance made in init; this guard stops it from being
        // added twice when several errors arrive, and skips it once the activity is finishing.
        if (!mErrDlgFragment.isAdded() && !isFinishing()) {
            Bundle args = new Bundle();
            args.putInt("errorCode", errorCode);
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            // commitAllowingStateLoss lets the error dialog be added even after the activity state
            // has been saved, since SDK callbacks can arrive while it is in the background.
            ft.commitAllowingStateLoss();
        }
        // Also called inside stopPublish; a second call only hides the layout again and cancels an
        // animator that may already be stopped.
        stopRecordAnimation();
    }

    /**
     * 推流配置
     */
    protected void startPublish() {
        //1、显示预览窗口
        mDataBinding.ttclvvLive.setVisibility(View.VISIBLE);

        //2、开启本地预览
        mLiveRoom.startLocalPreview(true, mDataBinding.ttclvvLive);

        //3、设置美颜效果
        BeautyParams beautyParams = new BeautyParams();
        mLiveRoom.getBeautyManager().setBeautyStyle(beautyParams.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(beautyParams.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(beautyParams.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(beautyParams.mRuddyLevel);
        mLiveRoom.getBeautyManager().setFaceSlimLevel(beautyParams.mFaceSlimLevel);
        mLiveRoom.getBeautyManager().setEyeScaleLevel(beautyParams.mBigEyeLevel);

        //4、音视频权限
        if (!TCUtils.checkRecordPermission(this)) {
            return;
        }

        //5、CreateRoom
        mLiveRoom.setListener(AnchorPlayActivity.this);
        mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
        // The room parameter is the title, the cover URL and the location packed as JSON; if
        // building the JSON fails, the plain title is sent instead.
        String roomParam = mTitle;
        try {
            JSONObject roomInfo = new JSONObject()
                    .put("title", mTitle)
                    .put("frontcover", mCoverPicUrl)
                    .put("location", mLocation);
            roomParam = roomInfo.toString();
        } catch (JSONException e) {
        }
        // On success the returned id is kept in mRoomId and onCreateRoomSuccess runs; on failure
        // the error path exits publishing and shows the error dialog.
        mLiveRoom.createRoom(mUserId, roomParam, new CreateRoomCallback() {
            @Override
            public void onSuccess(String roomId) {
                Log.w(TAG, String.format("创建直播间%s成功", roomId));
                mRoomId = roomId;
                onCreateRoomSuccess();
            }

            @Override
            public void onError(int errorCode, String errInfo) {
                Log.w(TAG, String.format("创建直播间错误, code=%s,error=%s", errorCode, errInfo));
                showErrorAndQuit(errorCode, "创建直播房间失败,Error:" + errInfo);
            }
        });
    }

    /**
     * 房间创建成功
     */
    protected void onCreateRoomSuccess() {
        //开始计时
        startTimer();
        // Reports the start to the view model with the room id just returned by createRoom.
        mViewModel.postLiveStart(mTitle, mRoomType, mUserId, mRoomId, lat, lng);
        if (!TextUtils.isEmpty("http://203.0.113.10")) {
            try {
                JSONObject room = new JSONObject().put("userId", mUserId).put("title", mTitle)
                        .put("frontCover", mCoverPicUrl).put("location", mLocation);
                // Posts the anchor's room details through TCHTTPMgr with a null callback, so the
                // result of this upload is never observed here.
                TCHTTPMgr.getInstance().requestWithSign("http://203.0.113.10/upload_room", room, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //开始播放动画
        startRecordAnimation();
    }

    /**
     * 推流退出
     */
    protected void stopPublish() {
        // The exit result is only logged, and the calls below run right after exitRoom returns,
        // whether or not the exit has finished.
        mLiveRoom.exitRoom(new ExitRoomCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "exitRoom Success");
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                Log.e(TAG, "exitRoom failed, errorCode = " + errorCode + " errMessage = " + errorInfo);
            }
        });
        // Detaching the listener stops further room callbacks from reaching this activity once
        // publishing ends.
        mLiveRoom.setListener(null);
        if (mDataBinding.anchorAudioControl != null) {
            // Releases the audio effect panel as part of stopping publishing, so it is released on
            // every exit path.
            mDataBinding.anchorAudioControl.unInit();
        }
        //取消动画
        stopRecordAnimation();
    }

    @Override
    //sdk返回的error信息回调在这里
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        Log.d(TAG, "onError");
        // -7：被踢下线
        if (errorCode == -7) {
            TCUtils.showKickOut(this);
        } else {
            showErrorAndQuit(errorCode, errorMsg);
        }
    }

    //sdk返回的warning信息回调在这里
    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        Log.d(TAG, "onWarning");
    }

    @Override
    public void onDebugLog(String log) {
        Log.d(TAG, "onDebugLog");
    }

    @Override
    public void onRoomDestroy(String roomID) {
        Log.d(TAG, "onRoomDestroy");
        // A dissolved room is treated as an error with code 0, which stops publishing and shows
        // the error dialog.
        showErrorAndQuit(0, "房间已解散");
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
        Log.d(TAG, "onAnchorEnter");
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        Log.d(TAG, "onAnchorExit");
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
        Log.d(TAG, "onAudienceEnter");
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
        Log.d(TAG, "onAudienceExit");
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
        Log.d(TAG, "onRequestJoinAnchor");
    }

    @Override
    public void onKickoutJoinAnchor() {
        Log.d(TAG, "onKickoutJoinAnchor");
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
        Log.d(TAG, "onRequestRoomPK");
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
        Log.d(TAG, "onQuitRoomPK");
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        Log.d(TAG, "onRecvRoomTextMsg");
        // Plain room text messages become chat lines, shown under the sender's name.
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        handleTextMsg(userInfo, message);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        Log.d(TAG, "onRecvRoomCustomMsg");
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        int msgType;
        // The custom command must be a decimal integer; a non-numeric cmd is logged and the
        // message dropped. For example "2" is handled as a join and "9" falls to the default
        // branch and is ignored.
        try {
            msgType = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            Log.w(TAG, "onRecvRoomCustomMsg: unknown cmd");
            return;
        }
        switch (msgType) {
            case 1: // 文本消息
                handleTextMsg(userInfo, message);
                break;
            case 2: // 用户加入消息
                handleMemberJoinMsg(userInfo);
                break;
            case 3: // 用户退出消息
                handleMemberQuitMsg(userInfo);
                break;
            default://其他类型消息不处理
                break;
        }
    }

    /**
     * 输入弹框发送聊天内容
     * @param msg 消息内容
     * @param tanmuOpen 弹幕开关，未使用
     */
    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        // An empty message is dropped silently.
        if (msg.length() == 0) {
            return;
        }
        try {
            // The limit is in UTF-8 bytes, not characters: 53 characters that take 3 bytes each
            // make 159 bytes and pass, while 54 make 162 and are rejected with a toast and not
            // sent.
            byte[] byte_num = msg.getBytes("utf8");
            if (byte_num.length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        // The anchor's own message is added to the local chat list before sending, so it appears
        // even if sending fails.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我:");
        entity.setContent(msg);
        entity.setType(0);
        notifyMsg(entity);
        // Send failures are only logged; the entry already shown is not removed.
        mLiveRoom.sendRoomTextMsg(msg, new SendRoomTextMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.d(TAG, "sendRoomTextMsg error:");

            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "sendRoomTextMsg success:");
            }
        });
    }

    /**
     * 开始动画
     */
    private void startRecordAnimation() {
        // Shows the live-time row and makes the status icon fade from opaque to clear and back
        // once a second, repeating until cancelled.
        mDataBinding.llLiveTime.setVisibility(View.VISIBLE);
        //a、透明度动画
        mObjAnim = ObjectAnimator.ofFloat(mDataBinding.ivLiveStatus, "alpha", new float[]{1f, 0f, 1f});
        mObjAnim.setDuration(1000);
        // A repeat count of -1 repeats without end, so the animation runs until
        // stopRecordAnimation cancels it.
        mObjAnim.setRepeatCount(-1);
        mObjAnim.start();
    }

    /**
     * 取消动画
     */
    private void stopRecordAnimation() {
        mDataBinding.llLiveTime.setVisibility(View.GONE);
        // The null check covers exits before room creation, such as a createRoom error, where the
        // animator was never built.
        if (mObjAnim != null) {
            mObjAnim.cancel();
        }
    }

    /**
     * 推流秒表动画
     * @param second 秒
     */
    protected void onBroadcasterTimeUpdate(long second) {
        // Called on the UI thread from the timer task with the current mSecond.
        mDataBinding.tvLiveTime.setText("播放时间：" + TCUtils.formattedTime(second));
    }

    /**
     * 开启秒表
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            // A daemon timer, so its thread does not keep the process alive; the first tick comes
            // one second after scheduling and then every second after that.
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * 停止秒表
     */
    private void stopTimer() {
        // The task and the timer thread are cancelled. mBroadcastTimer stays non-null, so a later
        // startTimer call will not schedule a new task.
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    /**
     * 用于刷新时间的timer
     */
    private class BroadcastTimerTask extends TimerTask {
        public void run() {
            // mSecond is raised on the timer thread, and only the label update is posted to the UI
            // thread, which reads mSecond when the post runs.
            mSecond++;
            AnchorPlayActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBroadcasterTimeUpdate(mSecond);
                }
            });
        }
    }
}
