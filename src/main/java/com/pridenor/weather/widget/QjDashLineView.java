/*
 * Draws one dashed line about 1 dp thick through the middle of the view. The line is horizontal
 * when orientation equals the decoded string that onDraw compares against, and vertical otherwise.
 * Orientation and color are read once from the DashLineView attributes. An empty orientation falls
 * back to a decoded default, and the color defaults to color_E0E0E0. Width and height are stored
 * in onSizeChanged and are read on each draw.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.gnweather.fuqi.R;
import com.pridenor.weather.app.R.styleable;

import unnamed.StringDecoder;

public class QjDashLineView extends View {
    public final Paint paint;  // 画笔
    public final Path path;    // 路径
    public final int lineColor;    // 线条颜色
    public final float density;        // 像素密度
    public String orientation; //线方向
    public int viewWidth, viewHeight;  // view的宽高

    public QjDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 解析参数
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.DashLineView, 0, 0);
        // Index 1 is the orientation and index 0 the color; these indexes follow the order of the
        // styleable's attributes.
        this.orientation = ta.getString(1);
        this.lineColor = ta.getColor(0,
                getResources().getColor(R.color.color_E0E0E0));
        ta.recycle();
        if(TextUtils.isEmpty(this.orientation)){
            this.orientation=StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // 像素密度
        this.density = getResources().getDisplayMetrics().density;
        
        // 画笔
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(this.lineColor);
        this.paint.setStyle(Paint.Style.STROKE);
        // About 1 dp; at density 3.0 this gives 3.5 px.
        this.paint.setStrokeWidth(1 * this.density + 0.5f);
        // Dashes of 4 px on and 4 px off, in raw pixels rather than dp, starting at phase 0.
        this.paint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        // 路径
        this.path = new Path();
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 获取宽高
        this.viewWidth = w;
        this.viewHeight = h;
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        if (TextUtils.equals(this.orientation, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            //横线
            int y = viewHeight / 2;
            // The path is reset first so it holds only the current segment; integer halving puts y
            // = 2 for a height of 5.
            path.reset();
            path.moveTo(0, y);
            path.lineTo(viewWidth, y);
        } else {
            //竖线
            int x = viewWidth / 2;
            path.reset();
            path.moveTo(x, 0);
            path.lineTo(x, viewHeight);
        }
        // Before the first size change both dimensions are 0, so the line has no length.
        canvas.drawPath(path, paint);
    }
}
