/*
 * Holds a media picker's settings in one PickerOptions instance shared through Holder, so every
 * caller of obtain() or create() reads and writes the same object. obtain() returns that instance
 * as it stands, while create() first restores all fields to the defaults that reset() defines. The
 * query methods derive their answers from the type, flag and media-type fields, and each
 * media-type check returns false while enabled is false.
 */
package picker;

import androidx.annotation.IntRange;

import java.util.List;
import java.util.Set;

import pickerview.ItemOptions;
import pickerview.ViewOptions;

import com.zhihu.matisse.MimeType;
import mediatype.Selection;

import com.zhihu.matisse.engine.ImageEngine;

import com.zhihu.matisse.engine.impl.GlideEngine;

import app.media.filter.MediaFilter;

public final class PickerOptions {
   public boolean allowCrop;
   public boolean allowPlay;
   public boolean autoFlip;
   public boolean countable;
   public boolean disabled;
   public boolean enableCamera;
   public boolean enabled;
   public List<MediaFilter> filters;
   public ImageEngine imageEngine;
   public ItemOptions itemOptions;
   public Set<MimeType> mediaTypes;
   @IntRange
   public int mode;
   public float ratio;
   public int selectionLimit;
   public boolean showPreview;
   public int spacing;
   public int subFlag;
   public int subType;
   public int type;
   public ViewOptions viewOptions;
   public int columnCount;
   public MessageInfo message;
   public int maxCount;

   public PickerOptions() {
   }

   /**
    * Resetting the shared instance discards whatever an earlier caller set, so options must be
    * applied after create() and before the picker reads them.
    */
   public static PickerOptions create() {
      PickerOptions options = obtain();
      options.reset();
      return options;
   }

   public static PickerOptions obtain() {
      return PickerOptions.Holder.getInstance();
   }

   public final void reset() {
      this.mediaTypes = null;
      this.countable = true;
      this.enabled = false;
      this.mode = Selection.Mode.DEFAULT;
      this.selectionLimit = 0;
      this.disabled = false;
      this.type = 1;
      this.subType = 0;
      this.subFlag = 0;
      this.filters = null;
      this.showPreview = false;
      this.message = null;
      this.columnCount = 3;
      this.spacing = 0;
      this.ratio = 0.5F;
      // A new GlideEngine is made on every reset.
      this.imageEngine = new GlideEngine();
      this.enableCamera = true;
      this.allowCrop = false;
      this.allowPlay = false;
      this.maxCount = Integer.MAX_VALUE;
      this.autoFlip = true;
   }

   /**
    * Only -1 counts as unlimited; after reset selectionLimit is 0, so this returns true.
    */
   public boolean hasLimit() {
      boolean result;
      if (this.selectionLimit != -1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True when not disabled and either type is 1 or both subType and subFlag are 1; with the reset
    * defaults (type 1, disabled false) it returns true.
    */
   public boolean hasSingleType() {
      boolean disabled = this.disabled;
      boolean no = false;
      boolean result = no;
      if (!disabled) {
         int type = this.type;
         if (type == 1) {
            result = true;
         } else {
            result = no;
            if (this.subType == 1) {
               result = no;
               if (this.subFlag == 1) {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   public boolean isAllTypes() {
      boolean enabled = this.enabled;
      boolean no = false;
      boolean result = no;
      if (enabled) {
         result = no;
         // containsAll makes this a subset test, so a set of only image types, or an empty set,
         // also passes.
         if (MimeType.allTypes().containsAll(this.mediaTypes)) {
            result = true;
         }
      }

      return result;
   }

   public boolean isImageOnly() {
      boolean enabled = this.enabled;
      boolean no = false;
      boolean result = no;
      if (enabled) {
         result = no;
         // Unlike the other two checks, this needs an exact match with the image-type set, so a
         // subset such as one image format returns false.
         if (MimeType.imageTypes().equals(this.mediaTypes)) {
            result = true;
         }
      }

      return result;
   }

   public boolean isVideoOnly() {
      boolean enabled = this.enabled;
      boolean no = false;
      boolean result = no;
      if (enabled) {
         result = no;
         // Subset test as in isAllTypes; an empty set also counts as video-only.
         if (MimeType.videoTypes().containsAll(this.mediaTypes)) {
            result = true;
         }
      }

      return result;
   }

   public static final class Holder {
      public static final PickerOptions INSTANCE = new PickerOptions();

      public static PickerOptions getInstance() {
         return INSTANCE;
      }
   }
}
