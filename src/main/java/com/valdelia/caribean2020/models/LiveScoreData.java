/*
 * Live score block of the server's answer: title, score text and url, filled by Gson from the
 * matching JSON keys.
 */
package com.valdelia.caribean2020.models;

public class LiveScoreData {
    private String title;
    private String score;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getUrl() {
        return url;
    }
}
