/*
 * Callbacks that ServiceCall fires: progress toggles around a request, then the parsed outcome.
 */
package com.aldatec.Api;

import org.json.JSONObject;

public interface ServiceCallListner {
    void onSuccess(JSONObject result, String msg);
    void onFailuer(JSONObject result,String msg);
    void showProgress();
    void hideProgress();
}
