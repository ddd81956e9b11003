package com.branefen.rarfile.dl.model;

/**
 * One row of the file manager: the entry's name and its icon's drawable id.
 */
public class FileInfoModel {
    private String name;
    private int thumb;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getThumb() {
        return thumb;
    }

    public void setThumb(int thumb) {
        this.thumb = thumb;
    }
}
