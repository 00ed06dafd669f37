/*
 * Base fragment that inflates a data-binding layout, creates the view model named by its second
 * type argument, and runs initView once per view, either at once or when the fragment becomes
 * visible. onViewCreated sets up the activity, loading dialog and view model, then either
 * initializes or waits for setUserVisibleHint to reach onUserVisibleHint. isLazyLoaded guards that
 * single run and is cleared in onDestroyView, so a recreated view initializes again. The view
 * model's uiEvent drives the loading dialog, error toasts and leaving the screen.
 */
package com.ak.librarybase.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ak.librarybase.common.AppPermissionsObserver;
import com.ak.librarybase.common.EmptyViewModel;
import com.ak.librarybase.util.NetworkError;
import com.ak.librarybase.widget.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类，封装了Fragment懒加载
 *
 * @param <V>
 * @param <VM>
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends Fragment {

    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    protected FragmentActivity mContext;
    protected V mDataBinding;
    protected VM mViewModel;

    protected LoadingDialog loadingDialog;

    /**
     * True once initViewInternal has run for the current view.
     */
    protected boolean isLazyLoaded = false;

    protected abstract int getLayout();

    protected abstract void initView();

    public boolean enableLazyLoad() { //开启懒加载
        return true;
    }

    protected boolean enableEventBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Re-applies the hidden flag that onSaveInstanceState stored; a missing key reads as
        // false, so the fragment is shown.
        if (savedInstanceState != null) { //saveInstance不为空
            //读取出fragment是否被hide，重新设置
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            //一定要记住提交事务
            ft.commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        // Lets LiveData bound in the layout update the views while this fragment is alive.
        mDataBinding.setLifecycleOwner(this);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = requireActivity();
        loadingDialog = new LoadingDialog(mContext);
        // May be null: createViewModel returns null for EmptyViewModel, plain ViewModel or any
        // reflection failure.
        mViewModel = createViewModel();

        if (enableLazyLoad()) {
            // The hint is true by default for a fragment outside a pager, so it initializes here;
            // a pager page that is not current waits for setUserVisibleHint(true).
            if (getUserVisibleHint()) { // 这个方法在初始化时也会优先于onViewCreated
                isLazyLoaded = true;
                initViewInternal();
            }
        } else {
            isLazyLoaded = true;
            initViewInternal();
        }
    }

    /**
     * Fragment是否对用户可见
     * 但setUserVisibleHint()有可能在fragment的生命周期外被调用
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//对用户可见
            onUserVisibleHint(); //判断可见时触发懒加载
        }
    }

    public void onUserVisibleHint() {
        // The hint may arrive before the view exists or before STARTED; then nothing runs here,
        // and onViewCreated or a later hint does the initialization.
        if (enableLazyLoad() && !isLazyLoaded && getView() != null
                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            isLazyLoaded = true;
            initViewInternal();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so the next onViewCreated initializes the new view.
        isLazyLoaded = false;
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (enableEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        //记录fragment是否被隐藏了
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    protected void initViewInternal() {
        // The isRegistered check keeps a second initialization of a recreated view from
        // registering twice; onDestroyView unregisters.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    /**
     * 创建viewModel
     */
    protected VM createViewModel() {
        try {
            // Reads the VM type from the generic superclass, so the concrete class must extend
            // BaseFragment directly with concrete type arguments; otherwise the cast throws and
            // null is returned below.
            Class viewModelClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[1];
            if (EmptyViewModel.class.equals(viewModelClass) || ViewModel.class.equals(viewModelClass)) {
                return null;
            }
            // NewInstanceFactory needs a public no-argument constructor; the instance is scoped to
            // this fragment.
            VM viewModel = (VM) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                    .get(viewModelClass);
            // Bound to the view's lifecycle, so these observers stop when the view is destroyed
            // and are added anew with each view model creation.
            viewModel.uiEvent.isFinish.observe(getViewLifecycleOwner(), bool -> mContext.onBackPressed());
            viewModel.uiEvent.isFailure.observe(getViewLifecycleOwner(), error -> failureHandler(error));
            viewModel.uiEvent.isLoading.observe(getViewLifecycleOwner(), bool -> loadingDialog.show(bool));
            return viewModel;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null unless the host is a BaseActivity; the cast to T is unchecked.
     */
    protected <T extends BaseViewModel> T getActivityViewModel() {
        if (mContext instanceof BaseActivity) {
            return (T) ((BaseActivity) mContext).getViewModel();
        }
        return null;
    }

    protected <T extends FragmentActivity> T getCurrActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null)
            return (T) activity;
        return null;
    }

    protected abstract void showToastMsg(String content);

    protected void failureHandler(@NonNull Throwable error){
        // For example, a SocketTimeoutException becomes the timeout text, which showToastMsg
        // displays.
        String content = NetworkError.convertOutput(mContext, error);
        showToastMsg(content);
    }

    protected void requestPermissions(AppPermissionsObserver observer, String... permission) {
        // Below API 23 permissions are granted at install, so the observer is told success at
        // once.
        if (Build.VERSION.SDK_INT >= 23) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(permission)
                    .subscribe(observer);
        }
        else {
            observer.onSuccess(true);
        }
    }
}
