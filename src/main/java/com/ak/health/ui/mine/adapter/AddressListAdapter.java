/*
 * Binds each AddressBean to an address row. A tap on the whole row goes to an optional listener,
 * and the edit icon opens AddAddressActivity for that address. The text views show region, street,
 * contact and phone.
 */
package com.ak.health.ui.mine.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.bean.AddressBean;
import com.ak.health.ui.mine.AddAddressActivity;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    /**
     * Stays null until setOnItemClickListener is called, and row taps are ignored while it is
     * null.
     */
    private onItemClickListener onItemClickListener = null;
    private Activity mContext = null;


    public AddressListAdapter(Activity context, RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_mine_address_list, new ArrayList<>());
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressBean item, int position, boolean isScrolling) {
        helper.getView(R.id.ll_item).setOnClickListener(v -> {
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(item,position);
            }
        });
        helper.getView(R.id.iv_edit).setOnClickListener(v -> {
            AddAddressActivity.nav(mContext,item);
        });

        // Joins province, city and the getCountryName value with no separator, so parts "A", "B"
        // and "C" show as "ABC".
        String pccStr = item.getProvinceName()+item.getCityName()+item.getCountryName();
        helper.setText(R.id.tv_pcc, pccStr);
        // status "1" marks the default address
        if(item.getStatus().equals("1")){
            // Shown here and hidden in the else branch because rows are recycled, and a reused
            // view would otherwise keep the previous address's badge.
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_name, item.getContact());
        helper.setText(R.id.tv_phone, item.getPhone());

    }

    public void setOnItemClickListener(AddressListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {

        void onItemClick(AddressBean bean, int position);

    }
}
