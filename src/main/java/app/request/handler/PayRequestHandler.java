/*
 * Sends a payment request without the base class's buildRequestData path: it adds device
 * information to the caller's JSON, RSA-encrypts it with the bundled public key, posts it to the
 * pay URL with postWithRetry, and checks the response signature with that same key before looking
 * at responseCode. A blank response maps to a timeout, a bad signature to an error carrying PE011,
 * and any Throwable is reported through ErrorReporter and also returned as a timeout.
 */
package app.request.handler;

import app.crypto.SignatureVerifier;
import app.crypto.rsa.RsaEncrypt;
import app.device.DeviceInfo;
import app.device.DeviceInfoHolder;
import app.log.Logger;
import app.pay.ErrorReporter;
import app.pay.RsaKeys;
import app.pay.ServerUrls;
import app.pay.result.ErrorCode;
import app.pay.result.HandleResult;
import app.pay.result.SimpleResult;
import app.request.result.PayResult;
import app.request.task.RequestTask;
import app.response.ResponseParser;

import com.ipaynow.plugin.utils.StringUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayRequestHandler extends BaseRequestHandler {

	public PayRequestHandler(RequestTask callback) {
		super(callback);
	}

	@Override
	public String buildRequestData(String... params) {
		// Not called by this class, whose handle performs the whole request itself.
		return null;
	}
	
	@Override
	public PayResult handle(String... params) {
		try {
			String requestData = params[0];

			Logger.debug("");
			DeviceInfo d = DeviceInfoHolder.deviceInfo;
			try{
				JSONObject json = new JSONObject(requestData);
				json.put("deviceInfo", d.data);
				requestData = json.toString();
			}catch (JSONException e){
				e.printStackTrace();
				requestData = null;
			}
			Logger.debug(requestData);
			requestData = RsaEncrypt.encrypt(RsaKeys.publicKey, requestData.getBytes());
			Logger.debug("请求的原始报文 = "+requestData);

			String responseData = postWithRetry(ServerUrls.payUrl,requestData);
			if(StringUtils.isBlank(responseData)){
				//网络通讯超时
				return buildTimeoutResult();
			}
			HashMap map = ResponseParser.parseResponse(responseData);
			// The signed content is rebuilt from the parsed map and checked against the map's
			// signature field.
			String verifyData = ResponseParser.buildSignContent(map);
			Logger.debug(""+verifyData);
			String signature = (String)map.get("signature");
			if(SignatureVerifier.verify(verifyData, signature, RsaKeys.publicKey)){
				//验签成功
				Logger.debug(""+responseData);
			}else{
				String errorCode = ErrorCode.PE011.name();
				String errorMsg = ErrorCode.PE011.code;
				result.handleResult = HandleResult.HANDLE_ERROR;
				// responseCode takes HANDLE_ERROR's own code because a response whose signature
				// failed is not used.
				result.responseCode = result.handleResult.code;
				result.errorCode = errorCode;
				result.errorMessage = errorMsg;
				return result;
			}
			String responseCode = (String)map.get("responseCode");
			if(!StringUtils.isEquals(SimpleResult.SUCCESS.code,responseCode)){
				return buildErrorResult(map);
			}
			return buildSuccessResult(map);
		} catch (Throwable t){
			t.printStackTrace();
			//上报异常
			ErrorReporter.report(t);
			return buildTimeoutResult();
		}
	}
}
