package com.aldatec.models;

/**
 * One item of Video's "list".
 */
public class Listt {
    private String crop_img;

    public String getCrop_img() {
        return crop_img;
    }
}
