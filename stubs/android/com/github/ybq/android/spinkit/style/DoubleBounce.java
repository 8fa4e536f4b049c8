// Stand-in for SpinKit (not served here): two circles, one growing as the other shrinks.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class DoubleBounce extends SpinnerDrawable {
    @Override
    void draw(Canvas canvas, Rect bounds, float phase) {
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float grow = (float) (0.5 + 0.5 * Math.sin(2 * Math.PI * phase));
        int alpha = paint.getAlpha();
        paint.setAlpha(alpha / 2);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * grow, paint);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * (1 - grow), paint);
        paint.setAlpha(alpha);
    }
}
