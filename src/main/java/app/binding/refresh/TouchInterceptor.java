/*
 * Marker interface with no methods; ScrollTouchHandler implements it.
 */
package app.binding.refresh;

public interface TouchInterceptor {
    
}
