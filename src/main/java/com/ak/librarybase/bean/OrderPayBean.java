/*
 * Gson model of an order's payment parameters: the Alipay body as a string, or the WeChat fields
 * reached through weChatV3PayVO and then tuneUpParameter.
 */
package com.ak.librarybase.bean;

/**
 * 支付参数：支付宝用 aliPayBody，微信用 weChatV3PayVO.tuneUpParameter
 */
public class OrderPayBean {
    public String orderId;
    public String aliPayBody;
    private WeChatV3PayVO weChatV3PayVO;

    public WeChatV3PayVO getWeChatV3PayVO() {
        return weChatV3PayVO;
    }

    /**
     * Wrapper whose only field is the nested parameter object; it stays null when the response
     * lacks that key.
     */
    public static class WeChatV3PayVO {
        private TuneUpParameter tuneUpParameter;

        public TuneUpParameter getTuneUpParameter() {
            return tuneUpParameter;
        }
    }

    /**
     * The fields of the WeChat PayReq.
     */
    public static class TuneUpParameter {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
