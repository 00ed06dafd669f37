package com.tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.http.HttpResponse;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the live-room demo's room (demo code no registry serves; no audio or video here).
 * Rooms are kept by the room server at the base URL of the system property {@code app.base.url}
 * (paths {@code mlvb/...}); when it is unset every call fails through its callback's onError.
 * The user is the one whose id is saved in the preferences "TCUserInfo" under "userid" (a guest id
 * when none is), with the name and avatar of {@link #setSelfProfile}. While in a room, the room's
 * events are polled every half second and handed to the listener, except the user's own.
 * Requests run one after another, in the order they were made; answers come on the main thread.
 */
public class MLVBLiveRoom {
    private static final String TAG = "MLVBLiveRoom";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final long POLL_MILLIS = 500;
    private static MLVBLiveRoom sharedInstance;

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final ExecutorService requests = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String guestID = "guest_" + UUID.randomUUID().toString().substring(0, 8);
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private IMLVBLiveRoomListener listener;
    private String userName = "";
    private String userAvatar = "";
    // the room this user is in (or entering), and the token of that stay: a new stay or an exit
    // replaces it, which ends the old stay's polling and drops its late events
    private volatile String roomID;
    private volatile Object stay;

    private MLVBLiveRoom(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        // one per application: under a test host each test has an application of its own, and the
        // room of the one before must not go on as this user
        if (sharedInstance == null || sharedInstance.context != context.getApplicationContext()) {
            if (sharedInstance != null) {
                sharedInstance.endStay(sharedInstance.stay);
                sharedInstance.requests.shutdown();
            }
            sharedInstance = new MLVBLiveRoom(context);
        }
        return sharedInstance;
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    public void setSelfProfile(String userName, String userAvatar) {
        this.userName = userName == null ? "" : userName;
        this.userAvatar = userAvatar == null ? "" : userAvatar;
    }

    /** Opens a room with this user as its anchor. */
    public void createRoom(final String roomID, final String roomInfo, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        final Object stay = beginStay(roomID);
        final String userID = userID();
        final JsonObject body = json("roomID", roomID, "roomInfo", roomInfo, "userID", userID, "userName", userName, "userAvatar", userAvatar);
        requests.execute(() -> {
            try {
                // a new room's events start at 0
                String createdID = post("mlvb/create_room", body).get("roomID").getAsString();
                if (this.stay == stay) {
                    this.roomID = createdID;
                    poll(stay, createdID, userID, 0);
                }
                mainHandler.post(() -> callback.onSuccess(createdID));
            } catch (IOException e) {
                endStay(stay);
                mainHandler.post(() -> callback.onError(errorCode(e), e.getMessage()));
            }
        });
    }

    /** Joins a room as a viewer; there is no stream to play here. */
    public void enterRoom(final String roomID, String playUrl, TXCloudVideoView videoView, final IMLVBLiveRoomListener.EnterRoomCallback callback) {
        final Object stay = beginStay(roomID);
        final String userID = userID();
        final JsonObject body = json("roomID", roomID, "userID", userID, "userName", userName, "userAvatar", userAvatar);
        requests.execute(() -> {
            try {
                // what happened in the room before this user came in is not handed on
                long after = events(roomID, 0).last;
                post("mlvb/enter_room", body);
                if (this.stay == stay) {
                    poll(stay, roomID, userID, after);
                }
                mainHandler.post(callback::onSuccess);
            } catch (IOException e) {
                endStay(stay);
                mainHandler.post(() -> callback.onError(errorCode(e), e.getMessage()));
            }
        });
    }

    /** Leaves the room; when the anchor leaves, the room server closes the room. */
    public void exitRoom(final IMLVBLiveRoomListener.ExitRoomCallback callback) {
        final String roomID = this.roomID;
        endStay(stay);
        if (roomID == null) {
            mainHandler.post(() -> callback.onError(-1, "not in a room"));
            return;
        }
        final JsonObject body = json("roomID", roomID, "userID", userID());
        requests.execute(() -> {
            try {
                post("mlvb/exit_room", body);
                mainHandler.post(callback::onSuccess);
            } catch (IOException e) {
                mainHandler.post(() -> callback.onError(errorCode(e), e.getMessage()));
            }
        });
    }

    /** Looks a room up: its play URL. */
    public void getAnchors(final String roomID, final IMLVBLiveRoomListener.GetAnchorsCallback callback) {
        requests.execute(() -> {
            try {
                HttpResponse.RoomInfoBean roomInfo = gson.fromJson(get("mlvb/room_info", "roomID", roomID), HttpResponse.RoomInfoBean.class);
                mainHandler.post(() -> callback.onSuccess(roomInfo));
            } catch (IOException e) {
                mainHandler.post(() -> callback.onError(errorCode(e), e.getMessage()));
            }
        });
    }

    public void sendRoomTextMsg(String message, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        send("", message, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                callback.onError(errCode, errInfo);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /** Sends a message of the given command to the room; the callback may be null. */
    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        send(cmd, message, callback);
    }

    private void send(String cmd, String message, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        final String roomID = this.roomID;
        final JsonObject body = json("roomID", roomID, "userID", userID(), "userName", userName, "userAvatar", userAvatar,
                "cmd", cmd, "message", message);
        requests.execute(() -> {
            try {
                if (roomID == null) {
                    throw new RoomServerException(-1, "not in a room");
                }
                post("mlvb/send_msg", body);
                if (callback != null) {
                    mainHandler.post(callback::onSuccess);
                }
            } catch (IOException e) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(errorCode(e), e.getMessage()));
                }
            }
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView videoView) {
        // no camera here: nothing to preview
    }

    public void switchCamera() {
        // no camera here
    }

    public void setCameraMuteImage(Bitmap bitmap) {
        // no stream here to show it in
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    private Object beginStay(String roomID) {
        Object stay = new Object();
        this.stay = stay;
        this.roomID = roomID;
        return stay;
    }

    private void endStay(Object stay) {
        if (this.stay == stay) {
            this.stay = null;
            this.roomID = null;
        }
    }

    private String userID() {
        String userID = context.getSharedPreferences("TCUserInfo", Context.MODE_PRIVATE).getString("userid", "");
        return TextUtils.isEmpty(userID) ? guestID : userID;
    }

    /** Polls the room's events after the given one until the stay ends. */
    private void poll(final Object stay, final String roomID, final String userID, final long after) {
        new Thread(() -> {
            long last = after;
            while (this.stay == stay) {
                try {
                    RoomEvents page = events(roomID, last);
                    last = page.last;
                    for (final RoomEvent event : page.events) {
                        if (!userID.equals(event.userID)) {
                            mainHandler.post(() -> deliver(stay, roomID, event));
                        }
                    }
                } catch (IOException e) {
                    Log.w(TAG, "room events: " + e.getMessage());
                }
                try {
                    Thread.sleep(POLL_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "MLVBLiveRoom-events").start();
    }

    private void deliver(Object stay, String roomID, RoomEvent event) {
        if (this.stay != stay) {
            return;
        }
        if ("room_destroy".equals(event.type)) {
            endStay(stay);
        }
        IMLVBLiveRoomListener listener = this.listener;
        if (listener == null) {
            return;
        }
        switch (event.type) {
            case "text":
                listener.onRecvRoomTextMsg(roomID, event.userID, event.userName, event.userAvatar, event.message);
                break;
            case "custom":
                listener.onRecvRoomCustomMsg(roomID, event.userID, event.userName, event.userAvatar, event.cmd, event.message);
                break;
            case "audience_enter":
                listener.onAudienceEnter(new AudienceInfo(event.userID, event.userName, event.userAvatar));
                break;
            case "audience_exit":
                listener.onAudienceExit(new AudienceInfo(event.userID, event.userName, event.userAvatar));
                break;
            case "anchor_enter":
                listener.onAnchorEnter(new AnchorInfo(event.userID, event.userName, event.userAvatar));
                break;
            case "anchor_exit":
                listener.onAnchorExit(new AnchorInfo(event.userID, event.userName, event.userAvatar));
                break;
            case "room_destroy":
                listener.onRoomDestroy(roomID);
                break;
            default:
                listener.onDebugLog("unknown room event " + event.type);
                break;
        }
    }

    private RoomEvents events(String roomID, long after) throws IOException {
        return gson.fromJson(get("mlvb/events", "roomID", roomID, "after", String.valueOf(after)), RoomEvents.class);
    }

    private JsonObject post(String path, JsonObject body) throws IOException {
        Request request = new Request.Builder().url(url(path).build()).post(RequestBody.create(JSON, body.toString())).build();
        return JsonParser.parseString(execute(request)).getAsJsonObject();
    }

    private String get(String path, String... query) throws IOException {
        HttpUrl.Builder url = url(path);
        for (int i = 0; i < query.length; i += 2) {
            url.addQueryParameter(query[i], query[i + 1]);
        }
        return execute(new Request.Builder().url(url.build()).build());
    }

    private HttpUrl.Builder url(String path) throws IOException {
        String base = System.getProperty("app.base.url");
        HttpUrl baseUrl = TextUtils.isEmpty(base) ? null : HttpUrl.parse(base.endsWith("/") ? base : base + "/");
        if (baseUrl == null) {
            throw new RoomServerException(-1, "no room server: app.base.url is not set");
        }
        return baseUrl.resolve(path).newBuilder();
    }

    private String execute(Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                String message = "HTTP " + response.code();
                try {
                    message = JsonParser.parseString(body).getAsJsonObject().get("message").getAsString();
                } catch (RuntimeException ignored) {
                    // not the server's JSON: keep the status line
                }
                throw new RoomServerException(response.code(), message);
            }
            return body;
        }
    }

    private static JsonObject json(String... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            object.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    private static int errorCode(IOException e) {
        return e instanceof RoomServerException ? ((RoomServerException) e).code : -1;
    }

    /** A refusal by the room server (its HTTP status), or -1 when there is no server or room. */
    private static class RoomServerException extends IOException {
        final int code;

        RoomServerException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class RoomEvents {
        long last;
        List<RoomEvent> events;
    }

    private static class RoomEvent {
        String type;
        String userID;
        String userName;
        String userAvatar;
        String cmd;
        String message;
    }
}
