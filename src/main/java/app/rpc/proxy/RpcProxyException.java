/*
 * Rebuilds a RemoteRpcException from its code and message as an exception that also carries
 * ProxyMarker.
 */
package app.rpc.proxy;

import bio.upload.core.service.rpc.ProxyMarker;
import transport.exception.RemoteRpcException;

public class RpcProxyException extends RemoteRpcException implements ProxyMarker {

    public RpcProxyException(RemoteRpcException remoteException) {
        super(Integer.valueOf(remoteException.code), remoteException.message);
    }
}
