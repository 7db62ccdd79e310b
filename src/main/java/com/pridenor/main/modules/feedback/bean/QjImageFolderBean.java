/*
 * Pairs a name with a list of QjImageInfoBean, and both types are Serializable, so a whole folder
 * can be written out.
 */
package com.pridenor.main.modules.feedback.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** 相册中的一个文件夹与其中的图片 */
public class QjImageFolderBean implements Serializable {

    private String name;
    /**
     * Starts empty, so getImages is non-null unless setImages(null) is called.
     */
    private ArrayList<QjImageInfoBean> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<QjImageInfoBean> getImages() {
        return images;
    }

    public void setImages(ArrayList<QjImageInfoBean> images) {
        this.images = images;
    }
}
