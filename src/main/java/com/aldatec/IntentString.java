/*
 * Collects shared keys and values in one interface, mostly String constants used as Intent extra
 * keys and flags, so any class can read them by name or by implementing it. All fields are
 * implicitly public static final. Most string values equal their constant names, but several
 * differ, so comparisons must use the constant rather than its name.
 */
package com.aldatec;

import java.util.ArrayList;

public interface IntentString {
    String TYPE = "TYPE";
    String DISPLAY_STATUS_FILE = "DISPLAY_STATUS_FILE";

    String SELECTED_POSITION = "SELECTED_POSITION";
    String NO_OF_IMG = "NO_OF_IMG";

    String IS_MY_STORY = "IS_MY_STORY";
    String STORY_LIST_STRING = "STORY_LIST_STRING";

    String CATEGORY = "CATEGORY";
    String IS_FROM_DASH = "IS_FROM_DASH";
    String IS_IMAGE = "IS_IMAGE";

    String IMAGE_PATH = "IMAGE_PATH";
    String VIDEO_PATH = "VIDEO_PATH";
    String VIDEO_PATH_THEME = "VIDEO_PATH_THEME";
    String VIDEO_PATH_MYCRETION = "VIDEO_PATH_MYCRETION";
    String CROP_IMG = "CROP_IMG";
    String CROPED_IMG_PATH = "CROPED_IMG_PATH";
    String LATITUDE = "LATITUDE";
    String LONGITUDE = "LONGITUDE";
    /**
     * These two values are lowercase and differ from their names; for example, EFFECT_TYPE is
     * "effect_type".
     */
    String EFFECT_TYPE = "effect_type";
    String OPEN_FROM = "openfrom";
    String SONG_NAME = "SONG_NAME";
    String FFMPEG_ID = "FFMPEG_ID";
    String IMAGE_THUMB = "IMAGE_THUMB";

    String IMAGE_VIDEO_PATH = "IMAGE_VIDEO_PATH";
    String VIDEO = "VIDEO";

    String SET_300 = "SET_300";
    String ALLVIDEO = "ALLVIDEO";
    String IS_FROM_HOME = "IS_FROM_HOME";
    String IS_TRENDING = "IS_TRENDING";

    String ISREADY_VIDEO = "ISREADY_VIDEO";

    String CATEGORY_NAME="CATEGORY_NAME";
    String CATEGORY_ID ="CATEGORY_ID";

    String EXAMPLE_VIDEO = "EXAMPLE_VIDEO";
    String EXAMPLE_VIDEO_PREVIOUS = "EXAMPLE_VIDEO_PREVIOUS";
    String EXAMPLE_VIDEO_NEXT = "EXAMPLE_VIDEO_NEXT";

    /**
     * Unlike most constants here, these hold short values in mixed case, such as "Landscape" and
     * "trending". Exact case matters wherever they are compared as strings.
     */
    String READY_VIDEO_FILTER_NEW = "new";
    String READY_VIDEO_FILTER_OLD = "old";
    String READY_VIDEO_FILTER_LANDSCAPE = "Landscape";
    String READY_VIDEO_FILTER_PORTAIT = "Portrait";
    String READY_VIDEO_FILTER_TRENDING ="trending";

    /**
     * An interface int field is a compile-time constant fixed at 0 and cannot be reassigned to
     * track state.
     */
    int WhITCH_ACTIVITY = 0;

    String LOGIN = "login";
    String SIGN_UP = "sign_up";

    String PHONE_NUMBER = "PHONE_NUMBER";
    String OTP = "OTP";
    String COUNTRY_CODE = "COUNTRY_CODE";
    String ENTRY_WITH_SOCIAL = "ENTRY_WITH_SOCIAL";
    String FORGOT_PASSWORD = "FORGOT_PASSWORD";
    String LOGIN_MODAL = "LOGIN_MODAL";

    String ROOM = "ROOM";
    String PRIVATE_ROOM = "PRIVATE_ROOM";

    String COMMAND = "COMMAND";
    String SELECTED_IMAGES_STRING = "SELECTED_IMAGES_STRING";

    String OPEN_FOR = "OPEN_FOR";
    String USER_ID = "USER_ID";
    String LANGUAGE = "LANGUAGE";

    String ROSTER = "ROSTER";

    String COMMAND1 = "COMMAND1";
    String COMMAND2 = "COMMAND2";
    String COMMAND3 = "COMMAND3";
    String COMMAND4 = "COMMAND4";
    String COMMAND5 = "COMMAND5";
    String COMMAND6 = "COMMAND6";
    String COMMAND7 = "COMMAND7";
    String COMMAND8 = "COMMAND8";
    String COMMAND9 = "COMMAND9";

    String MODEL_ROOM = "MODEL_ROOM";
    String MODEL_ROOM_PRIVATE = "MODEL_ROOM_PRIVATE";
    String MODEL_CHAT_USER = "MODEL_CHAT_USER";
    String ABOUT_US = "ABOUT_US";
    String FAQS = "FAQS";
    String TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS";
    String PRIVACY_POLICY = "PRIVACY_POLICY";
    String TUTORIAL = "TUTORIAL";

    String SETTING = "setting";
    String UC = "UC";
    String MUC = "MUC";

    String MEMBERS_JIDS = "MEMBERS_JIDS";

    String SELECTED_IDS = "SELECTED_IDS";

    /**
     * The reference is final, but the list is mutable and is one instance shared across the whole
     * process, so anything added stays until it is removed or the process ends.
     */
    ArrayList<String> IMAGE_PATHs = new ArrayList<>();
}
