/*
 * Runs the audience side of a live room: it reads the room, anchor and count details from the
 * launching intent, enters the room through the shared MLVBLiveRoom instance, and plays the stream
 * into the layout's video view. Room callbacks and custom messages update a viewer counter, an
 * avatar strip and a chat list; all chat lines pass through notifyMsg. The view model delivers
 * room info and product pages back through the AudienceListener methods. The mPlaying flag ties
 * startPlay and stopPlay together, so entering and leaving happen at most once each per play
 * session. Leaving goes through stopPlay from the close button, showErrorAndQuit or onDestroy.
 */
package com.tencent.qcloud.xiaozhibo.oklive.audience;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ProductLiveBean;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.http.HttpResponse;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.base.BaseDynamicActivity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.report.TCELKReportMgr;
import com.tencent.qcloud.xiaozhibo.common.ui.ErrorDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.databinding.ActAudienceBinding;
import com.tencent.qcloud.xiaozhibo.helper.HelperImpl;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.oklive.audience.adapter.AudienceAdapter;
import com.tencent.qcloud.xiaozhibo.oklive.audience.adapter.MsgAdapter;
import com.tencent.qcloud.xiaozhibo.oklive.audience.adapter.ProductAdapter;
import com.tencent.qcloud.xiaozhibo.oklive.audience.listener.AudienceListener;
import com.tencent.qcloud.xiaozhibo.oklive.audience.vm.AudienceViewModel;
import com.tencent.qcloud.xiaozhibo.oklive.widget.AkInputTextMsgDialog;
import com.tencent.rtmp.TXLog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Module:   AudienceActivity
 * <p>
 * Function: 观众页
 */

public class AudienceActivity extends BaseDynamicActivity<ActAudienceBinding, AudienceViewModel>
        implements AudienceListener,
        IMLVBLiveRoomListener,
        AkInputTextMsgDialog.OnTextSendListener {
    private static final String TAG = AudienceActivity.class.getSimpleName();

    /**
     * Mirrors the chat entries added to the message adapter; notifyMsg trims it together with the
     * adapter, and its size gives the scroll target.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    /**
     * Guards startPlay and stopPlay; true from the enterRoom call until stopPlay runs or entering
     * fails.
     */
    private boolean mPlaying = false;
    /**
     * Wall-clock start time in milliseconds, taken in init and read in onDestroy.
     */
    private long mStartPlayPts;
    private long mHeartCount;
    /**
     * 主播id
     */
    private String mPusherId;
    private String mPusherAvatar;
    private String mPusherNickname;
    private String mGroupId = "";
    private String mUserId = "";
    private String mNickname = "";
    private String mAvatar = "";
    private String mFileId = "";
    private String mTimeStamp = "";

    private int mLiveId = 0;
    /**
     * 播放地址
     */
    private String mixedPlayURL = "";
    /**
     * Shown viewer total, which counts this viewer too; initView adds one to the intent value, and
     * quit events never take it below 1.
     */
    private long mCurrentAudienceCount;
    private String mCoverUrl = "";
    private String mTitle = "";
    private AudienceAdapter mAvatarListAdapter;
    private MsgAdapter mChatMsgListAdapter;
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();
    private AkInputTextMsgDialog mInputTextMsgDialog;
    private MLVBLiveRoom mLiveRoom;

    /**
     * Tracks whether the product panel is showing, so the cart button can toggle it.
     */
    private boolean isShowShop = false;
    private ProductAdapter productAdapter = null;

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
        return R.layout.act_audience;
    }

    @Override
    protected void showToastMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void init() {

        // The flag is cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //应用运行时保持屏幕高亮
        mViewModel.load();
        mStartPlayPts = System.currentTimeMillis();

        Intent intent = getIntent();
        mPusherId = intent.getStringExtra("pusher_id");
        mGroupId = intent.getStringExtra("group_id");

        mPusherNickname = intent.getStringExtra("pusher_name");
        mPusherAvatar = intent.getStringExtra("pusher_avatar");
        // Long.decode also accepts hex ("0x1F" gives 31) and leading-zero octal ("010" gives 8),
        // and throws if the extra is missing or not a number; member_count below is parsed the
        // same way.
        mHeartCount = Long.decode(intent.getStringExtra("heart_count"));

        mCurrentAudienceCount = Long.decode(intent.getStringExtra("member_count"));
        mFileId = intent.getStringExtra("file_id");
        mTimeStamp = intent.getStringExtra("timestamp");
        mTitle = intent.getStringExtra("room_title");
        mUserId = TCUserMgr.getInstance().getUserId();
        mNickname = TCUserMgr.getInstance().getNickname();
        mAvatar = TCUserMgr.getInstance().getAvatar();
        mCoverUrl = getIntent().getStringExtra("cover_pic");
        // Defaults to 0 when the extra is absent; this id is used for the view count calls and the
        // product list request.
        mLiveId = getIntent().getIntExtra("live_id", 0);
        mixedPlayURL = intent.getStringExtra("play_url");

        //nickname默认为userID
        if (TextUtils.isEmpty(mNickname)) {
            // An empty nickname would leave chat and join notices without a name, so the user id
            // takes its place.
            mNickname = mUserId;
        }
        // The room object is shared, so startPlay sets this activity as its listener before
        // entering.
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
    }

    @Override
    protected void initView() {

        mViewModel.setModelListener(this);

        mDataBinding.setViewModel(mViewModel);
        mInputTextMsgDialog = new AkInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);

        //设置主播头像
        if (TextUtils.isEmpty(mPusherAvatar)) {
            // Falls back to a fixed default avatar URL when the intent gives none, so the image
            // loader always receives a URL.
            mPusherAvatar = "http://cdn.example/images/head-img.png";
        }
        TCUtils.showPicWithUrl(AudienceActivity.this, mDataBinding.ivAnchorLogo, mPusherAvatar, R.drawable.ic_default);

        // 把自己计入观众数
        mCurrentAudienceCount += 1;
        mDataBinding.tvAudienceCount.setText(String.format(Locale.CHINA, "%d人观看", mCurrentAudienceCount));
        mDataBinding.ivLiveBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TCUtils.blurBgPic(AudienceActivity.this, mDataBinding.ivLiveBg, mCoverUrl, R.drawable.bg);

        // 设置消息列表 adapter
        mChatMsgListAdapter = new MsgAdapter(mContext, mDataBinding.rclMsg);
        // Stops parent views from taking touch events, so the message list scrolls on its own.
        mDataBinding.rclMsg.requestDisallowInterceptTouchEvent(true);
        mDataBinding.rclMsg.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mDataBinding.rclMsg.setLayoutManager(mManager);
        mDataBinding.rclMsg.setAdapter(mChatMsgListAdapter);
        mChatMsgListAdapter.addData(mArrayListChatEntity);

        // 设置用户列表头像 adapter
        mAvatarListAdapter = new AudienceAdapter(mContext, mDataBinding.rclAudience);
        mDataBinding.rclAudience.requestDisallowInterceptTouchEvent(true);
        mDataBinding.rclAudience.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager mManagerAudience = new LinearLayoutManager(mContext);
        // Viewer avatars run in a single horizontal row.
        mManagerAudience.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rclAudience.setLayoutManager(mManagerAudience);
        mDataBinding.rclAudience.setAdapter(mAvatarListAdapter);


        productAdapter = new ProductAdapter(mContext, mDataBinding.rcShop);
        LinearLayoutManager mManagerProduct = new LinearLayoutManager(mContext);
        mDataBinding.rcShop.setLayoutManager(mManagerProduct);
        mDataBinding.rcShop.setAdapter(productAdapter);


        // mPlaying is set as soon as enterRoom is called, not when it succeeds, and is cleared if
        // entering fails. Until then any later startPlay, including the one in getRoomInfo,
        // returns early and keeps the play URL from the intent.
        startPlay();

        try {
            // Blocks the calling thread for half a second after startPlay, before the click
            // listeners are attached.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        bindListener();
    }

    /**
     * Wires the send, close, shop and product buttons; it expects productAdapter and
     * mInputTextMsgDialog to exist already, which initView sets up first.
     */
    private void bindListener() {

        mDataBinding.tvSendMsg.setOnClickListener(v -> {
            showInputMsgDialog();
        });

        mDataBinding.ivClose.setOnClickListener(v -> {
            Intent rstData = new Intent();
            // Takes this viewer off the count handed back to the caller, and never goes below 0;
            // for example, 6 shown becomes 5.
            long memberCount = mCurrentAudienceCount - 1;
            rstData.putExtra("member_count", memberCount >= 0 ? memberCount : 0);
            rstData.putExtra("heart_count", mHeartCount);
            rstData.putExtra("pusher_id", mPusherId);
            // Result code 0 marks a normal close; showErrorAndQuit uses 100.
            setResult(0, rstData);
            // Leaves the room before finishing; the later stopPlay in onDestroy then returns at
            // once because mPlaying is already false.
            stopPlay();
            finish();
        });

        mDataBinding.ivShopCart.setOnClickListener(v -> {
            if (isShowShop) {
                isShowShop = false;
                mDataBinding.clShop.setVisibility(View.GONE);
            } else {
                isShowShop = true;
                mDataBinding.clShop.setVisibility(View.VISIBLE);
                // The product list is requested again every time the panel opens, and the result
                // comes back through getProductList.
                mViewModel.getLiveProductList(String.valueOf(mLiveId));
            }
        });

        mDataBinding.ivShopClose.setOnClickListener(v -> {
            isShowShop = false;
            mDataBinding.clShop.setVisibility(View.GONE);
        });


        productAdapter.setOnItemClickListener(new ProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProductLiveBean bean, int position) {
                // Both the item tap and the buy tap open the product page with the product id, the
                // current play URL and the intent timestamp.
                HelperImpl.getHelperListener().navProduct(mContext, bean.getId(), mixedPlayURL, mTimeStamp);
            }

            @Override
            public void onItemBuyClick(ProductLiveBean bean, int position) {
                HelperImpl.getHelperListener().navProduct(mContext, bean.getId(), mixedPlayURL, mTimeStamp);
            }
        });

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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the keep-screen-on flag added in init.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        stopPlay();
        long endPushPts = System.currentTimeMillis();
        final long playSeconds = (endPushPts - mStartPlayPts) / 1000;
    }

    private void startPlay() {
        if (mPlaying) {
            return;
        }

        // The profile and listener are set before entering, so messages sent and callbacks fired
        // during entry carry this user's details and reach this activity.
        mLiveRoom.setSelfProfile(mNickname, mAvatar);
        mLiveRoom.setListener(this);
        mLiveRoom.enterRoom(mGroupId, mixedPlayURL, mDataBinding.ttclvvLive, new EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // Resetting the flag lets a later startPlay try again, for example after
                // getRoomInfo.
                mPlaying = false;
                showToastMsg("加入房间失败，Error:" + errCode + errInfo);
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(),
                        -10001, "进入LiveRoom失败", null);
            }

            @Override
            public void onSuccess() {
                // Hides the blurred cover background now that video can show through.
                mDataBinding.ivLiveBg.setVisibility(View.GONE);
                // 通知房间内其他人自己已进入
                mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);

                // Server-side view count increase; stopPlay makes the matching putLiveReduceView
                // call.
                mViewModel.putLiveAddView(mLiveId);

                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 10000,
                        "进入LiveRoom成功", null);
            }
        });

        // This is set before the async enter result arrives. It makes stopPlay send the exit
        // message and call exitRoom while that result is still pending.
        mPlaying = true;
    }

    private void stopPlay() {
        // 判断播放状态
        if (!mPlaying || mLiveRoom == null) {
            return;
        }
        // 通知房间内其他人自己已退出
        mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
        mLiveRoom.exitRoom(new ExitRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                TXLog.w(TAG, "exit room error : " + errInfo);
            }

            @Override
            public void onSuccess() {
                TXLog.d(TAG, "exit room success ");
            }
        });
        //减少浏览次数
        mViewModel.putLiveReduceView(mLiveId);
        mPlaying = false;
        // Detaching the listener stops later room callbacks from reaching this activity once it
        // has left.
        mLiveRoom.setListener(null);

    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // -7: 被踢下线
        if (errorCode == -7) {
            TCUtils.showKickOut(AudienceActivity.this);
        } else {
            // Any error other than -7 stops playback and shows the blocking error dialog.
            showErrorAndQuit("视频流播放失败，Error:");
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void onDebugLog(String s) {

    }

    @Override
    public void onRoomDestroy(String roomID) {
        // The anchor ending the room is treated like a fatal error: play stops and the activity
        // returns result 100.
        showErrorAndQuit("直播已结束");
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
        // Both this callback and a custom "2" message raise the same counter.
        mCurrentAudienceCount += 1;
        mDataBinding.tvAudienceCount.setText(String.format(Locale.CHINA, "%d人观看", mCurrentAudienceCount));
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
        mCurrentAudienceCount -= 1;
        // The floor of 1 keeps this viewer counted; for example, 1 minus 1 gives 0, which is reset
        // to 1.
        if (mCurrentAudienceCount < 1) {
            mCurrentAudienceCount = 1;
        }
        mDataBinding.tvAudienceCount.setText(String.format(Locale.CHINA, "%d人观看", mCurrentAudienceCount));
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String s) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        Log.d(TAG, "onRecvRoomTextMsg:" + message);
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        handleTextMsg(userInfo, message);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        Log.d(TAG, "onRecvRoomCustomMsg:" + message);
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        int type;
        try {
            // A non-numeric cmd is logged and dropped; a numeric cmd outside 1 to 4 falls through
            // to default and is ignored.
            type = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            Log.w(TAG, "onRecvRoomCustomMsg: unknown cmd " + cmd);
            return;
        }
        // 1: 文本, 2: 进入直播, 3: 退出直播, 4: 点赞
        switch (type) {
            case 1:
                handleTextMsg(userInfo, message);
                break;
            case 2:
                handleAudienceJoinMsg(userInfo);
                break;
            case 3:
                handleAudienceQuitMsg(userInfo);
                break;
            case 4:
                handlePraiseMsg(userInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Raises the count, posts a join notice of type 1, and puts the joiner's avatar at the front
     * of the strip.
     */
    public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {
        mCurrentAudienceCount += 1;
        mDataBinding.tvAudienceCount.setText(String.format(Locale.CHINA, "%d人观看", mCurrentAudienceCount));
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        // Uses the user id when the joiner has no nickname.
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "加入直播");
        } else {
            entity.setContent(userInfo.nickname + "加入直播");
        }
        entity.setType(1);
        notifyMsg(entity);
        mAvatarListAdapter.add(0, userInfo);
    }

    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {
        mCurrentAudienceCount -= 1;
        if (mCurrentAudienceCount < 1) {
            mCurrentAudienceCount = 1;
        }
        mDataBinding.tvAudienceCount.setText(String.format(Locale.CHINA, "%d人观看", mCurrentAudienceCount));
        // Removes the avatar by user id, so it matches whatever entry handleAudienceJoinMsg added
        // for that id.
        mAvatarListAdapter.removeItem(userInfo.userid);

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "退出直播");
        } else {
            entity.setContent(userInfo.nickname + "退出直播");
        }
        // Quit notices use type 2; join and praise notices use 1, and plain text uses 0.
        entity.setType(2);
        notifyMsg(entity);
    }

    /**
     * Only posts a chat notice; it changes no counter.
     */
    public void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "点了个赞");
        } else {
            entity.setContent(userInfo.nickname + "点了个赞");
        }
        entity.setType(1);
        notifyMsg(entity);
    }

    public void handleTextMsg(TCSimpleUserInfo userInfo, String text) {
        TCChatEntity entity = new TCChatEntity();
        // The sender's nickname is used as given, with no user-id fallback, unlike the notice
        // handlers.
        entity.setSenderName(userInfo.nickname);
        entity.setContent(text);
        entity.setType(0);
        notifyMsg(entity);
    }

    private void notifyMsg(TCChatEntity entity) {
        // Caps the chat: once the adapter holds more than 200 entries (201), the oldest is removed
        // from both lists before the new one is appended, so the count stays at 201.
        if (mChatMsgListAdapter.getData().size() > 200) {
            mArrayListChatEntity.remove(0);
            mChatMsgListAdapter.remove(0);
        }

        mArrayListChatEntity.add(entity);
        mChatMsgListAdapter.addData(entity);
        // Scrolls to the last index of the mirror list, so the newest message stays in view.
        if (mArrayListChatEntity != null && mArrayListChatEntity.size() > 0) {
            // 滚动到底部
            mDataBinding.rclMsg.scrollToPosition(mArrayListChatEntity.size() - 1);
        }
    }

    private void showErrorAndQuit(String errorMsg) {
        // Leaves the room before setting the result, so the error path also sends the quit message
        // and the view count decrease.
        stopPlay();
        Intent rstData = new Intent();
        rstData.putExtra("activity_result", errorMsg);
        // Result 100, with the message under "activity_result", tells the caller the activity
        // ended on an error.
        setResult(100, rstData);
        // Stops the dialog from being added twice when several errors arrive, and skips it while
        // the activity is finishing.
        if (!mErrDlgFragment.isAdded() && !isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(mErrDlgFragment, "loading");
            // This commit still goes through if the activity state has already been saved.
            transaction.commitAllowingStateLoss();
        }
    }

    //输入文本信息
    private void showInputMsgDialog() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        // Makes the input dialog as wide as the screen.
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Focus and the soft keyboard are requested only once the dialog is showing,
                // because the text view can take focus only then.
                mInputTextMsgDialog.messageTextView.setFocusable(true);
                mInputTextMsgDialog.messageTextView.setFocusableInTouchMode(true);
                mInputTextMsgDialog.messageTextView.requestFocus();
                InputMethodManager imm = (InputMethodManager) mInputTextMsgDialog.messageTextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mInputTextMsgDialog.messageTextView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        mInputTextMsgDialog.show();
    }

    @Override
    public void onTextSend(String msg, boolean danmuOpen) {

        // Length counts UTF-16 chars: "你好" is 2 chars, so up to 30 Chinese characters pass here,
        // and its UTF-8 form is 6 bytes for the byte check below.
        if (msg.length() == 0)
            return;
        else if (msg.length() > 30) {
            Toast.makeText(this, "最多只能输入30个汉字哦", Toast.LENGTH_SHORT).show();
            return;
        } else {
            try {
                byte[] byte_num = msg.getBytes("utf8");
                if (byte_num.length > 160) {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return;
            }
        }
        // The local echo is built now but is added to the chat only in onSuccess, so a failed send
        // leaves no line in the list.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我:");
        entity.setContent(msg);
        entity.setType(0);

        mLiveRoom.sendRoomTextMsg(msg, new SendRoomTextMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.d(TAG, "sendRoomTextMsg error:");
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "sendRoomTextMsg success:");
                // Runs notifyMsg from the send callback; the own line shows with the sender "我:".
                notifyMsg(entity);
            }
        });
    }

    @Override
    public void getRoomInfo(boolean isSuccess, String msg, HttpResponse.RoomInfoBean result) {
        if (isSuccess) {
            // A successful response with a non-empty URL replaces the intent URL and calls
            // startPlay, which has no effect while mPlaying is set.
            if (result != null && !TextUtils.isEmpty(result.mixedPlayURL)) {
                mixedPlayURL = result.mixedPlayURL;
                startPlay();

            } else {
                showToastMsg("获取房间失败");
                // A null result or an empty play URL ends the screen, and so does a failed request
                // below.
                finish();
            }
        } else {
            showToastMsg(msg);
            finish();
        }
    }

    @Override
    public void getProductList(LoadType loadType, int totalCount, List<ProductLiveBean> dataList) {
        // Hands the page to the base class loader helper, with the empty-state text and image to
        // show when nothing is found.
        setLoadDataResult(productAdapter, null, dataList, loadType,
                "没找到您要的数据哦~", R.drawable.ic_no_zixun, totalCount);
    }

    @Override
    public void addShopCartListener(boolean isSuccess, String msg) {
        // Shows the view model's message for both success and failure.
        showToastMsg(msg);

    }
}
