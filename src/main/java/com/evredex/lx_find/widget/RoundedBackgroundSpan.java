/*
 * Draws the covered text over a rounded rectangle in the resource colors picked in the
 * constructor. getSize reports the text width plus CORNER_RADIUS and stores it in mSize, which
 * draw reuses as the rectangle width, so draw relies on getSize having run first for the same
 * text.
 */
package com.evredex.lx_find.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.evredex.lib_common.R;
import com.evredex.lib_common.ext.ContextExtKt;

public class RoundedBackgroundSpan extends ReplacementSpan {
    private int CORNER_RADIUS = 8;
    private int backgroundColor = 0;
    private int textColor = 0;
    private int mSize;

    public RoundedBackgroundSpan(Context context) {
        backgroundColor = context.getResources().getColor(R.color.color_249EA2);
        textColor = context.getResources().getColor(R.color.white);
        CORNER_RADIUS = ContextExtKt.dp2px(context,10f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // 绘制背景
        RectF rect = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());
        // Background and text share this Paint, so each color is set just before its own draw
        // call.
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);

        // 绘制文字
        paint.setColor(textColor);
        // Shifting by half the radius centers the text in the extra width: a radius of 20 adds 20
        // pixels, 10 on each side.
        canvas.drawText(text, start, end, x + (CORNER_RADIUS / 2), y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        mSize =(int) (paint.measureText(text, start, end) + CORNER_RADIUS);
        return mSize;
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }
}
