/*
 * Binds settings rows of view type 20001 as a title, a value, an optional description and a
 * divider, and opens an edit dialog when an editable row is tapped. The dialog's callback writes
 * the new text into the clicked item's value and refreshes that one row, so the item object holds
 * the edited state. ROOM_ADDRESS, ROOM_TEMPLATE and GAME_PLAY rows are handled as read-only: they
 * hide the divider and ignore taps.
 */
package app.lantaren.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.res2.AppResources
import app.garratia.RoomStyle
import app.lantaren.settings.LantaRenSettingsEditDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrinix.voicecall.bean.IItemType
import com.melrinix.voicecall.bean.LantaRenSettingsCategory
import com.melrinix.voicecall.bean.LantaRenSettingsStyle10001
import com.chad.library.adapter.base.provider.BaseItemProvider as DressingAdapter
import view.util.DimenUtils

/**
 * **Description:** 房间设置面板的样式Provider
 */
class RoomSettingsStyleProvider: DressingAdapter<IItemType>() {

    override val itemViewType: Int get() {
        // Settings rows whose type is 20001 are bound here; only LantaRenSettingsStyle10001 items
        // are drawn.
        return 20001
    }

    override val layoutId: Int get() {
        return AppResources.LayoutRes.item_room_settings_style
    }

    override fun convert(helper: BaseViewHolder, item: IItemType) {
        if (item is LantaRenSettingsStyle10001) {
            // This three-category set matches the one onClick treats as read-only, so any change
            // must be made in both places to keep the divider and the click behaviour consistent.
            if (
                item.category == LantaRenSettingsCategory.ROOM_ADDRESS ||
                item.category == LantaRenSettingsCategory.ROOM_TEMPLATE ||
                item.category == LantaRenSettingsCategory.GAME_PLAY
            ) {
                // Both branches set the divider's visibility because holders are recycled, and a
                // hidden divider would otherwise carry over to an editable row.
                helper.setGone(AppResources.DrawableRes.v_divider, true)
            }
            else {
                helper.setGone(AppResources.DrawableRes.v_divider, false)
            }
            helper.setText(AppResources.DrawableRes.tv_title, item.title) //标题

            when(item.category) {
                LantaRenSettingsCategory.GAME_PLAY -> {
                    // GAME_PLAY values are compared with RoomStyleType values and shown as
                    // localized text; a value matching neither type sets no text in this bind.
                    if (item.value == RoomStyle.RoomStyleType.NORMAL_STYLE.value) {
                        helper.setText(AppResources.DrawableRes.tv_value, context.resources.getText(app.auth.AppResources.StringRes.room_style_normal))
                    }
                    else if (item.value == RoomStyle.RoomStyleType.SEA_TURTLE_SOUP.value) {
                        helper.setText(AppResources.DrawableRes.tv_value, context.resources.getText(app.auth.AppResources.StringRes.room_style_sea_turtle_soup))
                    }
                }
                else -> {
                    helper.setText(AppResources.DrawableRes.tv_value, item.value) // 对应的value
                }
            }

            // The root height is replaced on every bind, 50dp with no description and 65dp with
            // one, so a recycled row never keeps the other height.
            if (item.describe == null) {
                val params =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        DimenUtils.dp2px(50)
                    )
                helper.getView<ConstraintLayout>(AppResources.DrawableRes.cl_root).layoutParams =
                    params
                helper.setGone(AppResources.DrawableRes.tv_describe, true)
            } else {
                val params =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        DimenUtils.dp2px(65)
                    )
                helper.getView<ConstraintLayout>(AppResources.DrawableRes.cl_root).layoutParams =
                    params
                helper.setGone(AppResources.DrawableRes.tv_describe, false)
                helper.setText(AppResources.DrawableRes.tv_describe, item.describe)
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: IItemType,
        position: Int
    ) {
        // The base handling runs before the category checks, so it still happens for read-only
        // rows.
        super.onClick(helper, view, data, position)
        if (data is LantaRenSettingsStyle10001) {
            // Read-only categories return here, before any dialog is built.
            if (
                data.category == LantaRenSettingsCategory.ROOM_ADDRESS ||
                data.category == LantaRenSettingsCategory.ROOM_TEMPLATE ||
                data.category == LantaRenSettingsCategory.GAME_PLAY
            ) {
                return
            }
            // 点击改变当前的输入
            var limit = 15
            // The maximum input length is 15 by default, 50 for ROOM_INTRO and 200 for
            // ROOM_ANNOUNCEMENT; the two checks are exclusive, so at most one of them changes it.
            if (data.category == LantaRenSettingsCategory.ROOM_INTRO) {
                limit = 50
            }
            if (data.category == LantaRenSettingsCategory.ROOM_ANNOUNCEMENT) {
                limit = 200
            }
            // The adapter must be a LantaRenSettingsAdapter, or the cast throws.
            LantaRenSettingsEditDialog(
                (getAdapter() as LantaRenSettingsAdapter).title,
                data.category,
                data.value,
                title = "修改" + data.title,
                hint = "请填写内容",
                maxLength = limit
            ) {
                // 回调
                data.value = it
                // Only the item in memory is changed; notifyItemChanged reruns convert for this
                // position, so tv_value then shows the edited text.
                getAdapter()?.notifyItemChanged(position)
            }
                .show(FragmentManager.findFragmentManager(view), "")
        }
    }
}
