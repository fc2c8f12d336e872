/*
 * Screen that switches teen mode, reading its current state once from the MMKV key
 * is_open_teenager_model in onViewCreated. When the mode is off, it builds a tappable agreement
 * link, and a checkbox toggle enables or disables the action button. When the mode is on, it shows
 * the opened title and button text, enables the button and hides the checkbox and agreement.
 * Tapping the button opens TeenagerPasswordDialog configured by that state, with a callback that
 * navigates to the settings screen.
 */
package teenager;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.auth.AppResources;
import app.list.BaseVDFragment;
import app.push2.Resources2;
import app.media.MmkvManager;

import kotlin.Unit;

import com.melrinix.model.route.HomeMy;
import com.melrinix.model.route.MySetting;
import com.melrinix.model.route.TeenagerPasswordRouter;
import com.melrinix.teenager.databinding.FragmentTeenagerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTeenagerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TeenagerFragment.kt\ncom/melrinix/teenager/TeenagerFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,96:1\n257#2,2:97\n257#2,2:99\n*S KotlinDebug\n*F\n+ 1 TeenagerFragment.kt\ncom/melrinix/teenager/TeenagerFragment\n*L\n37#1:97,2\n38#1:99,2\n*E\n"})
public final class TeenagerFragment extends BaseVDFragment<FragmentTeenagerBinding, TeenagerViewModel> {
    // Changed only by onCheckToggle and not saved in savedInstanceState.
    public boolean agreed;

    // Stateless singleton handed to the base constructor; invoke delegates to the binding's static
    // inflate.
    public static final class TeenagerBindingInflater implements Function1<LayoutInflater, FragmentTeenagerBinding> {

        public static final TeenagerBindingInflater INSTANCE;

        public TeenagerBindingInflater() {
        }

        @Override
        public final FragmentTeenagerBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentTeenagerBinding.inflate(p0);
        }

        static {
            TeenagerFragment.TeenagerBindingInflater inflater = new TeenagerFragment.TeenagerBindingInflater();
            INSTANCE = inflater;
        }
    }

    // Opens the minors agreement page when the link text is tapped.
    public static final class AgreementLinkSpan extends ClickableSpan {

        final TeenagerFragment fragment;

        AgreementLinkSpan(TeenagerFragment teenagerFragment) {
            this.fragment = teenagerFragment;
        }

        @Override
        public void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            Intent intent = new Intent("com.melrinix.calnozo.web");
            // setPackage limits the implicit intent to this app's own activities; the agreement
            // page address goes in the "url" extra.
            intent.setPackage(this.fragment.requireActivity().getPackageName());
            intent.putExtra("url", "https://service.example/agreement/app/minors.html");
            this.fragment.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            // super is not called, so the default link colour is skipped and the colour comes only
            // from the ForegroundColorSpan set in buildAgreementText.
            ds.setUnderlineText(false);
        }
    }

    public TeenagerFragment() {
        super(TeenagerBindingInflater.INSTANCE, Reflection.getOrCreateKotlinClass(TeenagerViewModel.class));
    }

    // LinkMovementMethod is what makes the ClickableSpan react to taps. Example: a tip of length 5
    // plus a space gives start index 6, so both spans cover index 6 to the end of the appended
    // link text.
    private final void buildAgreementText() {
        getBinding().tvTeenagerCheck.setMovementMethod(new LinkMovementMethod());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(AppResources.StringRes.teenagerAgreementTip));
        spannableStringBuilder.append(" ");
        int length = spannableStringBuilder.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE: text later inserted at either edge is not coloured.
        spannableStringBuilder.append(getString(AppResources.StringRes.teenagerAgreementLink), new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), AppResources.ColorRes.linkColor, null)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AgreementLinkSpan(this), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().tvTeenagerCheck.setText(spannableStringBuilder);
    }

    public static final void onBackClick(TeenagerFragment teenagerFragment, View view) {
        teenagerFragment.popBackStack();
    }

    public static final void onCheckToggle(TeenagerFragment teenagerFragment, View view) {
        // The enabled state of textView, which starts password setup, follows the checkbox, so a
        // tick is needed before proceeding.
        teenagerFragment.agreed = !teenagerFragment.agreed;
        teenagerFragment.getBinding().ivTeenagerCheck.setImageResource(teenagerFragment.agreed ? AppResources.DrawableRes.checkboxChecked : Resources2.DrawableRes.checkboxUnchecked);
        teenagerFragment.getBinding().textView.setEnabled(teenagerFragment.agreed);
    }

    public static final void onPasswordClick(boolean teenagerModeOpen, TeenagerFragment teenagerFragment, View view) {
        // Both branches share the callback and the fragment tag; only the router's third argument
        // differs, following the mode state read at view creation.
        if (!teenagerModeOpen) {
            new TeenagerPasswordDialog(new TeenagerPasswordRouter(false, true, false), () -> {
                return openPasswordSetting(teenagerFragment);
            }).show(teenagerFragment.getChildFragmentManager(), "TeenagerPasswordFragment");
        } else {
            new TeenagerPasswordDialog(new TeenagerPasswordRouter(false, true, true), () -> {
                return openPasswordSetting(teenagerFragment);
            }).show(teenagerFragment.getChildFragmentManager(), "TeenagerPasswordFragment");
        }
    }

    public static final Unit openPasswordSetting(TeenagerFragment teenagerFragment) {
        MySetting mySetting = new MySetting(null);
        NavOptions.Builder builder = new NavOptions.Builder();
        // With inclusive false, the back stack is popped down to HomeMy while HomeMy itself stays.
        builder.setPopUpTo(new HomeMy(null, null), false, false);
        BaseVDFragment.navigateTo$default(teenagerFragment, mySetting, builder.build(), null, 4, null);
        return Unit.INSTANCE;
    }

    @Override
    public boolean useWindowInsets() {
        return true;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Read once: the button listener captures this value, so a mode change while the view
        // exists shows up only after the view is recreated.
        boolean teenagerModeOpen = MmkvManager.INSTANCE.getBoolean("is_open_teenager_model", false);
        if (teenagerModeOpen) {
            getBinding().textView5.setText(AppResources.StringRes.teenagerOpenedTitle);
            getBinding().textView.setText(AppResources.StringRes.teenagerOpenedButton);
            getBinding().textView.setEnabled(true);
            View viewIvTeenagerCheck = getBinding().ivTeenagerCheck;
            Intrinsics.checkNotNullExpressionValue(viewIvTeenagerCheck, "ivTeenagerCheck");
            viewIvTeenagerCheck.setVisibility(View.GONE);
            View viewTvTeenagerCheck = getBinding().tvTeenagerCheck;
            Intrinsics.checkNotNullExpressionValue(viewTvTeenagerCheck, "tvTeenagerCheck");
            viewTvTeenagerCheck.setVisibility(View.GONE);
        } else {
            buildAgreementText();
        }
        // The back arrow pops the stack, and the check icon toggles agreement even while hidden in
        // open mode.
        getBinding().imageView.setOnClickListener((v) -> onBackClick(this, v));
        getBinding().ivTeenagerCheck.setOnClickListener((v) -> onCheckToggle(this, v));
        getBinding().textView.setOnClickListener((v) -> onPasswordClick(teenagerModeOpen, this, v));
    }
}
