/*
 * Gson fills these fields from the JSON keys of the same names; absent keys leave 0 or a null
 * results list.
 */
package com.aldatec.models;

import java.util.List;

/**
 * One page of movie/top_rated.
 */
public class TopRatedMovies {
    private int page;
    private int total_results;
    private List<Result> results;

    public int getPage() {
        return page;
    }

    public int getTotal_results() {
        return total_results;
    }

    public List<Result> getResults() {
        return results;
    }
}
