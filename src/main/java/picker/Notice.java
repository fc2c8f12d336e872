/*
 * Describes a user-facing message with an optional title and a display type, and presents it
 * through show(). Type 1 opens a NoticeDialog with title and message, type 2 shows nothing, and
 * any other type shows a short toast of the message. That includes the default 0 kept by the
 * constructors without a type.
 */
package picker;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import dialog.NoticeDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Notice {
   public static final int TYPE_DIALOG = 1;
   public static final int TYPE_SILENT = 2;
   public static final int TYPE_TOAST = 0;
   public String message;
   public String title;
   @Notice.Type
   public int type = 0;

   public Notice(int type, String message) {
      this.type = type;
      this.message = message;
   }

   public Notice(int type, String title, String message) {
      this.type = type;
      this.title = title;
      this.message = message;
   }

   public Notice(String message) {
      this.message = message;
   }

   public Notice(String title, String message) {
      this.title = title;
      this.message = message;
   }

   /**
    * A null notice is ignored. In the dialog case the context must be a FragmentActivity, or the
    * cast throws ClassCastException; the dialog is tagged with NoticeDialog's class name.
    */
   public static void show(Context context, Notice notice) {
      if (notice != null) {
         int type = notice.type;
         if (type != 1) {
            if (type != 2) {
               Toast.makeText(context, notice.message, Toast.LENGTH_SHORT).show();
            }
         } else {
            NoticeDialog.newInstance(notice.title, notice.message).show(((FragmentActivity)context).getSupportFragmentManager(), NoticeDialog.class.getName());
         }
      }
   }

   @Retention(RetentionPolicy.SOURCE)
   public @interface Type {
   }
}
