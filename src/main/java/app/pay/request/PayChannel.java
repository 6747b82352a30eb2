/*
 * Maps each payment channel to the numeric string code held in its public code field.
 */
package app.pay.request;

public enum PayChannel {
	UPMP("20"),
	ALIPAY("12"),
	WECHAT_WAPORBANK_PAY("13"),
	WECHAT_PLUGIN_PAY("1310"),
	BAIDU_PAY("50"),
	QQ_PAY("25");
	
	public String code;
	
	PayChannel(String code){
		this.code = code;
	}
}
