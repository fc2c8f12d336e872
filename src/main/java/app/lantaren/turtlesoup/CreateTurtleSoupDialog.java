/*
 * Dialog form that collects a title, a surface and an answer for a custom turtle soup in one room
 * and submits them through a lazily created view model. onCreateView inflates the binding into
 * mBinding, then onViewCreated runs setupInputs and bindClickListeners, so every handler reads its
 * views through mBinding and would throw if it ran before inflation. The three text watchers
 * recolor the confirm view through isFormFilled, the container click flips isPublic, and the
 * confirm click checks the fields in order before calling customerTurtleSoup. A successful reply
 * runs onConfirm and dismisses the dialog; a failed one shows the returned message and keeps the
 * form open.
 */
package app.lantaren.turtlesoup;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.melrinix.voicecall.databinding.FragmentLantaRenZendaRixCustomBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.list.BaseHideBarDialog;

import app.media.InputFilters;
import app.media.TypefaceSpanUtils;
import app.media.ViewExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.push2.ExtensionsKt;
import app.push2.HiddenBarType;
import app.push2.Resources2;

import app.res2.AppResources;

import app.voicecall.web.LantaRenWebFragment;

public final class CreateTurtleSoupDialog extends BaseHideBarDialog {

    /**
     * Set only in onCreateView. Each access checks it and calls
     * throwUninitializedPropertyAccessException while it is still unset, which throws, so the null
     * assignment written after that call never runs.
     */
    public FragmentLantaRenZendaRixCustomBinding mBinding;

    /**
     * Run once for each successful submission, just before dismiss. The synthetic constructor
     * supplies a no-op when the caller leaves it out.
     */
    @NotNull
    public final Function0<Unit> onConfirm;

    /**
     * Target room for the submission. onCreate reassigns it from the arguments, which matters when
     * the dialog was built with the empty id of the no-arg constructor.
     */
    @NotNull
    public String roomId;

    /**
     * Holds the view model built by viewModel_delegate$lambda$0 on the first getViewModel call.
     * That call only happens after a confirm click passes all three emptiness checks.
     */
    @NotNull
    public final Lazy viewModel;
    /**
     * Sent as the visibility flag with each submission. It starts true and each click on
     * inputContainer flips it.
     */
    public boolean isPublic;

    public CreateTurtleSoupDialog(@NotNull String roomId, @NotNull Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.roomId = roomId;
        this.onConfirm = onConfirm;
        // The room id is kept in the arguments, where a dialog re-created by the fragment manager
        // finds it again (onCreate).
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        setArguments(arguments);
        // Lazy, so no view model exists until the first valid confirm click. Each dialog instance
        // constructs its own with new instead of getting a shared one.
        this.viewModel = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return CreateTurtleSoupDialog.viewModel_delegate$lambda$0();
            }
        });
        this.isPublic = true;
    }

    private final void bindClickListeners() {
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding1 = this.mBinding;
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding = null;
        if (fragmentLantaRenZendaRixCustomBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding1 = null;
        }
        // backImage closes the dialog without submitting, so onConfirm is not run on this path.
        ViewExtensionsKt.setDebouncedClick$default(fragmentLantaRenZendaRixCustomBinding1.backImage, 0L, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return CreateTurtleSoupDialog.bindClickListeners$lambda$7(CreateTurtleSoupDialog.this, (ImageView) obj);
            }
        }, 1, null);
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding2 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding2 = null;
        }
        // titleText acts as the confirm control: its click reads and checks the three inputs in
        // bindClickListeners$lambda$9.
        ViewExtensionsKt.setDebouncedClick$default(fragmentLantaRenZendaRixCustomBinding2.titleText, 0L, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return CreateTurtleSoupDialog.bindClickListeners$lambda$9(CreateTurtleSoupDialog.this, (TextView) obj);
            }
        }, 1, null);
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding3 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            fragmentLantaRenZendaRixCustomBinding = fragmentLantaRenZendaRixCustomBinding3;
        }
        // Unlike the other two views, the help image gets a plain click listener.
        fragmentLantaRenZendaRixCustomBinding.helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CreateTurtleSoupDialog.bindClickListeners$lambda$12(CreateTurtleSoupDialog.this, view);
            }
        });
    }

    public static final void bindClickListeners$lambda$12(CreateTurtleSoupDialog this$0, View it) {

        // This dialog stays open; the rules page is shown through the parent fragment manager
        // under the given tag.
        LantaRenWebFragment lantaRenWebFragment = new LantaRenWebFragment("/rules/createTurtleSoup");
        lantaRenWebFragment.show(this$0.getParentFragmentManager(), "LantaRenWebFragment");
    }

    public static final Unit bindClickListeners$lambda$7(CreateTurtleSoupDialog this$0, ImageView it) {

        this$0.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Reads the title from thirdInput, the surface from secondInput and the answer from
     * firstInput. It then checks them in that order and stops at the first empty one with that
     * field's own hint toast, so one click shows at most one hint. For example title "Lost",
     * surface "" and answer "x" shows the surface hint and sends nothing. Only when all three are
     * non-empty are they sent, with roomId and isPublic, to customerTurtleSoup, whose (success,
     * message) reply goes to the nested lambda.
     */
    public static final Unit bindClickListeners$lambda$9(final CreateTurtleSoupDialog this$0, TextView textView) {

        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding = this$0.mBinding;
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding2 = null;
        if (fragmentLantaRenZendaRixCustomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding = null;
        }
        final String title = fragmentLantaRenZendaRixCustomBinding.thirdInput.getText().toString();
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding3 = this$0.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding3 = null;
        }
        final String surface = fragmentLantaRenZendaRixCustomBinding3.secondInput.getText().toString();
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding4 = this$0.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            fragmentLantaRenZendaRixCustomBinding2 = fragmentLantaRenZendaRixCustomBinding4;
        }
        final String answer = fragmentLantaRenZendaRixCustomBinding2.firstInput.getText().toString();
        // This is a length test only, so a field holding just a space counts as filled here.
        if (title.length() == 0) {
            ExtensionsKt.showFragmentToast(this$0, this$0.getResources().getText(AppResources.ColorRes.titleEmptyHint).toString());
            return Unit.INSTANCE;
        }
        if (surface.length() == 0) {
            ExtensionsKt.showFragmentToast(this$0, this$0.getResources().getText(AppResources.ColorRes.surfaceEmptyHint).toString());
            return Unit.INSTANCE;
        }
        if (answer.length() == 0) {
            ExtensionsKt.showFragmentToast(this$0, this$0.getResources().getText(AppResources.ColorRes.answerEmptyHint).toString());
            return Unit.INSTANCE;
        }
        this$0.getViewModel().customerTurtleSoup(this$0.roomId, title, surface, answer, this$0.isPublic, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return CreateTurtleSoupDialog.bindClickListeners$lambda$9$lambda$8(this$0, ((Boolean) obj).booleanValue(), (String) obj2);
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Reply handler. On success the caller's onConfirm runs first and the dialog is dismissed
     * after it. On failure the returned message is toasted and the form keeps its text, so the
     * user can try again.
     */
    public static final Unit bindClickListeners$lambda$9$lambda$8(CreateTurtleSoupDialog this$0, boolean success, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (success) {
            this$0.onConfirm.invoke();
            this$0.dismiss();
        } else {
            ExtensionsKt.showFragmentToast(this$0, msg);
        }
        return Unit.INSTANCE;
    }

    /**
     * Styles the three required-field labels and installs the same two input filters on each
     * field. It attaches length watchers with limits 15 for the title, 200 for the surface and 300
     * for the answer, each paired with a label view, and makes inputContainer toggle isPublic.
     */
    private final void setupInputs() {
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding = this.mBinding;
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding2 = null;
        if (fragmentLantaRenZendaRixCustomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding = null;
        }
        // Builds the label as the bold 15f label string in labelTextColor, followed by a bold " *"
        // in requiredMarkColor to mark the field as required. The surface and answer labels below
        // repeat this pattern.
        fragmentLantaRenZendaRixCustomBinding.seventhLabel.setText(TypefaceSpanUtils.instance.createTypefaceText(getResources().getText(AppResources.ColorRes.titleLabel).toString(), TypefaceSpanUtils.instance.getBoldTypeface(), 15.0f, ContextCompat.getColor(requireActivity(), Resources2.Color2.labelTextColor)).append(TypefaceSpanUtils.instance.createTypefaceText(" *", TypefaceSpanUtils.instance.getBoldTypeface(), 15.0f, ContextCompat.getColor(requireActivity(), Resources2.Color2.requiredMarkColor))));
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding3 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding3 = null;
        }
        fragmentLantaRenZendaRixCustomBinding3.fifthLabel.setText(TypefaceSpanUtils.instance.createTypefaceText(getResources().getText(AppResources.ColorRes.surfaceLabel).toString(), TypefaceSpanUtils.instance.getBoldTypeface(), 15.0f, ContextCompat.getColor(requireActivity(), Resources2.Color2.labelTextColor)).append(TypefaceSpanUtils.instance.createTypefaceText(" *", TypefaceSpanUtils.instance.getBoldTypeface(), 15.0f, ContextCompat.getColor(requireActivity(), Resources2.Color2.requiredMarkColor))));
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding4 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding4 = null;
        }
        fragmentLantaRenZendaRixCustomBinding4.thirdLabel.setText(TypefaceSpanUtils.instance.createTypefaceText(getResources().getText(AppResources.ColorRes.answerLabel).toString(), TypefaceSpanUtils.instance.getBoldTypeface(), 15.0f, ContextCompat.getColor(requireActivity(), Resources2.Color2.labelTextColor)).append(TypefaceSpanUtils.instance.createTypefaceText(" *", TypefaceSpanUtils.instance.getBoldTypeface(), 15.0f, ContextCompat.getColor(requireActivity(), Resources2.Color2.requiredMarkColor))));
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding5 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding5 = null;
        }
        // setFilters replaces the field's whole filter array, so any filter set on the view before
        // this, such as one from the layout, is dropped. All three inputs get the same pair.
        fragmentLantaRenZendaRixCustomBinding5.thirdInput.setFilters(new InputFilter[]{InputFilters.getWhitespaceFilter(), InputFilters.getTripleSpaceFilter()});
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding6 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding6 = null;
        }
        fragmentLantaRenZendaRixCustomBinding6.secondInput.setFilters(new InputFilter[]{InputFilters.getWhitespaceFilter(), InputFilters.getTripleSpaceFilter()});
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding7 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding7 = null;
        }
        fragmentLantaRenZendaRixCustomBinding7.firstInput.setFilters(new InputFilter[]{InputFilters.getWhitespaceFilter(), InputFilters.getTripleSpaceFilter()});
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding8 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding8 = null;
        }
        EditText thirdInput = fragmentLantaRenZendaRixCustomBinding8.thirdInput;
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding9 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding9 = null;
        }
        // Each watcher callback (lambdas 14, 16 and 18) recomputes isFormFilled over all three
        // fields, not just the one being edited. Emptying any field therefore switches the confirm
        // view back to the disabled background.
        ViewExtensionsKt.addMaxLengthWatcher(thirdInput, 15, fragmentLantaRenZendaRixCustomBinding9.sixthLabel, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return CreateTurtleSoupDialog.setupInputs$lambda$14(CreateTurtleSoupDialog.this, (Editable) obj);
            }
        });
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding10 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding10 = null;
        }
        EditText secondInput = fragmentLantaRenZendaRixCustomBinding10.secondInput;
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding11 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding11 = null;
        }
        ViewExtensionsKt.addMaxLengthWatcher(secondInput, 200, fragmentLantaRenZendaRixCustomBinding11.fourthLabel, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return CreateTurtleSoupDialog.setupInputs$lambda$16(CreateTurtleSoupDialog.this, (Editable) obj);
            }
        });
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding12 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding12 = null;
        }
        EditText firstInput = fragmentLantaRenZendaRixCustomBinding12.firstInput;
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding13 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding13 = null;
        }
        ViewExtensionsKt.addMaxLengthWatcher(firstInput, 300, fragmentLantaRenZendaRixCustomBinding13.secondLabel, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return CreateTurtleSoupDialog.setupInputs$lambda$18(CreateTurtleSoupDialog.this, (Editable) obj);
            }
        });
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding14 = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            fragmentLantaRenZendaRixCustomBinding2 = fragmentLantaRenZendaRixCustomBinding14;
        }
        // Tapping the container row toggles public visibility; see setupInputs$lambda$20.
        ViewExtensionsKt.setDebouncedClick$default(fragmentLantaRenZendaRixCustomBinding2.inputContainer, 0L, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return CreateTurtleSoupDialog.setupInputs$lambda$20(CreateTurtleSoupDialog.this, (LinearLayout) obj);
            }
        }, 1, null);
    }

    /**
     * The three watcher callbacks are identical. The Editable argument is only null-checked,
     * because the state comes from isFormFilled.
     */
    public static final Unit setupInputs$lambda$14(CreateTurtleSoupDialog this$0, Editable it) {

        Intrinsics.checkNotNullParameter(it, "it");
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding = this$0.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding = null;
        }
        // Only the background changes. titleText stays clickable whatever it shows, and its click
        // handler repeats the emptiness checks itself.
        fragmentLantaRenZendaRixCustomBinding.titleText.setBackgroundResource(this$0.isFormFilled() ? AppResources.IdRes.confirmEnabledBackground : AppResources.IdRes.confirmDisabledBackground);
        return Unit.INSTANCE;
    }

    public static final Unit setupInputs$lambda$16(CreateTurtleSoupDialog this$0, Editable it) {

        Intrinsics.checkNotNullParameter(it, "it");
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding = this$0.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding = null;
        }
        fragmentLantaRenZendaRixCustomBinding.titleText.setBackgroundResource(this$0.isFormFilled() ? AppResources.IdRes.confirmEnabledBackground : AppResources.IdRes.confirmDisabledBackground);
        return Unit.INSTANCE;
    }

    public static final Unit setupInputs$lambda$18(CreateTurtleSoupDialog this$0, Editable it) {

        Intrinsics.checkNotNullParameter(it, "it");
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding = this$0.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding = null;
        }
        fragmentLantaRenZendaRixCustomBinding.titleText.setBackgroundResource(this$0.isFormFilled() ? AppResources.IdRes.confirmEnabledBackground : AppResources.IdRes.confirmDisabledBackground);
        return Unit.INSTANCE;
    }

    /**
     * Flips isPublic and swaps submitImage to the matching icon, so two clicks return to the
     * starting state.
     */
    public static final Unit setupInputs$lambda$20(CreateTurtleSoupDialog this$0, LinearLayout it) {

        Intrinsics.checkNotNullParameter(it, "it");
        this$0.isPublic = !this$0.isPublic;
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding = this$0.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding = null;
        }
        fragmentLantaRenZendaRixCustomBinding.submitImage.setImageResource(this$0.isPublic ? AppResources.MipmapRes.publicCheckedIcon : AppResources.MipmapRes.publicUncheckedIcon);
        return Unit.INSTANCE;
    }

    /**
     * Body of the default onConfirm; it does nothing.
     */
    private static final Unit onConfirm_delegate$lambda$1() {

        return Unit.INSTANCE;
    }

    /**
     * Plain construction, not obtained from a provider, so the instance lives only as long as this
     * dialog object.
     */
    public static final LantaRenZendaRixViewmodel viewModel_delegate$lambda$0() {
        return new LantaRenZendaRixViewmodel();
    }

    @NotNull
    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final LantaRenZendaRixViewmodel getViewModel() {
        return (LantaRenZendaRixViewmodel) this.viewModel.getValue();
    }

    /**
     * True only when all three inputs hold at least one character; a null getText counts as empty.
     * It checks the title, then the surface, then the answer, and returns false at the first empty
     * one.
     */
    public final boolean isFormFilled() {
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding = this.mBinding;
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding2 = null;
        if (fragmentLantaRenZendaRixCustomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBinding = null;
        }
        CharSequence text = fragmentLantaRenZendaRixCustomBinding.thirdInput.getText();
        if (text != null && text.length() != 0) {
            FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding3 = this.mBinding;
            if (fragmentLantaRenZendaRixCustomBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                fragmentLantaRenZendaRixCustomBinding3 = null;
            }
            CharSequence text2 = fragmentLantaRenZendaRixCustomBinding3.secondInput.getText();
            if (text2 != null && text2.length() != 0) {
                FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding4 = this.mBinding;
                if (fragmentLantaRenZendaRixCustomBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    fragmentLantaRenZendaRixCustomBinding2 = fragmentLantaRenZendaRixCustomBinding4;
                }
                CharSequence text3 = fragmentLantaRenZendaRixCustomBinding2.firstInput.getText();
                if (text3 != null && text3.length() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @NotNull
    public ViewBinding binding() {
        // Hands the inflated binding to the base dialog; it throws if called before onCreateView.
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBinding = this.mBinding;
        if (fragmentLantaRenZendaRixCustomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            return null;
        }
        return fragmentLantaRenZendaRixCustomBinding;
    }

    @Override
    public float fragmentStyle() {
        return 1.0f;
    }

    @NotNull
    public final String getRoomId() {
        return this.roomId;
    }

    @Override
    @NotNull
    public HiddenBarType hiedBar() {
        return HiddenBarType.NORMAL;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments lack the key, the current value is kept as the fallback. After
        // re-creation this restores the id that the no-arg constructor left empty.
        this.roomId = requireArguments().getString("roomId", this.roomId);
        setStyle(0, AppResources.StringRes.dialogStyle);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent container and stored in mBinding before any handler can read
        // it.
        FragmentLantaRenZendaRixCustomBinding fragmentLantaRenZendaRixCustomBindingInflate = FragmentLantaRenZendaRixCustomBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(fragmentLantaRenZendaRixCustomBindingInflate, "inflate(...)");
        this.mBinding = fragmentLantaRenZendaRixCustomBindingInflate;
        if (fragmentLantaRenZendaRixCustomBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLantaRenZendaRixCustomBindingInflate = null;
        }
        ConstraintLayout root = fragmentLantaRenZendaRixCustomBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set mBinding. Both setup calls read it, so moving them
        // earlier would throw.
        setupInputs();
        bindClickListeners();
    }

    public CreateTurtleSoupDialog(String str, Function0 function0, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // (mask & 2) marks the second argument as omitted. Mask 2 replaces function0 with the
        // no-op lambda, while mask 0 keeps the passed callback. For example, the no-arg
        // constructor passes mask 2 together with a null callback, so that null is never used.
        this(str, (mask & 2) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                return CreateTurtleSoupDialog.onConfirm_delegate$lambda$1();
            }
        } : function0);
    }

    /**
     * The fragment manager re-creates the dialog through this constructor after a restore. The
     * room id comes back from the arguments in onCreate; the caller's onConfirm can't be kept, so
     * the no-op default stands in for it.
     */
    public CreateTurtleSoupDialog() {
        this("", null, 2, null);
    }
}
