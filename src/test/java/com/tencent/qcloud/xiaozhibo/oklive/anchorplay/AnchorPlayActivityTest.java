/*
 * Drives the broadcasting flow in Robolectric against the inherited test server. It signs in as
 * the anchor, opens the create-room screen from the Mine tab and starts a room. It then checks the
 * lives row the server keeps, and the chat and audience shown while a simulated viewer posts to
 * the mlvb endpoints. Finally it ends the room and reads the summary. A second test covers the
 * create screen's checks and that a shopper loses the entry. Both tests begin with
 * openCreateLiveRoom, which grants the permissions before MainTabActivity is built.
 */
package com.tencent.qcloud.xiaozhibo.oklive.anchorplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.ui.main.MainTabActivity;
import com.google.gson.JsonObject;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.oklive.LiveScreensTestCase;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.fragment.PlayEndDetailDialogFragment;
import com.tencent.qcloud.xiaozhibo.oklive.widget.AkInputTextMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Broadcasting: "create live room" from Mine, the anchor screen, the end and its summary. */
@RunWith(RobolectricTestRunner.class)
public class AnchorPlayActivityTest extends LiveScreensTestCase {

    /** Signs in, grants what the main tabs ask for, and opens "create live room" from Mine. */
    private CreateLiveRoomActivity openCreateLiveRoom(MainTabActivity[] mainOut) {
        signIn("anchor", "live123");
        // Permissions are granted before MainTabActivity is built, because setup() runs it through
        // create, start and resume in one go, so any check it makes there already sees them
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(com.ak.health.R.id.ll_mine).performClick();
        // The entry is clicked only after the condition sees it shown; the rules test later waits
        // for the opposite state once a shopper is signed in.
        until(() -> main.findViewById(com.ak.health.R.id.tv_create_live_room).isShown());
        main.findViewById(com.ak.health.R.id.tv_create_live_room).performClick();
        // mainOut is an out-parameter: a one-element array lets the caller keep the
        // MainTabActivity alongside the returned create screen, and null skips it.
        if (mainOut != null) {
            mainOut[0] = main;
        }
        return next(CreateLiveRoomActivity.class);
    }

    /**
     * Takes a deep copy while holding the server lock, so the assertions read a snapshot that
     * later server writes cannot change under them; null means no lives row with that roomId
     * exists yet.
     */
    private JsonObject live(String roomId) {
        synchronized (server) {
            JsonObject live = row("lives", "roomId", roomId);
            return live == null ? null : live.deepCopy();
        }
    }

    /**
     * Builds the JSON body a viewer posts to the mlvb endpoints (room live_10002, viewer
     * live_10001 named 小林), with cmd and message spliced in as raw text, so the arguments must not
     * contain quotes or backslashes.
     */
    private static String viewer(String cmd, String message) {
        return "{\"roomID\":\"live_10002\",\"userID\":\"live_10001\",\"userName\":\"小林\",\"cmd\":\"" + cmd
                + "\",\"message\":\"" + message + "\"}";
    }

    @Test
    public void broadcastFromMine() throws Exception {
        // A GPS location at 23.13, 113.32 is simulated, with the provider enabled, before the
        // create screen opens, so the same-city choice has a position to attach.
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.32);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);

        CreateLiveRoomActivity create = openCreateLiveRoom(null);
        ((TextView) create.findViewById(R.id.et_room_title)).setText("晚间控糖课");
        // The picker opened here offers 糖尿病, and tapping that text is what later appears as the
        // room's type.
        create.findViewById(R.id.tv_select_city).performClick();
        tap(create.findViewById(android.R.id.content), "糖尿病");
        // Turning on the same-city choice is what sends the location along; createLiveRoomRules
        // shows that without it no location_lat extra is passed.
        create.findViewById(R.id.iv_check_city_push).performClick();
        ShadowLooper.idleMainLooper(); // the location fix arrives
        create.findViewById(R.id.tv_create_live_room).performClick();
        AnchorPlayActivity anchor = next(AnchorPlayActivity.class);

        // The row appears once the anchor screen has registered the room; status 1 marks it live,
        // and the stored lat is the simulated 23.13 as a string.
        until(() -> live("live_10002") != null);
        JsonObject started = live("live_10002");
        assertEquals("晚间控糖课", started.get("title").getAsString());
        assertEquals("糖尿病", started.get("type").getAsString());
        assertEquals(1, started.get("status").getAsInt());
        assertEquals("23.13", started.get("lat").getAsString());
        assertEquals("广州市", started.get("city").getAsString());

        // a viewer comes in and speaks, the anchor answers
        call("POST", "mlvb/enter_room", viewer("", ""));
        call("POST", "mlvb/send_msg", viewer("2", ""));
        call("POST", "mlvb/send_msg", viewer("", "老师好"));
        // The wait is on the last message posted, so the join line and the audience count, posted
        // before it, can be asserted directly afterwards.
        until(() -> text(anchor.findViewById(R.id.rcl_msg)).contains("老师好"));
        assertTrue(text(anchor.findViewById(R.id.rcl_msg)).contains("小林加入直播"));
        assertEquals("1人观看", text(anchor.findViewById(R.id.tv_audience_count)).trim());
        assertEquals(1, ((RecyclerView) anchor.findViewById(R.id.rcl_audience)).getAdapter().getItemCount());
        anchor.findViewById(R.id.tv_send_msg).performClick();
        // The send button opens AkInputTextMsgDialog; setting its text and firing IME_ACTION_SEND
        // submits the line as the keyboard's send key would.
        AkInputTextMsgDialog input = (AkInputTextMsgDialog) ShadowDialog.getLatestDialog();
        input.messageTextView.setText("欢迎小林");
        input.messageTextView.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The anchor's own line is recorded in mlvbEvents with live_10002 as both userID and
        // userName.
        until(() -> table("mlvbEvents").contains("\"userID\":\"live_10002\",\"userName\":\"live_10002\""));
        // The clock must read 00:00:0x but not 00:00:00, meaning at least one second and fewer
        // than ten have passed, which the summary's duration pattern below relies on.
        until(() -> text(anchor.findViewById(R.id.tv_live_time)).contains("00:00:0") && !text(anchor.findViewById(R.id.tv_live_time)).contains("00:00:00"));

        // ending: confirm, the server marks it ended, the summary shows duration and viewers
        anchor.findViewById(R.id.iv_stop_play).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Ending takes the positive button of the confirm dialog; only then does the server row
        // move to status 2.
        until(() -> live("live_10002").get("status").getAsInt() == 2);
        PlayEndDetailDialogFragment summary = fragment(anchor, PlayEndDetailDialogFragment.class);
        String shown = text(summary.getView());
        // The (?s) flag lets .* cross the line breaks between the summary's texts; the pattern
        // asks for a duration of 1 to 9 seconds and a viewer count of 1, the single viewer who
        // joined above.
        assertTrue(shown, shown.contains("直播已结束") && shown.matches("(?s).*直播时长\n00:00:0[1-9].*观看人数\n1\n.*"));
        summary.getView().findViewById(R.id.iv_close).performClick();
        assertTrue(anchor.isFinishing());
    }

    @Test
    public void createLiveRoomRules() {
        // The one-element array receives the MainTabActivity so the same screen can be revisited
        // after the user changes.
        MainTabActivity[] main = new MainTabActivity[1];
        CreateLiveRoomActivity create = openCreateLiveRoom(main);
        // the title is required
        create.findViewById(R.id.tv_create_live_room).performClick();
        assertEquals("请输入直播标题", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // without the same-city choice no location goes along; the category starts at the first
        ((TextView) create.findViewById(R.id.et_room_title)).setText("午间问答");
        create.findViewById(R.id.tv_create_live_room).performClick();
        // The Intent checked here is the one the create screen fired towards AnchorPlayActivity;
        // it carries the default category and, with same-city off, no latitude.
        Intent next = started(AnchorPlayActivity.class);
        assertEquals("健康管理", next.getStringExtra("room_type"));
        assertFalse(next.hasExtra("location_lat"));
        assertTrue(create.isFinishing());

        // a user whose role may not broadcast is not offered the room
        signIn("shopper", "shop123");
        main[0].findViewById(com.ak.health.R.id.ll_mine).performClick();
        until(() -> !main[0].findViewById(com.ak.health.R.id.tv_create_live_room).isShown());
    }
}
