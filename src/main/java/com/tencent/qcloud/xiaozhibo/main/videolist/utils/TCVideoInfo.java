package com.tencent.qcloud.xiaozhibo.main.videolist.utils;

/**
 * One room of a live list: a room that is live now (livePlay) or a recorded one.
 */
public class TCVideoInfo {
    public String userId;
    public String groupId;
    public String nickname;
    public String avatar;
    public String title;
    public String frontCover;
    public String location;
    public String playUrl;
    public String hlsPlayUrl;
    public String fileId;
    public String createTime;
    public boolean livePlay;
    public int likeCount;
    public int viewerCount;
}
