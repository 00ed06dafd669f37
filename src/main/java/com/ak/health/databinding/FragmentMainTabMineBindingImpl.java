/*
 * Connects the layout's views to two variables, a UserManageBean and a MainTabMineViewModel. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, reads only the inputs whose bits are set, and pushes
 * login-driven visibility, nickname and role text, and status-bar padding onto the views. Bit 0x1
 * marks the bean, 0x2 the view model and 0x4 a full refresh; the constructor ends with
 * invalidateAll, so the first pass fills every view.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

public class FragmentMainTabMineBindingImpl extends FragmentMainTabMineBinding  {

    /**
     * Null here means mapBindings is told this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 28-slot array that mapBindings fills; slots 8 to 27 are
        // found by id, while slots 0 to 7 have no entry and are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.gl_mine_top, 9);
        sViewsWithIds.put(R.id.mShadowLayout, 10);
        sViewsWithIds.put(R.id.tag, 11);
        sViewsWithIds.put(R.id.tv_order_list_all, 12);
        sViewsWithIds.put(R.id.tv_order_dfk, 13);
        sViewsWithIds.put(R.id.tv_order_dfh, 14);
        sViewsWithIds.put(R.id.tv_order_sqh, 15);
        sViewsWithIds.put(R.id.tv_order_thh, 16);
        sViewsWithIds.put(R.id.g_line_used_start, 17);
        sViewsWithIds.put(R.id.tag_used, 18);
        sViewsWithIds.put(R.id._tv_used_my_collect, 19);
        sViewsWithIds.put(R.id._tv_used_address, 20);
        sViewsWithIds.put(R.id.tv_used_coupon, 21);
        sViewsWithIds.put(R.id._tv_used_my_contact, 22);
        sViewsWithIds.put(R.id._tv_used_notice, 23);
        sViewsWithIds.put(R.id._tv_used_setting, 24);
        sViewsWithIds.put(R.id.g_line_used_end, 25);
        sViewsWithIds.put(R.id.tag_terminal, 26);
        sViewsWithIds.put(R.id.tv_create_live_room, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public FragmentMainTabMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 must exceed the highest slot used, which is 27 (tv_create_live_room).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMainTabMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false; the casts must follow the parent constructor's
        // parameter order, each pulling its view from a fixed slot, e.g. slot 20 for the first
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.ak.librarybase.widget.CircleImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        // The views in slots 0 to 7 have their tags reset to null once the array has been built.
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNotRegister.setTag(null);
        this.tvNotRegisterBtn.setTag(null);
        this.tvRoleName.setTag(null);
        this.tvUserName.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with just 0x4 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks checked in executeBindings (0x5 and 0x6), so every bound
                // view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 14 and 24 are accepted; any other id leaves both variables untouched and
        // returns false.
        if (14 == variableId) {
            setManageBean((com.ak.health.bean.UserManageBean) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.ak.health.ui.mine.vm.MainTabMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManageBean(@Nullable com.ak.health.bean.UserManageBean ManageBean) {
        // The field is written before the bit is set, so the pass that sees bit 0x1 reads the new
        // bean; the same id 14 is then reported to property listeners.
        this.mManageBean = ManageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ak.health.ui.mine.vm.MainTabMineViewModel ViewModel) {
        // Same pattern as setManageBean, using bit 0x2 and id 24.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets its bit
        // for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ak.health.bean.UserBean managerBeanUserBean = null;
        int viewModelDeviceStatusBarHeight = 0;
        com.ak.librarybase.common.Device viewModelDevice = null;
        boolean managerBeanIsBusinessOnAdmin = false;
        boolean managerBeanIsUserLogin = false;
        boolean managerBeanIsNotUserLogin = false;
        java.lang.String managerBeanUserBeanRoleName = null;
        com.ak.health.bean.UserManageBean managerBean = mManageBean;
        java.lang.String managerBeanUserBeanNickname = null;
        com.ak.health.ui.mine.vm.MainTabMineViewModel viewModel = mViewModel;

        // 0x5 is the bean bit plus the full-refresh bit; after only setViewModel the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the bean-driven views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean, every read stays at its default, so isNotUserLogin ends up
                // true and the name and role TextViews get null text.
                if (managerBean != null) {
                    // read managerBean.userBean
                    managerBeanUserBean = managerBean.getUserBean();
                    // read managerBean.businessOnAdmin
                    managerBeanIsBusinessOnAdmin = managerBean.isBusinessOnAdmin();
                    // read managerBean.userLogin
                    managerBeanIsUserLogin = managerBean.isUserLogin();
                }
                if (managerBeanUserBean != null) {
                    // read managerBean.userBean.nickname
                    managerBeanUserBeanNickname = managerBeanUserBean.getNickname();
                    // read managerBean.userBean.roleName
                    managerBeanUserBeanRoleName = managerBeanUserBean.getRoleName();
                }

                // read !managerBean.userLogin
                managerBeanIsNotUserLogin = !managerBeanIsUserLogin;
        }
        // 0x6 is the view-model bit plus the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.device;
                }

                // A null view model or a null device leaves the padding at 0.
                if (viewModelDevice != null) {
                    // read viewModel.device.statusBarHeight
                    viewModelDeviceStatusBarHeight = viewModelDevice.statusBarHeight;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon, role name and user name get isUserLogin and the two not-registered views
            // get its negation, so the two groups always receive opposite values.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.ivUserIcon, managerBeanIsUserLogin);
            // This container follows businessOnAdmin alone, whatever the login state.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.mboundView7, managerBeanIsBusinessOnAdmin);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.tvNotRegister, managerBeanIsNotUserLogin);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.tvNotRegisterBtn, managerBeanIsNotUserLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, managerBeanUserBeanRoleName);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.tvRoleName, managerBeanIsUserLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, managerBeanUserBeanNickname);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.tvUserName, managerBeanIsUserLogin);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Pads the top of mboundView1 by the device's status-bar height.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, viewModelDeviceStatusBarHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
