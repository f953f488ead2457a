// Stand-in for the Umeng share SDK (a share service): a web page to share (nothing is sent, so none of it is kept).
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
