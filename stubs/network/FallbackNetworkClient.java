// Stand-in for the Douyin (ByteDance) Open SDK's own network client, which no registry serves: the client its request chain uses when the host app registers no OpenNetworkService; it sends the request over OkHttp.
package network;

import com.bytedance.sdk.open.aweme.core.OpenNetworkService;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FallbackNetworkClient implements OpenNetworkService {
    private static final OkHttpClient client = new OkHttpClient();

    /** A GET of the request's URL; a failed connection answers code -1 with the error's message. */
    @Override
    public Call newCall(OpenHostRequest request) {
        return () -> {
            try (Response response = client.newCall(new Request.Builder().url(request.getUrl()).build()).execute()) {
                return new OpenHostResponse(response.code(), response.body() == null ? null : response.body().string());
            } catch (IOException e) {
                return new OpenHostResponse(-1, e.getMessage());
            }
        };
    }
}
