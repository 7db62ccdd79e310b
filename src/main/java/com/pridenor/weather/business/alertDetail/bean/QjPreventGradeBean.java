/*
 * Holds the image address, grade name and description text for one prevent-grade row;
 * QjPreventGradeAdapter reads them when it binds that row.
 */
package com.pridenor.weather.business.alertDetail.bean;

public class QjPreventGradeBean {

    private String content;
    private String gradeName;
    private String imageUrl;

    public String getContent() {
        return content;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
