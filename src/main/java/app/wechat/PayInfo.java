/*
 * Plain holder for a WeChat payment order. sendPayRequest reads only partnerId, prepayId,
 * nonceStr, timestamp and sign; appId and packageValue are replaced there by fixed values.
 */
package app.wechat;

public class PayInfo {
    public String appId;
    public String timestamp;
    public String packageValue;
    public String nonceStr;
    public String prepayId;
    public String partnerId;
    public String sign;
    public String returnCode;
    public String mchId;
    public String resultCode;
    public String returnMsg;
    public String tradeType;

    /**
     * Labels fields with snake_case keys such as return_code and prepayid, not the Java field
     * names. Unset fields print as null.
     */
    @Override
    public String toString() {
        return "PayInfo{" +
                "return_code='" + returnCode + '\'' +
                ", return_msg='" + returnMsg + '\'' +
                ", appid='" + appId + '\'' +
                ", mch_id='" + mchId + '\'' +
                ", noncestr='" + nonceStr + '\'' +
                ", sign='" + sign + '\'' +
                ", result_code='" + resultCode + '\'' +
                ", prepayid='" + prepayId + '\'' +
                ", trade_type='" + tradeType + '\'' +
                ", partnerid='" + partnerId + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", packageValue='" + packageValue + '\'' +
                '}';
    }
}
