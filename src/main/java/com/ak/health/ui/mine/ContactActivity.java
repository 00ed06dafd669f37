/*
 * Binds ContactViewModel to the contact layout. The activity itself only sets the status bar and
 * header options, starts the view model's load and registers itself as the view model's listener.
 */
package com.ak.health.ui.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActMineContactBinding;
import com.ak.health.ui.mine.listener.ContactListener;
import com.ak.health.ui.mine.vm.ContactViewModel;

public class ContactActivity extends BaseDynamicActivity<ActMineContactBinding, ContactViewModel> implements ContactListener {

    /**
     * Started for a result with the same fixed request code as the other screens in this package.
     */
    public static void nav(@NonNull Activity mContext) {
        Intent intent = new Intent(mContext, ContactActivity.class);
        mContext.startActivityForResult(intent, 10086);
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
    protected boolean enableHeader() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_mine_contact;
    }


    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected void initView() {
        // Binding the view model lets the layout's binding expressions read it; registering the
        // listener first means callbacks have a receiver.
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
    }


}
