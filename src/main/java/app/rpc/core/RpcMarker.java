/*
 * Empty marker interface; a type is marked simply by implementing it.
 */
package app.rpc.core;

public interface RpcMarker {
}
