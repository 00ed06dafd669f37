/*
 * Loads the category tree in two steps through ApiRepository and reports each result to the screen
 * through MainTabCategoryListener. load() must run first, because it creates the map that the
 * later calls clear and fill. getOneLevel empties that map and fetches the top categories.
 * getTwoLevel fetches one parent's children, puts a synthetic "all" entry in front of them, and
 * caches the list under the given typeId.
 */
package com.ak.health.ui.category.vm;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.bean.CategoryBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.category.listener.MainTabCategoryListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainTabCategoryViewModel extends CommonViewModel<MainTabCategoryListener> {

    private final ApiRepository apiRepository = new ApiRepository();

    /**
     * Holds second-level lists keyed by the typeId passed to getTwoLevel. Only successful
     * responses are stored here; the fallback list built on error is never cached.
     */
    public MutableLiveData<Map<String, List<CategoryBean>>> twoLevelMap = new MutableLiveData<>();

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("分类");
        twoLevelMap.setValue(new HashMap<>());
    }

    public void getOneLevel() {
        // Clears every cached child list so that children from an earlier load are not paired with
        // a new top level. If load() has not created the map yet, getValue() is null and this call
        // throws.
        twoLevelMap.getValue().clear();
        apiRepository.getOneLevel(new UIViewModelObserver<List<CategoryBean>>(this, true) {
            @Override
            public void onNext(BaseResult<List<CategoryBean>> t) {
                super.onNext(t);
                List<CategoryBean> beans = t.getData();

                getModelListener().getOneLevel(LoadType.TYPE_REFRESH_SUCCESS, beans, "");
            }

            @Override
            public void onError(BaseResultError<List<CategoryBean>> t) {
                super.onError(t);
                getModelListener().getOneLevel(LoadType.TYPE_REFRESH_SUCCESS, null, "失败");
            }
        });
    }

    /**
     * categoryBean is the parent whose id, icon and name fill the "all" entry, and typeId is the
     * key used both to cache the result and to report it.
     */
    public void getTwoLevel(CategoryBean categoryBean,String typeId) {
        apiRepository.getTwoLevel(typeId, new UIViewModelObserver<List<CategoryBean>>(this, true) {
            @Override
            public void onNext(BaseResult<List<CategoryBean>> t) {
                super.onNext(t);
                List<CategoryBean> beans = new ArrayList<>();
                if(t != null){
                    beans = t.getData();
                }
                //增加全部
                CategoryBean categoryBean1 = new CategoryBean();
                categoryBean1.setParentTypeId(categoryBean.getTypeId());
                categoryBean1.setIcon(categoryBean.getIcon());
                categoryBean1.setAll(true);
                categoryBean1.setTypeName("全部"+categoryBean.getTypeName());
                // Inserting at index 0 places the entry ahead of the server's items. For a parent
                // named X whose children are [a, b], the listener receives [全部X, a, b], and the
                // same list is cached under typeId.
                beans.add(0,categoryBean1);

                twoLevelMap.getValue().put(typeId, beans);
                getModelListener().getTwoLevel(LoadType.TYPE_REFRESH_SUCCESS,beans, "成功",typeId);
            }

            @Override
            public void onError(BaseResultError<List<CategoryBean>> t) {
                super.onError(t);
                // On failure the list holds only the "all" entry, so the screen can still offer
                // the whole parent. Because it is not put into twoLevelMap, a later call fetches
                // the children again.
                List<CategoryBean> beans = new ArrayList<>();
                //增加全部
                CategoryBean categoryBean1 = new CategoryBean();
                categoryBean1.setParentTypeId(categoryBean.getTypeId());
                categoryBean1.setIcon(categoryBean.getIcon());
                categoryBean1.setAll(true);
                categoryBean1.setTypeName("全部"+categoryBean.getTypeName());
                beans.add(0,categoryBean1);
                getModelListener().getTwoLevel(LoadType.TYPE_REFRESH_SUCCESS,beans, "失败",typeId);
            }
        });
    }
}
