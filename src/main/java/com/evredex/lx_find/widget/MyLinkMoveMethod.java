/*
 * Lets a ClickableSpan fire only when the touch that pressed it also ends on it. ACTION_DOWN
 * records the span under the finger, and ACTION_MOVE forgets it once the finger leaves it. Any
 * other action forwards to LinkMovementMethod only if a span is still held, then resets;
 * isPressedSpan exposes that held state to the hosting view.
 */
package com.evredex.lx_find.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class MyLinkMoveMethod extends LinkMovementMethod {
    private ClickableSpan mPressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPressedSpan = getPressedSpan(widget, buffer, event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ClickableSpan touchedSpan = getPressedSpan(widget, buffer, event);
            if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                mPressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            if (mPressedSpan != null) {
                // On ACTION_UP the superclass runs the span's onClick, so skipping this call when
                // nothing is held stops a click after the finger drags off a link.
                super.onTouchEvent(widget, buffer, event);
            }
            mPressedSpan = null;
            Selection.removeSelection(buffer);
        }
        // Always false after the final branch, and false on ACTION_DOWN outside any span.
        return mPressedSpan != null;
    }

    private ClickableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Maps view coordinates into layout space: touch x 100 with total left padding 16 and
        // scrollX 0 gives layout x 84; y is handled the same way.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);

        int off = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] links = spannable.getSpans(off, off, ClickableSpan.class);

        if (links.length > 0) {
            return links[0];
        }

        return null;
    }

    public boolean isPressedSpan() {
        return mPressedSpan != null;
    }
}
