/*
 * Runs one payment request as an AsyncTask: onPreExecute shows the loading dialog, doInBackground
 * hands the function code and parameters to the handler chosen from the service type, progress
 * messages reach the dialog through publishMessage, and onPostExecute fills in the missing request
 * identity and passes the PayResult to the callback's result listener. listener is optional for
 * the dialog steps, while callback must be a PayCallbackImpl.
 */
package app.request.task;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import app.callback.PayCallback;
import app.callback.PayCallbackImpl;
import app.pay.request.FunCode;
import app.pay.request.ServiceType;
import app.request.result.PayResult;
import app.request.type.PayRequestHandlerType;
import app.request.type.PayRequestHandlerTypeImpl;
import app.ui.LoadingDialog;
import app.ui.LoadingListener;

public final class RequestTask extends AsyncTask<String, String, PayResult> {
	/**请求的服务类型*/
	public ServiceType serviceType;
	
	/**请求的功能码*/
	public FunCode funCode;
	
	public PayCallback callback = null;
	
	public LoadingListener listener = null;
	
	public PayRequestHandlerType requestHandler = null;
	
	/**
	 * @param callback 回调接口实例
	 * @param serviceType 服务类型
	 * @param function 功能码
	 * @param listener 加载接口实例
	 * */
	public RequestTask(PayCallback callback, ServiceType serviceType, FunCode function, LoadingListener listener) {
		this.callback = callback;
		this.serviceType = serviceType;
		this.funCode = function;
		this.listener = listener;
		//初始化请求处理器
		switch(serviceType){
			// Only REMOTE_SERVICE gets a handler; any other type would leave requestHandler null,
			// which doInBackground then dereferences.
			case REMOTE_SERVICE:
				this.requestHandler = new PayRequestHandlerTypeImpl(this);
				break;
			default:
				break;
		}
	}
	
	/**
	 * 发布一条进度消息，显示在加载界面上
	 * @param message 消息内容
	 * */
	public final void publishMessage(String message){
		// publishProgress is protected in AsyncTask, so this public wrapper lets the request
		// handlers report progress from the background thread.
		publishProgress(message);
	}

	@Override
	public final PayResult doInBackground(String... params) {
		return requestHandler.handle(this.funCode, params);
	}

	@Override
	public final void onPostExecute(PayResult result) {
		super.onPostExecute(result);
		// Only a result still marked UNKNOWN_FUNCODE gets this task's service type and function
		// code; values set elsewhere are kept.
		if(result.funCode == FunCode.UNKNOWN_FUNCODE){
			result.serviceType = serviceType;
			result.funCode = funCode;
		}
		((PayCallbackImpl) callback).resultListener.onResult(result);
	}

	@Override
	public final void onPreExecute() {
		super.onPreExecute();
		if(listener != null){
			Dialog dialog = ((LoadingDialog) listener).dialog;
			if(!(dialog != null && dialog.isShowing())){
				((LoadingDialog) listener).show();
			}
		}
	}

	@Override
	public final void onProgressUpdate(String... values) {
		if(listener != null){
			// AsyncTask already calls this on the main thread; posting defers the dialog update to
			// a later message.
			new Handler(Looper.getMainLooper()).post(new ProgressRunnable(this, values));
		}
		super.onProgressUpdate(values);
	}
}
