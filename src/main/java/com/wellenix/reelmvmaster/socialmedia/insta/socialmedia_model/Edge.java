/*
 * Wraps one sidecar item. EdgeSidecarToChildren lists these, and each holds a ShortcodeMedia.
 */
package com.wellenix.reelmvmaster.socialmedia.insta.socialmedia_model;

public class Edge {
    private ShortcodeMedia node;

    public ShortcodeMedia getNode() {
        return node;
    }
}
