package com.galnovex.utils.YxGridLayout;

/**
 * One picture of a post: its url and its size.
 */
public class Image {

    private String url;
    private int width;
    private int height;

    public Image(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }
}
