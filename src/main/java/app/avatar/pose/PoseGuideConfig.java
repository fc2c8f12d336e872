/*
 * Holds fixed content for a four-tab guide in a ViewModel: description texts, style resource ids
 * and tab names.
 */
package app.avatar.pose;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.buildinfo.ResourceIds;

import androidx.lifecycle.ViewModel;

import androidx.annotation.NonNull;

public final class PoseGuideConfig extends ViewModel {
    /**
     * The three lists line up by index, in the order nearby, voice party, trail and dress-up,
     * matching the StyleIds entries in tabTypes. The embedded \n splits each description over two
     * lines.
     */
    @NonNull
    private final List<String> tabDescriptions = CollectionsKt.listOf("发现身边动态和语聊房，轻点卡片，\n动态八卦or语聊派对，一秒直达。", "多种主题的语聊派对实时互动，\n让声音遇见有趣的灵魂！", "看看自己的足迹故事？点击个人主页\n右侧的“足迹”图标，轻松回顾你的精彩足迹！", "开启你的变装派对！点击左上角\n“装扮”魔法盒，解锁超多惊喜造型！");
    @NonNull
    private final List<Integer> tabTypes = CollectionsKt.listOf(Integer.valueOf(ResourceIds.StyleIds.guideNearby), Integer.valueOf(ResourceIds.StyleIds.guideVoiceParty), Integer.valueOf(ResourceIds.StyleIds.guideTrail), Integer.valueOf(ResourceIds.StyleIds.guideDressUp));
    @NonNull
    private final List<String> tabNames = CollectionsKt.listOf("身边动态", "语聊派对", "动态轨迹", "个性装扮");

    /**
     * Returns the same list instance on every call; nothing here rebuilds or changes the lists.
     */
    @NonNull
    public final List<String> getTabDescriptions() {
        return this.tabDescriptions;
    }

    @NonNull
    public final List<Integer> getTabTypes() {
        return this.tabTypes;
    }

    @NonNull
    public final List<String> getTabNames() {
        return this.tabNames;
    }
}
