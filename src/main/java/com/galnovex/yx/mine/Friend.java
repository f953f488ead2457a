/*
 * Holds one image resource id, set once and read back.
 */
package com.galnovex.yx.mine;

public class Friend {
    private int   imageId;
    public Friend(int imageId){
        this.imageId=imageId;
    }
    public int getImageId() {
        return imageId;
    }
}
