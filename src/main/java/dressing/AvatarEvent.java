/*
 * Defines immutable event values for an avatar dressing screen. Each one is a final subclass of
 * the abstract AvatarEvent and carries the data for one result or user action: sale lists and
 * categories wrapped in Result, the user's avatar config and points, toast text, part clicks and
 * long clicks, unbinding, deletion, colour clicks, avatar checks and saved strings. Every subclass
 * follows one pattern: public final fields set once in the constructor, getters, positional
 * componentN accessors, copy and copy$default for changing chosen fields, and equals, hashCode and
 * toString built from the field values. Events can therefore be told apart with instanceof and
 * compared by content rather than identity.
 */
package dressing;

import com.melrinix.model.data.AvatarCheckParent;
import com.melrinix.model.data.AvatarSale;
import com.melrinix.model.data.DressingUserAvatarConfig;
import com.melrinix.model.data.SaleCategories;
import com.melrinix.model.unity.UnityAvatarData;

import app.push2.Result;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Objects;

public abstract class AvatarEvent {
   public AvatarEvent() {
   }

   /**
    * The marker argument is never read. Every subclass constructor reaches this one by passing
    * null, which picks this overload over the no-argument one.
    */
   public AvatarEvent(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Carries a Result that holds a list of AvatarSale items. Equality and hashing go through that
    * Result's own equals and hashCode.
    */
   public static final class OnAvatarList extends AvatarEvent {
      public final Result<List<AvatarSale>> list;

      public OnAvatarList(Result<? extends List<AvatarSale>> list) {
         super(null);
         // The raw cast lets a Result of any List<AvatarSale> subtype be stored under the field's
         // exact type. Generics are erased, so nothing is checked at run time.
         this.list = (Result)list;
      }

      public final Result<List<AvatarSale>> getList() {
         return this.list;
      }

      public final Result<List<AvatarSale>> component1() {
         return this.list;
      }

      /**
       * Because the field is final, a change always means building a new event; the receiver
       * itself is never altered.
       */
      public final OnAvatarList copy(Result<? extends List<AvatarSale>> list) {
         return new OnAvatarList(list);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnAvatarList copy$default(OnAvatarList original, Result list, int mask, Object unused) {
         // Example: with mask 1 the list argument is ignored and original.list is reused, so the
         // result equals original. With mask 0 the argument is used.
         if ((mask & 1) != 0) {
            list = original.list;
         }

         return original.copy(list);
      }

      @Override
      public String toString() {
         return "OnAvatarList(list=" + this.list + ")";
      }

      @Override
      public int hashCode() {
         // The hash is that of the single field, which matches equals comparing only that field.
         return this.list.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnAvatarList)) {
            return false;
         } else {
            OnAvatarList event = (OnAvatarList)other;
            if (!Objects.equals(this.list, event.list)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Carries one DressingUserAvatarConfig directly, without the Result wrapper that the list
    * events use.
    */
   public static final class OnUserAvatarConfig extends AvatarEvent {
      public final DressingUserAvatarConfig data;

      public OnUserAvatarConfig(DressingUserAvatarConfig data) {
         super(null);
         this.data = data;
      }

      public final DressingUserAvatarConfig getData() {
         return this.data;
      }

      public final DressingUserAvatarConfig component1() {
         return this.data;
      }

      public final OnUserAvatarConfig copy(DressingUserAvatarConfig data) {
         return new OnUserAvatarConfig(data);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnUserAvatarConfig copy$default(OnUserAvatarConfig original, DressingUserAvatarConfig data, int mask, Object unused) {
         // With mask 0 the data argument is used; with mask 1 original.data replaces it.
         if ((mask & 1) != 0) {
            data = original.data;
         }

         return original.copy(data);
      }

      @Override
      public String toString() {
         return "OnUserAvatarConfig(data=" + this.data + ")";
      }

      @Override
      public int hashCode() {
         // Equal configs give equal hashes here, since equals below compares the same field with
         // Objects.equals.
         return this.data.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnUserAvatarConfig)) {
            return false;
         } else {
            OnUserAvatarConfig event = (OnUserAvatarConfig)other;
            if (!Objects.equals(this.data, event.data)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Carries the user's point value as a Result of Long.
    */
   public static final class OnUserPoint extends AvatarEvent {
      public final Result<Long> result;

      /**
       * No cast is needed here because the parameter type matches the field exactly, unlike the
       * list events that take a wildcard Result.
       */
      public OnUserPoint(Result<Long> result) {
         super(null);
         this.result = result;
      }

      public final Result<Long> getResult() {
         return this.result;
      }

      public final Result<Long> component1() {
         return this.result;
      }

      public final OnUserPoint copy(Result<Long> result) {
         return new OnUserPoint(result);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnUserPoint copy$default(OnUserPoint original, Result result, int mask, Object unused) {
         if ((mask & 1) != 0) {
            result = original.result;
         }

         return original.copy(result);
      }

      @Override
      public String toString() {
         return "OnUserPoint(result=" + this.result + ")";
      }

      @Override
      public int hashCode() {
         return this.result.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnUserPoint)) {
            return false;
         } else {
            OnUserPoint event = (OnUserPoint)other;
            if (!Objects.equals(this.result, event.result)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Carries the text of a toast message.
    */
   public static final class OnShowToast extends AvatarEvent {
      public final String message;

      public OnShowToast(String message) {
         super(null);
         this.message = message;
      }

      public final String getMessage() {
         return this.message;
      }

      public final String component1() {
         return this.message;
      }

      public final OnShowToast copy(String message) {
         return new OnShowToast(message);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnShowToast copy$default(OnShowToast original, String message, int mask, Object unused) {
         if ((mask & 1) != 0) {
            message = original.message;
         }

         return original.copy(message);
      }

      @Override
      public String toString() {
         return "OnShowToast(message=" + this.message + ")";
      }

      @Override
      public int hashCode() {
         // Uses String.hashCode, so two separate events with the same text hash the same and
         // compare equal.
         return this.message.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnShowToast)) {
            return false;
         } else {
            OnShowToast event = (OnShowToast)other;
            if (!Objects.equals(this.message, event.message)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Carries a plain list of SaleCategories with no Result wrapper. The list may be null, and both
    * hashCode and equals handle that case.
    */
   public static final class OnSaleSetChildCategory extends AvatarEvent {
      public final List<SaleCategories> list;

      public OnSaleSetChildCategory(List<SaleCategories> list) {
         super(null);
         this.list = list;
      }

      public final List<SaleCategories> getList() {
         return this.list;
      }

      public final List<SaleCategories> component1() {
         return this.list;
      }

      public final OnSaleSetChildCategory copy(List<SaleCategories> list) {
         return new OnSaleSetChildCategory(list);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnSaleSetChildCategory copy$default(OnSaleSetChildCategory original, List list, int mask, Object unused) {
         if ((mask & 1) != 0) {
            list = original.list;
         }

         return original.copy(list);
      }

      @Override
      public String toString() {
         return "OnSaleSetChildCategory(list=" + this.list + ")";
      }

      @Override
      public int hashCode() {
         // Example: a null list hashes to 0, while an empty list hashes to 1 under the List
         // hashCode contract, so the two stay distinguishable.
         return this.list == null ? 0 : this.list.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnSaleSetChildCategory)) {
            return false;
         } else {
            OnSaleSetChildCategory event = (OnSaleSetChildCategory)other;
            // Objects.equals treats two null lists as equal and compares non-null lists element by
            // element.
            if (!Objects.equals(this.list, event.list)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Reports an AvatarSale item being taken off. The flag tells whether the removed thing is a
    * colour rather than a part.
    */
   public static final class OnUnbindAvatar extends AvatarEvent {
      public final AvatarSale data;
      /**
       * False for a part and true for a colour, following the one-argument constructor's note.
       */
      public final boolean isColor;

      /** A part (not a colour) taken off. */
      public OnUnbindAvatar(AvatarSale data) {
         // Delegates with false, so OnUnbindAvatar(x) equals OnUnbindAvatar(x, false).
         this(data, false);
      }

      public OnUnbindAvatar(AvatarSale data, boolean isColor) {
         super(null);
         this.data = data;
         this.isColor = isColor;
      }

      // isColor defaults to false when bit 2 of mask is set
      public OnUnbindAvatar(AvatarSale data, boolean isColor, int mask, DefaultConstructorMarker marker) {
         // Example: with mask 2 and isColor true the call becomes this(data, false); with mask 0
         // the passed isColor is kept.
         this(data, (mask & 2) != 0 ? false : isColor);
      }

      public final AvatarSale getData() {
         return this.data;
      }

      public final boolean isColor() {
         return this.isColor;
      }

      public final AvatarSale component1() {
         return this.data;
      }

      public final boolean component2() {
         return this.isColor;
      }

      public final OnUnbindAvatar copy(AvatarSale data, boolean isColor) {
         return new OnUnbindAvatar(data, isColor);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnUnbindAvatar copy$default(OnUnbindAvatar original, AvatarSale data, boolean isColor, int mask, Object unused) {
         // Bit 1 stands for data and bit 2 for isColor. With mask 3 both arguments are ignored and
         // the copy equals original; with mask 2 only isColor comes from original.
         if ((mask & 1) != 0) {
            data = original.data;
         }

         if ((mask & 2) != 0) {
            isColor = original.isColor;
         }

         return original.copy(data, isColor);
      }

      @Override
      public String toString() {
         return "OnUnbindAvatar(data=" + this.data + ", isColor=" + this.isColor + ")";
      }

      @Override
      public int hashCode() {
         // Example: if data hashes to 2 and isColor is false, the hash is 2*31 + 1237 = 1299. With
         // isColor true it is 62 + 1231 = 1293.
         return this.data.hashCode() * 31 + Boolean.hashCode(this.isColor);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnUnbindAvatar)) {
            return false;
         } else {
            OnUnbindAvatar event = (OnUnbindAvatar)other;
            if (!Objects.equals(this.data, event.data)) {
               return false;
            } else if (this.isColor != event.isColor) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Carries the AvatarSale item to delete. Unlike OnUnbindAvatar it has no colour flag.
    */
   public static final class OnDeleteAvatar extends AvatarEvent {
      public final AvatarSale data;

      public OnDeleteAvatar(AvatarSale data) {
         super(null);
         this.data = data;
      }

      public final AvatarSale getData() {
         return this.data;
      }

      public final AvatarSale component1() {
         return this.data;
      }

      public final OnDeleteAvatar copy(AvatarSale data) {
         return new OnDeleteAvatar(data);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnDeleteAvatar copy$default(OnDeleteAvatar original, AvatarSale data, int mask, Object unused) {
         // With mask 1 the copy keeps original.data; with mask 0 it takes the passed item.
         if ((mask & 1) != 0) {
            data = original.data;
         }

         return original.copy(data);
      }

      @Override
      public String toString() {
         return "OnDeleteAvatar(data=" + this.data + ")";
      }

      @Override
      public int hashCode() {
         // The hash comes from the item alone, in line with equals comparing only that item.
         return this.data.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnDeleteAvatar)) {
            return false;
         } else {
            OnDeleteAvatar event = (OnDeleteAvatar)other;
            if (!Objects.equals(this.data, event.data)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Holds the same kind of data as OnClickAvatar but is a separate class. Because equals checks
    * the class with instanceof, the two events never compare equal, even for the same item.
    */
   public static final class OnClickAvatarColor extends AvatarEvent {
      public final AvatarSale data;

      public OnClickAvatarColor(AvatarSale data) {
         super(null);
         this.data = data;
      }

      public final AvatarSale getData() {
         return this.data;
      }

      public final AvatarSale component1() {
         return this.data;
      }

      public final OnClickAvatarColor copy(AvatarSale data) {
         return new OnClickAvatarColor(data);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnClickAvatarColor copy$default(OnClickAvatarColor original, AvatarSale data, int mask, Object unused) {
         if ((mask & 1) != 0) {
            data = original.data;
         }

         return original.copy(data);
      }

      @Override
      public String toString() {
         return "OnClickAvatarColor(data=" + this.data + ")";
      }

      @Override
      public int hashCode() {
         // The item's hash is used unchanged, so this event and an OnClickAvatar for the same item
         // hash alike while still being unequal.
         return this.data.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnClickAvatarColor)) {
            return false;
         } else {
            OnClickAvatarColor event = (OnClickAvatarColor)other;
            if (!Objects.equals(this.data, event.data)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Carries an AvatarCheckParent, a UnityAvatarData and a current flag. All three take part in
    * equals and hashCode, and data may be null.
    */
   public static final class OnCheckAvatarData extends AvatarEvent {
      public final AvatarCheckParent data;
      public final UnityAvatarData avatarData;
      public final boolean current;

      public OnCheckAvatarData(AvatarCheckParent data, UnityAvatarData avatarData, boolean current) {
         super(null);
         this.data = data;
         this.avatarData = avatarData;
         this.current = current;
      }

      public final AvatarCheckParent getData() {
         return this.data;
      }

      public final UnityAvatarData getAvatarData() {
         return this.avatarData;
      }

      public final boolean getCurrent() {
         return this.current;
      }

      public final AvatarCheckParent component1() {
         return this.data;
      }

      public final UnityAvatarData component2() {
         return this.avatarData;
      }

      public final boolean component3() {
         return this.current;
      }

      public final OnCheckAvatarData copy(AvatarCheckParent data, UnityAvatarData avatarData, boolean current) {
         return new OnCheckAvatarData(data, avatarData, current);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnCheckAvatarData copy$default(OnCheckAvatarData original, AvatarCheckParent data, UnityAvatarData avatarData, boolean current, int mask, Object unused) {
         // Each mask bit stands for one argument in order: 1 for data, 2 for avatarData, 4 for
         // current. Example: mask 5 keeps original data and current and takes avatarData from the
         // argument.
         if ((mask & 1) != 0) {
            data = original.data;
         }

         if ((mask & 2) != 0) {
            avatarData = original.avatarData;
         }

         if ((mask & 4) != 0) {
            current = original.current;
         }

         return original.copy(data, avatarData, current);
      }

      @Override
      public String toString() {
         return "OnCheckAvatarData(data=" + this.data + ", avatarData=" + this.avatarData + ", current=" + this.current + ")";
      }

      @Override
      public int hashCode() {
         // Example: with data null, avatarData hashing to 5 and current true, the hash is (0*31 +
         // 5)*31 + 1231 = 1386.
         return ((this.data == null ? 0 : this.data.hashCode()) * 31 + this.avatarData.hashCode()) * 31 + Boolean.hashCode(this.current);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnCheckAvatarData)) {
            return false;
         } else {
            OnCheckAvatarData event = (OnCheckAvatarData)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Objects.equals(this.data, event.data)) {
               return false;
            } else if (!Objects.equals(this.avatarData, event.avatarData)) {
               return false;
            } else {
               // The last field's comparison is returned directly, so the three fields decide
               // equality between them.
               return this.current == event.current;
            }
         }
      }
   }

   /**
    * Carries a Result of SaleCategories lists, unlike OnSaleSetChildCategory, which carries a bare
    * list that may be null.
    */
   public static final class SaleSetCategoryEvent extends AvatarEvent {
      public final Result<List<SaleCategories>> list;

      public SaleSetCategoryEvent(Result<? extends List<SaleCategories>> list) {
         super(null);
         // Same raw cast as in OnAvatarList: a Result of any subtype of the list is stored under
         // the exact field type, with no run-time check.
         this.list = (Result)list;
      }

      public final Result<List<SaleCategories>> getList() {
         return this.list;
      }

      public final Result<List<SaleCategories>> component1() {
         return this.list;
      }

      public final SaleSetCategoryEvent copy(Result<? extends List<SaleCategories>> list) {
         return new SaleSetCategoryEvent(list);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static SaleSetCategoryEvent copy$default(SaleSetCategoryEvent original, Result list, int mask, Object unused) {
         // With mask 1 the copy reuses original.list; with mask 0 it takes the passed Result.
         if ((mask & 1) != 0) {
            list = original.list;
         }

         return original.copy(list);
      }

      @Override
      public String toString() {
         return "OnSaleSetCategory(list=" + this.list + ")";
      }

      @Override
      public int hashCode() {
         return this.list.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SaleSetCategoryEvent)) {
            return false;
         } else {
            SaleSetCategoryEvent event = (SaleSetCategoryEvent)other;
            if (!Objects.equals(this.list, event.list)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Carries a list of strings that may be null. A null list hashes to 0, and two null lists
    * compare equal.
    */
   public static final class OnSaveSuccess extends AvatarEvent {
      public final List<String> list;

      public OnSaveSuccess(List<String> list) {
         super(null);
         this.list = list;
      }

      public final List<String> getList() {
         return this.list;
      }

      public final List<String> component1() {
         return this.list;
      }

      public final OnSaveSuccess copy(List<String> list) {
         return new OnSaveSuccess(list);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnSaveSuccess copy$default(OnSaveSuccess original, List list, int mask, Object unused) {
         // Example: copy$default(e, other, 1, null) ignores other and gives a copy that equals e.
         if ((mask & 1) != 0) {
            list = original.list;
         }

         return original.copy(list);
      }

      @Override
      public String toString() {
         return "OnSaveSuccess(list=" + this.list + ")";
      }

      @Override
      public int hashCode() {
         return this.list == null ? 0 : this.list.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnSaveSuccess)) {
            return false;
         } else {
            OnSaveSuccess event = (OnSaveSuccess)other;
            // Lists are compared element by element through their own equals, so separate lists
            // with the same strings in the same order make equal events.
            if (!Objects.equals(this.list, event.list)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Carries the AvatarSale item that was long-pressed. It is a class apart from OnClickAvatar, so
    * the two gestures on the same item never compare equal.
    */
   public static final class OnLongClickAvatar extends AvatarEvent {
      public final AvatarSale data;

      public OnLongClickAvatar(AvatarSale data) {
         super(null);
         this.data = data;
      }

      public final AvatarSale getData() {
         return this.data;
      }

      public final AvatarSale component1() {
         return this.data;
      }

      public final OnLongClickAvatar copy(AvatarSale data) {
         return new OnLongClickAvatar(data);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnLongClickAvatar copy$default(OnLongClickAvatar original, AvatarSale data, int mask, Object unused) {
         if ((mask & 1) != 0) {
            data = original.data;
         }

         return original.copy(data);
      }

      @Override
      public String toString() {
         return "OnLongClickAvatar(data=" + this.data + ")";
      }

      @Override
      public int hashCode() {
         // Hashing and equality depend only on the item, so two long presses on equal items
         // produce equal events.
         return this.data.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnLongClickAvatar)) {
            return false;
         } else {
            OnLongClickAvatar event = (OnLongClickAvatar)other;
            if (!Objects.equals(this.data, event.data)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Carries the AvatarSale item of a plain click.
    */
   public static final class OnClickAvatar extends AvatarEvent {
      public final AvatarSale data;

      public OnClickAvatar(AvatarSale data) {
         super(null);
         this.data = data;
      }

      public final AvatarSale getData() {
         return this.data;
      }

      public final AvatarSale component1() {
         return this.data;
      }

      public final OnClickAvatar copy(AvatarSale data) {
         return new OnClickAvatar(data);
      }

      // Keeps the current value for every argument whose bit is set in mask
      public static OnClickAvatar copy$default(OnClickAvatar original, AvatarSale data, int mask, Object unused) {
         // With mask 1 the copy keeps original.data; with mask 0 it uses the passed item.
         if ((mask & 1) != 0) {
            data = original.data;
         }

         return original.copy(data);
      }

      @Override
      public String toString() {
         return "OnClickAvatar(data=" + this.data + ")";
      }

      @Override
      public int hashCode() {
         return this.data.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnClickAvatar)) {
            // Instances of OnLongClickAvatar or OnClickAvatarColor fail this check even when they
            // carry the same item.
            return false;
         } else {
            OnClickAvatar event = (OnClickAvatar)other;
            if (!Objects.equals(this.data, event.data)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }
}
