package com.galnovex.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One local photo album: its folder name and the paths of its images.
 */
public class FileTraversal {
    public String filename;
    public List<String> filecontent = new ArrayList<>();
}
