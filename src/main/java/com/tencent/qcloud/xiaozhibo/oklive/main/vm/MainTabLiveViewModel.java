/*
 * Loads the rooms that are live now through LiveRepository and passes each page to the
 * MainTabLiveListener. load shows the main page state and starts a refresh. refreshData and
 * loadMoreData first move the inherited page counter through refresh() or loadMore(), then request
 * the page that counter now holds. The answer is tagged with the matching LoadType so the listener
 * can tell a refreshed first page from an appended one.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.vm;

import android.content.Context;
import android.text.TextUtils;

import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.oklive.main.listener.MainTabLiveListener;
import com.tencent.qcloud.xiaozhibo.oklive.main.repository.LiveRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the rooms that are live now, of every category and place, and hands each page to
 * the listener as TCVideoInfo items, with the page size the server was asked for. A failed request
 * hands on null.
 */
public class MainTabLiveViewModel extends CommonViewModel<MainTabLiveListener> {

    /**
     * One repository per view model, created with the view model and used for every page request.
     */
    private final LiveRepository repository = new LiveRepository();

    public void load(Context context) {
        uiState.setValue(UIStatePage.MainPage);
        refreshData();
    }

    public void refreshData() {
        // refresh() runs first so that getLiveRoomList sees the page value it leaves in the
        // inherited page field.
        refresh();
        getLiveRoomList(LoadType.TYPE_REFRESH_SUCCESS);
    }

    public void loadMoreData() {
        loadMore();
        getLiveRoomList(LoadType.TYPE_LOAD_MORE_SUCCESS);
    }

    private void getLiveRoomList(final LoadType loadType) {
        // page is passed by value when the call is made, so a later loadMore does not change the
        // page this request asks for.
        repository.getTtLiveList("全部", 1, null, null, page, new UIViewModelObserver<TtLiveListBean>(this) {
            @Override
            public void onNext(BaseResult<TtLiveListBean> t) {
                List<TCVideoInfo> infoList = new ArrayList<>();
                // Data that is missing gives an empty list rather than null, so the listener sees
                // a success with no rooms, and null is kept for errors.
                if (t.getData() != null) {
                    for (TtLiveListBean.RecordsDTO record : t.getData().getRecords()) {
                        infoList.add(toVideoInfo(record));
                    }
                }
                // The requested page size goes with the list instead of the count received, so a
                // list shorter than the size, such as 3 of 10, can mark a last page.
                getModelListener().getLiveRoomList(loadType, Config.PAGE_SIZE, infoList);
            }

            @Override
            public void onError(BaseResultError<TtLiveListBean> t) {
                getModelListener().getLiveRoomList(loadType, Config.PAGE_SIZE, null);
            }
        });
    }

    private static TCVideoInfo toVideoInfo(TtLiveListBean.RecordsDTO record) {
        TCVideoInfo info = new TCVideoInfo();
        info.userId = record.host;
        info.groupId = record.getRoomId();
        info.nickname = record.hostName;
        info.avatar = record.hostHead;
        info.title = record.title;
        info.frontCover = record.coverUrl;
        info.location = record.city;
        info.playUrl = record.mixedPlayURL;
        info.createTime = record.createTime;
        // Status 1 counts as live, and every other value becomes a recorded room.
        info.livePlay = record.status == 1;
        // An empty or null value counts as 0, so "25" gives 25 and "" gives 0. hlsPlayUrl, fileId
        // and likeCount keep their default values.
        info.viewerCount = TextUtils.isEmpty(record.views) ? 0 : Integer.parseInt(record.views);
        return info;
    }
}
