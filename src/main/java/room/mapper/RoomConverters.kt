@file:JvmName("RoomConverterExtensions")

package room.mapper

import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.im.IMRoomData

/** The room card an IM message carries, read from the room's info. */
fun LantaRenInfo.toIMRoomData(): IMRoomData = RoomConvertersKt.toIMRoomData(this)

/** The room's info, read back from the room card of an IM message. */
fun IMRoomData.toVoiceRoomInfo(): LantaRenInfo = RoomConvertersKt.toLantaRenInfo(this)
