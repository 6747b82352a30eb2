// Stands in for the face-verification SDK's own code, which the app never held: an upload response.
package com.bio.network.gateway.client.api.biometric.model.message;

public class BioRpcResponse {
}
