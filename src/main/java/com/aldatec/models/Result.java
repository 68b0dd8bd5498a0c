package com.aldatec.models;

/**
 * One movie, as listed by movie/top_rated and answered by movie/{id}.
 */
public class Result {
    private int id;
    private String title;
    private String overview;
    private String release_date;
    private double vote_average;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getRelease_date() {
        return release_date;
    }

    public double getVote_average() {
        return vote_average;
    }
}
