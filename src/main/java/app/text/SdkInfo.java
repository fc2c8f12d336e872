/*
 * Exposes a fixed SDK version string, both as a constant and through getVersion().
 */
package app.text;

public class SdkInfo {
  public static final String VERSION = "1.1.5.304";

  public static String getVersion() {
    return VERSION;
  }
}
