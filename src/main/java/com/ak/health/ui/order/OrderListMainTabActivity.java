/*
 * Hosts seven order-list tabs in one shared container. Each tab is an OrderListFragment whose
 * "tabType" argument carries an ORDER_* status code, while the tab index (TAB_*) picks the
 * fragment. nav starts the screen with a TAB_* index in the intent, and initView hands the intent
 * extras to initFragment. initFragment finds or creates the fragments, hides all but the starting
 * one, and builds mFragments in TAB_* order. selectFragment then swaps the visible fragment and
 * selectTab moves the highlight, with mCurPosition, vSelector and tvSelector holding the current
 * tab between calls.
 */
package com.ak.health.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActOrderListMainTabBinding;
import com.ak.health.ui.order.fragment.OrderListFragment;
import com.ak.health.ui.order.listener.OrderListMainTabListener;
import com.ak.health.ui.order.vm.OrderListMainTabViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderListMainTabActivity extends BaseDynamicActivity<ActOrderListMainTabBinding, OrderListMainTabViewModel> implements OrderListMainTabListener {

    /**
     * Tab positions: each value is the index of that tab's fragment in mFragments, so the list
     * order built in initFragment must follow these numbers.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_PENDING = 1;
    public static final int TAB_SHIPMENT = 2;
    public static final int TAB_RECEIVING = 3;
    public static final int TAB_WAIT_PICK_PRODUCT = 4;
    public static final int TAB_FINISH = 5;
    public static final int TAB_CANCEL = 6;

    /**
     * Status codes put under "tabType" in each fragment's arguments. They differ from the tab
     * positions: the finish tab (position 5) gets 3, and the wait-pick tab (position 4) gets 5.
     */
    public static final int ORDER_ALL = -1;
    public static final int ORDER_PENDING = 0;
    public static final int ORDER_SHIPMENT = 1;
    public static final int ORDER_RECEIVING = 2;
    public static final int ORDER_FINISH = 3;
    public static final int ORDER_CANCEL = 4;
    public static final int ORDER_WAIT_PICK_PRODUCT = 5;
    public static final int ORDER_BUSINESS_SHIPMENT = 6;

    /**
     * tabType is expected to be a TAB_* position, which initFragment uses to pick the starting
     * tab; 10086 is the request code the caller receives in onActivityResult.
     */
    public static void nav(Activity mContext, int tabType) {
        Intent intent = new Intent(mContext, OrderListMainTabActivity.class);
        intent.putExtra("tabType", tabType);
        mContext.startActivityForResult(intent, 10086);
    }

    /**
     * References are kept per tab so initFragment can reuse fragments the FragmentManager restored
     * by tag instead of adding duplicates.
     */
    private OrderListFragment mAllOrderListFragment = null;
    private OrderListFragment mPendingOrderListFragment = null;
    private OrderListFragment mShipmentOrderListFragment = null;
    private OrderListFragment mReceivingOrderListFragment = null;
    private OrderListFragment mWaitPickProductOrderListFragment = null;
    private OrderListFragment mFinishOrderListFragment = null;
    private OrderListFragment mCancelOrderListFragment = null;

    /**
     * mFragments is indexed by TAB_* position and mCurPosition is the shown tab. vSelector and
     * tvSelector are the indicator and label currently highlighted, which selectTab clears before
     * marking new ones.
     */
    private List<Fragment> mFragments;
    private int mCurPosition = 0;
    private View vSelector;
    private TextView tvSelector;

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
        return R.layout.act_order_list_main_tab;
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("curPosition", mCurPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to the current position if the key is absent; selectFragment reads
        // mFragments, so the fragments must already be set up when this runs.
        selectFragment(savedInstanceState.getInt("curPosition", mCurPosition));
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        // selectTab hides whatever these point to, so they must be set before the first selectTab
        // call.
        vSelector = mDataBinding.vAll;
        tvSelector = mDataBinding.tvAll;
        // Passes the intent extras, not a saved-state bundle, so the starting tab comes from the
        // tabType given to nav.
        initFragment(getIntent().getExtras());
        setListener();
    }

    private void setListener() {
        // Each tab row selects its TAB_* position; tapping the tab already shown only re-applies
        // the highlight.
        mDataBinding.llAll.setOnClickListener(v -> {
            selectFragment(TAB_ALL);
        });
        mDataBinding.llPending.setOnClickListener(v -> {
            selectFragment(TAB_PENDING);
        });
        mDataBinding.llShipment.setOnClickListener(v -> {
            selectFragment(TAB_SHIPMENT);
        });
        mDataBinding.llReceiving.setOnClickListener(v -> {
            selectFragment(TAB_RECEIVING);
        });
        //待取货
        mDataBinding.llWaitPickProduct.setOnClickListener(v -> {
            selectFragment(TAB_WAIT_PICK_PRODUCT);
        });
        mDataBinding.llFinish.setOnClickListener(v -> {
            selectFragment(TAB_FINISH);
        });
        mDataBinding.llCancel.setOnClickListener(v -> {
            selectFragment(TAB_CANCEL);
        });
    }

    private void initFragment(Bundle savedInstanceState) {
        // The parameter holds the intent extras here; with none, the starting tab stays at its
        // current value.
        if (savedInstanceState != null) {
            mCurPosition = savedInstanceState.getInt("tabType", TAB_ALL);
            // After recreation the FragmentManager has already restored the tagged fragments, so
            // they are looked up by tag. Any tag not found leaves its field null, and that
            // fragment is created below.
            if (mAllOrderListFragment == null) {
                mAllOrderListFragment = (OrderListFragment) getSupportFragmentManager().findFragmentByTag("mAllOrderListFragment");
                mPendingOrderListFragment = (OrderListFragment) getSupportFragmentManager().findFragmentByTag("mPendingOrderListFragment");
                mShipmentOrderListFragment = (OrderListFragment) getSupportFragmentManager().findFragmentByTag("mShipmentOrderListFragment");
                mReceivingOrderListFragment = (OrderListFragment) getSupportFragmentManager().findFragmentByTag("mReceivingOrderListFragment");
                mWaitPickProductOrderListFragment = (OrderListFragment) getSupportFragmentManager().findFragmentByTag("mWaitPickProductOrderListFragment");
                mFinishOrderListFragment = (OrderListFragment) getSupportFragmentManager().findFragmentByTag("mFinishOrderListFragment");
                mCancelOrderListFragment = (OrderListFragment) getSupportFragmentManager().findFragmentByTag("mCancelOrderListFragment");
            }
        }

        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        // Each missing fragment gets the intent extras with "tabType" overwritten by its ORDER_*
        // status, and is added under the same tag the lookup above uses; every block below follows
        // this pattern.
        if (mAllOrderListFragment == null) {
            mAllOrderListFragment = new OrderListFragment();
            Bundle bundle = getIntent().getExtras();
            bundle.putInt("tabType", ORDER_ALL);
            mAllOrderListFragment.setArguments(bundle);
            trx.add(R.id.fl_content, mAllOrderListFragment, "mAllOrderListFragment");
        }
        if (mPendingOrderListFragment == null) {
            mPendingOrderListFragment = new OrderListFragment();
            Bundle bundle = getIntent().getExtras();
            bundle.putInt("tabType", ORDER_PENDING);
            mPendingOrderListFragment.setArguments(bundle);
            trx.add(R.id.fl_content, mPendingOrderListFragment, "mPendingOrderListFragment");
        }
        if (mShipmentOrderListFragment == null) {
            mShipmentOrderListFragment = new OrderListFragment();
            Bundle bundle = getIntent().getExtras();
            bundle.putInt("tabType", ORDER_SHIPMENT);
            mShipmentOrderListFragment.setArguments(bundle);
            trx.add(R.id.fl_content, mShipmentOrderListFragment, "mShipmentOrderListFragment");
        }
        if (mReceivingOrderListFragment == null) {
            mReceivingOrderListFragment = new OrderListFragment();
            Bundle bundle = getIntent().getExtras();
            bundle.putInt("tabType", ORDER_RECEIVING);
            mReceivingOrderListFragment.setArguments(bundle);
            trx.add(R.id.fl_content, mReceivingOrderListFragment, "mReceivingOrderListFragment");
        }
        if (mWaitPickProductOrderListFragment == null) {
            mWaitPickProductOrderListFragment = new OrderListFragment();
            Bundle bundle = getIntent().getExtras();
            bundle.putInt("tabType", ORDER_WAIT_PICK_PRODUCT);
            mWaitPickProductOrderListFragment.setArguments(bundle);
            trx.add(R.id.fl_content, mWaitPickProductOrderListFragment, "mWaitPickProductOrderListFragment");
        }
        if (mFinishOrderListFragment == null) {
            mFinishOrderListFragment = new OrderListFragment();
            Bundle bundle = getIntent().getExtras();
            bundle.putInt("tabType", ORDER_FINISH);
            mFinishOrderListFragment.setArguments(bundle);
            trx.add(R.id.fl_content, mFinishOrderListFragment, "mFinishOrderListFragment");
        }
        if (mCancelOrderListFragment == null) {
            mCancelOrderListFragment = new OrderListFragment();
            Bundle bundle = getIntent().getExtras();
            bundle.putInt("tabType", ORDER_CANCEL);
            mCancelOrderListFragment.setArguments(bundle);
            trx.add(R.id.fl_content, mCancelOrderListFragment, "mCancelOrderListFragment");
        }

        // List order must match the TAB_* values, since selectFragment indexes this list by tab
        // position.
        mFragments = new ArrayList<>();
        mFragments.add(mAllOrderListFragment);
        mFragments.add(mPendingOrderListFragment);
        mFragments.add(mShipmentOrderListFragment);
        mFragments.add(mReceivingOrderListFragment);
        mFragments.add(mWaitPickProductOrderListFragment);
        mFragments.add(mFinishOrderListFragment);
        mFragments.add(mCancelOrderListFragment);
        // Hiding every fragment first and showing only mFragments.get(mCurPosition) leaves exactly
        // one visible in the shared container.
        trx.hide(mAllOrderListFragment).hide(mPendingOrderListFragment).hide(mShipmentOrderListFragment).hide(mReceivingOrderListFragment)
                .hide(mWaitPickProductOrderListFragment).hide(mFinishOrderListFragment).hide(mCancelOrderListFragment).show(mFragments.get(mCurPosition)).commit();

        // Resets the highlight to the all tab, and selectFragment below then moves it to
        // mCurPosition. Because mCurPosition already equals the target, that call starts no second
        // transaction and only updates the highlight.
        vSelector = mDataBinding.vAll;
        tvSelector = mDataBinding.tvAll;
        selectTab(mDataBinding.vAll, mDataBinding.tvAll);
        selectFragment(mCurPosition);
    }

    private void selectFragment(int position) {
        // Only a change of tab runs a transaction; reselecting the current tab just refreshes the
        // highlight.
        if (mCurPosition != position) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(mFragments.get(mCurPosition));
            Fragment to = mFragments.get(position);
            // Fragments created in initFragment are already added; a fragment that isn't added yet
            // is added here without a tag.
            if (!to.isAdded()) {
                trx.add(R.id.fl_content, mFragments.get(position));
            }
            // commitAllowingStateLoss lets a tab switch go through even after the state has been
            // saved, where commit would throw.
            trx.show(mFragments.get(position)).commitAllowingStateLoss();
        }
        // Example: on the all tab (0), tapping the finish row calls selectFragment(5). That hides
        // mFragments[0], shows mFragments[5] (status 3), sets mCurPosition to 5, and highlights
        // vFinish and tvFinish.
        mCurPosition = position;
        switch (position) {
            case TAB_ALL:
                selectTab(mDataBinding.vAll, mDataBinding.tvAll);
                break;
            case TAB_PENDING:
                selectTab(mDataBinding.vPending, mDataBinding.tvPending);
                break;
            case TAB_SHIPMENT:
                selectTab(mDataBinding.vShipment, mDataBinding.tvShipment);
                break;
            case TAB_RECEIVING:
                selectTab(mDataBinding.vReceiving, mDataBinding.tvReceiving);
                break;
            case TAB_WAIT_PICK_PRODUCT:
                selectTab(mDataBinding.vWaitPickProduct, mDataBinding.tvWaitPickProduct);
                break;
            case TAB_FINISH:
                selectTab(mDataBinding.vFinish, mDataBinding.tvFinish);
                break;
            case TAB_CANCEL:
                selectTab(mDataBinding.vCancel, mDataBinding.tvCancel);
                break;
        }
    }

    private void selectTab(View iView, TextView tvView) {
        // Clears the previous indicator and label before marking the new pair, then remembers the
        // pair so the next call can clear it.
        vSelector.setVisibility(View.INVISIBLE);
        tvSelector.setSelected(false);
        iView.setVisibility(View.VISIBLE);
        tvView.setSelected(true);
        vSelector = iView;
        tvSelector = tvView;
    }

}
