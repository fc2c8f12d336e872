/*
 * Final pipeline step that runs the request itself instead of calling proceed. It uses the
 * registered OpenNetworkService, or a FallbackNetworkClient when the service manager has none.
 */
package interceptor;

import com.bytedance.sdk.open.aweme.core.OpenNetworkService;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;

import network.FallbackNetworkClient;

public class ServiceInterceptor implements Interceptor {

  @Override
  public OpenHostResponse intercept(Chain chain) {
    OpenHostRequest request = chain.getRequest();
    OpenNetworkService networkService = OpenServiceManager.getInst().getService(OpenNetworkService.class);
    if (networkService == null) {
      networkService = new FallbackNetworkClient();
    }

    // Returns without calling chain.proceed, so any interceptor placed after this one is never
    // reached.
    return networkService.newCall(request).execute();
  }
}
