// Stand-in for the VIVO push SDK, which no registry serves. See PushClient.
package com.vivo.push;

/** The result state of turning push on or off: 0 is success. */
public interface IPushActionListener {
    void onStateChanged(int state);
}
