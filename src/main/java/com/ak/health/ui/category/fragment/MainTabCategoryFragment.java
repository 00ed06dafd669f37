/*
 * Category tab with two levels: a vertical list of top-level categories on the left and a
 * four-column grid of their children on the right. A pull-to-refresh, which is also started each
 * time the fragment is shown again after its views exist, asks the view model for the top level.
 * getOneLevel fills the list, selects the first entry and requests that entry's children. A row
 * tap shows the children cached in the view model's twoLevelMap, or an "all" placeholder while
 * requesting them. currentTypeId makes getTwoLevel drop children that arrive for a category no
 * longer selected. A grid tap opens the product search list.
 */
package com.ak.health.ui.category.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicFragment;
import com.ak.health.bean.CategoryBean;
import com.ak.health.databinding.FragmentMainTabCategoryBinding;
import com.ak.health.ui.category.adapter.OneLevelAdapter;
import com.ak.health.ui.category.adapter.TwoLevelAdapter;
import com.ak.health.ui.category.listener.MainTabCategoryListener;
import com.ak.health.ui.category.vm.MainTabCategoryViewModel;
import com.ak.health.ui.product.productlist.ProductSearchListActivity;
import com.ak.librarybase.base.LoadType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MainTabCategoryFragment extends BaseDynamicFragment<FragmentMainTabCategoryBinding, MainTabCategoryViewModel> implements MainTabCategoryListener, OnRefreshListener {
    //一级分类适配器
    private OneLevelAdapter oneLevelAdapter = null;

    //二级分类适配器
    private TwoLevelAdapter twoLevelAdapter = null;

    // typeId of the parent whose children the grid should show
    private String currentTypeId = null;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A non-null adapter means initView has run, so the binding and refresh layout exist.
            if(oneLevelAdapter!=null){
                mDataBinding.srlLayout.autoRefresh();
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_tab_category;
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.include.ivBack.setVisibility(View.GONE);
        oneLevelAdapter = new OneLevelAdapter(mContext, mDataBinding.rclOneLevel);
        mDataBinding.rclOneLevel.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rclOneLevel.setAdapter(oneLevelAdapter);
        twoLevelAdapter = new TwoLevelAdapter(mContext, mDataBinding.rclTwoLevel);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);//标签布局
        mDataBinding.rclTwoLevel.setLayoutManager(manager);
        mDataBinding.rclTwoLevel.setAdapter(twoLevelAdapter);
        bindListener();
    }

    public void bindListener() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        oneLevelAdapter.setOnItemClickListener(new OneLevelAdapter.onItemClickListener() {
            @Override
            public void onItemClick(CategoryBean item, int position) {
                // Set before anything is shown, so the getTwoLevel calls below and the later
                // fetched result pass its typeId check.
                currentTypeId = item.getTypeId();

                if(mViewModel.twoLevelMap.getValue().containsKey(item.getTypeId())){
                    getTwoLevel(LoadType.TYPE_REFRESH_SUCCESS, mViewModel.twoLevelMap.getValue().get(item.getTypeId()), "",item.getTypeId());
                }else{
                    // Builds one placeholder entry: the parent id goes into parentTypeId, it
                    // reuses the parent's icon, it is flagged as "all" and its name is the
                    // parent's name with a prefix. Its own typeId is left unset.
                    List<CategoryBean> lists = new ArrayList<>();
                    CategoryBean categoryBean1=new CategoryBean();
                    categoryBean1.setParentTypeId(item.getTypeId());
                    categoryBean1.setIcon(item.getIcon());
                    categoryBean1.setAll(true);
                    categoryBean1.setTypeName("全部"+item.getTypeName());
                    lists.add(0,categoryBean1);
                    getTwoLevel(LoadType.TYPE_REFRESH_SUCCESS,lists,"",item.getTypeId());
                    // Asks the view model to fetch this category's children. The placeholder stays
                    // until a list for this typeId replaces it.
                    mViewModel.getTwoLevel(item, item.getTypeId());
                }
            }
        });
        twoLevelAdapter.setOnItemClickListener(new TwoLevelAdapter.onItemTwoClickListener() {


            @Override
            public void onItemClick(CategoryBean item, int position) {
                //商品列表
                if (item!=null) {
                    // Passes the child's name, parent id and id. For the "all" placeholder,
                    // parentTypeId holds the selected top-level category.
                    ProductSearchListActivity.startActivity(mContext, item.getTypeName(), item.getParentTypeId(), item.getTypeId());
                }
            }
        });

    }

    @Override
    public void getOneLevel(LoadType loadType, List<CategoryBean> list, String msg) {
        // Ends the refresh animation before anything else, so it also stops when the list comes
        // back empty.
        mDataBinding.srlLayout.finishRefresh();
        //加载成功
        if (list != null && list.size() > 0) {
            oneLevelAdapter.setNewData(list);
            // Recorded before the request, so the answer for the first category passes the check
            // in getTwoLevel.
            currentTypeId = list.get(0).getTypeId();
            mViewModel.getTwoLevel(list.get(0), list.get(0).getTypeId());//默认获取第一个分组数据
        } else {
            oneLevelAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void getTwoLevel(LoadType loadType, List<CategoryBean> list, String msg, String typeId) {
        // Drops results for a category that is no longer selected. Example: tap A, then B before
        // A's children arrive; currentTypeId is B, so A's list is ignored. When either id is null,
        // the check is skipped and the list is shown.
        if (typeId != null && currentTypeId != null && !typeId.equals(currentTypeId)) {
            return;
        }
        //加载成功
        if (list != null) {
            twoLevelAdapter.setNewData(list);
        } else {
            // A null list becomes an empty list, so the grid is cleared instead of keeping old
            // children.
            twoLevelAdapter.setNewData(new ArrayList<>());
        }
    }




    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the top level is reloaded here; the children follow from getOneLevel, which
        // requests those of the first category.
        mViewModel.getOneLevel();
    }

}
