package com.tencent.liteav.demo.lvb.liveroom.roomutil.http;

/** Stand-in for the live-room demo's server answers (demo code no registry serves). */
public class HttpResponse {

    /** A room as the room server describes it: the URL its stream plays from. */
    public static class RoomInfoBean {
        public String mixedPlayURL;
    }
}
