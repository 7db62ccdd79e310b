/*
 * RecyclerView that writes a warning-level log entry at each of its three touch entry points and
 * otherwise leaves touch handling entirely to RecyclerView. The three constructors just forward to
 * the matching superclass constructors for creation from code and from XML.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

/**
 * @desc   : 自定义滚动RecyclerView
 */
public class QjCustomRecyclerView extends RecyclerView {

    public QjCustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public QjCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float xLast;
    private float yLast;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The log call runs for every MotionEvent, including each move event, before normal
        // dispatch, and the return value is left unchanged.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The interception result is the stock one, so child views and scrolling behave as in a
        // plain RecyclerView.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.onInterceptTouchEvent(e);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.onTouchEvent(e);
    }
}
