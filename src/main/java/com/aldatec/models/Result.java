package com.aldatec.models;

/**
 * One movie, as listed by movie/top_rated and answered by movie/{id}.
 */
public class Result {
    private String title;
    private double vote_average;

    public String getTitle() {
        return title;
    }

    public double getVote_average() {
        return vote_average;
    }
}
