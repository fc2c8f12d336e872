/*
 * Extension properties that give FragmentLantaRenCreateBinding's generated fields a second set of
 * names. Each getter only returns its field, so both names reach the same view and nothing is
 * cached or created. A getter compiles only while its field is the declared type or a subtype of
 * it.
 */
package app.voicecall.roomcreate

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.melrinix.voicecall.databinding.FragmentLantaRenCreateBinding

// The create screen reads its binding's views under these names; the binding holds them under the layout's.
val FragmentLantaRenCreateBinding.pbLoading: ProgressBar get() = progressBar
/**
 * Callers see this view only as a TextView, so text set through titleLabel lands on the layout's
 * nextButton.
 */
val FragmentLantaRenCreateBinding.titleLabel: TextView get() = nextButton
/**
 * Adapters and layout managers set through rvLantaRenCreateTemplate2, memberList and tagList go to
 * the layout's statusList, membersList and tagsList.
 */
val FragmentLantaRenCreateBinding.rvLantaRenCreateTemplate2: RecyclerView get() = statusList
/**
 * The name points to a ConstraintLayout Group, so changing its visibility shows or hides every
 * view the group references together.
 */
val FragmentLantaRenCreateBinding.groupRoomCreatePart: Group get() = basicDetailsGroup
val FragmentLantaRenCreateBinding.memberList: RecyclerView get() = membersList
val FragmentLantaRenCreateBinding.tagList: RecyclerView get() = tagsList
val FragmentLantaRenCreateBinding.etRoomCreateName: EditText get() = titleInput
val FragmentLantaRenCreateBinding.etRoomCreateIntro: EditText get() = subtitleInput
val FragmentLantaRenCreateBinding.tvRoomCreateRedeem: TextView get() = unregisteredPromptText
val FragmentLantaRenCreateBinding.tvRoomCreateTemplateFree: TextView get() = titleDescriptionText
val FragmentLantaRenCreateBinding.lyRoomCreateCoin: LinearLayout get() = buttonsBar
val FragmentLantaRenCreateBinding.priceLabel: TextView get() = priceCountText
val FragmentLantaRenCreateBinding.ivRoomCreateTemplateBg: ImageView get() = coverBackground
val FragmentLantaRenCreateBinding.ruleLabel: TextView get() = titleTitleText
/**
 * Typed as AppCompatTextView rather than TextView, so the field must be that class or a subclass.
 */
val FragmentLantaRenCreateBinding.hintLabel: AppCompatTextView get() = titleInputHintText
val FragmentLantaRenCreateBinding.helpButton: AppCompatImageView get() = helpIcon
val FragmentLantaRenCreateBinding.contentLayout: ConstraintLayout get() = pagesLayout
/**
 * Scrolling through scrollContainer moves the layout's scrollView; contentLayout is the layout's
 * pagesLayout.
 */
val FragmentLantaRenCreateBinding.scrollContainer: NestedScrollView get() = scrollView
val FragmentLantaRenCreateBinding.countLabel: AppCompatTextView get() = privacyMemberCountText
val FragmentLantaRenCreateBinding.tipLabel: TextView get() = agreeLicenseText
val FragmentLantaRenCreateBinding.backButton: AppCompatImageView get() = backIcon
val FragmentLantaRenCreateBinding.closeButton: AppCompatImageView get() = closeIcon
val FragmentLantaRenCreateBinding.subtitleLabel: TextView get() = subtitleText
val FragmentLantaRenCreateBinding.privacyLabel: TextView get() = privacyTitleText
/**
 * Typed only as View, so callers reach only what every view has, such as visibility and layout
 * parameters.
 */
val FragmentLantaRenCreateBinding.dividerTwo: View get() = dividerLine2
