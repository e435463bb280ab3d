/*
 * Displays an image clipped to a circle or a rounded rectangle and strokes a matching border over
 * it, with the scale type locked to center-crop. Every input that changes geometry (size, padding,
 * image, border width, oval flag, corner radius) leads into setup, which recomputes the border
 * rectangle, the stroke paint and the clip path from the current size and padding. onDraw then
 * clips the canvas to that path, lets the image view draw, restores the canvas, and strokes the
 * border circle or rounded rectangle on top. The mReady flag and the normal-image-view flag gate
 * setup, so geometry is rebuilt only after init has run and only while that flag is false.
 */
package com.evredex.lib_common.widget.circlehead;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.evredex.lib_common.R;
import com.study.studycomponent.circle.ViewUtil;

public class CircleImageView extends AppCompatImageView
{
    /**
     * The only scale type accepted: getScaleType always reports it and setScaleType rejects any
     * other.
     */
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;
    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    private final RectF mBorderRect = new RectF();
    private final Paint mBorderPaint = new Paint();
    private int mBorderColor = DEFAULT_BORDER_COLOR;
    private int mBorderWidth = DEFAULT_BORDER_WIDTH;
    /**
     * Radius of the border circle in oval mode, set by setup to half the shorter side of
     * mBorderRect less one border width, so a stroke centred on it ends exactly at the rectangle's
     * edge.
     */
    private float mBorderRadius;
    /**
     * Stays false until init runs, so setup calls made from the superclass constructor (for
     * example by an image set from XML) return early, before this class's fields exist.
     */
    private boolean mReady;
    /**
     * Clip shape for the image, rebuilt by setup; while it is empty, onDraw neither saves nor
     * clips the canvas.
     */
    private final Path drawableCirclePath = new Path();
    /**
     * When true, setup returns at once and leaves the last computed path and rectangle in place,
     * and the oval branch of onDraw skips the border.
     */
    private boolean userAsNormalImageView = false;
    private boolean isOval = false;
    /**
     * Corner radius in pixels for the non-oval clip path and border; 0 gives square corners.
     */
    private float mCornerRadius = 0.0f;

    public boolean isUserAsNormalImageView()
    {
        return userAsNormalImageView;
    }

    /**
     * Only stores the flag; it takes effect at the next setup call or redraw.
     */
    public void setUserAsNormalImageView(boolean userAsNormalImageView)
    {
        this.userAsNormalImageView = userAsNormalImageView;
    }

    public CircleImageView(Context context)
    {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Attributes are read here, but no setup runs in the constructor; the geometry is built
        // later by onSizeChanged or by an image or padding setter.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        mBorderWidth = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, DEFAULT_BORDER_WIDTH);
        mBorderColor = typedArray.getColor(R.styleable.CircleImageView_civ_border_color, DEFAULT_BORDER_COLOR);
        isOval = typedArray.getBoolean(R.styleable.CircleImageView_civ_is_full_oval, false);
        // Read as an integer pixel size, although the field is a float.
        mCornerRadius = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_civ_corner_radius, 0);
        typedArray.recycle();
        init();
    }

    private void init()
    {
        // Calls the superclass directly, because the override here only validates and never stores
        // a scale type.
        super.setScaleType(SCALE_TYPE);
        mReady = true;
    }

    public void setOval(boolean oval)
    {
        isOval = oval;
        this.setup();
    }

    public void setCornerRadius(float cornerRadius)
    {
        mCornerRadius = cornerRadius;
        this.setup();
    }

    private void setRadius(float radius) {
        ViewUtil.INSTANCE.setRoundRadius(this, radius);
    }

    public void setBorderShader(Shader shader)
    {
        mBorderPaint.setShader(shader);
    }

    @Override
    public ScaleType getScaleType()
    {
        return SCALE_TYPE;
    }

    @Override
    public void setScaleType(ScaleType scaleType)
    {
        // Any other type throws; passing CENTER_CROP itself does nothing, since init already set
        // it.
        if (scaleType != SCALE_TYPE)
        {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds)
    {
        // Only enabling throws; false is accepted and ignored.
        if (adjustViewBounds)
        {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // This save and the restore calls below test the same emptiness condition, so the canvas
        // save stack stays balanced.
        if (!drawableCirclePath.isEmpty())
        {
            canvas.save();
            canvas.clipPath(drawableCirclePath);
        }

        super.onDraw(canvas);
        if (isOval)
        {
            // Restores before stroking so the border is not cut by the clip circle.
            if (!drawableCirclePath.isEmpty())
            {
                canvas.restore();
            }
            // No border is drawn for a zero width or while setup is bypassed.
            if (mBorderWidth > 0 && !isUserAsNormalImageView())
            {
                // The stroke straddles mBorderRadius.
                canvas.drawCircle(mBorderRect.centerX(), mBorderRect.centerY(), mBorderRadius, mBorderPaint);
            }
        }
        else
        {
            // Only restore when the clip above actually saved the canvas
            if (!drawableCirclePath.isEmpty())
            {
                canvas.restore();
            }
            if (mBorderWidth > 0)
            {
                // Uses the same corner radius as the clip path, drawn on mBorderRect, whose edges
                // already sit half a stroke inside the square.
                canvas.drawRoundRect(mBorderRect, mCornerRadius, mCornerRadius, mBorderPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes what calculateBounds returns, so the path and rectangle are rebuilt
        // here.
        this.setup();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom)
    {
        super.setPadding(left, top, right, bottom);
        this.setup();
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom)
    {
        super.setPaddingRelative(start, top, end, bottom);
        this.setup();
    }

    public int getBorderColor()
    {
        return mBorderColor;
    }

    public void setBorderColor(int borderColor)
    {
        // A colour change alters no geometry, so only the paint is updated and setup is skipped.
        if (borderColor == mBorderColor)
        {
            return;
        }

        mBorderColor = borderColor;
        mBorderPaint.setColor(mBorderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth)
    {
        if (borderWidth == mBorderWidth)
        {
            return;
        }

        // The width moves the rectangle inset and the border radius, so a full setup is needed.
        mBorderWidth = borderWidth;
        this.setup();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap)
    {
        super.setImageBitmap(bitmap);
        this.setup();
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        super.setImageDrawable(drawable);
        this.setup();
    }

    @Override
    public void setImageResource(int resId)
    {
        super.setImageResource(resId);
        this.setup();
    }

    @Override
    public void setImageURI(Uri uri)
    {
        super.setImageURI(uri);
        this.setup();
    }

    private void setup()
    {
        if (!mReady || isUserAsNormalImageView())
        {
            return;
        }


        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        // Example: a 100x80 view with no padding and border 4 gives mBorderRect (12,2)-(88,78), a
        // 76-pixel square centred horizontally.
        mBorderRect.set(calculateBounds());
        if (isOval)
        {
            // Passes half of the full view width, not half of the padded square.
            ViewUtil.INSTANCE.setRoundRadius(this, getWidth() / 2.0F);
            // With the example rectangle: min((76-4)/2, (76-4)/2) = 36, so the clip circle has
            // radius 36 centred at (50,40), and the 4-pixel stroke covers radii 34 to 38.
            mBorderRadius = Math.min((mBorderRect.height() - mBorderWidth) / 2.0f, (mBorderRect.width() - mBorderWidth) / 2.0f);

            drawableCirclePath.reset();
            drawableCirclePath.addCircle(mBorderRect.centerX(), mBorderRect.centerY(), mBorderRadius, Path.Direction.CCW);

        }
        else
        {
            drawableCirclePath.reset();
            // The eight values are x/y radius pairs for each of the four corners, all set to
            // mCornerRadius.
            drawableCirclePath.addRoundRect(mBorderRect, new float[]{mCornerRadius,mCornerRadius,
                    mCornerRadius,mCornerRadius,
                    mCornerRadius,mCornerRadius,
                    mCornerRadius,mCornerRadius}, Path.Direction.CCW);
        }
        invalidate();

    }

    /**
     * Returns the largest square that fits inside the padding, centred on the axis with spare room
     * and inset by half the border width on every side, so the stroke is not cut off at the view
     * edge.
     */
    private RectF calculateBounds()
    {
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        int sideLength = Math.min(availableWidth, availableHeight);

        // Spare length is split evenly; with width 100 and side 80 the square starts 10 pixels in.
        float left = getPaddingLeft() + (availableWidth - sideLength) / 2f;
        float top = getPaddingTop() + (availableHeight - sideLength) / 2f;

        return new RectF(left + mBorderWidth / 2.0f, top + mBorderWidth / 2.0f,
                left + sideLength - mBorderWidth / 2.0f,
                top + sideLength - mBorderWidth / 2.0f);
    }
}
