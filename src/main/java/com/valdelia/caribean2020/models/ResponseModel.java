/*
 * Gson target for the server's whole answer; each field takes the JSON key of the same name,
 * points_table included.
 */
package com.valdelia.caribean2020.models;

import java.util.List;

/**
 * The one JSON document the server answers with.
 */
public class ResponseModel {
    private String points_table;
    /**
     * A key missing from the answer leaves its list null, which is why every list screen checks
     * for null before building an adapter.
     */
    private List<Team> teams;
    private List<Schedule> schedule;
    private List<VideoModel> videos;
    private LiveScoreData liveScoreData;
    private List<Players> players;
    /**
     * viewMore and liveStream are ints, so they read 0 when their keys are absent.
     */
    private int viewMore;
    private String webUrl;
    private int liveStream;
    private String liveStreamUrl;
    private String liveStreamText;
    /**
     * Photo paths as plain strings, which PhotosActivity copies for the pager.
     */
    private List<String> photos;
    private List<VideoModel> news;

    public String getPoints_table() {
        return points_table;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public List<Schedule> getSchedule() {
        return schedule;
    }

    public List<VideoModel> getVideos() {
        return videos;
    }

    public LiveScoreData getLiveScoreData() {
        return liveScoreData;
    }

    public List<Players> getPlayers() {
        return players;
    }

    public int getViewMore() {
        return viewMore;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public int getLiveStream() {
        return liveStream;
    }

    public String getLiveStreamUrl() {
        return liveStreamUrl;
    }

    public String getLiveStreamText() {
        return liveStreamText;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public List<VideoModel> getNews() {
        return news;
    }
}
