/*
 * Concrete binding for the home layout. Construction maps six views, with the root at slot 0, the
 * included head layout at slot 1 and four views with ids at slots 2 to 5. It hands them to the
 * superclass, registers the include and invalidates everything. setLocationBean and setViewModel
 * each set their own bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits, forwards only the variables whose bit or the invalidate bit is set, and then runs the
 * head binding's own bindings. The bits are 0x1 for include changed, 0x2 for locationBean, 0x4 for
 * viewModel and 0x8 for invalidate all.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.home.vm.MainTabHomeViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.xiaozhibo.bean.LocationBean;

public class FragmentMainTabHomeBindingImpl extends FragmentMainTabHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout_home_item_head layout is included inside root index 0 and becomes binding
        // index 1.
        sIncludes.setIncludes(0, new String[]{"layout_home_item_head"}, new int[]{1}, new int[]{R.layout.layout_home_item_head});
        sViewsWithIds = new SparseIntArray();
        // The indices 2 to 5 given here must match the casts in the private constructor. For
        // example, index 5 is cast to ClassicsFooter.
        sViewsWithIds.put(R.id.srl_layout, 2);
        sViewsWithIds.put(R.id.srl_layout_header, 3);
        sViewsWithIds.put(R.id.rlv_main_home, 4);
        sViewsWithIds.put(R.id.srl_layout_footer, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMainTabHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMainTabHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included head binding only, observed as local field
        // 0.
        super(bindingComponent, root, 1
                , (com.ak.health.databinding.LayoutHomeItemHeadBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
        );
        setContainedBinding(this.includeHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x8 set, so both variables reach the include, even while
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits. 0x8 then satisfies both the 0xa and the 0xc
            // tests, so both variables are forwarded.
            mDirtyFlags = 0x8L;
        }
        // The head binding is invalidated too, so its views rebind along with the variables handed
        // to it.
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included head counts as pending here, because executeBindings runs
        // it in the same pass.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 identifies locationBean and 24 identifies viewModel, the same ids each setter reports
        // through notifyPropertyChanged. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (13 == variableId) {
            setLocationBean((com.tencent.qcloud.xiaozhibo.bean.LocationBean) variable);
        } else if (24 == variableId) {
            setViewModel((com.ak.health.ui.home.vm.MainTabHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocationBean(@Nullable com.tencent.qcloud.xiaozhibo.bean.LocationBean LocationBean) {
        this.mLocationBean = LocationBean;
        synchronized (this) {
            // OR keeps other pending bits, so setting both variables before a pass gives 0x6 and
            // both are forwarded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.home.vm.MainTabHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The head binding receives the same lifecycle owner, so both bindings observe data with
        // one owner.
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeHead((com.ak.health.databinding.LayoutHomeItemHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeHead(com.ak.health.databinding.LayoutHomeItemHeadBinding IncludeHead, int fieldId) {
        // Only fieldId 0 is handled. Its bit 0x1 marks pending work without selecting either
        // variable for forwarding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that races with this pass sets
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.qcloud.xiaozhibo.bean.LocationBean locationBean = mLocationBean;
        com.ak.health.ui.home.vm.MainTabHomeViewModel viewModel = mViewModel;
        // 0xa is locationBean (0x2) or invalidate (0x8). After setLocationBean alone, dirtyFlags
        // is 0x2: 0x2 & 0xa is non-zero, so the bean is forwarded, while 0x2 & 0xc is 0 and the
        // view model is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeHead.setLocationBean(locationBean);
        }
        // 0xc is viewModel (0x4) or invalidate (0x8), so a view model change alone does not resend
        // the location bean.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeHead.setViewModel(viewModel);
        }
        // Runs the head binding's pending bindings now, so values set just above appear before
        // this method returns.
        executeBindingsOn(includeHead);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHead
        flag 1 (0x2L): locationBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
