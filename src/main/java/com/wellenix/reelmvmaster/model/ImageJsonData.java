package com.wellenix.reelmvmaster.model;

/**
 * One photo slot of a template (an entry of "images" in its template.json): the template's own
 * image, the box it fills in the video (x, y, width, height) and the seconds it shows (start to
 * end); selectedPath is the photo the user picked for it, null until then.
 */
public class ImageJsonData {
    public String imagePath;
    public String selectedPath;
    public int x;
    public int y;
    public int width;
    public int height;
    public float start;
    public float end;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }
}
