/*
 * Serializable so that a category, or an ArrayList of them, can ride in an Intent extra: the grid
 * gets "categoryList" and a tapped category reaches the filter screen as "categoryObject".
 */
package com.wellenix.reelmvmaster.model;

import java.io.Serializable;

/** One template category; drawableCount picks its background on the category screen. */
public class VideoCategoryData implements Serializable {
    public int id;
    public String name;
    public int drawableCount;
    public String image;

    public VideoCategoryData(int id, String name, int drawableCount, String image) {
        this.id = id;
        this.name = name;
        this.drawableCount = drawableCount;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDrawableCount() {
        return drawableCount;
    }

    /**
     * The only setter, so drawableCount can be assigned after the server's list is read.
     */
    public void setDrawableCount(int drawableCount) {
        this.drawableCount = drawableCount;
    }
}
