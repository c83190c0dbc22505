/*
 * Gson model of one team and its standing: pool, points, matches played, wins and losses.
 */
package com.valdelia.caribean2020.models;

/**
 * A team as the server sends it; Gson fills the fields by their JSON names.
 */
public class Team {
    /**
     * The id that Schedule.getFirstTeam and getSecondTeam refer to.
     */
    private int id;
    private String name;
    private String image;
    private String pool;
    /**
     * These counts read 0 when a key is absent from the answer.
     */
    private int points;
    private int played;
    private int win;
    private int loss;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPool() {
        return pool;
    }

    public int getPoints() {
        return points;
    }

    public int getPlayed() {
        return played;
    }

    public int getWin() {
        return win;
    }

    public int getLoss() {
        return loss;
    }
}
