/*
 * Success/failure marker; handlers compare a response's responseCode with SUCCESS's code.
 */
package app.pay.result;

public enum SimpleResult {
	SUCCESS(""),
	
	FAIL("");
	
	public String code;
	
	SimpleResult(String code){
		this.code = code;
	}
}
