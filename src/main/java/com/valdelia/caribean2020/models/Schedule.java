/*
 * Gson model of one match in the server's schedule list.
 */
package com.valdelia.caribean2020.models;

/**
 * A match: date "dd-MM-yyyy", time "HH:mm" in UTC, and both teams by their ids.
 */
public class Schedule {
    private String date;
    private String time;
    /**
     * Ids of the two teams, matched against Team.getId; this is why ScheduleActivity hands the
     * teams list to its adapter.
     */
    private int firstTeam;
    private int secondTeam;
    private String round;
    private String location;
    /**
     * Named exactly as its JSON key, underscore included, because Gson maps by field name.
     */
    private String win_remark;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getFirstTeam() {
        return firstTeam;
    }

    public int getSecondTeam() {
        return secondTeam;
    }

    public String getRound() {
        return round;
    }

    public String getLocation() {
        return location;
    }

    public String getWin_remark() {
        return win_remark;
    }
}
