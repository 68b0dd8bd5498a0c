package com.aldatec;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.aldatec";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.2.2";
  public static final String CATEGORY = "https://links.example/categoryList";
  public static final String LANGUAGE = "https://links.example/languageList";
  public static final String VIDEO = "https://cdn.example/ws/v1/api/videoList";
  public static final String VIDEO2 = "https://cdn.example/";
  public static final String VIDEO3 = "ws/v1/api/videoList";
  public static final String FFMPEG = "https://links.example/ffmpeg_videoList";
}
