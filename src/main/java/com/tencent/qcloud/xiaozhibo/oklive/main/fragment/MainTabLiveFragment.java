/*
 * Shows a paged list of live rooms with pull-to-refresh and load-more, and opens the room the user
 * taps. The view model fetches pages and returns each result through the MainTabLiveListener
 * callback getLiveRoomList. That callback passes the result to the base class's setLoadDataResult
 * along with the empty-state text, the image and the page size. Refresh and load-more gestures go
 * straight to the view model. A tap passes a one-second click guard and then builds an intent for
 * either the live audience screen or the playback screen, depending on the item's livePlay flag.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.librarybase.base.LoadType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.base.BaseDynamicFragment;
import com.tencent.qcloud.xiaozhibo.databinding.FragmentMianLiveBinding;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.oklive.audience.AudienceActivity;
import com.tencent.qcloud.xiaozhibo.oklive.main.adapter.MainLiveAdapter;
import com.tencent.qcloud.xiaozhibo.oklive.main.listener.MainTabLiveListener;
import com.tencent.qcloud.xiaozhibo.oklive.main.vm.MainTabLiveViewModel;
import com.tencent.qcloud.xiaozhibo.playback.TCPlaybackActivity;

import java.util.List;

/**
 * <p>描述：首页直播</p>
 */
public class MainTabLiveFragment extends BaseDynamicFragment<FragmentMianLiveBinding, MainTabLiveViewModel>
        implements MainTabLiveListener, OnRefreshListener,
        OnLoadMoreListener, OnItemClickListener {


    /**
     * 播放
     */
    public static final int START_LIVE_PLAY = 100;
    private MainLiveAdapter adapter;


    @Override
    protected int getLayout() {
        return R.layout.fragment_mian_live;
    }

    @Override
    protected void init() {
        // Starts the first load with the fragment's context; results arrive later through
        // getLiveRoomList.
        mViewModel.load(mContext);
    }

    @Override
    protected void initView() {
        // Registers this fragment as the callback target for getLiveRoomList.
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        adapter = new MainLiveAdapter(mContext);
        mDataBinding.rlvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvContacts.setAdapter(adapter);
        // Runs after the adapter is created, because it attaches the item click listener to that
        // adapter.
        bindListener();
    }

    private void bindListener() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 页面数据处理
     *
     * @param loadType
     * @param pageSize
     * @param contactData
     */
    @Override
    public void getLiveRoomList(final LoadType loadType, final int pageSize, final List<TCVideoInfo> contactData) {
        // Forwards the view model's load type and page size unchanged, together with the text and
        // image shown when no rooms are found.
        setLoadDataResult(adapter, mDataBinding.srlLayout, contactData, loadType, "没有找到正在直播的视频",
                R.drawable.ic_no_zixun, pageSize);

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.refreshData();
    }


    /**
     * 点击
     *
     * @param item
     */
    private void startLivePlay(TCVideoInfo item) {
        Intent intent;
        // 点播或者直播
        if (item.livePlay) {
            intent = new Intent(getActivity(), AudienceActivity.class);
            intent.putExtra("play_url", item.playUrl);
        } else {
            intent = new Intent(getActivity(), TCPlaybackActivity.class);
            intent.putExtra("play_url", TextUtils.isEmpty(item.hlsPlayUrl) ? item.playUrl : item.hlsPlayUrl);
        }
        // pusher_id and file_id are sent as empty strings instead of null, and pusher_name falls
        // back to userId when nickname is empty.
        intent.putExtra("pusher_id", item.userId != null ? item.userId : "");
        intent.putExtra("pusher_name", TextUtils.isEmpty(item.nickname) ? item.userId : item.nickname);
        intent.putExtra("pusher_avatar", item.avatar);
        // The like and viewer counts are sent as strings, so the receiving screen has to read them
        // with getStringExtra.
        intent.putExtra("heart_count", item.likeCount + "");
        intent.putExtra("member_count", item.viewerCount + "");
        intent.putExtra("group_id", item.groupId);
        intent.putExtra("play_type", item.livePlay);
        intent.putExtra("file_id", item.fileId != null ? item.fileId : "");
        intent.putExtra("cover_pic", item.frontCover);
        intent.putExtra("timestamp", item.createTime);
        intent.putExtra("room_title", item.title);
        // START_LIVE_PLAY (100) identifies this launch when a result comes back to the fragment.
        startActivityForResult(intent, START_LIVE_PLAY);
    }


    /**
     * Time of the most recent tap in milliseconds, 0 until the first tap; onItemClick uses it to
     * drop taps that come within one second.
     */
    private long mLastClickTime = 0;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Any exception, such as a position outside the data list, is printed and the tap is
        // ignored.
        try {
            // A tap opens the room only if it is the first tap or comes more than 1000 ms after
            // the last recorded tap. The time is recorded even for dropped taps, so taps at 0, 600
            // and 1200 ms open the room only once, because each gap is 600 ms.
            if (0 == mLastClickTime || System.currentTimeMillis() - mLastClickTime > 1000) {
                TCVideoInfo bean = (TCVideoInfo) adapter.getData().get(position);
                // A null item returns before the tap time is recorded, so it does not start the
                // one-second window.
                if (bean == null) {
                    return;
                }
                startLivePlay(bean);
            }
            mLastClickTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
