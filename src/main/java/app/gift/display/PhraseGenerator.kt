package app.gift.display

import kotlin.random.Random

/**
 * A random nickname for the registration page's dice: an adjective and a noun, e.g. "快乐的星星".
 */
object PhraseGenerator {

    private val adjectives = listOf("快乐的", "安静的", "勇敢的", "温柔的", "好奇的", "闪亮的", "慢吞吞的", "爱笑的", "神秘的", "自由的")

    private val nouns = listOf("星星", "月亮", "小鹿", "云朵", "海豚", "橘子", "旅人", "画家", "风铃", "萤火虫")

    fun generate(random: Random = Random.Default): String = adjectives.random(random) + nouns.random(random)
}
