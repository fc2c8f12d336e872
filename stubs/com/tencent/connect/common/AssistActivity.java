// Stand-in for the Tencent QQ Open SDK, which no registry serves: the SDK's hand-over activity; nothing is handed
// over here, so it finishes at once.
package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;

public class AssistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
