/*
 * Collects a typed name, a cover image and a picked place for a new space, then hands a
 * SpaceCreateBody to the onSend callback and closes. onViewCreated sizes the window, registers the
 * image picker and wires the controls. The picker, the POI list and the name field each update
 * shared fields, and each can enable the confirm view labelText once a name is typed, an image is
 * chosen and a place is picked. submit checks the input again on its own, converts the coordinates
 * and builds the body. A restored instance dismisses itself in onCreate.
 */
package app.velnevex;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.melrinix.map.databinding.DialogSpaceCreateBinding;
import com.melrinix.model.request.SpaceCreateBody;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.text.StringsKt;

import app.push2.ExtensionsKt;

import app.geo.CoordinateConverter;

import com.bumptech.glide.RequestBuilder;

import ui.dialog2.PoiListDialog;

import common.Callback;

import app.media.Logger;
import app.media.MmkvManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nSpaceCreateDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpaceCreateDialog.kt\ncom/melrinix/map/ui/dialog/SpaceCreateDialog\n+ 2 TextView.kt\nandroidx/core/widget/TextViewKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,174:1\n55#2,12:175\n84#2,3:187\n257#3,2:190\n257#3,2:192\n*S KotlinDebug\n*F\n+ 1 SpaceCreateDialog.kt\ncom/melrinix/map/ui/dialog/SpaceCreateDialog\n*L\n91#1:175,12\n91#1:187,3\n59#1:190,2\n60#1:192,2\n*E\n"})
public final class SpaceCreateDialog extends DialogFragment {
    // Receives the finished body from submit; the no-argument constructor installs one that
    // discards it.
    @NotNull
    public final Function1<SpaceCreateBody, Unit> onSend;
    // Set in onCreateView; every read afterwards throws if it is still null, so the listeners and
    // callbacks depend on the view having been created.
    public DialogSpaceCreateBinding binding;
    // Set by onMediaSelected and reset to null if showing the image throws; submit won't go on
    // while it is null.
    @Nullable
    public Uri selectedUri;
    // Holds the picked POI's name, not the typed name; it becomes the third argument of the body,
    // while the typed text is the first.
    @Nullable
    public String spaceName;
    // city, province and area are copied from the picked POI; submit needs a non-empty city but
    // passes province and area on even when they are null.
    @Nullable
    public String city;
    @Nullable
    public String province;
    @Nullable
    public String area;
    // Null until a POI with a location is picked; submit overwrites it with the converted value
    // before it builds the body.
    @Nullable
    public Double longitude;
    @Nullable
    public Double latitude;
    @Nullable
    public Callback callback;
    // Registered in onViewCreated; onPickMediaClick throws if it runs before that.
    public ActivityResultLauncher<PickVisualMediaRequest> pickMedia;

    public SpaceCreateDialog(@NotNull Function1<? super SpaceCreateBody, Unit> onSend) {
        super();
        Intrinsics.checkNotNullParameter(onSend, "onSend");
        // Stored with a narrowed type parameter; submit only ever passes a SpaceCreateBody to it.
        this.onSend = (Function1<SpaceCreateBody, Unit>) onSend;
    }

    /**
     * The fragment manager re-creates the dialog through this constructor after a restore. The
     * caller's onSend can't be kept, so the re-created dialog closes (onCreate) rather than take a
     * space that would go nowhere.
     */
    public SpaceCreateDialog() {
        this(body -> Unit.INSTANCE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first show has a null bundle and carries on; only a restored instance closes here.
        if (savedInstanceState != null) {
            this.dismiss();
        }
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root is returned for the fragment to attach.
        DialogSpaceCreateBinding dialogSpaceCreateBinding = DialogSpaceCreateBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(dialogSpaceCreateBinding, "inflate(...)");
        this.binding = dialogSpaceCreateBinding;
        if (dialogSpaceCreateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogSpaceCreateBinding = null;
        }
        FrameLayout frameLayout = dialogSpaceCreateBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The dialog and its window already exist when the view is created, so sizing can be done
        // here before the controls are wired.
        this.initWindow();
        // Registration happens before the fragment starts, which registerForActivityResult
        // requires; the picker's result is delivered to onMediaSelected.
        ActivityResultLauncher<PickVisualMediaRequest> launcher = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> onMediaSelected(this, uri));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.pickMedia = launcher;
        DialogSpaceCreateBinding dialogSpaceCreateBinding = this.binding;
        DialogSpaceCreateBinding dialogSpaceCreateBinding2 = null;
        if (dialogSpaceCreateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogSpaceCreateBinding = null;
        }
        dialogSpaceCreateBinding.coverImage.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onPickMediaClick(SpaceCreateDialog.this, it);
            }
        });
        DialogSpaceCreateBinding dialogSpaceCreateBinding3 = this.binding;
        if (dialogSpaceCreateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogSpaceCreateBinding3 = null;
        }
        // The place row is the view bound as dividerTwo; tapping it opens the POI list.
        dialogSpaceCreateBinding3.dividerTwo.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onLocationClick(SpaceCreateDialog.this, it);
            }
        });
        DialogSpaceCreateBinding dialogSpaceCreateBinding4 = this.binding;
        if (dialogSpaceCreateBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogSpaceCreateBinding4 = null;
        }
        TextView textView = dialogSpaceCreateBinding4.etLayoutName;
        Intrinsics.checkNotNullExpressionValue(textView, "etLayoutName");
        // This watcher only ever enables labelText, and only when there is non-empty text, a
        // selected image and a non-empty spaceName at once. For example, typing a name before an
        // image is picked changes nothing, and the image callback does the enabling later.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() != 0 && SpaceCreateDialog.this.selectedUri != null) {
                    CharSequence name = SpaceCreateDialog.this.spaceName;
                    if (name != null && name.length() != 0) {
                        DialogSpaceCreateBinding currentBinding = SpaceCreateDialog.this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            currentBinding = null;
                        }
                        currentBinding.labelText.setEnabled(true);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        DialogSpaceCreateBinding dialogSpaceCreateBinding5 = this.binding;
        if (dialogSpaceCreateBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogSpaceCreateBinding5 = null;
        }
        // The icon closes the dialog without sending anything.
        dialogSpaceCreateBinding5.iconImage.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onCancelClick(SpaceCreateDialog.this, it);
            }
        });
        DialogSpaceCreateBinding dialogSpaceCreateBinding6 = this.binding;
        if (dialogSpaceCreateBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dialogSpaceCreateBinding2 = dialogSpaceCreateBinding6;
        }
        // The confirm view runs submit, whose own checks decide whether anything is sent.
        dialogSpaceCreateBinding2.labelText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onConfirmClick(SpaceCreateDialog.this, it);
            }
        });
        this.markGuideSeen();
    }

    // The picker calls this with null when the user backs out, and that only logs. A real URI is
    // stored and loaded into coverImage, the empty-state views are hidden, and confirm is enabled
    // if both the typed name and spaceName are non-empty.
    public static final void onMediaSelected(SpaceCreateDialog this$0, Uri uri) {
        if (uri != null) {
            Logger.e(Logger.instance, "SpaceCreateDialog", "Selected URI: " + uri, null, 0, 12, null);
            try {
                this$0.selectedUri = uri;
                // Glide.with(fragment) ties the load to this fragment's lifecycle.
                RequestBuilder<Drawable> requestBuilder = Glide.with(this$0).load(uri);
                DialogSpaceCreateBinding dialogSpaceCreateBinding = this$0.binding;
                if (dialogSpaceCreateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dialogSpaceCreateBinding = null;
                }
                requestBuilder.into(dialogSpaceCreateBinding.coverImage);
                DialogSpaceCreateBinding dialogSpaceCreateBinding2 = this$0.binding;
                if (dialogSpaceCreateBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dialogSpaceCreateBinding2 = null;
                }
                View imageView = dialogSpaceCreateBinding2.ivLayoutContentEmpty;
                // The empty-state icon and text are removed once a cover image is
                // shown.
                imageView.setVisibility(View.GONE);
                DialogSpaceCreateBinding dialogSpaceCreateBinding3 = this$0.binding;
                if (dialogSpaceCreateBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dialogSpaceCreateBinding3 = null;
                }
                View textView = dialogSpaceCreateBinding3.tvLayoutContentEmpty;
                textView.setVisibility(View.GONE);
                DialogSpaceCreateBinding dialogSpaceCreateBinding4 = this$0.binding;
                if (dialogSpaceCreateBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dialogSpaceCreateBinding4 = null;
                }
                CharSequence text = dialogSpaceCreateBinding4.etLayoutName.getText();
                // The 1 : 0 values stand in for booleans; the test reads as typed text non-empty,
                // spaceName non-null and spaceName non-empty.
                if ((text == null || text.length() == 0 ? 1 : 0) == 0 && this$0.spaceName != null && ((this$0.spaceName == null || this$0.spaceName.length() == 0 ? 1 : 0) == 0)) {
                    DialogSpaceCreateBinding dialogSpaceCreateBinding5 = this$0.binding;
                    if (dialogSpaceCreateBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        dialogSpaceCreateBinding5 = null;
                    }
                    dialogSpaceCreateBinding5.labelText.setEnabled(true);
                }
            }
            catch (Exception e) {
                // A failure while loading or updating views clears selectedUri, so submit asks for
                // an image again; views already hidden stay hidden.
                this$0.selectedUri = null;
            }
        } else {
            Logger.e(Logger.instance, "SpaceCreateDialog", "No media selected", null, 0, 12, null);
        }
    }

    // Restricts the system picker to images; the chosen item comes back through onMediaSelected.
    public static final void onPickMediaClick(SpaceCreateDialog this$0, View view) {
        ActivityResultLauncher<PickVisualMediaRequest> launcher = this$0.pickMedia;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
            launcher = null;
        }
        launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    public static final void onLocationClick(SpaceCreateDialog this$0, View view) {
        // The POI dialog calls this with the chosen place. It copies the name, coordinates and
        // region fields into this dialog's state, shows the name in titleText, and enables confirm
        // if a name is typed and an image is chosen.
        PoiListDialog poiListDialog = new PoiListDialog(new Function1<PoiInfo, Unit>() {
            public Unit invoke(PoiInfo poi) {
                Intrinsics.checkNotNullParameter(poi, "it");
                this$0.spaceName = poi.name;
                LatLng latLng = poi.location;
                // A POI without a location leaves both coordinates null, and submit then stops
                // with the location toast.
                this$0.latitude = latLng == null ? null : Double.valueOf(latLng.latitude);
                LatLng latLng2 = poi.location;
                this$0.longitude = latLng2 == null ? null : Double.valueOf(latLng2.longitude);
                this$0.city = poi.city;
                this$0.province = poi.province;
                this$0.area = poi.area;
                DialogSpaceCreateBinding dialogSpaceCreateBinding = this$0.binding;
                DialogSpaceCreateBinding dialogSpaceCreateBinding2 = null;
                if (dialogSpaceCreateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dialogSpaceCreateBinding = null;
                }
                dialogSpaceCreateBinding.titleText.setText(poi.name);
                DialogSpaceCreateBinding dialogSpaceCreateBinding3 = this$0.binding;
                if (dialogSpaceCreateBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    dialogSpaceCreateBinding3 = null;
                }
                CharSequence text = dialogSpaceCreateBinding3.etLayoutName.getText();
                if (!(text == null || text.length() == 0) && this$0.selectedUri != null) {
                    DialogSpaceCreateBinding dialogSpaceCreateBinding5 = this$0.binding;
                    if (dialogSpaceCreateBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    } else {
                        dialogSpaceCreateBinding2 = dialogSpaceCreateBinding5;
                    }
                    dialogSpaceCreateBinding2.labelText.setEnabled(true);
                }
                return Unit.INSTANCE;
            }
        });
        // Shown on the child fragment manager, so its lifecycle is nested under this dialog.
        poiListDialog.show(this$0.getChildFragmentManager(), "PoiListBottomDialog");
    }

    public static final void onCancelClick(SpaceCreateDialog this$0, View view) {
        this$0.dismiss();
    }

    public static final void onConfirmClick(SpaceCreateDialog this$0, View view) {
        this$0.submit();
    }

    // Checks in a fixed order and stops at the first failure with a toast: typed name, then image,
    // then city and both coordinates. Only when all of them pass does it convert the coordinates,
    // build the body, call onSend and close.
    private final void submit() {
        DialogSpaceCreateBinding dialogSpaceCreateBinding = this.binding;
        if (dialogSpaceCreateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogSpaceCreateBinding = null;
        }
        // The typed text is trimmed first, so "  Park  " is sent as "Park" and text of only spaces
        // counts as empty.
        String name = StringsKt.trim(dialogSpaceCreateBinding.etLayoutName.getText().toString()).toString();
        if (name.length() == 0) {
            ExtensionsKt.showFragmentToast(this, "请输入空间名称");
            return;
        }
        if (this.selectedUri == null) {
            ExtensionsKt.showFragmentToast(this, "请选择空间图片");
            return;
        }
        String city = this.city;
        // The place check needs a non-empty city and both coordinates; a POI that has a name but
        // no city fails here even though its name was displayed.
        if (city == null || city.length() == 0 || this.latitude == null || this.longitude == null) {
            ExtensionsKt.showFragmentToast(this, "请选择位置");
            return;
        }
        // Convert the picked coordinates before building the request body
        CoordinateConverter coordinateConverter = CoordinateConverter.INSTANCE;
        Double longitude = this.longitude;
        Intrinsics.checkNotNull(longitude);
        double lng = longitude.doubleValue();
        Double latitude = this.latitude;
        Intrinsics.checkNotNull(latitude);
        // convert takes longitude first and returns a two-element array, read back as index 0 for
        // longitude and index 1 for latitude.
        double[] latLng = coordinateConverter.convert(lng, latitude.doubleValue());
        this.longitude = latLng[0];
        this.latitude = latLng[1];
        // spaceName is not checked with a toast above; if it is null this call throws instead.
        Intrinsics.checkNotNull(this.spaceName);
        // Argument order: typed name, null, place name, longitude, latitude, city, province, area,
        // image URI.
        SpaceCreateBody body = new SpaceCreateBody(name, null, this.spaceName, (double)this.longitude, (double)this.latitude, this.city, this.province, this.area, this.selectedUri);
        this.onSend.invoke(body);
        // dismissNow removes the dialog synchronously, so it is gone before submit returns.
        this.dismissNow();
    }

    // Makes the window background transparent and stretches the window to the full display,
    // centered; on a 1080×2340 display, for example, it gets width 1080 and height 2340. Each step
    // is skipped when there is no dialog or window. It then lets back press and a touch outside
    // cancel the dialog.
    private final void initWindow() {
        Window window;
        Dialog dialog = this.getDialog();
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = metrics.widthPixels;
        }
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.height = metrics.heightPixels;
        }
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // Gravity.CENTER combines center horizontal and center vertical.
            layoutParams.gravity = Gravity.CENTER;
        }
        this.setCancelable(true);
        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    public final void markGuideSeen() {
        MmkvManager.instance.getBoolean("app_guide_space_create", false);
    }
}
