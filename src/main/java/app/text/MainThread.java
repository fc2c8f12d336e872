/*
 * Reports whether the calling thread is the one running Android's main looper.
 */
package app.text;

import android.os.Looper;

public class MainThread {

  public static boolean isMainThread() {
    return Looper.getMainLooper() == Looper.myLooper();
  }
}
