package app.garratia

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.res2.AppResources
import com.melrinix.voicecall.bean.CardItem
import com.melrinix.voicecall.bean.TurtleSoupCategory

object ShapeHelper {

    /** The helper as its Java and Kotlin callers reach it: ShapeHelper.instance. */
    @JvmField
    val instance: ShapeHelper = this

    /**
     * The rippleColor values must match the four colors in pickColorForId. Otherwise
     * findCardItemByUserId gets null and its cast throws.
     */
    private var cardItems = listOf(
        CardItem("#96FF31", AppResources.MipmapRes.card_image_green,AppResources.MipmapRes.card_bg_green),
        CardItem("#DAA4FF", AppResources.MipmapRes.card_image_purple,AppResources.MipmapRes.card_bg_purple),
        CardItem("#76D8FF", AppResources.MipmapRes.card_image_blue,AppResources.MipmapRes.card_bg_blue),
        CardItem("#FFCC80", AppResources.MipmapRes.card_image_orange,AppResources.MipmapRes.card_bg_orange),
    )

    /**
     * Same order as the backgrounds in cardItems.
     */
    val rippleColorIds = listOf(
        AppResources.MipmapRes.card_bg_green,
        AppResources.MipmapRes.card_bg_purple,
        AppResources.MipmapRes.card_bg_blue,
        AppResources.MipmapRes.card_bg_orange,
    )

    /**
     * The seven unnamed entries at the end form the fallback pool for findCategoryByName, so its
     * rsize must not exceed 7.
     */
    private var categories = listOf(
        TurtleSoupCategory("#AEA4FF", "惊悚"),
        TurtleSoupCategory("#61D5FF", "喜剧"),
        TurtleSoupCategory("#FF95FF", "恋爱"),
        TurtleSoupCategory("#79EE42", "脑洞"),
        TurtleSoupCategory("#FF9090", "犯罪"),
        TurtleSoupCategory("#E79AFF", "灵异"),
        TurtleSoupCategory("#7DBACC", "其他"),
        TurtleSoupCategory("#85C0FF", ""),
        TurtleSoupCategory("#94AAFF", ""),
        TurtleSoupCategory("#FFA872", ""),
        TurtleSoupCategory("#FFCC00", ""),
        TurtleSoupCategory("#FF91B0", ""),
        TurtleSoupCategory("#65E6E8", ""),
        TurtleSoupCategory("#DBE363", ""),
    )

    /**
     * 创建圆角矩形的 Drawable
     *
     * @param color 背景颜色（十六进制颜色值，如 "#RRGGBB"）
     * @param cornerRadius 圆角半径（单位：像素）
     * @return 配置好的 GradientDrawable 实例
     */
    fun createRoundedDrawable(color: String, cornerRadius: Float): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE  // 设置形状为矩形
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            setColor(Color.parseColor(color))   // 设置背景色
            // 设置四个角的圆角半径
            cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius,  // 左上角 (x,y)
                cornerRadius, cornerRadius,  // 右上角 (x,y)
                cornerRadius, cornerRadius,  // 右下角 (x,y)
                cornerRadius, cornerRadius   // 左下角 (x,y)
            )
        }
    }

    /**
     * 创建四个角分别指定圆角的矩形 Drawable
     *
     * @param color 背景颜色（十六进制颜色值，如 "#RRGGBB"）
     * @param topLeftRadius 左上角圆角半径（单位：像素）
     * @param topRightRadius 右上角圆角半径（单位：像素）
     * @param bottomRightRadius 右下角圆角半径（单位：像素）
     * @param bottomLeftRadius 左下角圆角半径（单位：像素）
     * @return 配置好的 GradientDrawable 实例
     */
    fun createDrawableWithRadii(
        color: String,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float
    ): GradientDrawable {
        return GradientDrawable().apply {
            // 设置形状为矩形
            shape = GradientDrawable.RECTANGLE

            // 设置背景颜色
            setColor(Color.parseColor(color))

            // 设置四个角的圆角半径 (顺序为：左上、右上、右下、左下)
            cornerRadii = floatArrayOf(
                topLeftRadius, topLeftRadius,         // 左上角 (x,y)
                topRightRadius, topRightRadius,       // 右上角 (x,y)
                bottomRightRadius, bottomRightRadius, // 右下角 (x,y)
                bottomLeftRadius, bottomLeftRadius    // 左下角 (x,y)
            )
        }
    }

    /**
     * 创建四角均匀圆角的矩形 Drawable
     *
     * @param color 背景颜色（十六进制颜色值，如 "#RRGGBB"）
     * @param cornerRadius 圆角半径（单位：像素）
     * @return 配置好的 GradientDrawable 实例
     */
    fun createUniformCornerDrawable(color: String, cornerRadius: Float ): GradientDrawable {
        return GradientDrawable().apply {
            // 设置形状为矩形
            shape = GradientDrawable.RECTANGLE

            // 设置背景颜色
            setColor(Color.parseColor(color))

            // 设置四个角的均匀圆角半径
            cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius,  // 左上角 (x,y)
                cornerRadius, cornerRadius,  // 右上角 (x,y)
                cornerRadius, cornerRadius,  // 右下角 (x,y)
                cornerRadius, cornerRadius   // 左下角 (x,y)
            )
        }
    }

    /**
     * 创建使用波纹颜色的半透明背景 Drawable
     * @param cardItem 卡片数据对象（包含波纹颜色信息）
     * @param cornerRadius 圆角半径（单位：像素）
     * @return 配置好的 GradientDrawable 实例（半透明背景）
     */
    fun createTranslucentRippleDrawable(cardItem: CardItem, cornerRadius: Float): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 设置半透明背景（Alpha=0x4D → 30% 不透明）
            setColor(Color.parseColor("#4D${cardItem.rippleColor.replace("#", "")}"))
            // 设置四角均匀圆角
            cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius,  // 左上
                cornerRadius, cornerRadius,  // 右上
                cornerRadius, cornerRadius,  // 右下
                cornerRadius, cornerRadius   // 左下
            )
        }
    }

    /**
     * 创建不带透明效果的波纹 Drawable
     * @param cardItem 卡片数据对象（包含波纹颜色信息）
     * @param cornerRadius 圆角半径（单位：像素）
     * @return 配置好的 GradientDrawable 实例（纯色背景）
     */
    fun createRippleDrawable(cardItem: CardItem, cornerRadius: Float): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 直接使用波纹颜色（无透明效果）
            setColor(Color.parseColor(cardItem.rippleColor))
            // 设置四角均匀圆角
            cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius,  // 左上
                cornerRadius, cornerRadius,  // 右上
                cornerRadius, cornerRadius,  // 右下
                cornerRadius, cornerRadius   // 左下
            )
        }
    }

    /**
     * 根据用户ID的散列值从预设颜色中选取一个颜色
     * @param userId 用户的唯一标识
     * @return 返回预设颜色列表中的一个颜色值
     */
    fun pickColorForId(userId: String): String {
        // Taking % 4 at each step keeps acc in 0..3, so it never overflows and is always a valid
        // index. For example, "ab" gives 97 % 4 = 1, then (31 + 98) % 4 = 1, so the color is
        // "#DAA4FF". An empty id gives 0.
        val index = userId.fold(0) { acc, c -> (acc * 31 + c.code) % 4 }
        return listOf("#96FF31", "#DAA4FF", "#76D8FF", "#FFCC80")[index]
    }

    fun findCardItemByUserId(userId: String): CardItem {
        val rippleColor = pickColorForId(userId)
        // The cast throws if no card has this color.
        return cardItems.firstOrNull { it.rippleColor == rippleColor } as CardItem
    }

    fun findCategoryByName(name: String, rsize: Int): TurtleSoupCategory {
        // Exact, case-sensitive match. An empty name matches the first unnamed entry, "#85C0FF".
        val category = categories.firstOrNull { it.name == name }
        if(category != null) {
            return category
        } else {
            // 名称未匹配时，按名称散列从无名分类中选取
            val list = categories.filter { it.name.isNullOrEmpty() }

            // The result lies in 0 until rsize, and list has 7 entries. An rsize above 7 can index
            // past the end, and an rsize of 0 throws ArithmeticException. The same name always
            // maps to the same category.
            val randomIndex = name.fold(0) { acc, c ->
                (acc * 31 + c.code) % rsize
            }
            return list[randomIndex]
        }
    }
}
