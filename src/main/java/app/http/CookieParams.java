/*
 * Names two deprecated HTTP cookie parameter keys as string constants.
 */
package app.http;

@Deprecated
public interface CookieParams {
    String cookieDatePatterns = "http.protocol.cookie-datepatterns";
    String singleCookieHeader = "http.protocol.single-cookie-header";
}
