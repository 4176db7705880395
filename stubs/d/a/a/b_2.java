package d.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the scratch-card view library (not served here): draws a cover over the whole view,
 * clears a round patch of it under each touch, and tells its listener what share is clear.
 */
public class b_2 extends View {

    public interface OnScratchListener {
        /** clearedShare runs from 0 (all covered) to 1 (all clear). */
        void onScratch(b_2 view, float clearedShare);
    }

    /** The share is counted on a GRID x GRID set of cells, each clear once its centre is. */
    private static final int GRID = 20;
    private final boolean[] cleared = new boolean[GRID * GRID];
    private final Path clearedPath = new Path();
    private Drawable cover;
    private OnScratchListener listener;

    public b_2(Context context) {
        super(context);
    }

    public void setScratchDrawable(Drawable drawable) {
        cover = drawable;
        invalidate();
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return true;
        float radius = 24 * getResources().getDisplayMetrics().density;
        clearedPath.addCircle(event.getX(), event.getY(), radius, Path.Direction.CW);
        int count = 0;
        for (int i = 0; i < cleared.length; i++) {
            float dx = (i % GRID + 0.5f) * getWidth() / GRID - event.getX();
            float dy = (i / GRID + 0.5f) * getHeight() / GRID - event.getY();
            cleared[i] |= dx * dx + dy * dy <= radius * radius;
            if (cleared[i]) count++;
        }
        invalidate();
        if (listener != null) listener.onScratch(this, (float) count / cleared.length);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover == null) return;
        canvas.save();
        canvas.clipOutPath(clearedPath);
        cover.setBounds(0, 0, getWidth(), getHeight());
        cover.draw(canvas);
        canvas.restore();
    }
}
