package com.wellenix.reelmvmaster.socialmedia.insta.socialmedia_model;

/** An Instagram post's JSON ("?__a=1"): {"graphql": {"shortcode_media": {...}}}. */
public class ResponseModel {
    private Graphql graphql;

    public Graphql getGraphql() {
        return graphql;
    }
}
