/*
 * Drives the profile editor end to end against the test server. The user info screen opens from
 * the Mine tab's avatar, and a picked image comes back through the picker's result intent and is
 * uploaded. Saving the nickname then updates the server's user row, the locally cached user, the
 * live-stream user manager, and the Mine tab once it resumes. A second case checks that a blank
 * nickname is refused and the row is left as it was. Server rows are read through shopper(), which
 * holds the server's lock.
 */
package com.ak.health.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.databinding.ActUserInfoBinding;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.main.MainTabActivityTest;
import com.ak.health.utils.SpUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Edit nickname and avatar: pick a picture, it is uploaded, the nickname is saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest extends AppTestCase {

    /**
     * Copies the first users row under the server's lock, so assertions compare against a snapshot
     * that later server writes cannot change; the tests treat that row as the signed-in shopper.
     */
    private JsonObject shopper() {
        synchronized (server) {
            return server.table("users").get(0).getAsJsonObject().deepCopy();
        }
    }

    @Test
    public void picksAndUploadsAnAvatarAndSavesTheNickname() throws Exception {
        ActivityController<MainTabActivity> mainController = MainTabActivityTest.openAfterLogin("shopper", "shop123");
        MainTabActivity main = mainController.get();
        View mine = MainTabMineFragmentTest.mine(main);
        mine.findViewById(R.id.iv_user_icon).performClick();
        // Main is paused and stopped, as it would be when the next screen covers it; the restart
        // near the end of the test depends on this state.
        mainController.pause().stop();
        UserInfoActivity info = open(nextScreen(main));
        ActUserInfoBinding binding = DataBindingUtil.findBinding(info.findViewById(R.id.ll_main));
        assertEquals("小林", binding.edtName.getText().toString());
        assertEquals("13800000001", binding.tvMobile.getText().toString());

        // the picker opens; what the user picks comes back as PictureSelector hands it on
        info.findViewById(R.id.iv_logo).performClick();
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // Seven bytes starting with the PNG signature byte; the same array is later compared with
        // what the avatar URL serves, which shows the upload carried the file unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picked.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        // The result intent is built by PictureSelector itself, so the screen reads it the way it
        // would read a real pick.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        binding.edtName.setText("林小满");
        info.findViewById(R.id.tv_save).performClick();
        // Saving finishes the screen only after the server answers, so waiting on isFinishing puts
        // the checks below after that reply.
        waitFor(info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = shopper();
        assertEquals("林小满", user.get("nickname").getAsString());
        String avatar = user.get("avatar").getAsString();
        assertTrue(avatar.startsWith(server.baseUrl() + "img/"));
        // Fetches the stored avatar over the server's own URL so the uploaded bytes can be
        // compared with the written file.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertEquals(avatar, SpUtils.getUserBean().getAvatar());
        assertEquals("林小满", TCUserMgr.getInstance().getNickname());

        // back on Mine, the new nickname shows
        mainController.restart().resume();
        // Idling the main looper runs the work posted on resume, so the Mine header is refreshed
        // before its text is read.
        shadowOf(main.getMainLooper()).idle();
        assertEquals("林小满", ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void anEmptyNicknameIsNotSaved() {
        signIn("shopper", "shop123");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ActUserInfoBinding binding = DataBindingUtil.findBinding(info.findViewById(R.id.ll_main));
        // A single space counts as empty, so the name is checked after trimming; no wait follows,
        // since the refusal toast appears right away and the server row keeps its old nickname.
        binding.edtName.setText(" ");
        info.findViewById(R.id.tv_save).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        assertEquals("小林", shopper().get("nickname").getAsString());
    }
}
