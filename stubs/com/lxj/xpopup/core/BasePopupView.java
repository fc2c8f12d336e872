// Stand-in for XPopup, which no registry serves. A popup is shown as a plain full-window dialog:
// its layout (getImplLayoutId) is inflated on the first show, onCreate then runs, and the dialog is shown;
// taps outside the content and the back key dismiss it when the builder allows. A popup made with
// isDestroyOnDismiss(true) is inflated and created anew on its next show; until then its dismissed views stay
// in it (as XPopup keeps its content view), so a late callback of the dismissed popup still finds them.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public final PopupInfo popupInfo = new PopupInfo();

    private View implView;
    private Dialog dialog;
    private boolean showing;
    private boolean destroyed;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the content sits in the window; each kind of popup places it its own way. */
    FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (implView == null || destroyed) {
            removeAllViews();
            destroyed = false;
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            implView.setClickable(true);
            addView(implView, contentLayoutParams());
            onCreate();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (popupInfo.hasShadowBg) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.5f);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (popupInfo.isMoveUpToKeyboard) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        dialog.setOnDismissListener(d -> afterDismiss());
        dialog.show();
        showing = true;
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && showing) {
            dialog.dismiss();
        }
    }

    private void afterDismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        dialog = null;
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroyed = true;
        }
    }
}
