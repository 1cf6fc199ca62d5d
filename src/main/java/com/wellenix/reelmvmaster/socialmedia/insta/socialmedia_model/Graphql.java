/*
 * Links ResponseModel to the post under the JSON key "shortcode_media".
 */
package com.wellenix.reelmvmaster.socialmedia.insta.socialmedia_model;

public class Graphql {
    private ShortcodeMedia shortcode_media;

    public ShortcodeMedia getShortcode_media() {
        return shortcode_media;
    }
}
