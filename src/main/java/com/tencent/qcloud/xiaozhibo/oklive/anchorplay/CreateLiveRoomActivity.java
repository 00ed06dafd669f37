/*
 * Collects the settings for a new live broadcast and hands them to AnchorPlayActivity. init loads
 * the view model, attaches a location client and asks for location permission; a granted request
 * starts location updates, which arrive in onReceiveLocation and fill lat and lng. The user
 * toggles whether to share coordinates, picks a category from a bottom list and enters a title.
 * startPublish checks the title and packs it, the user profile, the category and, only when the
 * toggle is on, the coordinates into an Intent. It then opens the broadcast screen and closes this
 * one, and the location client is stopped in onDestroy.
 */
package com.tencent.qcloud.xiaozhibo.oklive.anchorplay;

import android.content.Intent;
import android.text.TextUtils;

import com.ak.librarybase.common.AppPermissionsObserver;
import com.ak.librarybase.common.Config;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.bean.LocationBean;
import com.tencent.qcloud.xiaozhibo.common.base.BaseDynamicActivity;
import com.tencent.qcloud.xiaozhibo.common.utils.MyToastUtil;
import com.tencent.qcloud.xiaozhibo.databinding.ActCreateLiveRoomBinding;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.listener.CreateLiveRoomListener;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.vm.CreateLiveRoomViewModel;
import com.tencent.qcloud.xiaozhibo.oklive.utils.baidu.BaiDuLocationClient;
import com.tencent.qcloud.xiaozhibo.oklive.utils.baidu.DefaultLocationListener;

/**
 * 开播界面
 */
public class CreateLiveRoomActivity extends BaseDynamicActivity<ActCreateLiveRoomBinding, CreateLiveRoomViewModel>
        implements CreateLiveRoomListener, DefaultLocationListener {
    /**
     * Whether coordinates go into the launch Intent. The icon click flips it, and it is forced off
     * with the icon reset to match when permission is refused or a null location arrives.
     */
    private boolean isCheckCityPush = false;

    private final BaiDuLocationClient locationClient = new BaiDuLocationClient();

    /**
     * Latest coordinates as strings from onReceiveLocation; they are sent only when
     * isCheckCityPush is set at launch time.
     */
    private String lat = "";
    private String lng = "";

    @Override
    protected boolean enableStatusBarTransparent() {
        return true;
    }

    @Override
    protected boolean enableStatusBarDarkerFont() {
        return true;
    }

    @Override
    protected boolean enableHeader() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_create_live_room;
    }

    @Override
    protected void showToastMsg(String message) {
        MyToastUtil.showShort(message);
    }

    @Override
    protected void init() {
        mViewModel.load();
        // The client must be created here, before the permission callback can call onStart on it.
        locationClient.onCreate(getApplication(), this);
        requestPermissions(new AppPermissionsObserver(){

            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    locationClient.onStart();
                } else {
                    showToastMsg("定位失败");
                    isCheckCityPush = false;
                    mDataBinding.ivCheckCityPush.setImageResource(R.drawable.ic_live_check_city_normal);
                }
            }
        },Config.LOCATION_PERMISSIONS);
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        bindListener();
    }

    private void bindListener() {
        mDataBinding.ivCheckCityPush.setOnClickListener(v -> {
            if (isCheckCityPush) {
                isCheckCityPush = false;
                mDataBinding.ivCheckCityPush.setImageResource(R.drawable.ic_live_check_city_normal);
            } else {
                isCheckCityPush = true;
                mDataBinding.ivCheckCityPush.setImageResource(R.drawable.ic_live_check_city_selector);
            }
        });

        mDataBinding.tvCreateLiveRoom.setOnClickListener(v -> startPublish());

        // Default category shown before the user picks one; this label text is what startPublish
        // sends as room_type.
        mDataBinding.tvSelectCity.setText("健康管理");
        // Picking an item only replaces the label text; no other field stores the choice.
        mDataBinding.tvSelectCity.setOnClickListener(v -> new XPopup.Builder(mContext).asBottomList("请选择分类", new String[]{"健康管理", "心脑血管", "糖尿病", "高血压"},
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        mDataBinding.tvSelectCity.setText(text);
                    }
                }).show());
    }

    private void startPublish() {
        String title = mDataBinding.etRoomTitle.getText().toString().trim();
        // A title of only whitespace trims to empty and stops the launch here.
        if (TextUtils.isEmpty(title)) {
            showToastMsg("请输入直播标题");
            return;
        }
        Intent intent = new Intent(this, AnchorPlayActivity.class);
        intent.putExtra("room_title", title);
        intent.putExtra("user_id", TCUserMgr.getInstance().getUserId());
        intent.putExtra("user_nick", TCUserMgr.getInstance().getNickname());
        intent.putExtra("user_headpic", TCUserMgr.getInstance().getAvatar());
        intent.putExtra("cover_pic", TCUserMgr.getInstance().getCoverPic());
        intent.putExtra("user_location", getString(R.string.text_live_close_lbs));
        intent.putExtra("room_type", mDataBinding.tvSelectCity.getText().toString().trim());
        if (isCheckCityPush) {
            intent.putExtra("location_lat", lat);
            intent.putExtra("location_lng", lng);
        }
        startActivity(intent);
        // Finishing means going back from the broadcast screen does not return to this form.
        finish();
    }

    @Override
    public void onReceiveLocation(LocationBean location) {
        if (location != null) {
            lat = location.getLatStr();
            lng = location.getLonStr();
        } else {
            // A null fix keeps any earlier coordinates but turns sharing off.
            isCheckCityPush = false;
            mDataBinding.ivCheckCityPush.setImageResource(R.drawable.ic_live_check_city_normal);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationClient.onStop();
    }
}
