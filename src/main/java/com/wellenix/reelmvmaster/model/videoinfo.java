package com.wellenix.reelmvmaster.model;

import java.io.Serializable;

/** One short video of the feed: its thumbnails, its video URL and its user. */
public class videoinfo implements Serializable {
    public String thumbnail_original;
    public String thumbnail;
    public String videourl;
    public String user;

    public void setThumbnail_original(String thumbnail_original) {
        this.thumbnail_original = thumbnail_original;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
