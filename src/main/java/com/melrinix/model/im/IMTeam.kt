/*
 * Holds a chat group's profile, its settings and whether the current user belongs to it, and
 * passes it between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, with enums as their names and creatorTime through writeValue. The Parcel
 * constructor reads them back in that same order. Any added, removed or reordered field must
 * change both sides together. CREATOR is the hook the platform calls to rebuild instances and
 * arrays.
 */
package com.melrinix.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IMTeam(
    val tid: String, // 群ID
    var tName: String?,  // 群名称
    var tIcon: String?,  // 群图标
    var teamType: IMTeamType, // 群类型
    var announcement: String?, // 群公告
    var intro: String?,  // 群描述
    val creatorId: String?, // 群创建者
    var memberCount: Int = 1, // 群人数
    var memberLimit: Int = 200, // 群人数上限
    var verifyType: IMVerifyType, // 入群验证的类型
    var creatorTime: Long?, // 创建时间
    var inTeam: Boolean, // 当前用户是否在群中
    var extension: String?, // 群扩展新字段
    var messageNotifyType: IMTeamMessageNotifyTypeEnum = IMTeamMessageNotifyTypeEnum.All, // 群消息提醒
    var teamInviteMode: IMTeamInviteModeEnum = IMTeamInviteModeEnum.Manager, // 群邀请模式
    var teamBeInviteMode: IMTeamBeInviteModeEnum = IMTeamBeInviteModeEnum.NeedAuth, // 群被邀请模式
    var teamUpdateMode: IMTeamUpdateModeEnum = IMTeamUpdateModeEnum.Manager, // 群资料更改模式
    var teamExtensionUpdateMode: IMTeamUpdateModeEnum = IMTeamUpdateModeEnum.Manager, // 群扩展更改模式
    var muteMode: IMTeamMuteMode = IMTeamMuteMode.Cancel // 群禁言
) : Parcelable {
    /**
     * Each read mirrors the matching write in writeToParcel. A missing enum name becomes "", and
     * valueOf("") throws IllegalArgumentException, so a parcel with a mismatched layout fails
     * instead of falling back to a default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        IMTeamType.valueOf(parcel.readString() ?: ""),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        IMVerifyType.valueOf(parcel.readString() ?: ""),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        IMTeamMessageNotifyTypeEnum.valueOf(parcel.readString() ?: ""),
        IMTeamInviteModeEnum.valueOf(parcel.readString() ?: ""),
        IMTeamBeInviteModeEnum.valueOf(parcel.readString() ?: ""),
        IMTeamUpdateModeEnum.valueOf(parcel.readString() ?: ""),
        IMTeamUpdateModeEnum.valueOf(parcel.readString() ?: ""),
        IMTeamMuteMode.valueOf(parcel.readString() ?: "")
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tid)
        parcel.writeString(tName)
        parcel.writeString(tIcon)
        // Enums travel as their name, and the reader resolves them with valueOf, so renaming a
        // constant changes what is written.
        parcel.writeString(teamType.name)
        parcel.writeString(announcement)
        parcel.writeString(intro)
        parcel.writeString(creatorId)
        parcel.writeInt(memberCount)
        parcel.writeInt(memberLimit)
        parcel.writeString(verifyType.name)
        // writeValue tags the value's type, so a null creatorTime comes back as null from
        // readValue, which writeLong could not do.
        parcel.writeValue(creatorTime)
        // true is written as 1 and false as 0; the reader counts any nonzero byte as true.
        parcel.writeByte(if (inTeam) 1 else 0)
        parcel.writeString(extension)
        parcel.writeString(messageNotifyType.name)
        parcel.writeString(teamInviteMode.name)
        parcel.writeString(teamBeInviteMode.name)
        parcel.writeString(teamUpdateMode.name)
        parcel.writeString(teamExtensionUpdateMode.name)
        parcel.writeString(muteMode.name)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMTeam> {
        override fun createFromParcel(parcel: Parcel): IMTeam {
            return IMTeam(parcel)
        }

        /**
         * Returns an all-null array of the given size for the platform to fill.
         */
        override fun newArray(size: Int): Array<IMTeam?> {
            return arrayOfNulls(size)
        }
    }
}
