/*
 * Immutable carrier of a flag, a text and an optional sub-text; the two-argument constructor
 * leaves subText null.
 */
package picker;

public class MessageInfo {
   public final boolean flag;
   public final String subText;
   public final String text;

   public MessageInfo(boolean flag, String text) {
      this(flag, text, (String)null);
   }

   public MessageInfo(boolean flag, String text, String subText) {
      this.flag = flag;
      this.text = text;
      this.subText = subText;
   }
}
