/*
 * Coupon entity for the personal coupon list. It holds a claim record plus a nested issue
 * (CouponIssueBean) and coupon definition (CouponBean). The getters for the nested objects
 * substitute a new empty instance when the field is null, so chained calls such as getCouponId or
 * getFaceValue return defaults instead of failing. Display helpers derive their text from the
 * fields: the product-scope label from issueType, the claim-button text from whether couponCollect
 * is null, and a validity line that reformats the use start and end times to yyyy-MM-dd.
 * isChooseItem is a mutable selection flag read and written only through its own accessors.
 */
package com.ak.health.bean;

import android.text.TextUtils;

import com.ak.health.utils.BigCalculateUtils;
import com.ak.librarybase.bean.BaseBean;
import com.ak.librarybase.util.TimeFormatUtils;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 个人-优惠券实体
 */
public class CouponListBean extends BaseBean{


      /*优惠券领取记录ID*/
      private Integer id;
      /*优惠券发放ID*/
      private String couponIssueId;
      /*领取方式：1.系统 * 2.手动 3.活动*/
      private int collectType;
      /*使用状态 1 未使用 2已使用*/
      private int useStatus;
      /**
       * Parsed with TimeFormatUtils' default format and shown as yyyy-MM-dd by
       * getFormatCouponDeadline.
       */
      private String useStartTime;
      private String useEndTime;

      private String couponName;
      private int couponProductType;

    /*领取状态，1：领取，2：已领取*/
    private int status;

    /*优惠券发放类型 0:一类优惠券 1:二类优惠券*/
    private int issueType;
    /*活动开始时间*/
    private String issueStartTime;
    /*活动结束时间*/
    private String issueEndTime;


    private String createBy;

      private CouponIssueBean couponIssue;

    /**
     * Null means not yet claimed. setCouponCollect can set any non-null value, which makes
     * isReceiveStatus return false.
     */
    private Object couponCollect;
    /**
     * Changed only through setChooseItem. No other method here reads it.
     */
    private boolean isChooseItem;

      private CouponBean coupon;


    public Integer getId() {
        return id;
    }

    public int getIssueType() {
        return issueType;
    }

    /**
     * Goes through getCoupon, so when coupon is null the result is "0", the default int couponId
     * of a new CouponBean.
     */
    public String getCouponId(){
        return getCoupon().getCouponId();
    }

    public void setCouponCollect(String couponCollect) {
        this.couponCollect = couponCollect;
    }

    /**
     * issueType 1 gives the partial-products label and 0 gives the all-products label. Any other
     * value gives an empty string, which also makes isGoneRemark return true.
     */
    public String getRemark() {
        if (issueType == 1){
            return "部分商品";
        }else if (issueType == 0){
            return "全部商品";
        } else {
            return "";
        }
    }

    /**
     * Shows the claim-now text while couponCollect is null and the already-claimed text otherwise.
     */
    public String getReceiveStatusText() {
        if (isReceiveStatus()){
            return "立即领取";
        }else {
            return "已领取";
        }
    }

    public boolean isReceiveStatus() {
        if (couponCollect == null){
            return true;
        }else {
            return false;
        }
    }

    public boolean isGoneRemark(){
        return TextUtils.isEmpty(getRemark());
    }

    /**
     * Each side is converted only when its string is non-empty. With both times missing, the
     * result is just the prefix and the separator with nothing around it. With one missing, only
     * that side is blank.
     */
    public String getFormatCouponDeadline() {
        String startTimeStr = "";
        if (!TextUtils.isEmpty(getUseStartTime())){
            startTimeStr = TimeUtils.date2String(TimeUtils.string2Date(getUseStartTime(), TimeFormatUtils.getDefDateFormat()),
                    TimeFormatUtils.getDateFormat("yyyy-MM-dd"));
        }

        String endTimeStr = "";
        if (!TextUtils.isEmpty(getUseEndTime())){
            endTimeStr = TimeUtils.date2String(TimeUtils.string2Date(getUseEndTime(), TimeFormatUtils.getDefDateFormat()),
                    TimeFormatUtils.getDateFormat("yyyy-MM-dd"));
        }
        return "使用期限：".concat(startTimeStr).concat("至").concat(endTimeStr);
    }

    public String getIssueStartTime() {
        return issueStartTime;
    }

    public String getIssueEndTime() {
        return issueEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    /**
     * The substitute is a new instance each call and is not stored, so values written to it are
     * discarded.
     */
    public CouponBean getCoupon() {
        if (coupon == null){
            return new CouponBean();
        }
        return coupon;
    }

    public String getCouponIssueId() { return couponIssueId; }

    /**
     * Reads the name from the nested coupon, not from a field of this class. It falls back to ""
     * through CouponBean.getCouponName.
     */
    public String getCouponName() { return getCoupon().getCouponName(); }

    /**
     * Delegates to CouponBean.getFaceValue, so a null coupon yields the face value of a default
     * instance.
     */
    public String getFaceValue() { return getCoupon().getFaceValue(); }

    public boolean isChooseItem() { return isChooseItem; }

    public void setChooseItem(boolean chooseItem) { isChooseItem = chooseItem; }

    /**
     * Like getCoupon, returns a new unstored instance when the field is null.
     */
    public CouponIssueBean getCouponIssue() {
        if (couponIssue == null){
            return new CouponIssueBean();
        }
        return couponIssue;
    }

    public int getCouponProductType() { return couponProductType; }

    public void setCouponProductType(int couponProductType) { this.couponProductType = couponProductType; }

    /**
     * Issue record with public fields filled from the response. Its helpers apply the same null,
     * remark and date-format logic as the outer class, but to their own fields.
     */
    public static class CouponIssueBean extends BaseBean{
        /**
         * activityType : 0:优惠卷 1:秒杀 2：折扣
         * collectNum : 领券
         * collectType : 领取方式: 1.系统 * 2.手动 3.活动
         * couponId : 1
         * couponIssueCreateType : 优惠券发放类型:0后台新增发放 1:秒杀优惠券
         * couponIssueId : 优惠券发放ID
         * couponName : 优惠券名称
         * couponProductType : 1：微商城 2：专家
         * createBy : 创建人
         * createTime : 创建时间
         * customerType : 用户类型：0:不限 1:非会员 2:会员
         * delFlag : 删除标记
         * issueEndTime : 活动结束时间
         * issueNum : 优惠券发放数量
         * issueStartTime : 活动开始时间
         * issueType : 优惠券发放类型 0:一类优惠券 1:二类优惠券
         * remark : 优惠券描述
         * status : 状态 0.下线 1.上线
         * tenantCode : 租户
         * updateTime : 更新时间
         * useEndTime : 优惠券运行时间区间结束
         * useNum : 优惠券使用数量
         * useStartTime : 优惠券运行开始时间区间
         * useStatus : 使用状态(0:不限 1:一天之内 2:一周之内 3:一个自然月之内 4:指定时间内)
         */

        public int activityType;
        public int collectNum;
        public int collectType;
        public int couponId;
        public int couponIssueCreateType;
        public int couponIssueId;
        public String couponName;
        public int couponProductType;
        public String createBy;
        public String createTime;
        public int customerType;
        public String delFlag;
        public String issueEndTime;
        public int issueNum;
        public String issueStartTime;
        public int issueType;
        public String remark;
        public int status;
        public int superCouponIssueId;
        public String tenantCode;
        public String updateTime;
        public String useEndTime;
        public int useNum;
        public String useStartTime;
        public int useStatus;
        private CouponBean coupon;

        /*优惠券是否叠加 0:不叠加 1：叠加*/
        public int isUnion;
        /*优惠券类型 0：企业优惠券 1：平台优惠券*/
        public int businessType;
        /*优惠券开启状态 0：关闭 1：开启*/
        public int isOpen;
        /*是否显示使用按钮 0：不显示 1：显示*/
        public int isShowUse;

        /**
         * Maps a null or empty name to "".
         */
        public String getCouponName() {
            return TextUtils.isEmpty(couponName) ? "" : couponName;
        }

        /**
         * Converts the int id to text. An unset id gives "0".
         */
        public String getCouponId() {
            return String.valueOf(couponId);
        }

        public String getFormatCouponDeadline() {
            String startTimeStr = "";
            if (!TextUtils.isEmpty(useStartTime)){
                startTimeStr = TimeUtils.date2String(TimeUtils.string2Date(useStartTime, TimeFormatUtils.getDefDateFormat()),
                        TimeFormatUtils.getDateFormat("yyyy-MM-dd"));
            }

            String endTimeStr = "";
            if (!TextUtils.isEmpty(useEndTime)){
                endTimeStr = TimeUtils.date2String(TimeUtils.string2Date(useEndTime, TimeFormatUtils.getDefDateFormat()),
                        TimeFormatUtils.getDateFormat("yyyy-MM-dd"));
            }
            return "使用期限：".concat(startTimeStr).concat("至").concat(endTimeStr);
        }

        public String getRemark() {
            if (issueType == 1){
                return "部分商品";
            }else if (issueType == 0){
                return "全部商品";
            } else {
                return "";
            }
        }

        /**
         * Returns a new unstored instance when coupon is null.
         */
        public CouponBean getCoupon() {
            if (coupon == null){
                return new CouponBean();
            }
            return coupon;
        }

        public boolean isGoneRemark(){
            return TextUtils.isEmpty(getRemark());
        }
    }

    /**
     * Coupon definition. Numbers are kept as primitives and turned into display strings by the
     * getters.
     */
    public static class CouponBean extends BaseBean{

        /**
         * collectNum : 领券
         * couponId : 1
         * couponName : 优惠券名称
         * createBy : 创建用户id
         * createTime : 创建时间
         * delFlag : 删除标记
         * deptId : 部门id
         * faceValue : 金额
         * isOpen : 是否开启
         * isUnion : 是否可叠加 0：不叠加 1：叠加
         * issueNum : 创建的领券数量
         * limitAmount : 最小使用金额
         * sort : 排序
         * tenantCode : 租户编码
         * useNum : 使用的领券数量
         */

        public int collectNum;
        public int couponId;
        public String couponName;
        public String createBy;
        public String createTime;
        public String delFlag;
        public Object deptId;
        public double faceValue;
        public Object flag;
        public int isOpen;
        public int isUnion;
        public int issueNum;
        public double limitAmount;
        public int sort;
        public String tenantCode;
        public Object updateBy;
        public String updateTime;
        public int useNum;

        public String getCouponId() {
            return String.valueOf(couponId);
        }

        public String getCouponName() { return TextUtils.isEmpty(couponName) ? "" : couponName; }

        /**
         * Passes faceValue through BigCalculateUtils.doubleTrans, then String.valueOf.
         */
        public String getFaceValue() { return String.valueOf(BigCalculateUtils.doubleTrans(faceValue)); }

        /**
         * Prefixes the fullwidth yen sign. It falls back to a fixed zero amount only when
         * getFaceValue returns an empty string.
         */
        public String getFormatFaceValue() {
            if (TextUtils.isEmpty(getFaceValue())){
                return "￥0.00";
            }
            return "￥".concat(getFaceValue());
        }
    }



}
