/*
 * Places the picture with an image matrix that it works out from the view's inner size, the
 * drawable's own size, the fill mode and the two alignments. applyImageParams and the setters
 * store those values and request a new layout. onMeasure sets the height from the image's width
 * and height when both are positive and the height is not fixed. setFrame and setImageDrawable
 * then recompute the matrix once the view has both a size and a drawable. Both constructors set
 * the scale type to MATRIX, which is what makes setImageMatrix take effect.
 */
package com.news.screens.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.news.screens.models.Image;

/**
 * An image view that places its picture by the image params of the JSON: the fill mode (cover the
 * view, or fit inside it), the alignments that pick the part shown, and the image's own width and
 * height, which give the view's aspect ratio.
 */
public class NCImageView extends AppCompatImageView {

    public enum FillMode { COVER, FIT }

    public enum VerticalAlignment { TOP, CENTER, BOTTOM }

    public enum HorizontalAlignment { LEFT, CENTER, RIGHT }

    /** How the picture is scaled into the view. */
    public enum CustomCropMode { COVER, FIT }

    /**
     * These defaults apply until image params or a setter change them: cover, centred on both
     * axes.
     */
    private FillMode fillMode = FillMode.COVER;
    private VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
    private HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;
    /**
     * The image's own size comes from the params. A value of zero or less means the size is
     * unknown, and the view then measures the way ImageView does.
     */
    private int imageWidth;
    private int imageHeight;

    public NCImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public NCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Takes the fill mode, the alignments and the size of the image; unset values keep theirs.
     */
    public void applyImageParams(Image image) {
        if (image == null) {
            return;
        }
        if (image.getFillMode() != null) {
            fillMode = image.getFillMode();
        }
        if (image.getVerticalAlignment() != null) {
            verticalAlignment = image.getVerticalAlignment();
        }
        if (image.getHorizontalAlignment() != null) {
            horizontalAlignment = image.getHorizontalAlignment();
        }
        // Width and height are always replaced, unlike the three values above, so params whose
        // size is zero turn the aspect-ratio measuring off.
        imageWidth = image.getWidth();
        imageHeight = image.getHeight();
        // The new layout pass runs onMeasure and setFrame again, which apply the new ratio and the
        // new matrix.
        requestLayout();
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        requestLayout();
    }

    public VerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(VerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
        requestLayout();
    }

    public HorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        requestLayout();
    }

    /**
     * True when the image params gave a size, so the view's height follows the image's ratio.
     */
    public boolean hasDimensions() {
        return imageWidth > 0 && imageHeight > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This applies only when the parent does not fix the height exactly; an exact height wins.
        // Example: a measured width of 300 and an image of 1200x800 give a height of
        // round(300*800/1200) = 200.
        if (hasDimensions() && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, Math.round(width * (float) imageHeight / imageWidth));
        }
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        // super.setFrame stores the new bounds first. The matrix is then computed from the bounds
        // passed in, on every call, whether or not they changed.
        boolean changed = super.setFrame(left, top, right, bottom);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            configureScaleType(left, top, right, bottom, drawable);
        }
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A width above 0 means the view has already been laid out. Before that, setFrame sets the
        // matrix when layout comes.
        if (drawable != null && getWidth() > 0) {
            configureScaleType(getLeft(), getTop(), getRight(), getBottom(), drawable);
        }
    }

    public void configureScaleType(int left, int top, int right, int bottom, Drawable drawable) {
        // The inner size leaves out the padding. For example, a frame 320 wide with 10 padding on
        // each side gives 300.
        int viewWidth = right - left - getPaddingLeft() - getPaddingRight();
        int viewHeight = bottom - top - getPaddingTop() - getPaddingBottom();
        // A view with no area has nothing to scale into, so the matrix is left as it is.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        setCustomScaleType(fillMode == FillMode.FIT ? CustomCropMode.FIT : CustomCropMode.COVER, viewWidth, viewHeight);
    }

    /**
     * Scales the picture to cover or fit the view, and moves it by the alignments.
     */
    public void setCustomScaleType(CustomCropMode cropMode, int viewWidth, int viewHeight) {
        Drawable drawable = getDrawable();
        // Drawables without an intrinsic size, such as a plain colour, report -1. No scale can be
        // worked out for them, so nothing changes.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float drawableWidth = drawable.getIntrinsicWidth();
        float drawableHeight = drawable.getIntrinsicHeight();
        float scaleX = viewWidth / drawableWidth;
        float scaleY = viewHeight / drawableHeight;
        // Cover takes the larger ratio, so both sides reach the view's edges and one side
        // overflows. Fit takes the smaller ratio, so both sides fit and one side leaves space.
        // Example: a view of 300x200 and a drawable of 600x300 give scaleX 0.5 and scaleY 0.667.
        // Cover uses 0.667 (width 400, extraX -100); fit uses 0.5 (height 150, extraY 50).
        float scale = cropMode == CustomCropMode.FIT ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        float extraX = viewWidth - drawableWidth * scale;
        float extraY = viewHeight - drawableHeight * scale;

        float dx;
        // Under cover, extraX is negative, so RIGHT shifts the picture left to show its right
        // edge. The default case splits the extra in half: in the cover example above, dx is -50.
        switch (horizontalAlignment) {
            case LEFT: dx = 0; break;
            case RIGHT: dx = extraX; break;
            default: dx = extraX / 2; break;
        }
        float dy;
        switch (verticalAlignment) {
            case TOP: dy = 0; break;
            case BOTTOM: dy = extraY; break;
            default: dy = extraY / 2; break;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // postTranslate is applied after the scale, so the offsets are in view pixels. Rounding
        // puts the picture's edges on whole pixels.
        matrix.postTranslate(Math.round(dx), Math.round(dy));
        setImageMatrix(matrix);
    }
}
