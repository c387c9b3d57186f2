// Stand-in for DrawableDsl: builds a GradientDrawable from corner radii, solid/stroke/gradient colour resources (sizes in dp).
package com.github.forjrking.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.Utils;

/**
 * Chained calls shape one GradientDrawable and each return this builder; sizes are scaled by the
 * app's screen density, colours are read from resources, and build() hands back that same
 * drawable.
 */
public class ShapeBuilder {
    private final Context mContext = Utils.getApp();
    private final float mDensity = mContext.getResources().getDisplayMetrics().density;
    private final GradientDrawable mDrawable = new GradientDrawable();

    public ShapeBuilder corner(float radius) {
        mDrawable.setCornerRadius(radius * mDensity);
        return this;
    }

    public ShapeBuilder corner(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] r = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        for (int i = 0; i < r.length; i++) r[i] *= mDensity;
        mDrawable.setCornerRadii(r);
        return this;
    }

    public ShapeBuilder solid(@ColorRes int color) {
        mDrawable.setColor(ContextCompat.getColor(mContext, color));
        return this;
    }

    public ShapeBuilder stroke(@ColorRes int color, float width) {
        mDrawable.setStroke(Math.round(width * mDensity), ContextCompat.getColor(mContext, color));
        return this;
    }

    /** Linear gradient; angle 0 runs left to right, 90 bottom to top, 180 right to left, 270 top to bottom. */
    public ShapeBuilder gradient(int angle, @ColorRes int startColor, @ColorRes int endColor) {
        GradientDrawable.Orientation[] o = {GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BOTTOM_TOP,
                GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TOP_BOTTOM};
        mDrawable.setOrientation(o[((angle % 360 + 360) % 360) / 90]);
        mDrawable.setColors(new int[]{ContextCompat.getColor(mContext, startColor), ContextCompat.getColor(mContext, endColor)});
        return this;
    }

    public Drawable build() {
        return mDrawable;
    }
}
