/*
 * Bean-style setters write the cookie date patterns and the single-cookie-header flag into the
 * wrapped HttpParams, under the same keys that CookieParams names.
 */
package app.http;

import java.util.Collection;

import cz.msebera.android.httpclient.params.HttpAbstractParamBean;
import cz.msebera.android.httpclient.params.HttpParams;

import app.meta.TypeMarker;

@Deprecated
@TypeMarker
public class CookieParamsConfig extends HttpAbstractParamBean {
    public CookieParamsConfig(HttpParams params) {
        super(params);
    }

    /**
     * Stores the collection as given under the date-patterns key.
     */
    public void setCookieDatePatterns(Collection<String> patterns) {
        this.params.setParameter("http.protocol.cookie-datepatterns", patterns);
    }

    public void setSingleCookieHeader(boolean singleCookieHeader) {
        // Stored as a boolean parameter rather than an object.
        this.params.setBooleanParameter("http.protocol.single-cookie-header", singleCookieHeader);
    }
}
