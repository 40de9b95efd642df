/*
 * Draws one white filled circle centred in the view that grows from minRadius to maxRadius while
 * fading, then restarts. A static Handler keeps sending itself message 1, and each message posts
 * an invalidate. Each onDraw advances radius and alpha by one step. The loop starts when the
 * window gains focus and is torn down by stopAnimation, which also runs on detach.
 */
package com.quameza.app.main.view;

import common.DpUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;

public class DiffuseView2 extends View {

    /**
     * The paint style is FILL, so this width only shrinks maxRadius by half its value.
     */
    public int strokeWidth = 50;

    public float maxRadius;

    public float centerX, centerY;

    public Paint paint;

    public boolean running;

    public float minRadius;

    public float radius;

    public float radiusStep;

    public float alpha;

    public float alphaStep;

    /**
     * Alpha at the start of each cycle, on the 0–255 paint scale.
     */
    public int startAlpha = 50;

    public DiffuseHandler handler;

    public DiffuseView2(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DiffuseView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stays -1 until onSizeChanged computes the real limit.
        maxRadius = -1;
        initPaint();
    }


    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.WHITE);
    }

    public void startAnimation() {
        running = true;
        if (null == handler) {
            handler = new DiffuseHandler(this);
        }
        // Message 1 is the only message DiffuseHandler acts on.
        handler.sendEmptyMessage(1);
    }

    public void stopAnimation() {
        running = false;
        invalidate();
        if (null == handler) {
            return;
        }
        handler.removeMessages(1);
        // Clearing the weak reference makes a message already in handleMessage find no view and
        // stop re-sending.
        handler.viewRef.clear();
        handler = null;
    }

    @Override
    public void invalidate() {
        // Redraw requests are dropped while the window lacks focus.
        if (hasWindowFocus()) super.invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!running) return;

        // Example: with maxRadius 400, minRadius 150 and radiusStep 1, the circle restarts after
        // 250 frames, with alpha falling 0.2 per frame from 50 to 0.
        if (radius >= maxRadius) {
            radius = minRadius;
            alpha = startAlpha;
        }
        paint.setAlpha((int) alpha);
        canvas.drawCircle(centerX, centerY, radius, paint);
        alpha -= alphaStep;
        radius += radiusStep;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = getWidth();
        int height = getHeight();
        centerX = width / 2f;
        centerY = height / 2f;
        // The shorter side bounds the circle. For 1080x600 the centre is (540, 300) and maxRadius
        // is 300 - 25 = 275.
        if (width >= height) {
            maxRadius = centerY - strokeWidth / 2f;
        } else {
            maxRadius = centerX - strokeWidth / 2f;
        }
        minRadius = DpUtils.dp2px(getContext(), 50f);
        // A full cycle always takes 250 frames, whatever the view size.
        radiusStep = (maxRadius - minRadius) / 250;
        alphaStep = 1f * startAlpha / 250;
        radius = minRadius;
        alpha = startAlpha;
    }

    /**
     * Gaining focus starts the animation unless it is already running, so one loop runs at a time.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && !running) startAnimation();
    }


    /**
     * Holding the view weakly keeps queued messages from keeping a detached view alive.
     */
    public static class DiffuseHandler extends Handler {
        public WeakReference<DiffuseView2> viewRef;

        public DiffuseHandler(DiffuseView2 view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DiffuseView2 view = viewRef.get();
            if (view == null) return;
            // The next message is sent right away with no delay, so the frame rate is set by the
            // looper and redraw scheduling.
            if (msg.what == 1) try {
                view.postInvalidate();
                sendEmptyMessage(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
