package com.galnovex.adapter;

/**
 * MukeDetailActivity only declares a field of this type and never creates or calls it.
 */
public class PicListAdapter {
}
