/*
 * Gson fills one of these for each entry of data.templates in the template list answer, matching
 * public fields to JSON keys by name, so a missing key leaves its field null or 0. In
 * AppData.videoList a null entry stands for an ad slot, not a template.
 */
package com.wellenix.reelmvmaster.model;

/** One template of the server's list: its title, size, thumbnail, preview video and zip. */
public class ModelVideoList {
    public int id;
    public String title;
    public int category;
    public String created;
    public int views;
    public int width;
    public int height;
    public String thumbUrl;
    public String videoUrl;
    public String zipUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getZipUrl() {
        return zipUrl;
    }
}
