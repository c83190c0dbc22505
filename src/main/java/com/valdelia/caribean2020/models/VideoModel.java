/*
 * Title, image path and url of one video or news entry, filled by Gson from the server's answer.
 */
package com.valdelia.caribean2020.models;

public class VideoModel {
    private String title;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
