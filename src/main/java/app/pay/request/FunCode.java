/*
 * Lists the function codes a RequestTask carries; RequestTask.onPostExecute treats UNKNOWN_FUNCODE
 * as "not yet set".
 */
package app.pay.request;

public enum FunCode {
	UNKNOWN_FUNCODE("UNKNOWN"),
	ORDER_INIT(""),
	VOUCHER_GET(""),
	PREPAY_TRANS(""),
	SK001(""),
	EXCEPTION_SK(""),
	QUERY_SK001_RESULT(""),
	QUERY_TRADE_RESULT("");
	
	public String code = null;
	
	FunCode(String code){
		this.code = code;
	}
}
