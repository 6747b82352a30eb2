// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the result of one pay
// request (how it was handled, the server's code and fields, the error).
package app.request.result;

import java.util.HashMap;

import app.pay.request.FunCode;
import app.pay.request.ServiceType;
import app.pay.result.HandleResult;

public class PayResult {
    public FunCode funCode = FunCode.UNKNOWN_FUNCODE;
    public ServiceType serviceType;
    public HandleResult handleResult = HandleResult.HANDLE_UNKNOWN;
    public String responseCode;
    public String errorCode;
    public String errorMessage;
    public HashMap responseMap;

    @Override
    public String toString() {
        return "PayResult{funCode=" + funCode + ", handleResult=" + handleResult + ", responseCode=" + responseCode
                + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
