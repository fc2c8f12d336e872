package com.melrinix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.JvmOverloads;

import kotlin.random.Random;
import kotlin.random.RandomKt;

import app.auth.AppResources;

import view.util.DimenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view that displays animated wave-like bars that move up and down randomly.
 */
public final class VolumeWaveView extends View {

  private boolean isAnimating;
  private int waveColor = Color.parseColor("#4CAF50");
  private int waveCount = 7;
  private float waveGap = DimenUtils.dpToPx(8.0f);
  private float waveWidth = DimenUtils.dpToPx(16.0f);
  private float maxViewHeight = DimenUtils.dpToPx(180.0f);
  private float minViewHeight = DimenUtils.dpToPx(8.0f);
  private float smoothness = 0.3f;
  private long updateSpeed = 100;
  @NotNull
  private final Paint paint;
  @NotNull
  private final RectF rectF;
  private Random random;
  private float[] targetHeights;
  private float[] waveHeights;

  /**
   * Creates a new VolumeWaveView with the specified context.
   *
   * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
   */
  @JvmOverloads
  public VolumeWaveView(@NotNull Context context) {
    this(context, null, 0);
  }

  /**
   * Creates a new VolumeWaveView with the specified context and attributes.
   *
   * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
   * @param attrs   The attributes of the XML tag that is inflating the view.
   */
  @JvmOverloads
  public VolumeWaveView(@NotNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Creates a new VolumeWaveView with the specified context, attributes, and default style.
   *
   * @param context      The Context the view is running in, through which it can access the current theme, resources, etc.
   * @param attrs        The attributes of the XML tag that is inflating the view.
   * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default
   *                     values for the view. Can be 0 to not look for defaults.
   */
  @JvmOverloads
  public VolumeWaveView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    // Set here with the default color and again after the attributes are read, so the paint always
    // matches waveColor.
    paint.setColor(waveColor);
    rectF = new RectF();

    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppResources.Styleable.VolumeWaveView, 0, 0);
    try {
      waveColor = typedArray.getColor(AppResources.Styleable.VolumeWaveView_waveColor, waveColor);
      // waveCount is read before the arrays below are sized. Both arrays keep that length for the
      // life of the view.
      waveCount = typedArray.getInt(AppResources.Styleable.VolumeWaveView_waveCount, waveCount);
      waveWidth = typedArray.getDimension(AppResources.Styleable.VolumeWaveView_waveWidth, waveWidth);
      waveGap = typedArray.getDimension(AppResources.Styleable.VolumeWaveView_waveGap, waveGap);
      minViewHeight = typedArray.getDimension(AppResources.Styleable.VolumeWaveView_minViewHeight, minViewHeight);
      maxViewHeight = typedArray.getDimension(AppResources.Styleable.VolumeWaveView_maxViewHeight, maxViewHeight);
      smoothness = typedArray.getFloat(AppResources.Styleable.VolumeWaveView_smoothness, smoothness);
      paint.setColor(waveColor);
    } finally {
      typedArray.recycle();
    }

    // Seeded with the current time so separate instances move differently.
    random = RandomKt.Random(System.currentTimeMillis());

    waveHeights = new float[waveCount];
    for (int i = 0; i < waveCount; i++) {
      waveHeights[i] = minViewHeight;
    }
    targetHeights = new float[waveCount];
    for (int i = 0; i < waveCount; i++) {
      targetHeights[i] = randomHeight();
    }
  }

  private float randomHeight() {
    // Uniform in [minViewHeight, maxViewHeight). With the defaults this is 8dp up to just under
    // 180dp, in pixels.
    return minViewHeight + (random.nextFloat() * (maxViewHeight - minViewHeight));
  }

  private void resetWaveHeights() {
    for (int i = 0; i < waveHeights.length; i++) {
      waveHeights[i] = minViewHeight;
      targetHeights[i] = randomHeight();
    }
  }

  private void updateWaveHeights() {
    for (int i = 0; i < waveHeights.length; i++) {
      // Each tick closes a fixed fraction of the remaining gap. With height 8, target 108 and
      // smoothness 0.3, the steps are 38, 59, 73.3, and so on.
      waveHeights[i] += (targetHeights[i] - waveHeights[i]) * smoothness;
      // Within 2 px of the target, a new target is picked, so the bars never come to rest.
      if (Math.abs(waveHeights[i] - targetHeights[i]) < 2f) {
        targetHeights[i] = randomHeight();
      }
    }
    invalidate();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The animation runs only while attached, so no callbacks stay queued for a detached view.
    startAnimation();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopAnimation();
  }

  @Override
  public void onDraw(@NotNull Canvas canvas) {
    super.onDraw(canvas);

    // With the defaults this is 7 × 16 + 6 × 8 = 160dp. startX centers the group and goes negative
    // when the view is narrower.
    float totalWidth = (waveWidth * waveCount) + (waveGap * (waveCount - 1));
    float startX = (getWidth() - totalWidth) / 2;

    for (int i = 0; i < waveCount; i++) {
      float x = startX + ((waveWidth + waveGap) * i);
      // Bars grow upward from the bottom edge; y is the bar's top.
      float y = getHeight() - waveHeights[i];
      float right = x + waveWidth;
      float bottom = getHeight();
      rectF.set(x, y, right, bottom);
      // A radius of half the bar width gives fully rounded ends.
      canvas.drawRoundRect(rectF, waveWidth / 2, waveWidth / 2, paint);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // A size change restarts every bar from the minimum height with a new target.
    resetWaveHeights();
  }

  /**
   * Starts the wave animation.
   */
  public final void startAnimation() {
    // This guard keeps a second runnable chain from starting, which would double the update rate.
    if (isAnimating) {
      return;
    }
    isAnimating = true;
    post(updateRunnable);
  }

  /**
   * Stops the wave animation.
   */
  public final void stopAnimation() {
    isAnimating = false;
    removeCallbacks(updateRunnable);
    resetWaveHeights();
    invalidate();
  }

  @NotNull
  private final Runnable updateRunnable = new Runnable() {
    @Override
    public void run() {
      // The flag stops a tick that is already running from rescheduling itself after
      // stopAnimation.
      if (isAnimating) {
        updateWaveHeights();
        // Reschedules every updateSpeed ms; 100 gives about 10 updates per second.
        postDelayed(this, updateSpeed);
      }
    }
  };
}
