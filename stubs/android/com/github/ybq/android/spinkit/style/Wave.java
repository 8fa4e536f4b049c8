// Stand-in for SpinKit (not served here): five bars that rise and fall one after another.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Wave extends SpinnerDrawable {
    private static final int BARS = 5;

    @Override
    void draw(Canvas canvas, Rect bounds, float phase) {
        float slot = bounds.width() / (float) BARS;
        for (int i = 0; i < BARS; i++) {
            float height = bounds.height() * (float) (0.4 + 0.6 * Math.abs(Math.sin(Math.PI * (phase + i * 0.1))));
            float left = bounds.left + i * slot;
            float top = bounds.exactCenterY() - height / 2;
            canvas.drawRect(left + slot * 0.15f, top, left + slot * 0.85f, top + height, paint);
        }
    }
}
