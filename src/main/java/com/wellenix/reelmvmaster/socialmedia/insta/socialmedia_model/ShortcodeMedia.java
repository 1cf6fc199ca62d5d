/*
 * Gson fills these private fields by their JSON key names, so the snake_case spelling must stay as
 * it is.
 */
package com.wellenix.reelmvmaster.socialmedia.insta.socialmedia_model;

import java.util.List;

/** A post, or one item of a sidecar post (then without edge_sidecar_to_children). */
public class ShortcodeMedia {
    private boolean is_video;
    private String video_url;
    private List<DisplayResource> display_resources;
    private EdgeSidecarToChildren edge_sidecar_to_children;

    /**
     * Named after the field is_video, hence the doubled prefix.
     */
    public boolean isIs_video() {
        return is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<DisplayResource> getDisplay_resources() {
        return display_resources;
    }

    public EdgeSidecarToChildren getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }
}
