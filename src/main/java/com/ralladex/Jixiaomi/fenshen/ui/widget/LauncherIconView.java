/*
 * Draws the icon, then darkens its top part in proportion to the progress still missing.
 */
package com.ralladex.Jixiaomi.fenshen.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An app icon that dims the share of it not yet loaded. */
public class LauncherIconView extends ImageView {

    private final Paint mMaskPaint = new Paint();
    private int mProgress = 100;

    public LauncherIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at about 60% opacity.
        mMaskPaint.setColor(0x99000000);
    }

    public void setProgress(int progress, boolean animate) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Band height = height * (100 - progress) / 100: progress 25 on a 200 px view dims the top
        // 150 px; 100 dims nothing.
        canvas.drawRect(0, 0, getWidth(), getHeight() * (100 - mProgress) / 100f, mMaskPaint);
    }
}
