package com.wellenix.reelmvmaster.model;

/**
 * One saved video in My videos: its file name, path and frame size.
 */
public class MyCreationVideoData {
    private final String name;
    private final String filePath;
    private final int height;
    private final int width;

    public MyCreationVideoData(String name, String filePath, int height, int width) {
        this.name = name;
        this.filePath = filePath;
        this.height = height;
        this.width = width;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
