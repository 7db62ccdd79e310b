/*
 * Plain serializable holder of two string lists. Both are null until set, and each setter stores
 * the list it is given rather than a copy.
 */
package com.module.voicenew.bean;

import java.io.Serializable;
import java.util.List;

/** Words of the day from the server: the sentences to read out and the pictures shown with them. */
public class QjVoiceWordEntity implements Serializable {
    private List<String> contentDescList;
    private List<String> imgUrlList;

    public List<String> getContentDescList() {
        return contentDescList;
    }

    public void setContentDescList(List<String> contentDescList) {
        this.contentDescList = contentDescList;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }
}
