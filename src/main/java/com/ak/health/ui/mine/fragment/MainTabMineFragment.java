/*
 * Drives the "mine" tab. It binds MainTabMineViewModel to the layout and renders the user summary
 * and avatar each time the view model's manageBean LiveData emits. It also wires each entry view
 * to the screen that entry opens. User data is pulled again through setManageBean both in onResume
 * and when the fragment is shown after being hidden, so the tab picks up changes made on the
 * screens it launched. The fragment registers itself as the view model's listener, although
 * MainTabMineListener declares no callbacks.
 */
package com.ak.health.ui.mine.fragment;

import android.content.Intent;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicFragment;
import com.ak.health.databinding.FragmentMainTabMineBinding;
import com.ak.health.ui.login.LoginActivity;
import com.ak.health.ui.mine.AddressListActivity;
import com.ak.health.ui.mine.ArrivalActivity;
import com.ak.health.ui.mine.CollectionActivity;
import com.ak.health.ui.mine.ContactActivity;
import com.ak.health.ui.mine.SettingActivity;
import com.ak.health.ui.mine.UserInfoActivity;
import com.ak.health.ui.mine.listener.MainTabMineListener;
import com.ak.health.ui.mine.vm.MainTabMineViewModel;
import com.ak.health.ui.order.OrderListMainTabActivity;
import com.ak.health.ui.product.coupon.MyCouponActivity;
import com.ak.health.ui.returnorder.ReturnOrderActivity;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.CreateLiveRoomActivity;

/**
 * 首页tab 我的
 */
public class MainTabMineFragment extends BaseDynamicFragment<FragmentMainTabMineBinding, MainTabMineViewModel> implements MainTabMineListener {


    @Override
    protected int getLayout() {
        return R.layout.fragment_main_tab_mine;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragment show/hide transactions do not call onResume, so without this branch a tab
        // switched back into view would keep stale user data.
        if (!hidden) {
            //重新显示时刷新用户信息
            mViewModel.setManageBean();
        }
    }

    @Override
    protected void init() {
        mViewModel.setTitle("我的");
        mViewModel.load(mContext);

    }

    @Override
    protected void initView() {

        // Registers the manageBean observer with the fragment as lifecycle owner, so updates stop
        // when it is destroyed and the latest value is redelivered when it starts again.
        setEvent();
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);

        bindListener();

    }

    //刷新用户信息
    public void updateData() {
        mViewModel.setManageBean();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateData();
    }

    /**
     * 绑定事件
     */
    private void setEvent() {
        mViewModel.manageBean.observe(this, manageBean -> {
            mDataBinding.setManageBean(manageBean);
            // The placeholder and the error drawable are the same default icon, so a user with no
            // avatar, or a failed load, still shows that icon.
            Glide.with(mContext)
                    .load(manageBean.getUserBean().getAvatar())
                    .placeholder(R.drawable.icon_mine_def_image)
                    .error(R.drawable.icon_mine_def_image)
                    .into(mDataBinding.ivUserIcon);
        });
        // Both the not-registered text and its button open the login screen through the same
        // helper.
        mDataBinding.tvNotRegister.setOnClickListener(view -> login());
        mDataBinding.tvNotRegisterBtn.setOnClickListener(view -> login());

    }

    /**
     * 绑定点击事件
     */
    private void bindListener() {
        // Tapping the avatar opens the user info screen. The entries below follow the same
        // pattern, each click starting one screen with mContext, except the coupon entry, which
        // passes the hosting activity.
        mDataBinding.ivUserIcon.setOnClickListener(v -> {
            UserInfoActivity.nav(mContext);
        });

        mDataBinding.tvCreateLiveRoom.setOnClickListener(v -> {
            // Starts the live room creation screen with a plain Intent carrying no extras, unlike
            // the other entries, which go through a nav helper.
            Intent intent = new Intent(mContext, CreateLiveRoomActivity.class);
            startActivity(intent);
        });

        //收货地址
        mDataBinding.TvUsedAddress.setOnClickListener(v -> AddressListActivity.nav(mContext, "2"));
        //设置
        mDataBinding.TvUsedSetting.setOnClickListener(v -> SettingActivity.nav(mContext));
        //我的联系人
        mDataBinding.TvUsedMyContact.setOnClickListener(v -> ContactActivity.nav(mContext));
        //我的收藏
        mDataBinding.TvUsedMyCollect.setOnClickListener(v -> CollectionActivity.nav(mContext));
        //我的到货通知
        mDataBinding.TvUsedNotice.setOnClickListener(v -> ArrivalActivity.nav(mContext));

        //订单列表全部点击事件————》点击后跳转订单列表
        mDataBinding.tvOrderListAll.setOnClickListener(view -> OrderListMainTabActivity.nav(mContext, OrderListMainTabActivity.TAB_ALL));
        //待付款列表点击事件
        mDataBinding.tvOrderDfk.setOnClickListener(view -> OrderListMainTabActivity.nav(mContext, OrderListMainTabActivity.TAB_PENDING));
        //待发货列表点击事件
        mDataBinding.tvOrderDfh.setOnClickListener(view -> OrderListMainTabActivity.nav(mContext, OrderListMainTabActivity.TAB_SHIPMENT));
        //订单状态3列表点击事件
        mDataBinding.tvOrderSqh.setOnClickListener(view -> OrderListMainTabActivity.nav(mContext, OrderListMainTabActivity.TAB_RECEIVING));
        //退换货列表点击事件
        mDataBinding.tvOrderThh.setOnClickListener(v -> ReturnOrderActivity.nav(mContext));

        //优惠券列表
        mDataBinding.tvUsedCoupon.setOnClickListener(view -> MyCouponActivity.startActivity(getActivity()));
    }

    private void login() {
        LoginActivity.navTo(mContext);
    }


}
