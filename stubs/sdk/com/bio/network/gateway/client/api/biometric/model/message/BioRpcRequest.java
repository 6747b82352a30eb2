// Stands in for the face-verification SDK's own code, which the app never held: an upload request.
package com.bio.network.gateway.client.api.biometric.model.message;

public class BioRpcRequest {
}
