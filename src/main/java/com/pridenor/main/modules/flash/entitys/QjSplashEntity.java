/*
 * Serializable holder of one image URL, whose toString prints the URL as is.
 */
package com.pridenor.main.modules.flash.entitys;

import java.io.Serializable;

/** 服务端下发的开屏图 */
public class QjSplashEntity implements Serializable {

    /**
     * May be null, and toString then shows null.
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "QjSplashEntity{imageUrl=" + imageUrl + "}";
    }
}
