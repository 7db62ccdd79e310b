// Stand-in for Glide's entry class under the shrunk name the app calls (com.bumptech.glide.a; the served Glide
// 4.16.0 keeps its real names): t(context) is Glide.with(context), and m(model) starts loading that model.
package com.bumptech.glide;

import android.content.Context;

import unnamed.ImageRequestBuilder;

public final class a {
    private a() {
    }

    public static Requests t(Context context) {
        return new Requests(Glide.with(context));
    }

    /** A RequestManager under its shrunk names. */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public ImageRequestBuilder m(Object model) {
            return new ImageRequestBuilder(manager.load(model));
        }
    }
}
