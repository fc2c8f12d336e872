/*
 * One pipeline step: intercept reads the Chain's request and returns a response, usually by
 * passing a modified request to proceed.
 */
package interceptor;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;

public interface Interceptor {

  interface Chain {

    OpenHostRequest getRequest();

    OpenHostResponse proceed(OpenHostRequest request) throws Exception;
  }

  OpenHostResponse intercept(Chain chain) throws Exception;
}
