/*
 * Shows and edits the signed-in user's nickname and avatar. The screen is seeded from the user
 * cached in SpUtils. The view model loads data and reports back through the UserInfoListener
 * callbacks. Picking an image goes through the picture selector, then onActivityResult, then the
 * view model's upload, and the returned path is kept in avatar. Saving sends the trimmed nickname
 * with the current avatar path, and a successful save closes the screen.
 */
package com.ak.health.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActUserInfoBinding;
import com.ak.health.ui.mine.listener.UserInfoListener;
import com.ak.health.ui.mine.vm.UserInfoViewModel;
import com.ak.health.utils.GlideUtils;
import com.ak.health.utils.PictureUtil;
import com.ak.health.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class UserInfoActivity  extends BaseDynamicActivity<ActUserInfoBinding, UserInfoViewModel> implements UserInfoListener {

    /**
     * Request code that ties the picker opened from the avatar click to the matching branch in
     * onActivityResult; both places must use the same value.
     */
    private final int PICTURE_OK = 1005;
    /**
     * Avatar path sent with every nickname save; it stays empty unless a cached user or a
     * successful upload supplies one.
     */
    private String avatar = "";
    public static void nav(Activity mContext) {
        Intent intent = new Intent(mContext, UserInfoActivity.class);
        // Started for a result with request code 10086, which the calling activity must match to
        // handle the return.
        mContext.startActivityForResult(intent,10086);
    }

    @Override
    protected boolean enableHeader() {
        return true;
    }

    @Override
    protected boolean enableStatusBarTransparent() {
        return true;
    }

    @Override
    protected boolean enableStatusBarDarkerFont() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_user_info;
    }



    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        setEvent();
        bindListener();
        if(SpUtils.getUserBean()!=null){
            mViewModel.userBeanMutable.setValue(SpUtils.getUserBean());
            avatar =SpUtils.getUserBean().getAvatar();
        }

    }

    private void setEvent() {
        mViewModel.userBeanMutable.observe(this, data -> {
            Glide.with(mContext).load(data.avatar).placeholder(R.drawable.icon_mine_def_image).error(R.drawable.icon_mine_def_image).into(mDataBinding.ivLogo);
        });
    }

    private void bindListener() {
        mDataBinding.tvSave.setOnClickListener(v ->{
            // Whitespace-only input trims to empty and is rejected with a toast before any request
            // is made.
            String nickName = mDataBinding.edtName.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                showToastMsg("昵称不能为空");
                return;
            }
            mViewModel.updateNickName(nickName,avatar);
        });
        mDataBinding.ivLogo.setOnClickListener(v ->{
            PictureUtil.reportImageChoose(mContext, null, 1, PICTURE_OK);
        });
    }



    @Override
    public void getUserId(boolean isSuccess, String msg) {

    }

    @Override
    public void updateNickName(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if(isSuccess){
            finish();
        }
    }

    @Override
    public void uploadImage(boolean isSuccess, String msg, String pathStr) {
        showToastMsg(msg);
        if (isSuccess) {
            avatar =pathStr;
            GlideUtils.loadImageWithCorners(this, pathStr, 25, mDataBinding.ivLogo, true, true, true, true);
            // Changes the held bean in place rather than calling setValue, so the observer
            // registered in setEvent does not run and reload the image again.
            mViewModel.userBeanMutable.getValue().avatar = pathStr;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker returns a different result code, and other
        // request codes belong to other launches.
        if (resultCode == RESULT_OK && requestCode == PICTURE_OK) {
            List<LocalMedia> localData = PictureSelector.obtainMultipleResult(data);
            if (localData != null && !localData.isEmpty()) {
                mViewModel.uploadImage(localData);
            }
        }
    }
}
