/*
 * Call outcomes with two-digit codes; the constructor ignores desc and keeps only code.
 */
package app.pay.result;

public enum CallResult {
	CALL_MHT_SUCCESS("","00"),
	CALL_MHT_FAIL("","01"),
	CALL_MHT_CANCEL("","02"),
	CALL_MHT_UNKNOWN("","03");
	
	public String code = null;
	
	CallResult(String desc, String code){
		this.code = code;
	}
}
