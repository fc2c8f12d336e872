// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: the network client the SDK's requests go through.
package com.bytedance.sdk.open.aweme.core;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;

public interface OpenNetworkService {

    interface Call {
        OpenHostResponse execute();
    }

    Call newCall(OpenHostRequest request);
}
