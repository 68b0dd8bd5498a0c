/*
 * Holds one video entry as Gson fills it from a response's "list" array, with one getter per field
 * and value equality over all thirteen fields. fields() collects the values in one fixed order for
 * both equals and hashCode, so two items holding the same strings, with nulls in the same places,
 * compare equal and hash alike.
 */
package com.aldatec;

import java.util.Arrays;

/**
 * One item of a videoList "list", filled by Gson; an empty instance stands for an ad slot.
 */
public class DashVideoModal {
    /**
     * Every field is a String, counts such as no_of_img included; each getter returns the value as
     * stored, which is null when the JSON lacked that key.
     */
    private String title;
    private String cover_img;
    private String example_video;
    private String video;
    private String crop_img;
    private String tags;
    private String type;
    private String no_of_img;
    private String effect_type;
    private String ffmpeg_id;
    private String command;
    private String command1;
    private String command2;

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getExample_video() {
        return example_video;
    }

    public String getVideo() {
        return video;
    }

    public String getCrop_img() {
        return crop_img;
    }

    public String getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public String getNo_of_img() {
        return no_of_img;
    }

    public String getEffect_type() {
        return effect_type;
    }

    public String getFfmpeg_id() {
        return ffmpeg_id;
    }

    public String getCommand() {
        return command;
    }

    public String getCommand1() {
        return command1;
    }

    public String getCommand2() {
        return command2;
    }

    // Items are equal when every field is, so a list can tell an item it already holds.
    @Override
    public boolean equals(Object o) {
        // Arrays.equals compares element by element and treats two nulls as equal, so two empty
        // instances equal each other.
        return o instanceof DashVideoModal && Arrays.equals(fields(), ((DashVideoModal) o).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    /**
     * A field left out of this array is ignored by both equals and hashCode, so a new field must
     * be added here too.
     */
    private Object[] fields() {
        return new Object[]{title, cover_img, example_video, video, crop_img, tags, type, no_of_img,
                effect_type, ffmpeg_id, command, command1, command2};
    }
}
