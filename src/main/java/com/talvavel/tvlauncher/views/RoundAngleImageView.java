/*
 * Clips the image to a rounded rectangle of the view's current size before ImageView draws it.
 */
package com.talvavel.tvlauncher.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws its content with rounded corners.
 */
public class RoundAngleImageView extends ImageView {
    private static final float RADIUS_DP = 8f;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius of 8 dp in pixels, e.g. 16 px at density 2.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        // Rebuilt on each draw so the rounding follows size changes, while reusing the fields
        // instead of allocating in onDraw.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restores the clip so drawing after this view's content is not rounded.
        canvas.restoreToCount(save);
    }
}
