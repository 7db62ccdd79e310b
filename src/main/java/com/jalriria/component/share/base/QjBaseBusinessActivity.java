/*
 * binding is null until onCreate has called super, and it is set before initView is called, so
 * initView and later callbacks may use it.
 */
package com.jalriria.component.share.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 分享模块页面的基类: 按类型参数给出的绑定类生成视图 (绑定类的 inflate(LayoutInflater)), 再 initView
 */
public abstract class QjBaseBusinessActivity<B extends ViewBinding> extends AppCompatActivity {
    public B binding;

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @SuppressWarnings("unchecked")
    private B inflateBinding(LayoutInflater inflater) {
        // Walks up from the concrete class to the one that extends this class directly; e.g. Foo
        // extends QjBaseBusinessActivity<QjActivityShareBinding> yields QjActivityShareBinding
        // even when Foo itself is subclassed.
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == QjBaseBusinessActivity.class) {
                // The cast needs a concrete class argument; a subclass that leaves the argument as
                // a type variable ends in ClassCastException.
                Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
                try {
                    Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
                    // Static method, hence the null receiver.
                    return (B) inflate.invoke(null, inflater);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException("no binding type on " + getClass().getName());
    }
}
