/*
 * Stamps text or a watermark bitmap into the bottom-right corner of an ARGB_8888 copy, leaving the
 * source unchanged; sizes are in dp, turned into pixels by screen density.
 */
package com.ralladex.Jixiaomi.fenshen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ImageUtil {

    /** Sizes and paddings in dp; each returns a new bitmap. */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int size, int color, int paddingRight, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, size));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The y value is the text baseline, so letters with descenders reach below the bottom
        // padding.
        new Canvas(result).drawText(text, result.getWidth() - bounds.width() - dp2px(context, paddingRight),
                result.getHeight() - dp2px(context, paddingBottom), paint);
        return result;
    }

    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap watermark, int paddingRight, int paddingBottom) {
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        // Left edge = width - mark width - padding: a 100 px image, a 20 px mark and 8 px of
        // padding after conversion put it at x 72.
        new Canvas(result).drawBitmap(watermark, result.getWidth() - watermark.getWidth() - dp2px(context, paddingRight),
                result.getHeight() - watermark.getHeight() - dp2px(context, paddingBottom), null);
        return result;
    }

    private static int dp2px(Context context, float dp) {
        // Rounds to nearest: 5 dp at density 2.625 is 13.125, and adding 0.5 then truncating gives
        // 13.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
