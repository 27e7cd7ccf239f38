/* Replaces PhotoView (com.github.chrisbanes.photoview.PhotoView): working replacement for the members used. The
 * image is fitted into the view (base matrix) and then transformed by the supplementary matrix: the image
 * matrix is base followed by supp. Pinch gestures scale supp about the focus, only while zoomable. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final Matrix supp = new Matrix();
    private boolean zoomable = true;
    private final ScaleGestureDetector scaler;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The pinch scale is never clamped, and no drag or double tap is handled, unlike
                // PhotoView, which keeps the scale between its minimum and maximum and also pans
                // and double-tap zooms.
                supp.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public void setSuppMatrix(Matrix matrix) {
        supp.set(matrix);
        applyMatrix();
    }

    public void getSuppMatrix(Matrix out) {
        out.set(supp);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable) return super.onTouchEvent(event);
        scaler.onTouchEvent(event);
        return true;
    }

    private void applyMatrix() {
        Matrix m = new Matrix();
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && w > 0 && h > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            m.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        m.postConcat(supp);
        setImageMatrix(m);
    }
}
