/*
 * Static shortcut that fetches a room's anchors through the shared MLVBLiveRoom instance, created
 * from the app-wide context, and passes the result to the given callback.
 */
package com.tencent.qcloud.xiaozhibo.oklive.helper;

import com.ak.librarybase.BaseDefaultConfig;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;

public class MLVBLiveRoomHelper {

    public static void getAnchors(String roomID,IMLVBLiveRoomListener.GetAnchorsCallback callBack){
        MLVBLiveRoom liveRoom = MLVBLiveRoom.sharedInstance(BaseDefaultConfig.getContext());
        liveRoom.getAnchors(roomID, callBack);
    }
}
