/*
 * Outcome of handling a request; the timeout and signature-failure paths copy its code into
 * responseCode.
 */
package app.pay.result;

public enum HandleResult {
	HANDLE_SUCCESS("00"),
	HANDLE_NET_TIME_OUT("01"),
	HANDLE_ERROR("02"),
	HANDLE_UNKNOWN("03");
	
	public String code;
	
	HandleResult(String code){
		this.code = code;
	}
}
