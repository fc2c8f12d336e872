/*
 * Defines the events a team-member list can emit. There are two stateless singletons, for load
 * finished and avatar refresh, an append event carrying a Result of a string paired with a member
 * list, and a delete event carrying an optional string list and an optional error. The static
 * factories at the top give each event a second name, so callers need not name the nested classes.
 * Each subclass has value semantics: equals and hashCode look only at its fields, and each
 * singleton equals any instance of its own class.
 */
package app.team;

import kotlin.Pair;

import com.melrinix.model.im.IMTeamMember;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.push2.Result;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TeamMemberEvent {
   public TeamMemberEvent() {
   }

   // The member list's view model builds the events under these names.
   public static final TeamMemberEvent RefreshMembers = OnTeamMemberListLoadFinish.INSTANCE;

   /**
    * This builds a fresh instance instead of reusing INSTANCE. Because equals and hashCode treat
    * all instances of the class alike, comparisons with INSTANCE through equals still succeed,
    * though identity checks with == do not.
    */
   public static final TeamMemberEvent UsersLoaded = new OnTeamMemberListAvatarUpdate();

   /**
    * The Result is stored as given, neither unwrapped nor inspected; a null argument fails in the
    * constructor's null check.
    */
   public static TeamMemberEvent ResultEvent(@NotNull Result<? extends Pair<String, ? extends List<IMTeamMember>>> result) {
      return new OnTeamMemberListAppend(result);
   }

   /**
    * Either argument may be null and both are stored unchanged, so consumers must handle a missing
    * list and a missing error separately.
    */
   public static TeamMemberEvent RemoveSpaceMemberResult(@Nullable List<String> list, @Nullable String error) {
      return new OnMemberListDelete(list, error);
   }

   /**
    * The marker argument is unused and only forwards to the no-arg constructor; every nested
    * subclass calls it with null.
    */
   public TeamMemberEvent(DefaultConstructorMarker marker) {
      this();
   }

   public static final class OnMemberListDelete extends TeamMemberEvent {
      @Nullable
      public final String error;
      @Nullable
      public final List<String> list;

      public OnMemberListDelete(@Nullable List<String> list, @Nullable String error) {
         super((DefaultConstructorMarker)null);
         this.list = list;
         this.error = error;
      }

      /**
       * Applies default arguments by bitmask: bit 1 keeps the current list and bit 2 keeps the
       * current error. For example, mask 2 with a new list yields copy(newList, event.error). The
       * trailing marker is ignored.
       */
      public static TeamMemberEvent.OnMemberListDelete copy$default(TeamMemberEvent.OnMemberListDelete event, List list, String error, int mask, Object marker) {
         if ((mask & 1) != 0) {
            list = event.list;
         }

         if ((mask & 2) != 0) {
            error = event.error;
         }

         return event.copy(list, error);
      }

      @Nullable
      public final List<String> component1() {
         return this.list;
      }

      @Nullable
      public final String component2() {
         return this.error;
      }

      @NotNull
      public final TeamMemberEvent.OnMemberListDelete copy(@Nullable List<String> list, @Nullable String error) {
         return new TeamMemberEvent.OnMemberListDelete(list, error);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TeamMemberEvent.OnMemberListDelete)) {
            return false;
         } else {
            TeamMemberEvent.OnMemberListDelete event = (TeamMemberEvent.OnMemberListDelete)other;
            // Null-safe comparison: two events whose lists are both null and whose errors are
            // equal compare equal, and a list mismatch short-circuits before the error is checked.
            return !Intrinsics.areEqual(this.list, event.list) ? false : Intrinsics.areEqual(this.error, event.error);
         }
      }

      @Nullable
      public final String getError() {
         return this.error;
      }

      @Nullable
      public final List<String> getList() {
         return this.list;
      }

      /**
       * A null field hashes to 0, so an event with both fields null hashes to 0; otherwise the
       * result is 31 times the list hash plus the error hash, which agrees with equals.
       */
      @Override
      public int hashCode() {
         List list = this.list;
         int errorHash = 0;
         int listHash;
         if (list == null) {
            listHash = 0;
         } else {
            listHash = list.hashCode();
         }

         String error = this.error;
         if (error != null) {
            errorHash = error.hashCode();
         }

         return listHash * 31 + errorHash;
      }

      @NotNull
      @Override
      public String toString() {
         List list = this.list;
         String error = this.error;
         StringBuilder builder = new StringBuilder();
         builder.append("OnMemberListDelete(list=");
         builder.append(list);
         builder.append(", error=");
         builder.append(error);
         builder.append(")");
         return builder.toString();
      }
   }

   public static final class OnTeamMemberListAppend extends TeamMemberEvent {
      @NotNull
      public final Result<Pair<String, List<IMTeamMember>>> result;

      public OnTeamMemberListAppend(@NotNull Result<? extends Pair<String, ? extends List<IMTeamMember>>> result) {
         super((DefaultConstructorMarker)null);
         // Throws NullPointerException naming the parameter when result is null, which lets equals
         // and hashCode use the field without null checks.
         Intrinsics.checkNotNullParameter(result, "result");
         // The unchecked cast only drops the wildcard bounds; the same Result object is stored.
         this.result = (Result<Pair<String, List<IMTeamMember>>>)(Result)result;
      }

      /**
       * Single-field variant: bit 1 of mask keeps the existing result, otherwise the passed one is
       * used.
       */
      public static TeamMemberEvent.OnTeamMemberListAppend copy$default(TeamMemberEvent.OnTeamMemberListAppend event, Result result, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = event.result;
         }

         return event.copy(result);
      }

      @NotNull
      public final Result<Pair<String, List<IMTeamMember>>> component1() {
         return this.result;
      }

      @NotNull
      public final TeamMemberEvent.OnTeamMemberListAppend copy(@NotNull Result<? extends Pair<String, ? extends List<IMTeamMember>>> result) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new TeamMemberEvent.OnTeamMemberListAppend(result);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TeamMemberEvent.OnTeamMemberListAppend)) {
            return false;
         } else {
            TeamMemberEvent.OnTeamMemberListAppend event = (TeamMemberEvent.OnTeamMemberListAppend)other;
            return Intrinsics.areEqual(this.result, event.result);
         }
      }

      @NotNull
      public final Result<Pair<String, List<IMTeamMember>>> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         return this.result.hashCode();
      }

      @NotNull
      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("OnTeamMemberListAppend(result=");
         builder.append(this.result);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Holds no state: equals accepts any instance of this class and hashCode is a fixed constant,
    * so every instance acts as the same value.
    */
   public static final class OnTeamMemberListAvatarUpdate extends TeamMemberEvent {
      @NotNull
      public static final TeamMemberEvent.OnTeamMemberListAvatarUpdate INSTANCE = new TeamMemberEvent.OnTeamMemberListAvatarUpdate();

      public OnTeamMemberListAvatarUpdate() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof TeamMemberEvent.OnTeamMemberListAvatarUpdate ? true : false;
         }
      }

      @Override
      public int hashCode() {
         return -2016268559;
      }

      @NotNull
      @Override
      public String toString() {
         return "OnTeamMemberListAvatarUpdate";
      }
   }

   /**
    * Same stateless pattern as the avatar event, with its own fixed hash constant; RefreshMembers
    * aliases its INSTANCE.
    */
   public static final class OnTeamMemberListLoadFinish extends TeamMemberEvent {
      @NotNull
      public static final TeamMemberEvent.OnTeamMemberListLoadFinish INSTANCE = new TeamMemberEvent.OnTeamMemberListLoadFinish();

      public OnTeamMemberListLoadFinish() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof TeamMemberEvent.OnTeamMemberListLoadFinish ? true : false;
         }
      }

      @Override
      public int hashCode() {
         return -1287718840;
      }

      @NotNull
      @Override
      public String toString() {
         return "OnTeamMemberListLoadFinish";
      }
   }
}
