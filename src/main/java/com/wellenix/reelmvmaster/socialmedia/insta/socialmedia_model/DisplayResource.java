package com.wellenix.reelmvmaster.socialmedia.insta.socialmedia_model;

/** One size of a photo; the list runs from the smallest to the largest. */
public class DisplayResource {
    private String src;

    public String getSrc() {
        return src;
    }
}
