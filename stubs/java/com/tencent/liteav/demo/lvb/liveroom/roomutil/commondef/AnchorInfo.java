package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

/** Stand-in for the live-room demo's anchor (demo code no registry serves): who the anchor is. */
public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;

    public AnchorInfo(String userID, String userName, String userAvatar) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
