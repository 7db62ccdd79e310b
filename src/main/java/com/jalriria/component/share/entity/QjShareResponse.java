/*
 * Serializable share result holding lists of image URLs and reminder strings.
 */
package com.jalriria.component.share.entity;

import java.io.Serializable;
import java.util.List;

public class QjShareResponse implements Serializable {

    public List<String> imgUrls;
    public List<String> reminders;
}
