/*
 * Offers static entry points for each backend request. Every method asks AppClass.getApi for a
 * Call and hands it to a new ServiceCall, whose constructor at once checks the network and
 * enqueues the call. The listener passed in receives the progress and result callbacks. None of
 * these methods returns anything or keeps the ServiceCall.
 */
package com.aldatec.Api;

import android.app.Activity;

public class NetworkModal {

    public static void updateDeviceToken(Activity activity,String username, String device_token,String device_id,
                                         String device_name,String device_tupe,
                                     ServiceCallListner serviceCallListner) {

            new ServiceCall(activity, AppClass.getApi().updateDeviceToken(username, device_token, device_id, device_name, device_tupe), serviceCallListner);

    }



    public static void getCategoryList(Activity activity,ServiceCallListner sServiceCallListner) {
        new ServiceCall(activity,AppClass.getApi().categoryList(Api.category_url),sServiceCallListner);
    }
    public static void getFfmpegList(Activity activity,ServiceCallListner sServiceCallListner) {
        new ServiceCall(activity,AppClass.getApi().ffmpegList(Api.ffmpeg_url),sServiceCallListner);
    }

    public static void getVideoList(Activity activity,String category_id, String search,String language, String offset,String mTags,String category,ServiceCallListner videoListListner) {
        new ServiceCall(activity,AppClass.getApi().videoList(Api.video_url,category_id,language,search,offset,mTags,category), videoListListner);
    }
    public static void getVideoList2(Activity activity,int page,String category_id, String search,String language, String mTags,String category,ServiceCallListner videoListListner) {
        new ServiceCall(activity,AppClass.getApi().videoList2(Api.video_url,page,category_id,language,search,mTags,category), videoListListner);
    }

    /**
     * Also reorders its arguments: language goes first to readyvideoList, then search.
     */
    public static void getReadyVideoList(Activity activity,String search,String language,String filter_type,String mode, String offset,ServiceCallListner videoListListner) {


        new ServiceCall(activity,AppClass.getApi().readyvideoList(language,search,filter_type,mode,offset), videoListListner);
    }

    public static void getLanguage(Activity activity,ServiceCallListner sServiceCallListner) {
        new ServiceCall(activity,AppClass.getApi().getLanguage(Api.language_url),sServiceCallListner);
    }

}
