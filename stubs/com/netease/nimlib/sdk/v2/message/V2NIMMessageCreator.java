// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageRawAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public final class V2NIMMessageCreator {
    private V2NIMMessageCreator() {
    }

    public static V2NIMMessage createTextMessage(String text) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, text, null);
    }

    public static V2NIMMessage createTipsMessage(String text) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS, text, null);
    }

    /** text is the preview; raw is decoded by the registered custom attachment parser, if any. */
    public static V2NIMMessage createCustomMessage(String text, String raw) {
        V2NIMMessageCustomAttachmentParser parser = V2NIMMessageService.customAttachmentParser;
        V2NIMMessageCustomAttachment attachment = parser == null ? null : parser.parse(0, raw);
        if (attachment == null) {
            attachment = new V2NIMMessageRawAttachment(raw);
        }
        attachment.parse(raw);
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, text, attachment);
    }

    /** A picture from a file; sceneName (the upload scene) has no meaning here. */
    public static V2NIMMessage createImageMessage(String imagePath, String name, String sceneName, Integer width,
                                                  Integer height) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE, null, new V2NIMMessageImageAttachment(imagePath,
                name, width == null ? 0 : width, height == null ? 0 : height));
    }

    /** A new message with the content of another one. */
    public static V2NIMMessage createForwardMessage(V2NIMMessage message) {
        return new V2NIMMessage(message.getMessageType(), message.getText(), message.getAttachment());
    }
}
