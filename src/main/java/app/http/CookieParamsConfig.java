package app.http;

import java.util.Collection;

import app.params.ParameterBean;
import app.params.ParameterSet;

import app.meta.TypeMarker;

@Deprecated
@TypeMarker
public class CookieParamsConfig extends ParameterBean {
    public CookieParamsConfig(ParameterSet params) {
        super(params);
    }

    public void setCookieDatePatterns(Collection<String> patterns) {
        this.params.setParameter("http.protocol.cookie-datepatterns", patterns);
    }

    public void setSingleCookieHeader(boolean singleCookieHeader) {
        this.params.setBooleanParameter("http.protocol.single-cookie-header", singleCookieHeader);
    }
}
