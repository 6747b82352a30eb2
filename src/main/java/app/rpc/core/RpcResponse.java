/*
 * Plain holder for a reply's text, its headers and a success flag.
 */
package app.rpc.core;

import java.util.List;

import org.apache.http.Header;

public final class RpcResponse {
    public String content;
    public List<Header> headers;
    public boolean success;
}
