/*
 * Base flow for a payment request: handle posts a progress message, asks the subclass for the raw
 * server response, parses it into a map and turns it into a PayResult. A null response becomes a
 * timeout result, and a responseCode different from SUCCESS's code becomes an error result. Each
 * handler owns one PayResult that every build method fills in and returns, so repeated calls on
 * the same handler overwrite the same instance. postWithRetry is the shared network helper
 * subclasses use.
 */
package app.request.handler;

import android.text.TextUtils;

import app.http.HttpClient;
import app.log.Logger;
import app.pay.result.ErrorCode;
import app.pay.result.HandleResult;
import app.pay.result.SimpleResult;
import app.request.handler.api.RequestHandler;
import app.request.result.PayResult;
import app.request.task.RequestTask;
import app.response.ResponseParser;
import app.response.ResponseParserHolder;

import java.net.URLDecoder;
import java.util.HashMap;

/**
 * 支付请求的基类
 * */
public abstract class BaseRequestHandler implements RequestHandler{
	/**请求任务实例*/
	public RequestTask callback = null;
	
	/**处理结果*/
	public PayResult result = null;
	
	/**请求报文解析器*/
	public ResponseParser parser = null;

	/**
	 * @param callback 请求任务实例
	 * */
	public BaseRequestHandler(RequestTask callback){
		this.callback = callback;
		this.result = new PayResult();
		this.parser = ResponseParserHolder.parser;
	}
	
	@Override
	public PayResult handle(String... params) {
		callback.publishMessage("");
		
		// Despite its name, subclasses return the server response here; null means the post
		// failed.
		String response = buildRequestData(params);
		if(response == null){
			return buildTimeoutResult();
		}
		
		HashMap data = parser.parse(response);
		
		if(isFailedResponse(data)){
			return buildErrorResult(data);
		}else{
			return buildSuccessResult(data);
		}
	}

	public abstract String buildRequestData(String ...params);

	/**
	 * data must hold a String under responseCode; a missing key makes equals throw.
	 */
	public boolean isFailedResponse(HashMap data){
		String responseCode = (String) data.get("responseCode");
		return !responseCode.equals(SimpleResult.SUCCESS.code);
	}
	
	/**
	 * 总是返回包含两个元素的下标:<br>
	 * 0: 错误码<br>
	 * 1: 错误信息
	 * 
	 * @param defaultCode 默认的错误码
	 * @param describe 错误描述
	 * @return 需要返回一组错误信息，假设二维，第一维为错误码，第二维为错误信息
	 * */
	public static String[] splitCodeAndMessage(String defaultCode, String describe){
		String[] array = null;
		if(!describe.contains("#")){
			if(!TextUtils.isEmpty(defaultCode)){
				describe = String.format("%s%s%s", defaultCode,"#",describe);
			}
		}
		// split drops trailing empty strings, so ("E1", "bad") becomes "E1#bad" and yields {"E1",
		// "bad"}, while a describe of "E1#" yields one element and "A#B#C" three, both falling
		// back to PE011 with the whole text as message.
		array = describe.split("#");
		if(array.length == 2){
			return array;
		}
		return new String[]{ErrorCode.PE011.name(), describe};
	}
	
	public final PayResult buildTimeoutResult(){
		result.handleResult = HandleResult.HANDLE_NET_TIME_OUT;
		result.responseCode = result.handleResult.code;
		result.errorCode = "";
		result.errorMessage = "网络通讯超时";
		
		return result;
	}

	/**
	 * Leaves errorCode and errorMessage as they were on the shared result.
	 */
	public final PayResult buildSuccessResult(HashMap data){
		String responseCode = (String) data.get("responseCode");
		
		result.handleResult = HandleResult.HANDLE_SUCCESS;
		result.responseCode = responseCode;
		result.responseMap = data;
		
		return result;
	}
	
	public final PayResult buildErrorResult(HashMap data){
		String responseCode = (String) data.get("responseCode");
		String[] codeInfo;
		if(responseCode.equals("") ? data.containsKey("responseMsg") : data.containsKey("responseMsg")){
			// The message is URL-decoded first, then split with responseCode as the fallback code;
			// without responseMsg the result is PE011 with an empty message.
			codeInfo = splitCodeAndMessage(responseCode, URLDecoder.decode((String) data.get("responseMsg")));
		}else{
			codeInfo = new String[]{ErrorCode.PE011.name(), ""};
		}
		String errorCode = codeInfo[0];
		String errorMessage = codeInfo[1];
		
		result.handleResult = HandleResult.HANDLE_ERROR;
		result.responseCode = responseCode;
		result.errorCode = errorCode;
		result.errorMessage = errorMessage;
		result.responseMap = data;
		
		return result;
	}
	
	/**
	 * 请求数据，通讯失败时返回null<br>
	 * <b>注意：</b>通讯失败时该方法会停顿当前线程1000毫秒
	 * @param url 请求地址
	 * @param requestData 请求数据
	 * @return 响应的数据
	 * */
	public String postWithRetry(String url, String requestData){
		String responseData = null;
		int errCount = 0;
		int retryCount = 0;
		// With retryCount at 0 the body runs once: a failure sets errCount to 1, sleeps 1000 ms,
		// and 1 <= 0 ends the loop, so there is one attempt and no resend.
		do {
			Logger.debug("url = "+url+"     data = "+requestData);
			responseData =  HttpClient.post(url, requestData);
			if(!(null == responseData || responseData.equals("中小开发者HTTPS服务通讯失败"))){
				Logger.debug("接收到原报文: " + responseData);
				break;
			}
			errCount ++;
			Logger.debug("重发消息次数:" + errCount);

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				//不介意中断
			}
		} while(errCount <= retryCount);
		// A null reply or the failure marker string both come back as null, which callers treat as
		// a timeout.
		if("中小开发者HTTPS服务通讯失败".equals(responseData)){
			return null;
		}
		return responseData;
	}
}
