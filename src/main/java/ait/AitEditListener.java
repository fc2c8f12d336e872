package ait;

import androidx.annotation.Nullable;

/**
 * 艾特文字插入提醒
 */
public interface AitEditListener {

    /**
     * 当艾特发生变化时通知
     *
     * @param text            要插入的文字
     * @param start           插入的坐标，就是游标的位置
     * @param length          插入文字的长度
     * @param isAtInputSource at提交是否来自at符号。
     */
    void onMentionInserted(@Nullable String text, int start, int length, boolean isAtInputSource);

    /**
     * Asks the host to delete length characters beginning at start, where the mention begins.
     */
    void onMentionDeleted(int start, int length);
}
