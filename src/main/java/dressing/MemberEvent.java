/*
 * Defines four immutable value types under one abstract base, each carrying a single payload: a
 * nullable list of SpaceMember for a full list or an append, a non-null list of user id strings
 * for a deletion, and a text string. Each payload is set once in the constructor and is never
 * changed afterwards. copy and copy$default return a new instance instead of altering the existing
 * one. Equality and hashing depend only on the payload and the concrete type, so two different
 * event types never compare equal, even when they wrap the same list.
 */
package dressing;

import com.melrinix.model.data.SpaceMember;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Has no fields or methods of its own; it only serves as the shared supertype of the nested event
 * classes.
 */
public abstract class MemberEvent {

    public static final class MemberListAll extends MemberEvent {
        /**
         * Nullable, and null is a distinct state from an empty list: equals keeps them apart, and
         * hashCode gives 0 for null but 1 for an empty list under the List hash rule.
         */
        @Nullable
        public final List<SpaceMember> result;

        /**
         * Keeps the caller's list by reference without copying it, so later changes to that list
         * show through result, equals and hashCode.
         */
        public MemberListAll(@Nullable List<SpaceMember> list) {
            this.result = list;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static MemberListAll copy$default(MemberListAll memberListAll, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                list = memberListAll.result;
            }
            return memberListAll.copy(list);
        }

        /**
         * Same value as getResult and the public field, read by position as the first component.
         */
        @Nullable
        public final List<SpaceMember> component1() {
            return this.result;
        }

        @NotNull
        public final MemberListAll copy(@Nullable List<SpaceMember> list) {
            return new MemberListAll(list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // lists are compared element by element; a MemberListAppend holding the same list
            // still fails the instanceof check.
            return (obj instanceof MemberListAll) && Intrinsics.areEqual(this.result, ((MemberListAll) obj).result);
        }

        @Nullable
        public final List<SpaceMember> getResult() {
            return this.result;
        }

        @Override
        public int hashCode() {
            List<SpaceMember> list = this.result;
            // A null list maps to 0, which matches equals, under which two null results are equal.
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The printed label carries an On prefix that differs from the class name, e.g.
            // OnMemberListAll(result=null) when the list is null.
            return "OnMemberListAll(result=" + this.result + ')';
        }
    }

    /**
     * Same shape and rules as MemberListAll but a separate type, so equals keeps the two apart
     * even when both wrap equal lists.
     */
    public static final class MemberListAppend extends MemberEvent {
        @Nullable
        public final List<SpaceMember> result;

        public MemberListAppend(@Nullable List<SpaceMember> list) {
            this.result = list;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static MemberListAppend copy$default(MemberListAppend memberListAppend, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                list = memberListAppend.result;
            }
            return memberListAppend.copy(list);
        }

        @Nullable
        public final List<SpaceMember> component1() {
            return this.result;
        }

        @NotNull
        public final MemberListAppend copy(@Nullable List<SpaceMember> list) {
            return new MemberListAppend(list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof MemberListAppend) && Intrinsics.areEqual(this.result, ((MemberListAppend) obj).result);
        }

        @Nullable
        public final List<SpaceMember> getResult() {
            return this.result;
        }

        @Override
        public int hashCode() {
            List<SpaceMember> list = this.result;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnMemberListAppend(result=" + this.result + ')';
        }
    }

    public static final class MemberListDelete extends MemberEvent {
        /**
         * Unlike the other list events, this field is non-null and holds plain user id strings
         * rather than SpaceMember objects.
         */
        @NotNull
        public final List<String> userId;

        public MemberListDelete(@NotNull List<String> userId) {
            this.userId = userId;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static MemberListDelete copy$default(MemberListDelete memberListDelete, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                list = memberListDelete.userId;
            }
            return memberListDelete.copy(list);
        }

        @NotNull
        public final List<String> component1() {
            return this.userId;
        }

        @NotNull
        public final MemberListDelete copy(@NotNull List<String> userId) {
            return new MemberListDelete(userId);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test and the areEqual call are split into two steps here, with the
            // same outcome as the single combined expression in MemberListAll.
            if (!(obj instanceof MemberListDelete)) {
                return false;
            }
            return Intrinsics.areEqual(this.userId, ((MemberListDelete) obj).userId);
        }

        @NotNull
        public final List<String> getUserId() {
            return this.userId;
        }

        @Override
        public int hashCode() {
            // There is no null branch because the field is annotated non-null, unlike the nullable
            // result fields above.
            return this.userId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnMemberListDelete(userId=" + this.userId + ')';
        }
    }

    public static final class MemberListToast extends MemberEvent {
        /**
         * One message string; equality is by string content, so two toasts with the same text are
         * equal.
         */
        @NotNull
        public final String text;

        public MemberListToast(@NotNull String text) {
            this.text = text;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static MemberListToast copy$default(MemberListToast memberListToast, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = memberListToast.text;
            }
            return memberListToast.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        @NotNull
        public final MemberListToast copy(@NotNull String text) {
            return new MemberListToast(text);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MemberListToast)) {
                return false;
            }
            return Intrinsics.areEqual(this.text, ((MemberListToast) obj).text);
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Prints the raw text, e.g. OnMemberListToast(text=Saved).
            return "OnMemberListToast(text=" + this.text + ')';
        }
    }
}
