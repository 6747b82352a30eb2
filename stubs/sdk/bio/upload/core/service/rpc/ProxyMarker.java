// Stands in for the face-verification SDK's own RPC transport code, which the app never held: marks what came
// through one of its proxies.
package bio.upload.core.service.rpc;

public interface ProxyMarker {
}
