package com.branefen.rarfile.dl.model;

import android.net.Uri;

/**
 * One media row: the image path (images) or the video path and uri (videos, music), and its title.
 */
public class ImageModel {
    private String image;
    private String title;
    private Uri videoUri;
    private String videoPath;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUri(Uri videoUri) {
        this.videoUri = videoUri;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
