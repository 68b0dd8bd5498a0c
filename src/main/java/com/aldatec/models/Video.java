/*
 * Gson maps the nested JSON into Response objects. Each response holds its page and total counts
 * as the strings sent, plus a list of Listt items; any of these stays null when its key is absent.
 */
package com.aldatec.models;

import java.util.List;

/**
 * A videoList answer: {"response":[{"page_count","total_count","list":[...]}]}.
 */
public class Video {
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }

    public static class Response {
        private String page_count;
        private String total_count;
        private List<Listt> list;

        public String getPage_count() {
            return page_count;
        }

        public String getTotal_count() {
            return total_count;
        }

        public List<Listt> getList() {
            return list;
        }
    }
}
