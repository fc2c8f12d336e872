/*
 * Rewrites the request URL before passing it on down the chain. When the SDK context's isBoe flag
 * is set, the two open.douyin https hosts are replaced by their boe hosts over plain http. An
 * sdk_version query parameter is then appended. The original request is copied into a builder so
 * that only the URL changes.
 */
package interceptor;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

public class UrlInterceptor implements Interceptor {

  @Override
  public OpenHostResponse intercept(Chain chain) throws Exception {
    OpenHostRequest request = chain.getRequest();
    OpenHostRequest.Builder builder = new OpenHostRequest.Builder(request);

    String url = request.getUrl();
    if (DouYinSdkContext.inst().isBoe()) {
      if (!TextUtils.isEmpty(url) && url != null) {
        if (request.getUrl().startsWith("https://open.douyin.com")) {
          url = url.replaceFirst("https://open.douyin.com", "http://" + "open-boe.douyin.com");
        } else if (request.getUrl().startsWith("https://open-client.douyin.com")) {
          url = url.replaceFirst("https://open-client.douyin.com", "http://" + "open-client-boe.douyin.com");
        }
      }
    }
    if (!TextUtils.isEmpty(url)) {
      // If parsing or building throws, the exception is dropped and the URL keeps its earlier
      // value without the version parameter.
      try {
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        uriBuilder.appendQueryParameter("sdk_version","0.2.0.2");
        url = uriBuilder.build().toString();
      } catch (Exception ignored){}
    }
    builder.url(url);
    return chain.proceed(builder.build());
  }

}
