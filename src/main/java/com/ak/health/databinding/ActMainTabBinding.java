/*
 * Declares the typed references for the tabbed main screen: a content frame, a card holding the
 * tab bar, and five tabs, each built from a container, an icon and a label. It also holds a
 * MainTabViewModel slot. The static inflate and bind overloads work as they do for the other
 * screens. The calls without a component use the default component and end in
 * ViewDataBinding.inflateInternal or bind with the act_main_tab layout. The concrete subclass
 * receives the located views and passes them to the protected constructor in declaration order.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.main.vm.MainTabViewModel;

public abstract class ActMainTabBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cvMainTab;
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.ImageView ivCategory;
    @NonNull
    public final android.widget.ImageView ivHome;
    @NonNull
    public final android.widget.ImageView ivLive;
    @NonNull
    public final android.widget.ImageView ivMine;
    @NonNull
    public final android.widget.ImageView ivShopCart;
    @NonNull
    public final android.widget.LinearLayout llCategory;
    @NonNull
    public final android.widget.LinearLayout llHome;
    @NonNull
    public final android.widget.LinearLayout llLive;
    /**
     * The row that holds the five tab containers.
     */
    @NonNull
    public final android.widget.LinearLayout llMainTab;
    @NonNull
    public final android.widget.LinearLayout llMine;
    @NonNull
    public final android.widget.LinearLayout llShopCart;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.TextView tvLive;
    @NonNull
    public final android.widget.TextView tvMine;
    @NonNull
    public final android.widget.TextView tvShopCart;
    // variables
    @Bindable
    protected MainTabViewModel mViewModel;

    /**
     * Parameters are grouped by view type and then ordered alphabetically. A subclass must pass
     * each view in exactly this position, because the types alone do not tell the same-typed views
     * apart.
     */
    protected ActMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvMainTab
        , android.widget.FrameLayout flContent
        , android.widget.ImageView ivCategory
        , android.widget.ImageView ivHome
        , android.widget.ImageView ivLive
        , android.widget.ImageView ivMine
        , android.widget.ImageView ivShopCart
        , android.widget.LinearLayout llCategory
        , android.widget.LinearLayout llHome
        , android.widget.LinearLayout llLive
        , android.widget.LinearLayout llMainTab
        , android.widget.LinearLayout llMine
        , android.widget.LinearLayout llShopCart
        , android.widget.TextView tvCategory
        , android.widget.TextView tvHome
        , android.widget.TextView tvLive
        , android.widget.TextView tvMine
        , android.widget.TextView tvShopCart
    ) {
        // _localFieldCount is forwarded to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMainTab = cvMainTab;
        this.flContent = flContent;
        this.ivCategory = ivCategory;
        this.ivHome = ivHome;
        this.ivLive = ivLive;
        this.ivMine = ivMine;
        this.ivShopCart = ivShopCart;
        this.llCategory = llCategory;
        this.llHome = llHome;
        this.llLive = llLive;
        this.llMainTab = llMainTab;
        this.llMine = llMine;
        this.llShopCart = llShopCart;
        this.tvCategory = tvCategory;
        this.tvHome = tvHome;
        this.tvLive = tvLive;
        this.tvMine = tvMine;
        this.tvShopCart = tvShopCart;
    }
    /**
     * The subclass may only store the model. This declaration does not promise a rebind.
     */
    public abstract void setViewModel(@Nullable com.ak.health.ui.main.vm.MainTabViewModel viewModel);
    @Nullable
    public com.ak.health.ui.main.vm.MainTabViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActMainTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component. The parent supplies layout parameters, and attachToRoot
        // decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // Inflates R.layout.act_main_tab. The result is null-annotated as non-null because the
        // layout is a data binding layout.
        return androidx.databinding.ViewDataBinding.<ActMainTabBinding>inflateInternal(inflater, R.layout.act_main_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ActMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root itself.
        return androidx.databinding.ViewDataBinding.<ActMainTabBinding>inflateInternal(inflater, R.layout.act_main_tab, null, false, component);
    }
    @NonNull
    public static ActMainTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMainTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view came from act_main_tab.
        return (ActMainTabBinding)bind(component, view, R.layout.act_main_tab);
    }

}
