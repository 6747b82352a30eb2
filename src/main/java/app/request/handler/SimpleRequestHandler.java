/*
 * Posts the caller's first parameter unchanged to the base URL and lets the base class parse and
 * classify the reply.
 */
package app.request.handler;

import app.pay.ServerUrls;
import app.request.task.RequestTask;

public final class SimpleRequestHandler extends BaseRequestHandler {
	
	/**
	 * @param callback 请求任务实例
	 * */
	public SimpleRequestHandler(RequestTask callback){
		super(callback);
	}

	@Override
	public String buildRequestData(String... params) {
		/**请求报文*/
		String requestData = params[0];
		
		// Returns the response, or null after a failed post, which handle turns into a timeout
		// result.
		return postWithRetry(ServerUrls.baseUrl, requestData);
	}
}
