package com.wellenix.reelmvmaster.socialmedia.insta.socialmedia_model;

import java.util.List;

/** The items of a sidecar (several-item) post. */
public class EdgeSidecarToChildren {
    private List<Edge> edges;

    public List<Edge> getEdges() {
        return edges;
    }
}
