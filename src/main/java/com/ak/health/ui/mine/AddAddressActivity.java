/*
 * Form for adding, editing or deleting a shipping address. When an AddressBean arrives in the
 * intent, the fields are filled and the update and delete buttons are shown; otherwise only the
 * add button appears. Province, city and district come from a three-level CityPopupView, whose
 * lists the view model fetches by grade and caches in areaLiveData by parent area id. On a
 * successful add, update or delete the activity returns RESULT_OK and finishes, and the caller
 * uses that to refresh.
 */
package com.ak.health.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.AddressBean;
import com.ak.health.databinding.ActAddAddressBinding;
import com.ak.health.ui.mine.listener.AddAddressListener;
import com.ak.health.ui.mine.vm.AddAddressViewModel;
import com.ak.health.ui.product.popupview.CityPopupView;
import com.ak.librarybase.bean.AreaBean;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class AddAddressActivity extends BaseDynamicActivity<ActAddAddressBinding, AddAddressViewModel> implements AddAddressListener {

    /**
     * Address being edited, read from the intent in init; null means a new address.
     */
    private AddressBean addressBean = null;
    private String name = "";
    private String phone = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String address = "";
    /**
     * Default-address flag as text: "1" shows the on icon and "0" the off icon, and tapping
     * ivStatus flips between them.
     */
    private String status = "0";
    /**
     * Province, city and district joined by single spaces; addressDesc adds the street address
     * after one more space.
     */
    private String fullArea = "";
    private String addressDesc = "";

    public static void nav(Activity mContext, AddressBean addressBean) {
        Intent intent = new Intent(mContext, AddAddressActivity.class);
        intent.putExtra("addressBean", addressBean);
        mContext.startActivityForResult(intent, 101);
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
        return R.layout.act_add_address;
    }

    @Override
    protected void init() {
        mViewModel.load();
        addressBean = (AddressBean) getIntent().getSerializableExtra("addressBean");

    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        bindListener();
        intiViewData();
        // Grade -1 preloads the top-level list, with parent id "0", into the popup without showing
        // it.
        mViewModel.getAreaList(-1, "0");
    }

    /**
     * Copies the bean into the fields and widgets. fullArea stays empty here; checkNull rebuilds
     * it before any save, so an unchanged region is still sent.
     */
    private void intiViewData() {

        if (addressBean != null) {
            mViewModel.setTitleName("编辑收货地址");
            name = addressBean.getContact();
            phone = addressBean.getPhone();
            province = addressBean.getProvinceName();
            city = addressBean.getCityName();
            area = addressBean.getCountryName();
            status = addressBean.getStatus();
            address = addressBean.getAddress();

            mDataBinding.edtName.setText(name);
            mDataBinding.edtMobile.setText(phone);
            // The region label joins the three names with no spaces, unlike the spaced text the
            // popup writes.
            mDataBinding.tvPcc.setText(province + city + area);
            mDataBinding.edtAddress.setText(address);
            setStatus(status);

            mDataBinding.tvUpdateAddress.setVisibility(View.VISIBLE);
            mDataBinding.tvDelAddress.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvAddAddress.setVisibility(View.VISIBLE);
        }
    }

    private void bindListener() {
        mDataBinding.llMain.setOnClickListener(v -> showKeyboard(false));

        mDataBinding.tvAddAddress.setOnClickListener(v -> {
            if (!checkNull()) {
                mViewModel.addAddress(name, phone, province, city, area, fullArea, address, addressDesc, status, "0");
            }
        });

        mDataBinding.tvUpdateAddress.setOnClickListener(v -> {
            if (!checkNull()) {
                // Without a stored address id there is nothing to update, so the form is saved as
                // a new address instead.
                if (addressBean == null || TextUtils.isEmpty(addressBean.getAddressId())) {
                    mViewModel.addAddress(name, phone, province, city, area, fullArea, address, addressDesc, status, "0");
                } else {
                    mViewModel.updateAddress(addressBean.getAddressId(), name, phone, province, city, area, fullArea, address, addressDesc, status, "0");
                }
            }
        });

        mDataBinding.tvDelAddress.setOnClickListener(v -> {
            // Delete needs an existing address id; otherwise the tap does nothing.
            if (addressBean != null && !TextUtils.isEmpty(addressBean.getAddressId())) {
                mViewModel.delAddress(addressBean.getAddressId());
            }
        });

        mDataBinding.ivStatus.setOnClickListener(v -> {
            if (status.equals("1")) {
                status = "0";
            } else {
                status = "1";
            }
            setStatus(status);
        });
        cityPopupView = new CityPopupView(mContext);
        cityPopupView.setOnSelectListener(new CityPopupView.OnClickListener() {
            @Override
            public void onSureClick(AreaBean areaBean1, AreaBean areaBean2, AreaBean areaBean3) {
                if (areaBean1 != null && areaBean2 != null && areaBean3 != null) {
                    province = areaBean1.getLabel();
                }
                city = areaBean2.getLabel();
                area = areaBean3.getLabel();
                // For example, labels "P", "C" and "D" give "P C D" in the region label.
                fullArea = province + " " + city + " " + area;
                mDataBinding.tvPcc.setText(fullArea);
            }

            @Override
            public void onOneSureClick(AreaBean bean) {
                // Second-level lists are cached under the chosen province's id. On a cache miss,
                // grade 2 is fetched, and getAreaList fills the popup when the reply arrives.
                if (mViewModel.areaLiveData.getValue().containsKey(bean.getAreaId())) {
                    cityPopupView.setTwoData(mViewModel.areaLiveData.getValue().get(bean.getAreaId()));
                } else {
                    mViewModel.getAreaList(2, bean.getAreaId());
                }
            }

            @Override
            public void onTwoSureClick(AreaBean bean) {
                // The same cache lookup for districts, keyed by the chosen city's id, fetching
                // grade 3 on a miss.
                if (mViewModel.areaLiveData.getValue().containsKey(bean.getAreaId())) {
                    cityPopupView.setThreeData(mViewModel.areaLiveData.getValue().get(bean.getAreaId()));
                } else {
                    mViewModel.getAreaList(3, bean.getAreaId());
                }
            }

            @Override
            public void onThreeSureClick(AreaBean bean) {

            }
        });

        // The popup is cleared each time. If the top level is cached under "0", the popup opens at
        // once; otherwise grade 1 is fetched and the popup opens when the reply comes.
        mDataBinding.tvPcc.setOnClickListener(v -> {
            cityPopupView.cleanData();
            if (mViewModel.areaLiveData.getValue().containsKey("0")) {
                new XPopup.Builder(mContext).asCustom(cityPopupView).show();
                cityPopupView.setOneData(mViewModel.areaLiveData.getValue().get("0"));
            } else {
                mViewModel.getAreaList(1, "0");
            }
        });
    }

    private CityPopupView cityPopupView = null;

    /**
     * Reads the text fields. If any field or region part is empty, it shows a toast naming the
     * first missing value and returns true. Only when everything is filled does it build fullArea
     * and addressDesc and return false.
     */
    private boolean checkNull() {
        name = mDataBinding.edtName.getText().toString().trim();
        phone = mDataBinding.edtMobile.getText().toString().trim();
        address = mDataBinding.edtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToastMsg("请输入收货人");
            return true;
        }
        if (TextUtils.isEmpty(phone)) {
            showToastMsg("请输入手机号码");
            return true;
        }
        if (TextUtils.isEmpty(province)) {
            showToastMsg("请选择省份");
            return true;
        }
        if (TextUtils.isEmpty(city)) {
            showToastMsg("请选择市");
            return true;
        }
        if (TextUtils.isEmpty(area)) {
            showToastMsg("请选择区");
            return true;
        }
        if (TextUtils.isEmpty(address)) {
            showToastMsg("请输入详细地址");
            return true;
        }
        // For example, "P", "C", "D" and street "S" give fullArea "P C D" and addressDesc "P C D
        // S".
        fullArea = province + " " + city + " " + area;
        addressDesc = fullArea + " " + address;
        return false;
    }

    /**
     * Any value other than "1" shows the off icon.
     */
    private void setStatus(String statusStr) {
        if (statusStr.equals("1")) {
            mDataBinding.ivStatus.setImageResource(R.drawable.icon_mine_address_status_on);
        } else {
            mDataBinding.ivStatus.setImageResource(R.drawable.icon_mine_address_status_off);
        }
    }


    /**
     * The message is shown as a toast whatever the outcome; after a failure the form stays open so
     * it can be corrected.
     */
    @Override
    public void addAddress(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void updateAddress(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void delAddress(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The grade decides where the list goes: -1 preloads level one silently, 1 opens the popup
     * with level one, and 2 and 3 fill cities and districts. Failures and other grades are
     * ignored.
     */
    @Override
    public void getAreaList(boolean isSuccess, List<AreaBean> areaBeanList,  String msg, int grade) {
        if (isSuccess) {
            if (grade == -1) {
                cityPopupView.setOneData(areaBeanList);
            } else if (grade == 1) {
                new XPopup.Builder(mContext).asCustom(cityPopupView).show();
                cityPopupView.setOneData(areaBeanList);
            } else if (grade == 2){
                cityPopupView.setTwoData(areaBeanList);
            } else if (grade == 3){
                cityPopupView.setThreeData(areaBeanList);
            }
        }
    }
}
