/*
 * Hosts the inflated score-loading layout and gives its score text a gray outline. Construction
 * holds all the logic. The binding's static inflate method is found and invoked by reflection, its
 * root is added to this RelativeLayout, and then the stroke color and width are applied to
 * scoreText.
 */
package com.melrinix.voicecall.widget.grab_sing_widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.melrinix.voicecall.databinding.LayoutIxleTecUserScoreLoadingViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class IxleTecUserScoreLoadingView extends RelativeLayout {
    private final LayoutIxleTecUserScoreLoadingViewBinding mBinding;

    public IxleTecUserScoreLoadingView(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context, null, 0);
    }

    public IxleTecUserScoreLoadingView(Context context, AttributeSet attributeSet) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context, attributeSet, 0);
    }

    /**
     * Both shorter constructors end here. inflate is called with attachToParent false, so only the
     * explicit addView attaches the root. Reflection failures surface as the declared checked
     * exceptions.
     */
    public IxleTecUserScoreLoadingView(Context context, AttributeSet attributeSet, int defStyleAttr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates the binding through its static inflate(LayoutInflater, ViewGroup, boolean) method
        Method method = LayoutIxleTecUserScoreLoadingViewBinding.class.getMethod("inflate", new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE});
        Object inflated = method.invoke(null, new Object[]{inflater, this, Boolean.FALSE});
        // Any result that is not this binding type ends in InflateException, so mBinding is always
        // assigned when construction succeeds.
        if (inflated instanceof LayoutIxleTecUserScoreLoadingViewBinding) {
            ViewBinding viewBinding = (ViewBinding) inflated;
            addView(viewBinding.getRoot());
            this.mBinding = (LayoutIxleTecUserScoreLoadingViewBinding) viewBinding;
            // The styling must come after mBinding is assigned, since scoreText is reached through
            // the binding. parseColor turns "#8C8C8C" into an opaque gray color int.
            this.mBinding.scoreText.setStrokeColor(Color.parseColor("#8C8C8C"));
            this.mBinding.scoreText.setStrokeWidthPx(8.0f);
            return;
        }
        throw new InflateException("Cant inflate ViewBinding " + LayoutIxleTecUserScoreLoadingViewBinding.class.getName());
    }
}
