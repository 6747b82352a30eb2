/*
 * Sends a BioRpcRequest through the upload facade proxy from BioRpcService and reduces the outcome
 * to a product return code, logging the request, the response and any exception.
 */
package bio.upload.core.remote;

import com.bio.network.gateway.client.api.biometric.facade.BioUploadFacade;
import com.bio.network.gateway.client.api.biometric.model.message.BioRpcRequest;
import com.bio.network.gateway.client.api.biometric.model.message.BioRpcResponse;
import bio.upload.core.BioUploadResult;
import bio.upload.core.BioUploaderBase;
import com.bio.sdk.verify.upload.core.service.rpc.BioRpcService;
import com.bio.sdk.verify.upload.log.BioLogger;

/**
 * RPC Logic
 */
public class BioRemoteUploader extends BioUploaderBase {
    @Override
    public BioUploadResult upload(Object o, boolean fill) {
        // An argument that is not a BioRpcRequest throws ClassCastException inside the try, so it
        // ends with code 3001.
        BioRpcRequest request = (BioRpcRequest) o;
        BioUploadResult result = new BioUploadResult();
        try {
            BioUploadFacade proxy = mBioServiceManager.getService(BioRpcService.class)
                    .getRpcProxy( BioUploadFacade.class );
            BioLogger.debug("upload(): request= " + request);
            BioRpcResponse response = proxy.call(request);
            BioLogger.debug("upload(): response= " + response);
            // Only a null response reaches 3002; a non-null one throws at the next line and ends
            // in the catch with 3001.
            if (response != null) {
                // raises a NullPointerException, handled below
                throw null;
            } else {
                result.productRetCode = 3002;
            }
        } catch (Exception e) {
            BioLogger.error(e);
            result.productRetCode = 3001;
        }
        return result;
    }
}
