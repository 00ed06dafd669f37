/*
 * Shows the about screen. load runs in init; initView then registers the activity as listener,
 * binds the view model and writes the app name followed by the local version name into tvAppName.
 */
package com.ak.health.ui.mine;

import android.app.Activity;
import android.content.Intent;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActMineAboutBinding;
import com.ak.health.ui.mine.listener.AboutListener;
import com.ak.health.ui.mine.vm.AboutViewModel;
import com.ak.librarybase.util.SystemUtil;

public class AboutActivity extends BaseDynamicActivity<ActMineAboutBinding, AboutViewModel> implements AboutListener {


    /**
     * Opened for result with request code 10086, so the caller can match it in its own
     * onActivityResult.
     */
    public static void nav(Activity mContext) {
        Intent intent = new Intent(mContext, AboutActivity.class);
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
        return R.layout.act_mine_about;
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        // The app name and the version name from SystemUtil are joined with one space.
        mDataBinding.tvAppName.setText(getString(R.string.app_name)+ " "+ SystemUtil.getLocalVersionName(mContext));
    }
}
