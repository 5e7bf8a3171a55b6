// Stand-in for picselect's SelectMediaEntity: a picture's or video's size.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final long size;

    public SelectMediaEntity(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
