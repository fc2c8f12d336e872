package preview

import com.melrinix.model.im.ElemType
import com.melrinix.model.im.IMMessage
import com.melrinix.model.im.IMMessageText

/** The one line that stands for a message where it is not shown whole (a forward, a list). */
fun getMessagePreview(message: IMMessage): String? = when (message.elemType) {
    ElemType.TEXT, ElemType.TIP -> (message.elem as? IMMessageText)?.text
    ElemType.IMAGE -> "[图片]"
    ElemType.Emoji -> "[表情]"
    ElemType.AUDIO -> "[语音]"
    ElemType.VIDEO -> "[视频]"
    ElemType.SPACE_CARD -> "[空间卡片]"
    ElemType.USER_CARD, ElemType.LOCAL_USER_CARD -> "[名片]"
    ElemType.NOTE_CARD -> "[笔记]"
    ElemType.ROOM_CARD -> "[房间]"
    ElemType.WEB_CARD -> "[链接]"
    ElemType.MAHJONG_CARD -> "[麻将]"
    else -> null
}
