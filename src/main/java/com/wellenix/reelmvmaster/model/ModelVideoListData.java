/*
 * Gson reads the whole template list answer into this. NewestVideosCallback keeps it as
 * AppData.videoListResponse and copies the templates and categories out.
 */
package com.wellenix.reelmvmaster.model;

import java.util.ArrayList;

/** The template list call's answer: {"status":..., "data":{"templates":[...],"categories":[...]}}. */
public class ModelVideoListData {
    public boolean status;
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public ArrayList<ModelVideoList> templates;
        /**
         * Handed on whole as the Serializable "categoryList" extra to the category grid.
         */
        public ArrayList<VideoCategoryData> categories;

        public ArrayList<ModelVideoList> getTemplatesList() {
            return templates;
        }

        public ArrayList<VideoCategoryData> getCategoriesList() {
            return categories;
        }
    }
}
