/*
 * Realm model for one downloaded item: an integer id that serves as the primary key, plus string
 * fields for the video path, thumbnail, title, language and type, each with a getter and a setter.
 */
package com.aldatec;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmMyDownloads extends RealmObject {

/**
 * As the primary key, id can belong to only one stored object of this class.
 */
@PrimaryKey
int id;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private String mVideoPath;

    private String mVideoThumb;

    private String mTitle;
    private String mlanguage;
    private String type;

    /**
     * Fills every field at once for a new record before it is saved to Realm.
     */
    public RealmMyDownloads(int id ,  String mVideoPath, String mVideoThumb , String mTitle , String mlanguage ,String type){

        this.id=id;
        this.mVideoPath=mVideoPath;
        this.mVideoThumb=mVideoThumb;
        this.mlanguage = mlanguage;
       this.mTitle = mTitle;
       this.type = type;


    }

    /**
     * Realm needs a no-argument constructor; this one starts each string field as empty instead of
     * null.
     */
    public RealmMyDownloads(){

        mVideoPath ="";
        mVideoThumb = "";
        mTitle = "";
        mlanguage = "";
        type = "";
    }

    public String getmVideoPath() {
        return mVideoPath;
    }

    public void setmVideoPath(String mVideoPath) {
        this.mVideoPath = mVideoPath;
    }

    public String getmVideoThumb() {
        return mVideoThumb;
    }

    public void setmVideoThumb(String mVideoThumb) {
        this.mVideoThumb = mVideoThumb;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getMlanguage() {
        return mlanguage;
    }

    public void setMlanguage(String mlanguage) {
        this.mlanguage = mlanguage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
