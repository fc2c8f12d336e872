// Stand-in for the Tencent QQ Open SDK, which no registry serves: the answer of an Open API request.
package com.tencent.tauth;

import org.json.JSONObject;

public interface IRequestListener {
    void onComplete(JSONObject response);

    void onException(Exception e);
}
