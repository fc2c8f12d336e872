package com.melrinix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.JvmOverloads;

import app.auth.AppResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A custom ImageView that can have rounded corners.
 */
public final class RoundImageView extends AppCompatImageView {

  public float bottomLeftRadius;
  public float bottomRightRadius;
  @NotNull
  public final Path clipPath = new Path();
  @NotNull
  public final RectF bounds = new RectF();
  public final int maxHeight;
  public float topLeftRadius;
  public float topRightRadius;

  /**
   * Creates a new RoundImageView with specified context.
   *
   * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
   */
  @JvmOverloads
  public RoundImageView(@NotNull Context context) {
    this(context, null, 0);
  }

  /**
   * Creates a new RoundImageView with specified context and attributes.
   *
   * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
   * @param attrs   The attributes of the XML tag that is inflating the view.
   */
  @JvmOverloads
  public RoundImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Creates a new RoundImageView with specified context, attributes, and default style.
   * This constructor allows subclasses of View to use their own base style when they are inflating.
   *
   * @param context      The Context the view is running in, through which it can access the current theme, resources, etc.
   * @param attrs        The attributes of the XML tag that is inflating the view.
   * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default
   *                     values for the view. Can be 0 to not look for defaults.
   */
  @JvmOverloads
  public RoundImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Default cap of 400dp converted to pixels and truncated to an int. At a density of 2.75 this
    // gives 1100 px.
    int defaultMaxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400f, getResources().getDisplayMetrics());

    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppResources.Styleable.RoundImageView, 0, 0);
    try {
      // The shared cornerRadius is the fallback for each corner, and a per-corner attribute
      // overrides it. With neither attribute set, every radius is 0 and the corners stay square.
      final float cornerRadius = typedArray.getDimension(AppResources.Styleable.RoundImageView_cornerRadius, 0);
      topLeftRadius = typedArray.getDimension(AppResources.Styleable.RoundImageView_topLeftRadius, cornerRadius);
      topRightRadius = typedArray.getDimension(AppResources.Styleable.RoundImageView_topRightRadius, cornerRadius);
      bottomLeftRadius = typedArray.getDimension(AppResources.Styleable.RoundImageView_bottomLeftRadius, cornerRadius);
      bottomRightRadius = typedArray.getDimension(AppResources.Styleable.RoundImageView_bottomRightRadius, cornerRadius);
      maxHeight = typedArray.getDimensionPixelSize(AppResources.Styleable.RoundImageView_maxHeight, defaultMaxHeight);
    } finally {
      // Recycled in finally so the TypedArray is released even if a read throws. All values must
      // be read before this point.
      typedArray.recycle();
    }

    // CENTER_CROP makes the image fill the whole view, so the rounded clip trims image pixels
    // rather than empty space.
    setScaleType(ScaleType.CENTER_CROP);
    setLayerType(View.LAYER_TYPE_HARDWARE, null);
  }

  /**
   * Returns the current bottom left radius.
   *
   * @return The bottom left radius in pixels.
   */
  public final float getBottomLeftRadius() {
    return bottomLeftRadius;
  }

  /**
   * Returns the current bottom right radius.
   *
   * @return The bottom right radius in pixels.
   */
  public final float getBottomRightRadius() {
    return bottomRightRadius;
  }

  /**
   * Returns the current top left radius.
   *
   * @return The top left radius in pixels.
   */
  public final float getTopLeftRadius() {
    return topLeftRadius;
  }

  /**
   * Returns the current top right radius.
   *
   * @return The top right radius in pixels.
   */
  public final float getTopRightRadius() {
    return topRightRadius;
  }

  /**
   * Sets the radius for all four corners of the image view.
   *
   * @param radius The new radius in pixels for all corners.
   */
  public final void setCornerRadius(float radius) {
    // Invalidates so the new radius is used by the next onDraw, which rebuilds the clip path.
    this.topLeftRadius = radius;
    this.topRightRadius = radius;
    this.bottomLeftRadius = radius;
    this.bottomRightRadius = radius;
    invalidate();
  }

  /**
   * Sets the bottom left corner radius.
   *
   * @param radius The new radius in pixels.
   */
  public final void setBottomLeftRadius(float radius) {
    this.bottomLeftRadius = radius;
    invalidate();
  }

  /**
   * Sets the bottom right corner radius.
   *
   * @param radius The new radius in pixels.
   */
  public final void setBottomRightRadius(float radius) {
    this.bottomRightRadius = radius;
    invalidate();
  }

  /**
   * Sets the top left corner radius.
   *
   * @param radius The new radius in pixels.
   */
  public final void setTopLeftRadius(float radius) {
    this.topLeftRadius = radius;
    invalidate();
  }

  /**
   * Sets the top right corner radius.
   *
   * @param radius The new radius in pixels.
   */
  public final void setTopRightRadius(float radius) {
    this.topRightRadius = radius;
    invalidate();
  }

  /**
   * Sets the radii for all four corners of the image view individually.
   *
   * @param topLeft     The top left radius in pixels.
   * @param topRight    The top right radius in pixels.
   * @param bottomRight The bottom right radius in pixels.
   * @param bottomLeft  The bottom left radius in pixels.
   */
  public final void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    // Arguments run clockwise from top-left, the same order addRoundRect expects in onDraw.
    this.topLeftRadius = topLeft;
    this.topRightRadius = topRight;
    this.bottomRightRadius = bottomRight;
    this.bottomLeftRadius = bottomLeft;
    invalidate();
  }

  @Override
  public void onDraw(@NotNull Canvas canvas) {
    // Bounds and path are rebuilt on every draw, so size and radius changes need no extra
    // bookkeeping.
    bounds.set(0f, 0f, getWidth(), getHeight());

    clipPath.reset();
    // The radii array holds (x, y) pairs clockwise from top-left: TL, TR, BR, BL. Each corner uses
    // the same x and y value, so every corner is a circular arc.
    clipPath.addRoundRect(bounds, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);

    // The clip has to be applied before super.onDraw so the image is painted only inside the
    // rounded path.
    canvas.clipPath(clipPath);
    super.onDraw(canvas);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Drawable drawable = getDrawable();
    if (drawable != null) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      // Height follows the drawable's aspect ratio at the given width. For example, width 1080
      // with a 1600x1200 drawable gives 1080 / 1.333 = 810.
      int height = (int) (width / ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()));
      // Tall images are capped at maxHeight. The width is kept, so CENTER_CROP trims the excess.
      if (height > maxHeight) {
        height = maxHeight;
      }
      setMeasuredDimension(width, height);
    } else {
      // With no drawable, normal ImageView measurement applies.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
