// Stands in for the face-verification SDK's own code, which the app never held: the gateway operation
// that takes a verification upload.
package com.bio.network.gateway.client.api.biometric.facade;

import com.bio.network.gateway.client.api.biometric.model.message.BioRpcRequest;
import com.bio.network.gateway.client.api.biometric.model.message.BioRpcResponse;

public interface BioUploadFacade {
    BioRpcResponse call(BioRpcRequest request);
}
