/*
 * Sets the create-room screen to its main page state and gives it the title 视频直播 when load is
 * called.
 */
package com.tencent.qcloud.xiaozhibo.oklive.anchorplay.vm;

import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.listener.CreateLiveRoomListener;

public class CreateLiveRoomViewModel extends CommonViewModel<CreateLiveRoomListener> {


    public void load(){
        uiState.setValue(UIStatePage.MainPage);
        setTitle("视频直播");
    }

}
