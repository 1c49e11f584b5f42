/*
 * Stand-in for the CircleProgressView library, which no registry here serves: a small
 * replacement with only the members this app calls. It draws its value (0 to 100) as an arc.
 */
package at.grabner.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16);
        paint.setColor(0xFF1565C0);
    }

    /** This replacement never seeks by touch, so off is the only mode it has. */
    public void setSeekModeEnabled(boolean enabled) {
    }

    public void setValueAnimated(float endValue, long durationMs) {
        ValueAnimator animator = ValueAnimator.ofFloat(value, endValue).setDuration(durationMs);
        animator.addUpdateListener(a -> {
            value = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(8, 8, getWidth() - 8, getHeight() - 8, -90, value * 3.6f, false, paint);
    }
}
