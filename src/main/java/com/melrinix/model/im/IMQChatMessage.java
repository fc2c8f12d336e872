/*
 * Holds one chat message for a channel within a server, with sender details, timing, send status,
 * mentions and a typed element, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, and the CREATOR field
 * routes unparceling to that constructor. channelId, serverId, sendUserId and uuid are final,
 * while the other fields have setters; copy and copy$default build a new message instead of
 * changing one. equals and hashCode cover all seventeen fields, so two messages that differ only
 * in custom are unequal.
 */
package com.melrinix.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IMQChatMessage implements Parcelable {
    /**
     * Final, like serverId, sendUserId and uuid: none of the four has a setter, so changing one
     * means building a new message with copy.
     */
    public final long channelId;
    public final long serverId;
    @Nullable
    public final String sendUserId;
    @Nullable
    public Long msgIdServer;
    @Nullable
    public String sendName;
    @Nullable
    public String sendFaceUrl;
    @Nullable
    public String content;
    /**
     * A primitive long, so unlike updateTime it always has a value and is parceled with writeLong
     * rather than writeValue.
     */
    public long createTime;
    @Nullable
    public Long updateTime;
    @Nullable
    public Boolean isSelf;
    @Nullable
    public final String uuid;
    @Nullable
    public MessageStatus sendStatus;
    @Nullable
    public Boolean isAtAll;
    @Nullable
    public List<String> atAccountIdList;

    /**
     * Never null: the constructors, copy and setElemType reject null, and hashCode and
     * writeToParcel call methods on it without a null test.
     */
    @NotNull
    public ElemType elemType;
    @Nullable
    public IMMessageElem elem;
    @Nullable
    public String custom;

    /**
     * Android looks up this public static field by name to rebuild messages from a Parcel; the
     * null marker only selects the Creator constructor that delegates.
     */
    @NotNull
    public static final Creator CREATOR = new Creator(null);

    // Copies the message; each argument whose bit is set in mask is taken from the message instead.
    public static IMQChatMessage copy$default(IMQChatMessage message, long channelId, long serverId, String sendUserId, Long msgIdServer, String sendName, String sendFaceUrl, String content, long createTime, Long updateTime, Boolean isSelf, String uuid, MessageStatus sendStatus, Boolean isAtAll, List atAccountIdList, ElemType elemType, IMMessageElem elem, String custom, int mask, Object marker) {
        // Bit n, counting from 0, stands for the n-th parameter in declaration order, seventeen
        // bits in all. With mask 64 (bit 6) only content is taken from message and every other
        // field comes from the arguments; with mask 131071 all seventeen bits are set and the
        // result equals message.
        return message.copy((mask & 1) != 0 ? message.channelId : channelId, (mask & 2) != 0 ? message.serverId : serverId, (mask & 4) != 0 ? message.sendUserId : sendUserId, (mask & 8) != 0 ? message.msgIdServer : msgIdServer, (mask & 16) != 0 ? message.sendName : sendName, (mask & 32) != 0 ? message.sendFaceUrl : sendFaceUrl, (mask & 64) != 0 ? message.content : content, (mask & 128) != 0 ? message.createTime : createTime, (mask & 256) != 0 ? message.updateTime : updateTime, (mask & 512) != 0 ? message.isSelf : isSelf, (mask & 1024) != 0 ? message.uuid : uuid, (mask & 2048) != 0 ? message.sendStatus : sendStatus, (mask & 4096) != 0 ? message.isAtAll : isAtAll, (mask & 8192) != 0 ? message.atAccountIdList : atAccountIdList, (mask & 16384) != 0 ? message.elemType : elemType, (mask & 32768) != 0 ? message.elem : elem, (mask & 65536) != 0 ? message.custom : custom);
    }

    @Nullable
    public final Long getMsgIdServer() {
        return this.msgIdServer;
    }

    @Nullable
    public final String getSendFaceUrl() {
        return this.sendFaceUrl;
    }

    @Nullable
    public final String getSendName() {
        return this.sendName;
    }

    @Nullable
    public final MessageStatus getSendStatus() {
        return this.sendStatus;
    }

    @Nullable
    public final String getSendUserId() {
        return this.sendUserId;
    }

    public final long getServerId() {
        return this.serverId;
    }

    @Nullable
    public final Long getUpdateTime() {
        return this.updateTime;
    }

    @Nullable
    public final String getUuid() {
        return this.uuid;
    }

    @Nullable
    public final Boolean getIsAtAll() {
        return this.isAtAll;
    }

    @Nullable
    /** The same as getIsSelf, as the QChat adapter asks it. */
    public final Boolean isSelf() {
        return this.isSelf;
    }

    /**
     * Reads the same field as isSelf() and getIsSelfValue, so all three always agree.
     */
    public final Boolean getIsSelf() {
        return this.isSelf;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in
     * equals, hashCode and parceling.
     */
    public final void setAtAccountIdList(@Nullable List<String> atAccountIdList) {
        this.atAccountIdList = atAccountIdList;
    }

    public final void setIsAtAll(@Nullable Boolean isAtAll) {
        this.isAtAll = isAtAll;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setCustom(@Nullable String custom) {
        this.custom = custom;
    }

    public final void setElem(@Nullable IMMessageElem elem) {
        this.elem = elem;
    }

    public final void setElemType(@NotNull ElemType elemType) {
        // Throws instead of storing null, which keeps the elemType rule that hashCode and
        // writeToParcel rely on.
        Intrinsics.checkNotNullParameter(elemType, "<set-?>");
        this.elemType = elemType;
    }

    public final void setMsgIdServer(@Nullable Long msgIdServer) {
        this.msgIdServer = msgIdServer;
    }

    public final void setIsSelf(@Nullable Boolean isSelf) {
        this.isSelf = isSelf;
    }

    public final void setSendFaceUrl(@Nullable String sendFaceUrl) {
        this.sendFaceUrl = sendFaceUrl;
    }

    public final void setSendName(@Nullable String sendName) {
        this.sendName = sendName;
    }

    public final void setSendStatus(@Nullable MessageStatus sendStatus) {
        this.sendStatus = sendStatus;
    }

    public final void setUpdateTime(@Nullable Long updateTime) {
        this.updateTime = updateTime;
    }

    public final long getChannelId() {
        return this.channelId;
    }

    /**
     * Each ...Value getter reads the same field as the matching plain getter, so either form gives
     * the same result.
     */
    @Nullable
    public final Boolean getIsSelfValue() {
        return this.isSelf;
    }

    @Nullable
    public final String getUuidValue() {
        return this.uuid;
    }

    @Nullable
    public final MessageStatus getSendStatusValue() {
        return this.sendStatus;
    }

    /**
     * Zero, because the flattened form holds no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final Boolean getIsAtAllValue() {
        return this.isAtAll;
    }

    /**
     * Compares all seventeen fields in order. Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls equals, so the mention list must match element by element in order. Thirteen
     * fields are mutable, so a message used as a HashMap key or a HashSet member must not be
     * changed while it is stored.
     */
    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IMQChatMessage)) {
            return false;
        }
        IMQChatMessage other = (IMQChatMessage) obj;
        if (this.channelId != other.channelId) {
            return false;
        }
        if (this.serverId != other.serverId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendUserId, other.sendUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgIdServer, other.msgIdServer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendName, other.sendName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendFaceUrl, other.sendFaceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (this.createTime != other.createTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateTime, other.updateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSelf, other.isSelf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
            return false;
        }
        // Enums compare by identity here, and two null statuses count as equal.
        if (this.sendStatus != other.sendStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAtAll, other.isAtAll)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.atAccountIdList, other.atAccountIdList)) {
            return false;
        }
        if (this.elemType != other.elemType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elem, other.elem)) {
            return false;
        }
        return Intrinsics.areEqual(this.custom, other.custom);
    }

    @Nullable
    public final List<String> getAtAccountIdList() {
        return this.atAccountIdList;
    }

    @NotNull
    public final ElemType getElemType() {
        return this.elemType;
    }

    @Nullable
    public final IMMessageElem getElem() {
        return this.elem;
    }

    /**
     * Folds the fields in the same order as equals, using h = h*31 + fieldHash with 0 for null and
     * letting int overflow wrap. For channelId 1 and serverId 2 the first steps give 1, then
     * 1*31+2 = 33, then 33*31 plus the hash of sendUserId.
     */
    @Override
    public int hashCode() {
        int withMsgIdServer = ((((((Long.hashCode(this.channelId) * 31) + Long.hashCode(this.serverId)) * 31) + (this.sendUserId == null ? 0 : this.sendUserId.hashCode())) * 31) + (this.msgIdServer == null ? 0 : this.msgIdServer.hashCode())) * 31;
        String sendName = this.sendName;
        // Stays 0 when custom is null, so a null custom adds nothing to the final sum.
        int customHash = 0;
        int withSendName = (withMsgIdServer + (sendName == null ? 0 : sendName.hashCode())) * 31;
        String sendFaceUrl = this.sendFaceUrl;
        int withSendFaceUrl = (withSendName + (sendFaceUrl == null ? 0 : sendFaceUrl.hashCode())) * 31;
        String content = this.content;
        int withCreateTime = (((withSendFaceUrl + (content == null ? 0 : content.hashCode())) * 31) + Long.hashCode(this.createTime)) * 31;
        Long updateTime = this.updateTime;
        int withUpdateTime = (withCreateTime + (updateTime == null ? 0 : updateTime.hashCode())) * 31;
        Boolean isSelf = this.isSelf;
        int withIsSelf = (withUpdateTime + (isSelf == null ? 0 : isSelf.hashCode())) * 31;
        String uuid = this.uuid;
        int withUuid = (withIsSelf + (uuid == null ? 0 : uuid.hashCode())) * 31;
        MessageStatus sendStatus = this.sendStatus;
        int withSendStatus = (withUuid + (sendStatus == null ? 0 : sendStatus.hashCode())) * 31;
        Boolean isAtAll = this.isAtAll;
        int withIsAtAll = (withSendStatus + (isAtAll == null ? 0 : isAtAll.hashCode())) * 31;
        List<String> atAccountIdList = this.atAccountIdList;
        // elemType is hashed without a null test because it is never null.
        int withElemType = (((withIsAtAll + (atAccountIdList == null ? 0 : atAccountIdList.hashCode())) * 31) + this.elemType.hashCode()) * 31;
        IMMessageElem elem = this.elem;
        int withElem = (withElemType + (elem == null ? 0 : elem.hashCode())) * 31;
        String custom = this.custom;
        if (custom != null) {
            customHash = custom.hashCode();
        }
        return withElem + customHash;
    }

    @Nullable
    public final String getCustom() {
        return this.custom;
    }

    public final long getServerIdValue() {
        return this.serverId;
    }

    @Nullable
    public final String getSendUserIdValue() {
        return this.sendUserId;
    }

    @Nullable
    public final Long getMsgIdServerValue() {
        return this.msgIdServer;
    }

    @Nullable
    public final String getSendNameValue() {
        return this.sendName;
    }

    @Nullable
    public final String getSendFaceUrlValue() {
        return this.sendFaceUrl;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final Long getUpdateTimeValue() {
        return this.updateTime;
    }

    /**
     * Builds a new message from exactly these values. atAccountIdList and elem are shared with the
     * caller by reference, not duplicated, and only elemType is null-checked.
     */
    @NotNull
    public final IMQChatMessage copy(long channelId, long serverId, @Nullable String sendUserId, @Nullable Long msgIdServer, @Nullable String sendName, @Nullable String sendFaceUrl, @Nullable String content, long createTime, @Nullable Long updateTime, @Nullable Boolean isSelf, @Nullable String uuid, @Nullable MessageStatus sendStatus, @Nullable Boolean isAtAll, @Nullable List<String> atAccountIdList, @NotNull ElemType elemType, @Nullable IMMessageElem elem, @Nullable String custom) {
        Intrinsics.checkNotNullParameter(elemType, "elemType");
        return new IMQChatMessage(channelId, serverId, sendUserId, msgIdServer, sendName, sendFaceUrl, content, createTime, updateTime, isSelf, uuid, sendStatus, isAtAll, atAccountIdList, elemType, elem, custom);
    }

    @Nullable
    public final List<String> getAtAccountIdListValue() {
        return this.atAccountIdList;
    }

    /**
     * Prints every field in declaration order, for example IMQChatMessage(channelId=1, serverId=2,
     * sendUserId=null, ...), with null fields shown as null.
     */
    @Override // java.lang.Object
    @NotNull
    public String toString() {
        long channelId = this.channelId;
        long serverId = this.serverId;
        String sendUserId = this.sendUserId;
        Long msgIdServer = this.msgIdServer;
        String sendName = this.sendName;
        String sendFaceUrl = this.sendFaceUrl;
        String content = this.content;
        long createTime = this.createTime;
        Long updateTime = this.updateTime;
        Boolean isSelf = this.isSelf;
        String uuid = this.uuid;
        MessageStatus sendStatus = this.sendStatus;
        Boolean isAtAll = this.isAtAll;
        List<String> atAccountIdList = this.atAccountIdList;
        ElemType elemType = this.elemType;
        IMMessageElem elem = this.elem;
        String custom = this.custom;
        return "IMQChatMessage(channelId=" + channelId + ", serverId=" + serverId + ", sendUserId=" + sendUserId + ", msgIdServer=" + msgIdServer + ", sendName=" + sendName + ", sendFaceUrl=" + sendFaceUrl + ", content=" + content + ", createTime=" + createTime + ", updateTime=" + updateTime + ", isSelf=" + isSelf + ", uuid=" + uuid + ", sendStatus=" + sendStatus + ", isAtAll=" + isAtAll + ", atAccountIdList=" + atAccountIdList + ", elemType=" + elemType + ", elem=" + elem + ", custom=" + custom + ")";
    }

    public final long getChannelIdValue() {
        return this.channelId;
    }

    @Nullable
    public final String getContentValue() {
        return this.content;
    }

    public final long getCreateTimeValue() {
        return this.createTime;
    }

    /**
     * Writes seventeen values, and the Parcel constructor reads them in the same order. Adding or
     * moving a field needs the same change there, or every later read shifts.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeLong(this.channelId);
        dest.writeLong(this.serverId);
        dest.writeString(this.sendUserId);
        // writeValue writes a type tag before the boxed value, and for null it writes only a null
        // tag, so a null Long or Boolean comes back as null.
        dest.writeValue(this.msgIdServer);
        dest.writeString(this.sendName);
        dest.writeString(this.sendFaceUrl);
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
        dest.writeValue(this.updateTime);
        dest.writeValue(this.isSelf);
        dest.writeString(this.uuid);
        MessageStatus sendStatus = this.sendStatus;
        // Stored by enum name, or null when unset; the reader turns null back into null and turns
        // a name back into a constant through MessageStatus.valueOf.
        dest.writeString(sendStatus == null ? null : sendStatus.toString());
        dest.writeValue(this.isAtAll);
        dest.writeStringList(this.atAccountIdList);
        // Read back through ElemType.valueOf, so this string must be the constant's name.
        dest.writeString(this.elemType.toString());
        // The element writes its own contents; the reader needs the class loader of IMMessageElem
        // to find its class.
        dest.writeParcelable(this.elem, flags);
        dest.writeString(this.custom);
    }

    @Nullable
    public final String getCustomValue() {
        return this.custom;
    }

    @Nullable
    public final IMMessageElem getElemValue() {
        return this.elem;
    }

    @NotNull
    public final ElemType getElemTypeValue() {
        return this.elemType;
    }

    /**
     * Turns a Parcel back into a message through the Parcel constructor; newArray returns an array
     * of nulls of the requested size.
     */
    public static final class Creator implements Parcelable.Creator<IMQChatMessage> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public IMQChatMessage createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new IMQChatMessage(parcel);
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public IMQChatMessage[] newArray(int size) {
            return new IMQChatMessage[size];
        }

        public Creator() {
        }

        /**
         * Delegates to the no-argument constructor; CREATOR calls it with a null marker.
         */
        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Stores each argument as given: only elemType is checked, and the list and elem are kept by
     * reference.
     */
    public IMQChatMessage(long channelId, long serverId, @Nullable String sendUserId, @Nullable Long msgIdServer, @Nullable String sendName, @Nullable String sendFaceUrl, @Nullable String content, long createTime, @Nullable Long updateTime, @Nullable Boolean isSelf, @Nullable String uuid, @Nullable MessageStatus sendStatus, @Nullable Boolean isAtAll, @Nullable List<String> atAccountIdList, @NotNull ElemType elemType, @Nullable IMMessageElem elem, @Nullable String custom) {
        Intrinsics.checkNotNullParameter(elemType, "elemType");
        this.channelId = channelId;
        this.serverId = serverId;
        this.sendUserId = sendUserId;
        this.msgIdServer = msgIdServer;
        this.sendName = sendName;
        this.sendFaceUrl = sendFaceUrl;
        this.content = content;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.isSelf = isSelf;
        this.uuid = uuid;
        this.sendStatus = sendStatus;
        this.isAtAll = isAtAll;
        this.atAccountIdList = atAccountIdList;
        this.elemType = elemType;
        this.elem = elem;
        this.custom = custom;
    }

    // Reads the fields in the order writeToParcel writes them.
    public IMQChatMessage(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        long channelId = parcel.readLong();
        long serverId = parcel.readLong();
        String sendUserId = parcel.readString();
        // readValue returns the boxed value or null, and the instanceof test turns null, or any
        // value that is not a Long, into a null field.
        Object msgIdServerValue = parcel.readValue(Long.TYPE.getClassLoader());
        Long msgIdServer = msgIdServerValue instanceof Long ? (Long) msgIdServerValue : null;
        String sendName = parcel.readString();
        String sendFaceUrl = parcel.readString();
        String content = parcel.readString();
        long createTime = parcel.readLong();
        Object updateTimeValue = parcel.readValue(Long.TYPE.getClassLoader());
        Long updateTime = updateTimeValue instanceof Long ? (Long) updateTimeValue : null;
        Object isSelfValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        Boolean isSelf = isSelfValue instanceof Boolean ? (Boolean) isSelfValue : null;
        String uuid = parcel.readString();
        String sendStatusName = parcel.readString();
        // valueOf throws IllegalArgumentException when the name matches no MessageStatus constant.
        MessageStatus sendStatus = sendStatusName == null ? null : MessageStatus.valueOf(sendStatusName);
        Object isAtAllValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        Boolean isAtAll = isAtAllValue instanceof Boolean ? (Boolean) isAtAllValue : null;
        // Returns null when a null list was written; otherwise returns a new ArrayList holding the
        // strings in order.
        ArrayList<String> atAccountIdList = parcel.createStringArrayList();
        String elemTypeName = parcel.readString();
        this.channelId = channelId;
        this.serverId = serverId;
        this.sendUserId = sendUserId;
        this.msgIdServer = msgIdServer;
        this.sendName = sendName;
        this.sendFaceUrl = sendFaceUrl;
        this.content = content;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.isSelf = isSelf;
        this.uuid = uuid;
        this.sendStatus = sendStatus;
        this.isAtAll = isAtAll;
        this.atAccountIdList = atAccountIdList;
        // A null name is replaced by an empty string, which valueOf rejects with
        // IllegalArgumentException because no constant can have an empty name.
        this.elemType = ElemType.valueOf(elemTypeName != null ? elemTypeName : "");
        // Read after elemType and before custom, matching the write order; the cast throws
        // ClassCastException if the parcel holds a different Parcelable here.
        this.elem = (IMMessageElem) parcel.readParcelable(IMMessageElem.class.getClassLoader());
        this.custom = parcel.readString();
    }
}
