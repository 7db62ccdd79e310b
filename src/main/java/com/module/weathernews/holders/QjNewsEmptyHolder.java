/*
 * Plain holder with no fields and no setData; the constructor only passes the view to the
 * superclass and runs the view binder on it.
 */
package com.module.weathernews.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ViewBinder;

public class QjNewsEmptyHolder extends RecyclerView.ViewHolder {


    public QjNewsEmptyHolder(@NonNull View itemView) {
        super(itemView);
        ViewBinder.bind(this, itemView);
    }


}
