/*
 * Shows a bottom popup with three side-by-side cascading lists, which the toasts name province,
 * city and district. Tapping an item at one level stores it, clears the selection and data of
 * every lower level, rewrites the title, and reports the item to the listener, so the caller can
 * load the next level through setTwoData or setThreeData. Lists given before the popup is built
 * are kept in the list fields and bound in initPopupContent; later lists go straight to the
 * adapters. The confirm button reports the three items only once each level has a selection, then
 * closes the popup.
 */
package com.ak.health.ui.product.popupview;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.product.adapter.CityAdapter;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.bean.AreaBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class CityPopupView extends BottomPopupView{

    private Context mContext;
    private TextView tvSure;
    private TextView tvCancel;
    private TextView tvTitle;
    /**
     * Receives each per-level tap and the final confirmation; it stays null until
     * setOnSelectListener is called, and while it is null taps only update the popup's own state.
     */
    private CityPopupView.OnClickListener clickListener=null;
    private RecyclerView rclOneArea;
    private RecyclerView rclTwoArea;
    private RecyclerView rclThreeArea;
    private CityAdapter oneCityAdapter=null;
    private CityAdapter twoCityAdapter=null;
    private CityAdapter threeCityAdapter=null;private List<AreaBean>oneAreaBeanList=new ArrayList<>();
    private List<AreaBean> twoAreaBeanList=new ArrayList<>();
    private List<AreaBean> threeAreaBeanList=new ArrayList<>();
    /**
     * The current pick at each level; choosing at a higher level resets every lower one to null.
     */
    private AreaBean oneAreaBean=null;
    private AreaBean twoAreaBean=null;
    private AreaBean threeAreaBean=null;
    private int num =0;
    private int typeId = 1;
    public CityPopupView(Context context) {
        super(context);
        this.mContext = context;
    }
    @Override
    protected int getImplLayoutId() {return R.layout.popup_city_view;}
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rclOneArea = (RecyclerView) findViewById(R.id.rcl_one_level);
        rclTwoArea = (RecyclerView) findViewById(R.id.rcl_two_level);
        rclThreeArea = (RecyclerView) findViewById(R.id.rcl_three_level);
        oneCityAdapter = new CityAdapter(rclOneArea);
        rclOneArea.setLayoutManager(new LinearLayoutManager(mContext));
        rclOneArea.setAdapter(oneCityAdapter);
        // Binds whatever list setOneData stored before the popup was built; until then the setters
        // return early because the adapters are still null.
        oneCityAdapter.setNewData(oneAreaBeanList);
        twoCityAdapter = new CityAdapter(rclTwoArea);
        rclTwoArea.setLayoutManager(new LinearLayoutManager(mContext));
        rclTwoArea.setAdapter(twoCityAdapter);
        twoCityAdapter.setNewData(twoAreaBeanList);
        threeCityAdapter = new CityAdapter(rclThreeArea);
        rclThreeArea.setLayoutManager(new LinearLayoutManager(mContext));
        rclThreeArea.setAdapter(threeCityAdapter);
        threeCityAdapter.setNewData(threeAreaBeanList);
        oneCityAdapter.setSelectItemClick(new CityAdapter.selectItemClick() {
            @Override
            public void itemOnClick(int position, AreaBean item) {
                // A new first-level pick empties both lower lists and forgets their picks, since
                // those belonged to the previous first-level choice; the listener callback is
                // where fresh second-level data can be loaded through setTwoData.
                oneAreaBean=item;
                tvTitle.setText("已选择："+oneAreaBean.getLabel());
                twoCityAdapter.cleanSelect();
                twoCityAdapter.setNewData(new ArrayList<>());
                threeCityAdapter.cleanSelect();
                threeCityAdapter.setNewData(new ArrayList<>());
                twoAreaBean=null;
                threeAreaBean=null;
                if (clickListener != null) {
                    clickListener.onOneSureClick(oneAreaBean);
                }
            }
        });
        twoCityAdapter.setSelectItemClick(new CityAdapter.selectItemClick() {
            @Override
            public void itemOnClick(int position, AreaBean item) {
                twoAreaBean=item;
                // The title joins the picked labels with spaces after the prefix; it reads
                // oneAreaBean, which the first-level handler sets.
                tvTitle.setText("已选择："+oneAreaBean.getLabel()+" "+twoAreaBean.getLabel());
                threeCityAdapter.cleanSelect();
                threeCityAdapter.setNewData(new ArrayList<>());
                threeAreaBean=null;
                if (clickListener != null) {
                    clickListener.onTwoSureClick(twoAreaBean);
                }
            }
        });
        threeCityAdapter.setSelectItemClick(new CityAdapter.selectItemClick() {
            @Override
            public void itemOnClick(int position, AreaBean item) {
                threeAreaBean=item;
                // A last-level pick clears nothing; only the title and the listener are updated.
                tvTitle.setText("已选择："+oneAreaBean.getLabel()+" "+twoAreaBean.getLabel()+" "+threeAreaBean.getLabel());

                if (clickListener != null) {
                    clickListener.onThreeSureClick(threeAreaBean);
                }
            }
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // With a listener set, confirmation checks the levels top-down and stops at the first
        // empty one with a prompt toast, leaving the popup open; with no listener the popup just
        // closes.
        tvSure.setOnClickListener(v -> {
            if (clickListener != null) {
                if (oneAreaBean==null){
                    MyToastUtil.showShort("请选择省份");
                    return;
                }
                if (twoAreaBean==null){
                    MyToastUtil.showShort("请选择市");
                    return;
                }
                if (threeAreaBean==null){
                    MyToastUtil.showShort("请选择区");
                    return;
                }
                clickListener.onSureClick(oneAreaBean,twoAreaBean,threeAreaBean);
            }
            dismiss();
        });
    }
    /**
     * Resets all three picks, empties all three adapters and restores the bare title prefix; each
     * view is null-checked because this can run before initPopupContent.
     */
    public void cleanData(){
        oneAreaBean=null;
        twoAreaBean=null;
        threeAreaBean=null;
        if (oneCityAdapter!=null){
            oneCityAdapter.cleanSelect();
            oneCityAdapter.setNewData(new ArrayList<>());
        }
        if (twoCityAdapter!=null){
            twoCityAdapter.cleanSelect();
            twoCityAdapter.setNewData(new ArrayList<>());
        }
        if (threeCityAdapter!=null){
            threeCityAdapter.cleanSelect();
            threeCityAdapter.setNewData(new ArrayList<>());
        }
        if (tvTitle!=null){
            tvTitle.setText("已选择：");
        }
    }
    public CityPopupView setOnSelectListener(CityPopupView.OnClickListener selectListener) {
        this.clickListener = selectListener;
        return this;
    }
    public interface OnClickListener {
        void onSureClick(AreaBean oneArea,AreaBean twoArea,AreaBean threeArea);
        void onOneSureClick(AreaBean oneArea);
        void onTwoSureClick(AreaBean twoArea);
        void onThreeSureClick(AreaBean threeArea);
    }

    /**
     * Stores the list even before the views exist so initPopupContent can bind it; once built, it
     * wipes every level through cleanData before showing the new top-level list, and a null list
     * is shown as empty.
     */
    public void setOneData(List<AreaBean> areaBeans) {
        this.oneAreaBeanList=areaBeans;
        if (oneCityAdapter==null){
            return;
        }
        cleanData();
        if (areaBeans==null){
            oneCityAdapter.setNewData(new ArrayList<>());
        }else {
            oneCityAdapter.setNewData(areaBeans);
        }
    }
    /**
     * Replaces only the second-level list and its highlighted row; the third level and the stored
     * picks are left as they are, and a null list is shown as empty.
     */
    public void setTwoData(List<AreaBean> areaBeans) {
        twoAreaBeanList=areaBeans;
        if (twoCityAdapter==null){
            return;
        }
        twoCityAdapter.cleanSelect();
        if (areaBeans==null){
            twoCityAdapter.setNewData(new ArrayList<>());
        }else {
            twoCityAdapter.setNewData(areaBeans);
        }
    }
    /**
     * Works like setTwoData for the third level: stores the list, clears the highlighted row and
     * shows null as empty.
     */
    public void setThreeData(List<AreaBean> areaBeans) {
        threeAreaBeanList=areaBeans;
        if (threeCityAdapter==null){
            return;
        }
        threeCityAdapter.cleanSelect();
        if (areaBeans==null){
            threeCityAdapter.setNewData(new ArrayList<>());
        }else {
            threeCityAdapter.setNewData(areaBeans);
        }
    }
}
