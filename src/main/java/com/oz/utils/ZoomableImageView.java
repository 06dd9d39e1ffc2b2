/*
 * Image view that fits its bitmap inside the view, centered, then lets the user pinch-zoom between
 * minZoom and maxZoom and drag the zoomed image, all by editing one Matrix that is applied as the
 * image matrix. setImageBitmap records the bitmap size. onMeasure uses that size to build the
 * fit-and-center matrix, the base size, the offsets and the overflow limits. The touch listener
 * and ZoomScaleListener then read and update the shared matrix, currentZoom, touchMode and
 * overflow values. Dragging and shrinking clamp translation to between -overflow and 0 on each
 * axis.
 */
package com.oz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class ZoomableImageView extends AppCompatImageView {

    Matrix matrix = new Matrix();
    /**
     * Scratch buffer for Matrix.getValues; indexes 2 and 5 are MTRANS_X and MTRANS_Y.
     */
    float[] matrixValues;

    /**
     * 0 means no touch, 1 means one finger down, and 2 means a second pointer or a scale gesture;
     * ACTION_MOVE pans only in mode 2, or in mode 1 when zoomed past minZoom.
     */
    int touchMode = 0;
    PointF lastTouch = new PointF();

    float viewWidth, viewHeight;
    float bitmapWidth, bitmapHeight;
    /**
     * Size of the fitted image at zoom 1, in view pixels.
     */
    float baseWidth, baseHeight;

    /**
     * How far translation may go below 0 at the current zoom, equal to base size times zoom minus
     * view size; it is negative while the image is smaller than the view on that axis.
     */
    float overflowX, overflowY;

    Context context;
    ScaleGestureDetector scaleDetector;


    // Scaling
    PointF startTouch = new PointF();
    float minZoom = 1.0f;
    float maxZoom = 4.0f;
    float currentZoom = 1.0f;
    float offsetX, offsetY;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setClickable(true);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener());

        // onMeasure's setScale replaces this translate. The MATRIX scale type makes the view draw
        // through the matrix instead of doing its own fitting.
        matrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees each event first, so onScaleBegin can set touchMode to 2
                // before the switch below runs.
                scaleDetector.onTouchEvent(event);
                matrix.getValues(matrixValues);

                float transX = matrixValues[2];
                float transY = matrixValues[5];
                PointF currentTouch = new PointF(event.getX(), event.getY());

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        lastTouch.set(event.getX(), event.getY());
                        startTouch.set(lastTouch);
                        touchMode = 1;
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:
                        lastTouch.set(event.getX(), event.getY());
                        startTouch.set(lastTouch);
                        touchMode = 2;
                        break;

                    case MotionEvent.ACTION_UP:
                        touchMode = 0;
                        // A release within 3 pixels of the down point on both axes counts as a
                        // tap: down at (100,100) and up at (102,101) give 2 and 1, so performClick
                        // fires.
                        int x = (int) Math.abs((currentTouch.x - startTouch.x));
                        int y = (int) Math.abs((currentTouch.y - startTouch.y));
                        if (x < 3 && y < 3) {
                            ZoomableImageView.this.performClick();

                        }
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        touchMode = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (touchMode == 2 || (touchMode == 1 && currentZoom > minZoom)) {

                            float dltX = currentTouch.x - lastTouch.x;
                            float dltY = currentTouch.y - lastTouch.y;
                            // Rounded on-screen size of the image at the current zoom, compared
                            // with the view to decide which axes may move.
                            float fittedX = Math.round(baseWidth * currentZoom);
                            float fittedY = Math.round(baseHeight * currentZoom);
                            // Clamp the drag so the image edges stay inside the view
                            if (fittedX < viewWidth) {

                                // Width fits the view, so horizontal motion is dropped and the
                                // vertical step is cut so that translation lands on 0 or
                                // -overflowY instead of passing it.
                                float nextY = transY + dltY;

                                if (nextY > 0) {
                                    dltY = -transY;
                                } else if (nextY < -overflowY) {
                                    dltY = -(transY + overflowY);
                                }
                                dltX = 0;
                            } else if (fittedY < viewHeight) {

                                // Height fits the view: the mirror case, which clamps only X.
                                float nextX = transX + dltX;
                                if (nextX > 0) {
                                    dltX = -transX;
                                } else if (nextX < -overflowX) {
                                    dltX = -(transX + overflowX);
                                }

                                dltY = 0;
                            } else {

                                // Both axes overflow and each is clamped on its own. For example,
                                // with a view 1000 wide and an image 1600 wide at zoom 2,
                                // overflowX is 600; at transX -550, a drag of -100 becomes -50 and
                                // ends at -600.
                                float nextX = transX + dltX;
                                if (nextX > 0) {
                                    dltX = -transX;
                                } else if (nextX < -overflowX) {
                                    dltX = -(transX + overflowX);
                                }

                                float nextY = transY + dltY;
                                if (nextY > 0) {
                                    dltY = -transY;
                                } else if (nextY < -overflowY) {
                                    dltY = -(transY + overflowY);
                                }
                            }


                            matrix.postTranslate(dltX, dltY);
                            lastTouch.set(currentTouch.x, currentTouch.y);
                        }
                        break;

                }

                // The matrix is reapplied on every event, and true is returned so the view keeps
                // getting the rest of the gesture.
                setImageMatrix(matrix);
                invalidate();
                return true;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setImageBitmap must run first: with a bitmap size of 0, the fit ratios divide by zero.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Fit the whole bitmap: a 1000x800 view and a 500x500 bitmap give min(2, 1.6) = 1.6, an
        // 800x800 image.
        float scale = Math.min(viewWidth / bitmapWidth, viewHeight / bitmapHeight);


        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
        // Every measure pass resets the zoom and drops any earlier zoom and pan.
        currentZoom = 1.0f;

        // Half of the leftover space centers the image: in the example, offsetX = (1000 - 800)/2 =
        // 100 and offsetY = 0.
        offsetY = viewHeight - (scale * bitmapHeight);
        offsetX = viewWidth - (scale * bitmapWidth);

        offsetY /= 2;
        offsetX /= 2;

        matrix.postTranslate(offsetX, offsetY);


        baseWidth = viewWidth - offsetX * 2;
        baseHeight = viewHeight - offsetY * 2;


        // At zoom 1 these equal base size minus view size, here -200 and 0.
        overflowX = viewWidth * currentZoom - viewWidth - offsetX * 2 * currentZoom;
        overflowY = viewHeight * currentZoom - viewHeight - offsetY * 2 * currentZoom;

        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap makes getWidth throw; the exception is swallowed and the earlier
        // dimensions stay.
        super.setImageBitmap(bm);
        try {
            bitmapWidth = bm.getWidth();
            bitmapHeight = bm.getHeight();
        } catch (Exception e) {

        }
    }

    /**
     * Scales the shared matrix during pinch gestures and keeps currentZoom within
     * minZoom..maxZoom.
     */
    private class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {

            touchMode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float scaleFactor = detector.getScaleFactor();
            float originalScale = currentZoom;
            // Clamping recomputes the factor so the zoom lands exactly on the limit: zoom 3.5
            // times 1.2 is 4.2, so the zoom becomes 4 and the factor 4/3.5 ≈ 1.143.
            currentZoom *= scaleFactor;

            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                scaleFactor = maxZoom / originalScale;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                scaleFactor = minZoom / originalScale;
            }

            // The limits follow the new zoom: in the example, zoom 2 gives overflowX 2000 - 1000 -
            // 400 = 600 and overflowY 800.
            overflowX = viewWidth * currentZoom - viewWidth - offsetX * 2 * currentZoom;
            overflowY = viewHeight * currentZoom - viewHeight - offsetY * 2 * currentZoom;

            // While either axis still fits the view, the scale is about the view center so the
            // fitted axis stays centered; past that, it is about the fingers.
            if (baseWidth * currentZoom <= viewWidth || baseHeight * currentZoom <= viewHeight) {
                matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);

                // Only a shrink is clamped, because the allowed range -overflow..0 narrows as zoom
                // drops and the old translation may fall outside it. While the width still fits,
                // only Y is corrected; otherwise only X is.
                if (scaleFactor < 1) {
                    matrix.getValues(matrixValues);
                    float x = matrixValues[Matrix.MTRANS_X];
                    float y = matrixValues[Matrix.MTRANS_Y];

                    if (scaleFactor < 1) {
                        if (Math.round(baseWidth * currentZoom) < viewWidth) {
                            if (y < -overflowY) {
                                matrix.postTranslate(0, -(y + overflowY));
                            } else if (y > 0) {
                                matrix.postTranslate(0, -y);
                            }
                        } else {
                            if (x < -overflowX) {
                                matrix.postTranslate(-(x + overflowX), 0);

                            } else if (x > 0) {
                                matrix.postTranslate(-x, 0);
                            }
                        }
                    }
                }
            } else {
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

                matrix.getValues(matrixValues);
                float x = matrixValues[Matrix.MTRANS_X];
                float y = matrixValues[Matrix.MTRANS_Y];

                // Both axes overflow here, so after shrinking about the focus point each axis is
                // pulled back into its range.
                if (scaleFactor < 1) {
                    if (x < -overflowX) {
                        matrix.postTranslate(-(x + overflowX), 0);
                    } else if (x > 0) {
                        matrix.postTranslate(-x, 0);
                    }

                    if (y < -overflowY) {
                        matrix.postTranslate(0, -(y + overflowY));
                    } else if (y > 0) {
                        matrix.postTranslate(0, -y);
                    }
                }
            }
            return true;
        }
    }

    /**
     * The limit is checked only in onScale, so a current zoom above the new limit stays until the
     * next pinch step clamps it.
     */
    public void setMaxZoom(float f) {
        maxZoom = f;
    }

}
