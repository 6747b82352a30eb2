/*
 * Empty marker interface with no members, so it declares no behavior.
 */
package push.notification.style;

public interface StyleMarker {
}
