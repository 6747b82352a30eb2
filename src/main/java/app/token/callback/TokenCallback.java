/*
 * Single-method sink that receives the token string from both listeners.
 */
package app.token.callback;

public interface TokenCallback {
    void setToken(String str);
}
