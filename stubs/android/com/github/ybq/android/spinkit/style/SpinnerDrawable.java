// Stand-in for SpinKit (not served here): base of its spinners. A ProgressBar animates an
// indeterminate drawable through its level, 0 to 10000, and the spinner is drawn for that phase.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

abstract class SpinnerDrawable extends Drawable {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    SpinnerDrawable() {
        paint.setColor(0xFF3F51B5);
    }

    abstract void draw(Canvas canvas, Rect bounds, float phase);

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, getBounds(), getLevel() / 10000f);
    }

    /**
     * Redraws only when the level changes. SpinKit's sprites are Animatable and run their own
     * animator after start().
     */
    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
