/*
 * Models the results a team-detail screen receives as one closed hierarchy: a team-info result, a
 * member-list result, a Boolean action result and a stateless singleton. The static factories at
 * the top map short names onto these subclasses, so callers write TeamInfo(...) instead of naming
 * the nested class. Each subclass except the singleton stores one non-null Result. Each gets value
 * semantics from equals and hashCode over that Result, along with copy and componentN accessors.
 */
package app.team;

import com.melrinix.model.im.IMTeam;
import com.melrinix.model.im.IMTeamMember;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.push2.Result;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TeamMoreState {
   public TeamMoreState() {
   }

   /**
    * Subclasses pass null here; the argument is ignored.
    */
   // The group screen's view model builds the events under these names.
   public static final TeamMoreState ClearMembers = TeamMemberListAvatarUpdate.INSTANCE;

   /**
    * The Result passes through unchanged; a null argument throws in the subclass constructor.
    */
   public static TeamMoreState TeamInfo(@NotNull Result<IMTeam> result) {
      return new TeamStatusEvent(result);
   }

   /**
    * Accepts a Result of any List subtype; the constructor narrows it to
    * Result<List<IMTeamMember>> with an unchecked cast.
    */
   public static TeamMoreState MemberList(@NotNull Result<? extends List<IMTeamMember>> result) {
      return new TeamMemberList(result);
   }

   /**
    * The Boolean outcome stays wrapped in the Result; the state itself does not interpret success
    * or failure.
    */
   public static TeamMoreState ActionResult(@NotNull Result<Boolean> result) {
      return new JoinTeamEvent(result);
   }

   public TeamMoreState(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Built by ActionResult. Equality and hash delegate entirely to the wrapped Result, so two
    * events holding equal Results compare equal even when created separately.
    */
   public static final class JoinTeamEvent extends TeamMoreState {
      @NotNull
      public final Result<Boolean> result;

      public JoinTeamEvent(@NotNull Result<Boolean> result) {
         super((DefaultConstructorMarker)null);
         // Fails fast with NullPointerException naming result, keeping the field non-null for
         // hashCode, which calls result.hashCode() directly.
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
      }

      /**
       * Bit 1 of mask selects the current result over the passed one; other bits and the marker
       * are ignored.
       */
      public static TeamMoreState.JoinTeamEvent copy$default(TeamMoreState.JoinTeamEvent event, Result result, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = event.result;
         }

         return event.copy(result);
      }

      @NotNull
      public final Result<Boolean> component1() {
         return this.result;
      }

      @NotNull
      public final TeamMoreState.JoinTeamEvent copy(@NotNull Result<Boolean> result) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new TeamMoreState.JoinTeamEvent(result);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TeamMoreState.JoinTeamEvent)) {
            return false;
         } else {
            TeamMoreState.JoinTeamEvent event = (TeamMoreState.JoinTeamEvent)other;
            return Intrinsics.areEqual(this.result, event.result);
         }
      }

      @NotNull
      public final Result<Boolean> getResult() {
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
         builder.append("TeamJoinTeamEvent(result=");
         builder.append(this.result);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Holds the member-list Result built by MemberList, with the same single-field value semantics
    * as JoinTeamEvent.
    */
   public static final class TeamMemberList extends TeamMoreState {
      @NotNull
      public final Result<List<IMTeamMember>> result;

      public TeamMemberList(@NotNull Result<? extends List<IMTeamMember>> result) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(result, "result");
         // The cast only fixes the wildcard type; the same Result object is stored.
         this.result = (Result<List<IMTeamMember>>)result;
      }

      public static TeamMoreState.TeamMemberList copy$default(TeamMoreState.TeamMemberList event, Result result, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = event.result;
         }

         return event.copy(result);
      }

      @NotNull
      public final Result<List<IMTeamMember>> component1() {
         return this.result;
      }

      @NotNull
      public final TeamMoreState.TeamMemberList copy(@NotNull Result<? extends List<IMTeamMember>> result) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new TeamMoreState.TeamMemberList(result);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TeamMoreState.TeamMemberList)) {
            return false;
         } else {
            TeamMoreState.TeamMemberList event = (TeamMoreState.TeamMemberList)other;
            return Intrinsics.areEqual(this.result, event.result);
         }
      }

      @NotNull
      public final Result<List<IMTeamMember>> getResult() {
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
         builder.append("TeamMemberList(result=");
         builder.append(this.result);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Stateless: equals accepts any instance of the class and hashCode returns a fixed constant, so
    * all instances act as one value; ClearMembers reuses INSTANCE.
    */
   public static final class TeamMemberListAvatarUpdate extends TeamMoreState {
      @NotNull
      public static final TeamMoreState.TeamMemberListAvatarUpdate INSTANCE = new TeamMoreState.TeamMemberListAvatarUpdate();

      public TeamMemberListAvatarUpdate() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof TeamMoreState.TeamMemberListAvatarUpdate ? true : false;
         }
      }

      @Override
      public int hashCode() {
         return 323094968;
      }

      @NotNull
      @Override
      public String toString() {
         return "TeamMemberListAvatarUpdate";
      }
   }

   /**
    * Wraps the team-info Result made by TeamInfo, with the same null check and Result-based
    * equality as the other single-field states.
    */
   public static final class TeamStatusEvent extends TeamMoreState {
      @NotNull
      public final Result<IMTeam> result;

      public TeamStatusEvent(@NotNull Result<IMTeam> result) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
      }

      /**
       * Same mask rule: bit 1 keeps event.result.
       */
      public static TeamMoreState.TeamStatusEvent copy$default(TeamMoreState.TeamStatusEvent event, Result result, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = event.result;
         }

         return event.copy(result);
      }

      @NotNull
      public final Result<IMTeam> component1() {
         return this.result;
      }

      @NotNull
      public final TeamMoreState.TeamStatusEvent copy(@NotNull Result<IMTeam> result) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new TeamMoreState.TeamStatusEvent(result);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TeamMoreState.TeamStatusEvent)) {
            return false;
         } else {
            TeamMoreState.TeamStatusEvent event = (TeamMoreState.TeamStatusEvent)other;
            return Intrinsics.areEqual(this.result, event.result);
         }
      }

      @NotNull
      public final Result<IMTeam> getResult() {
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
         builder.append("TeamStatusEvent(result=");
         builder.append(this.result);
         builder.append(")");
         return builder.toString();
      }
   }
}
