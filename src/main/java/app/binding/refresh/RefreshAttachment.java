/*
 * Marker interface with no methods; RefreshHeader.onFinish receives a value of this type.
 */
package app.binding.refresh;

public interface RefreshAttachment {

}
