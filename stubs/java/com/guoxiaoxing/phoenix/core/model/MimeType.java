// Stand-in for the Phoenix library (media picker; needs a device's gallery UI): media kinds to list (0: images and videos).
package com.guoxiaoxing.phoenix.core.model;

public class MimeType {

    public static int ofAll() {
        return 0;
    }
}
