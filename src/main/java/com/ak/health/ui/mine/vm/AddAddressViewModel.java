/*
 * Handles address creation, update and deletion, plus area lookups, each through one ApiRepository
 * call whose outcome goes to AddAddressListener. load sets the main state and default title and
 * creates the area cache. getAreaList fetches one level of areas under a parent id, reports it
 * with the caller's grade and caches it keyed by that parent id.
 */
package com.ak.health.ui.mine.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.net.ApiRepository;
import com.ak.health.ui.mine.listener.AddAddressListener;
import com.ak.librarybase.bean.AreaBean;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAddressViewModel extends CommonViewModel<AddAddressListener> {

    private ApiRepository apiRepository = new ApiRepository();

    //已加载的地区列表，按上级id存放
    public MutableLiveData<Map<String, List<AreaBean>>> areaLiveData = new MutableLiveData<>();

    public void load() {
        uiState.setValue(UIStatePage.MainPage);

        setTitleName("新建收货地址");
        // getAreaList writes into this map via getValue() without a null check, so load must run
        // before any area request.
        areaLiveData.setValue(new HashMap<>());
    }

    /**
     * Lets the screen replace the default title that load sets.
     */
    public void setTitleName(String name) {
        setTitle(name);
    }

    /**
     * 添加收货地址
     */
    public void addAddress(String name, String phone, String provinceName, String cityName, String countryName, String fullAreaName, String address, String addressDesc, String status, String type) {
        // Arguments are forwarded unchanged. The outcome reaches the listener only as a flag and a
        // fixed message, so any server error text is not passed on here.
        apiRepository.addAddress(name, phone, provinceName, cityName, countryName, fullAreaName, address, addressDesc, status, type, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(Object o) {
                getModelListener().addAddress(true, "添加成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().addAddress(false, "添加失败");
            }
        });
    }


    /**
     * 修改地址
     */
    public void updateAddress(String addressId, String name, String phone, String provinceName, String cityName, String countryName, String fullAreaName, String address, String addressDesc, String status, String type) {
        apiRepository.updateAddress(addressId, name, phone, provinceName, cityName, countryName, fullAreaName, address, addressDesc, status, type, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(Object o) {
                getModelListener().updateAddress(true, "更新成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().updateAddress(false, "更新失败");
            }
        });
    }

    /**
     * 删除地址
     */
    public void delAddress(String addressId) {
        apiRepository.delAddress(addressId, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(Object o) {
                getModelListener().delAddress(true, "删除成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().delAddress(false, "删除失败");
            }
        });
    }


    /**
     * 获取地区列表
     */
    public void getAreaList(int grade, String parentId) {
        // grade is not sent to the server. It is handed back in each callback so the listener
        // knows which level the list belongs to; for example, getAreaList(2, "p1") reports grade 2
        // for the children of p1.
        apiRepository.queryAreaList(parentId, new UIViewModelObserver<List<AreaBean>>(this, false) {
            @Override
            public void onNext(BaseResult<List<AreaBean>> o) {
                // An empty list counts as failure: the listener gets false, an empty message and a
                // new empty list, and nothing is cached.
                if (o != null && o.getData() != null && o.getData().size() > 0) {
                    getModelListener().getAreaList(true, o.getData(), "", grade);
                    // The map is mutated in place, so areaLiveData observers are not notified.
                    // Because this runs after the listener call, the listener cannot find this
                    // parent's list in the cache during the callback.
                    areaLiveData.getValue().put(parentId, o.getData());
                } else {
                    getModelListener().getAreaList(false, new ArrayList<>(), "", grade);
                }
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                // Prefers the error's own message, falling back to 获取失败 when that message is
                // absent or empty.
                if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().getAreaList(false, new ArrayList<>(), t.getMessage(), grade);
                } else {
                    getModelListener().getAreaList(false, new ArrayList<>(), "获取失败", grade);
                }
            }
        });
    }
}
