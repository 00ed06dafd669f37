/*
 * Binds the shop-cart layout to three variables, a check-all Boolean, an edit Boolean and a
 * MainTabShopCartViewModel, and also watches the view model's productMoney LiveData. Setters and
 * LiveData changes each set one bit in mDirtyFlags and ask for a rebind; executeBindings clears
 * the bits under the lock and refreshes only the views whose inputs changed. The bits are 0x1
 * productMoney, 0x2 check-all, 0x4 edit, 0x8 view model and 0x10 full refresh, and the
 * constructor's invalidateAll makes the first pass update everything.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

public class FragmentMainTabShopCartBindingImpl extends FragmentMainTabShopCartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 12 are found by id; slots 0 to 5 have no entry and are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.tv_edit_cart, 7);
        sViewsWithIds.put(R.id.srl_layout, 8);
        sViewsWithIds.put(R.id.srl_layout_header, 9);
        sViewsWithIds.put(R.id.rlv_common, 10);
        sViewsWithIds.put(R.id.srl_layout_footer, 11);
        sViewsWithIds.put(R.id.ll_shop_cart_more, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentMainTabShopCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, the highest being ll_shop_cart_more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainTabShopCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0, which executeBindings fills with the productMoney
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ak.health.widget.NoTouchRecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.flTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.productDelete.setTag(null);
        this.productSettlement.setTag(null);
        this.tvCheckAll.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches all four masks used in executeBindings (0x12, 0x19, 0x14, 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 9 and 24 pick a setter; any other id returns false and changes nothing.
        if (2 == variableId) {
            setCheckAllProduct((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setEditProduct((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.ak.health.ui.shopcart.vm.MainTabShopCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckAllProduct(@Nullable java.lang.Boolean CheckAllProduct) {
        // Each setter writes its field before setting its bit, so the pass that sees the bit reads
        // the new value.
        this.mCheckAllProduct = CheckAllProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEditProduct(@Nullable java.lang.Boolean EditProduct) {
        this.mEditProduct = EditProduct;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ak.health.ui.shopcart.vm.MainTabShopCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field; changes on any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductMoney((androidx.lifecycle.MutableLiveData<com.ak.health.bean.MoneyCalculateBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductMoney(androidx.lifecycle.MutableLiveData<com.ak.health.bean.MoneyCalculateBean> ViewModelProductMoney, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which tells the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter or LiveData change during this
            // pass sets its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkAllProduct = mCheckAllProduct;
        com.ak.health.ui.shopcart.vm.MainTabShopCartViewModel viewModel = mViewModel;
        java.lang.String viewModelProductMoneyMoneyString = null;
        com.ak.health.bean.MoneyCalculateBean viewModelProductMoneyValue = null;
        boolean checkAllProductUnboxed = false;
        int viewModelDeviceStatusBarHeight = 0;
        androidx.lifecycle.MutableLiveData<com.ak.health.bean.MoneyCalculateBean> viewModelProductMoney = null;
        java.lang.Boolean editProduct = mEditProduct;
        com.ak.librarybase.common.Device viewModelDevice = null;
        boolean notEditProduct = false;
        boolean editProductUnboxed = false;

        // 0x12 is the check-all bit plus the full-refresh bit; safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x12L) != 0) {

                // read ViewDataBinding.safeUnbox(checkAllProduct)
                checkAllProductUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(checkAllProduct);
        }
        // 0x19 covers a productMoney change, a new view model or a full refresh; e.g. a LiveData
        // update sets 0x1, and 0x1 & 0x19 is nonzero, so the money text is read again.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productMoney
                    viewModelProductMoney = viewModel.productMoney;
                }
            // Points slot 0 at the current view model's LiveData; with a null view model it gets
            // null, so no LiveData stays watched for slot 0.
            updateLiveDataRegistration(0, viewModelProductMoney);

                if (viewModelProductMoney != null) {
                    // read viewModel.productMoney.value
                    viewModelProductMoneyValue = viewModelProductMoney.getValue();
                }

                // A missing LiveData, or one without a value, leaves the money text null.
                if (viewModelProductMoneyValue != null) {
                    // read viewModel.productMoney.value.moneyString
                    viewModelProductMoneyMoneyString = viewModelProductMoneyValue.getMoneyString();
                }
        }
        // A null edit flag unboxes to false, so notEditProduct becomes true.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ViewDataBinding.safeUnbox(editProduct)
                editProductUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(editProduct);

                // read !editProduct
                notEditProduct = !editProductUnboxed;
        }
        // 0x18 is the view-model bit plus the full-refresh bit; a LiveData change alone (0x1)
        // skips this block and the padding below.
        if ((dirtyFlags & 0x18L) != 0) {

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
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.flTitle, viewModelDeviceStatusBarHeight);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProductMoneyMoneyString);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The delete and settlement buttons get opposite values, edit and its negation,
            // whatever the edit flag holds.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.productDelete, editProductUnboxed);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.productSettlement, notEditProduct);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The check-all view's selected state follows the unboxed flag, so null counts as not
            // selected.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.tvCheckAll, checkAllProductUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
