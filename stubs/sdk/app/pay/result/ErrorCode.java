// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: its error codes (the
// name is the code, the field its message).
package app.pay.result;

public enum ErrorCode {
    PE007("支付客户端未安装"),
    PE011("数据校验失败"),
    PE012("未添加该支付渠道子包");

    public String code;

    ErrorCode(String code) {
        this.code = code;
    }
}
