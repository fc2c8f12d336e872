package app.team;

import c10.y0_2;

import com.melrinix.model.im.IMTeamMember;

import d20.m0_2;
import d20.x_2;

import app.push2.Result;

import java.util.List;

import z80.l_2;
import z80.m_2;

/**
 * Team member list events: payload events compare by value, and the payload-free ones are shared
 * singletons.
 */
public abstract class TeamMemberEvent {
   public TeamMemberEvent() {
   }

   public TeamMemberEvent(x_2 marker) {
      this();
   }

   public static final class OnMemberListDelete extends TeamMemberEvent {
      @m_2
      public final String error;
      @m_2
      public final List<String> list;

      /**
       * Both list and error may be null; neither is checked.
       */
      public OnMemberListDelete(@m_2 List<String> list, @m_2 String error) {
         super((x_2)null);
         this.list = list;
         this.error = error;
      }

      /**
       * Mask bit 1 keeps the current list and bit 2 the current error, so mask 3 copies both
       * unchanged.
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

      @m_2
      public final List<String> component1() {
         return this.list;
      }

      @m_2
      public final String component2() {
         return this.error;
      }

      @l_2
      public final TeamMemberEvent.OnMemberListDelete copy(@m_2 List<String> list, @m_2 String error) {
         return new TeamMemberEvent.OnMemberListDelete(list, error);
      }

      @Override
      public boolean equals(@m_2 Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TeamMemberEvent.OnMemberListDelete)) {
            return false;
         } else {
            TeamMemberEvent.OnMemberListDelete event = (TeamMemberEvent.OnMemberListDelete)other;
            // Equal only when list and error both match, each compared null-safely.
            return !m0_2.g(this.list, event.list) ? false : m0_2.g(this.error, event.error);
         }
      }

      @m_2
      public final String getError() {
         return this.error;
      }

      @m_2
      public final List<String> getList() {
         return this.list;
      }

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

         // Null parts hash to 0: a null list with an error hashing to 5 gives 0*31+5 = 5.
         return listHash * 31 + errorHash;
      }

      @l_2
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
      @l_2
      public final Result<y0_2<String, List<IMTeamMember>>> result;

      public OnTeamMemberListAppend(@l_2 Result<? extends y0_2<String, ? extends List<IMTeamMember>>> result) {
         super((x_2)null);
         m0_2.p(result, "result");
         // The cast through raw Result drops both wildcards; the stored object is the one passed
         // in.
         this.result = (Result<y0_2<String, List<IMTeamMember>>>)(Result)result;
      }

      /**
       * Mask bit 1 keeps this event's result; marker is unused.
       */
      public static TeamMemberEvent.OnTeamMemberListAppend copy$default(TeamMemberEvent.OnTeamMemberListAppend event, Result result, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = event.result;
         }

         return event.copy(result);
      }

      @l_2
      public final Result<y0_2<String, List<IMTeamMember>>> component1() {
         return this.result;
      }

      @l_2
      public final TeamMemberEvent.OnTeamMemberListAppend copy(@l_2 Result<? extends y0_2<String, ? extends List<IMTeamMember>>> result) {
         m0_2.p(result, "result");
         return new TeamMemberEvent.OnTeamMemberListAppend(result);
      }

      @Override
      public boolean equals(@m_2 Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TeamMemberEvent.OnTeamMemberListAppend)) {
            return false;
         } else {
            TeamMemberEvent.OnTeamMemberListAppend event = (TeamMemberEvent.OnTeamMemberListAppend)other;
            // Equality and hashCode follow result alone.
            return m0_2.g(this.result, event.result);
         }
      }

      @l_2
      public final Result<y0_2<String, List<IMTeamMember>>> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         return this.result.hashCode();
      }

      @l_2
      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("OnTeamMemberListAppend(result=");
         builder.append(this.result);
         builder.append(")");
         return builder.toString();
      }
   }

   public static final class OnTeamMemberListAvatarUpdate extends TeamMemberEvent {
      @l_2
      public static final TeamMemberEvent.OnTeamMemberListAvatarUpdate INSTANCE = new TeamMemberEvent.OnTeamMemberListAvatarUpdate();

      public OnTeamMemberListAvatarUpdate() {
         super((x_2)null);
      }

      @Override
      public boolean equals(@m_2 Object other) {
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

      @l_2
      @Override
      public String toString() {
         return "OnTeamMemberListAvatarUpdate";
      }
   }

   public static final class OnTeamMemberListLoadFinish extends TeamMemberEvent {
      @l_2
      public static final TeamMemberEvent.OnTeamMemberListLoadFinish INSTANCE = new TeamMemberEvent.OnTeamMemberListLoadFinish();

      public OnTeamMemberListLoadFinish() {
         super((x_2)null);
      }

      @Override
      public boolean equals(@m_2 Object other) {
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

      @l_2
      @Override
      public String toString() {
         return "OnTeamMemberListLoadFinish";
      }
   }
}
