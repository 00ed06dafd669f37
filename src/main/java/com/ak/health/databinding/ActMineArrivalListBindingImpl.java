/*
 * Binds the arrival list layout: a root LinearLayout, an included action bar, a pull-to-refresh
 * layout with header and footer, and a RecyclerView. The constructor maps six views into slots and
 * passes five of them to the parent in its parameter order. mDirtyFlags collects requests from
 * setViewModel, from the include and from invalidateAll. executeBindings takes and clears them,
 * pushes the view model into the action bar when needed, then rebinds the include.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class ActMineArrivalListBindingImpl extends ActMineArrivalListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slots: 0 root, 1 the action bar included under slot 0, 2 refresh layout, 3 header, 4
		// list, 5 footer; the size 6 matches the count passed to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0,
				new String[]{"actionbar"},
				new int[]{1},
				new int[]{R.layout.actionbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.srl_layout, 2);
		sViewsWithIds.put(R.id.srl_layout_header, 3);
		sViewsWithIds.put(R.id.rlv_contacts, 4);
		sViewsWithIds.put(R.id.srl_layout_footer, 5);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ActMineArrivalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ActMineArrivalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order differs from parameter order: list is slot 4, refresh layout 2, footer 5 and
		// header 3, so each cast must pick the matching index.
		super(bindingComponent, root, 1
				, (com.ak.health.databinding.ActionbarBinding) bindings[1]
				, (androidx.recyclerview.widget.RecyclerView) bindings[4]
				, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
				, (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
				, (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
		);
		setContainedBinding(this.include);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Replaces the all-ones start value with 0x4 so the first pass pushes the view model to
		// the include.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bits: 0x1 include changed, 0x2 view model set, 0x4 full refresh.
			mDirtyFlags = 0x4L;
		}
		include.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The include keeps its own dirty state, so pending work there also counts.
		if (include.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 24 is the id of the viewModel variable
		if (24 == variableId) {
			setViewModel((com.ak.health.ui.mine.vm.ArrivalViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.ak.health.ui.mine.vm.ArrivalViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Example: flags 0 become 0x2, and 0x2 & 0x6 is nonzero, so the next executeBindings
			// calls include.setViewModel.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the action bar binding observes with the same lifecycle owner.
		include.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeInclude(com.ak.health.databinding.ActionbarBinding Include, int fieldId) {
		// field id 0 stands for any change of the included binding
		if (fieldId == 0) {
			synchronized (this) {
				// 0x1 is outside the 0x6 mask, so an include change alone does not resend the view
				// model; only executeBindingsOn runs.
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so bits set by a concurrent setViewModel survive
			// for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.ak.health.ui.mine.vm.ArrivalViewModel viewModel = mViewModel;

		if ((dirtyFlags & 0x6L) != 0) {

			this.include.setViewModel(viewModel);
		}
		// Runs on every pass, even when no bit in 0x6 is set.
		executeBindingsOn(include);
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
