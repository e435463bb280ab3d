/*
 * A text view whose touch result can be overridden by a MyLinkMoveMethod: once one is registered,
 * a touch counts as handled only while that method holds a pressed span, so other touches stay
 * unconsumed.
 */
package com.evredex.lx_find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class MySpannableTextView extends AppCompatTextView {
    private MyLinkMoveMethod mLinkTouchMovementMethod;

    public MySpannableTextView(Context context) {
        super(context);
    }

    public MySpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super runs first so that, when the registered method is also this view's movement
        // method, it has updated its pressed state before it is read.
        boolean ret = super.onTouchEvent(event);
        if (mLinkTouchMovementMethod != null) {
            ret = mLinkTouchMovementMethod.isPressedSpan();
        }

        return ret;
    }

    public void setLinkTouchMovementMethod(MyLinkMoveMethod method) {
        mLinkTouchMovementMethod = method;
    }
}
