/*
 * Relative layout that paints a soft shadow behind its content plus a rounded background fill
 * inside padding. Constructors call init, which reads styled attributes, creates the two paints
 * and sets padding on each side equal to shadowLimit plus the absolute offset, or zero for hidden
 * sides. When the view gets a nonzero size, onSizeChanged renders the shadow into a quarter-size
 * bitmap and sets it as the background, which the drawable stretches over the view. onDraw fills
 * the area inside the padding with backgroundPaint as a rounded rectangle. Setters update padding
 * or rebuild the bitmap, and init must run before any bitmap is built because it creates
 * shadowPaint.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.gnweather.fuqi.R;
import com.pridenor.weather.app.R.styleable;

import unnamed.StringDecoder;

public class ShadowLayout extends RelativeLayout {
    /**
     * Per-side switches; a false side gets zero padding in updatePadding.
     */
    public boolean leftShow;
    public boolean rightShow;
    public boolean topShow;
    public boolean bottomShow;
    /**
     * 圆角尺寸
     */
    public float cornerRadius;
    /**
     * 阴影范围
     */
    public float shadowLimit;
    /**
     * 阴影颜色
     */
    public int shadowColor;
    /**
     * Shadow offsets in pixels; setMDx and setMDy clamp them to plus or minus shadowLimit, while
     * values read by loadAttributes are used as given.
     */
    public float shadowDy;
    public float shadowDx;

    /**
     * shadowPaint draws the shadow layer into the bitmap and backgroundPaint fills the inner
     * rounded rectangle in onDraw.
     */
    public Paint shadowPaint;
    public Paint backgroundPaint;
    /**
     * Last padding computed by updatePadding; onDraw insets the fill rectangle by these same
     * values.
     */
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * Reused by every onDraw call instead of allocating a new rectangle per frame.
     */
    public final RectF bounds = new RectF();
    /**
     * Fill color for the inner rectangle, copied into backgroundPaint once in init.
     */
    public int backgroundColor;

    /**
     * @param colorString 颜色字符串
     * @return 颜色rgb值
     * @throws IllegalArgumentException 颜色字符串无法解析
     */
    public static int parseColor(String colorString) throws IllegalArgumentException {
        // The string is prefixed only when it does not already start with the decoded prefix;
        // Color.parseColor throws IllegalArgumentException for anything it cannot parse, and a
        // null string fails on startsWith.
        if (!colorString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            colorString = StringDecoder.decode(new byte[]{}, new byte[]{}) + colorString;
        }
        return Color.parseColor(colorString);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * @param width        宽
     * @param height       高
     * @param cornerRadius 圆角尺寸
     * @param shadowLimit  阴影大小
     * @param dx           x偏移量
     * @param dy           y偏移量
     * @return 生成阴影的bitmap
     */
    public final Bitmap createShadowBitmap(int width, int height, float cornerRadius, float shadowLimit, float dx,
                                      float dy, int shadowColor, int fillColor) {
        // All sizes are divided by 4 so the bitmap holds a quarter of the pixels in each
        // direction; a 400x200 view with shadowLimit 20 yields a 100x50 bitmap whose rectangle
        // runs from (5,5) to (95,45).
        dx = dx / 4;
        dy = dy / 4;
        width = width / 4;
        height = height / 4;
        cornerRadius = cornerRadius / 4;
        shadowLimit = shadowLimit / 4;
        // ARGB_4444 stores 16 bits per pixel; a width or height below 4 becomes 0 here, and
        // createBitmap rejects a zero size.
        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        final RectF shadowRect = new RectF(
                shadowLimit,
                shadowLimit,
                width - shadowLimit,
                height - shadowLimit);
        // Either sign of dy insets both top and bottom by its absolute value, so the rectangle
        // stays centred and the shadow layer's dy supplies the shift; dy 8 becomes 2, giving top 7
        // and bottom 43 in the example.
        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }
        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }
        // updateBackground passes Color.TRANSPARENT as the fill color.
        shadowPaint.setColor(fillColor);
        // In the layout editor preview the shadow layer is skipped.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowLimit, dx, dy, shadowColor);
        }
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        return output;
    }

    public final void loadAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, styleable.jrl_ShadowLayout);
        // On a null TypedArray the fields keep their Java defaults: sides hidden, zero sizes and
        // color 0.
        if (a == null) {
            return;
        }
        try {
            // Indices into the jrl_ShadowLayout styleable array; defaults are all sides shown,
            // radius 0, shadow size 5 px, no offset, a shadow color resource and white background.
            leftShow = a.getBoolean(4, true);
            rightShow = a.getBoolean(5, true);
            bottomShow = a.getBoolean(0, true);
            topShow = a.getBoolean(9, true);
            cornerRadius = a.getDimension(1, 0);
            shadowLimit = a.getDimension(8, 5);
            shadowDx = a.getDimension(2, 0);
            shadowDy = a.getDimension(3, 0);
            shadowColor = a.getColor(7, getResources().getColor(R.color.color_0d392A2A));
            // Runs before backgroundColor is read, so an opaque attribute color is rewritten right
            // away.
            applyShadowColor(shadowColor);
            backgroundColor = a.getColor(6, getResources().getColor(R.color.white));
        } finally {
            a.recycle();
        }
    }

    /**
     * Attributes must load first, because backgroundPaint takes backgroundColor and updatePadding
     * uses the sizes and side flags.
     */
    public final void init(Context context, AttributeSet attrs) {
        loadAttributes(attrs);
        //Setup paint
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
        updatePadding();
    }

    /**
     * Colors whose alpha is not 0xFF pass through unchanged.
     */
    public void applyShadowColor(int color) {
        // For an opaque color, the red, green and blue parts are turned into hex and the string is
        // rebuilt behind a fixed decoded prefix.
        if (Color.alpha(color) == 0xFF) {
            String r = Integer.toHexString(Color.red(color));
            String c = Integer.toHexString(Color.green(color));
            String b = Integer.toHexString(Color.blue(color));
            // Integer.toHexString gives one digit for values below 16, such as 10 becoming "a", so
            // a prefix is added to keep each component two characters wide.
            if (r.length() == 1) {
                r = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + r;
            }
            if (c.length() == 1) {
                c = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + c;
            }
            if (b.length() == 1) {
                b = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + b;
            }
            shadowColor = parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + r + c + b);
        }
    }

    /**
     * The bitmap is built at a quarter of width and height and then stretched over the whole view
     * by the drawable.
     */
    public final void updateBackground(int width, int height) {
        Bitmap bitmap = createShadowBitmap(width, height, cornerRadius, shadowLimit, shadowDx, shadowDy, shadowColor, Color.TRANSPARENT);
        BitmapDrawable drawable = new BitmapDrawable(bitmap);

        // API level 16 and lower use the older setBackgroundDrawable call.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(drawable);
        } else {
            setBackground(drawable);
        }
    }

    /**
     * 更新padding
     */
    public void updatePadding() {
        // The cast truncates, so shadowLimit 5.5 with dx -3 gives 8 px of horizontal padding on
        // each shown side.
        int offsetX = (int) (shadowLimit + Math.abs(shadowDx));
        int offsetY = (int) (shadowLimit + Math.abs(shadowDy));
        if (leftShow) {
            paddingLeft = offsetX;
        } else {
            paddingLeft = 0;
        }
        if (topShow) {
            paddingTop = offsetY;
        } else {
            paddingTop = 0;
        }
        if (rightShow) {
            paddingRight = offsetX;
        } else {
            paddingRight = 0;
        }
        if (bottomShow) {
            paddingBottom = offsetY;
        } else {
            paddingBottom = 0;
        }
        // Padding keeps child views inside the shadow margin and also fixes where onDraw places
        // the fill.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * 获取shadowlayout角度
     *
     * @return shadowlayout角度
     */
    public float getmCornerRadius() {
        return cornerRadius;
    }

    /**
     * 获取shadowlayout阴影范围
     *
     * @return shadowlayout阴影范围
     */
    public float getmShadowLimit() {
        return shadowLimit;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill rectangle is the view area minus the padding from updatePadding.
        bounds.left = paddingLeft;
        bounds.top = paddingTop;
        bounds.right = getWidth() - paddingRight;
        bounds.bottom = getHeight() - paddingBottom;
        int height = (int) (this.bounds.bottom - this.bounds.top);
        // The radius is capped at half the inner height using integer division: inner height 40
        // with cornerRadius 30 draws radius 20, a pill shape.
        if (cornerRadius > height / 2) {
            canvas.drawRoundRect(bounds, height / 2, height / 2, backgroundPaint);
        } else {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size would produce an empty bitmap, so building is skipped until the view has
        // real dimensions.
        if (w <= 0 || h <= 0) {
            return;
        }
        try {
            // Any failure while building the bitmap is ignored and the previous background stays.
            updateBackground(w, h);
        } catch (Exception e) {
        }
    }

    /**
     * 设置底部是否显示
     */
    public void setBottomShow(boolean bottomShow) {
        this.bottomShow = bottomShow;
        updatePadding();
    }

    /**
     * 设置左边是否显示
     */
    public void setLeftShow(boolean leftShow) {
        this.leftShow = leftShow;
        updatePadding();
    }

    /**
     * 设置阴影x偏移量
     */
    public void setMDx(float dx) {
        // Offsets beyond shadowLimit are clamped to it with the sign kept: shadowLimit 10 and dx
        // -15 store -10.
        if (Math.abs(dx) > shadowLimit) {
            if (dx > 0) {
                this.shadowDx = shadowLimit;
            } else {
                this.shadowDx = -shadowLimit;
            }
        } else {
            this.shadowDx = dx;
        }
        // Only padding is recalculated here; updateBackground is not called.
        updatePadding();
    }

    /**
     * 设置阴影y偏移量
     */
    public void setMDy(float dy) {
        if (Math.abs(dy) > shadowLimit) {
            if (dy > 0) {
                this.shadowDy = shadowLimit;
            } else {
                this.shadowDy = -shadowLimit;
            }
        } else {
            this.shadowDy = dy;
        }
        // Only padding is recalculated here; updateBackground is not called.
        updatePadding();
    }

    /**
     * 设置右边是否显示
     */
    public void setRightShow(boolean rightShow) {
        this.rightShow = rightShow;
        updatePadding();
    }

    /**
     * 设置顶部是否显示
     */
    public void setTopShow(boolean topShow) {
        this.topShow = topShow;
        updatePadding();
    }

    /**
     * 设置shadowlayout角度
     */
    public void setmCornerRadius(int mCornerRadius) {
        // The int argument is stored as a float radius, which onDraw and updateBackground both
        // read.
        this.cornerRadius = mCornerRadius;
        // 尚未测量时由onSizeChanged生成背景
        if (getWidth() > 0 && getHeight() > 0) {
            updateBackground(getWidth(), getHeight());
        }
    }

    /**
     * 设置shadowlayout阴影颜色
     */
    public void setmShadowColor(int shadowColor) {
        // The value is stored as given, without the applyShadowColor rewrite that attribute colors
        // get.
        this.shadowColor = shadowColor;
        if (getWidth() > 0 && getHeight() > 0) {
            updateBackground(getWidth(), getHeight());
        }
    }

    /**
     * 设置shadowlayout阴影大小
     */
    public void setmShadowLimit(int mShadowLimit) {
        // Existing shadowDx and shadowDy are not re-clamped to the new limit, and updateBackground
        // is not called here.
        this.shadowLimit = mShadowLimit;
        updatePadding();
    }

}
