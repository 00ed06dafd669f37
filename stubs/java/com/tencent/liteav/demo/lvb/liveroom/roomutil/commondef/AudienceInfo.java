package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

/** Stand-in for the live-room demo's audience member (demo code no registry serves): who the viewer is. */
public class AudienceInfo {
    public String userID;
    public String userName;
    public String userAvatar;

    public AudienceInfo(String userID, String userName, String userAvatar) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
