/*
 * Runs one Retrofit call and turns its outcome into ServiceCallListner callbacks, starting work as
 * soon as the constructor runs. With no network it shows a toast and reports failure without
 * touching progress. Otherwise the listener sees showProgress, then hideProgress, then onSuccess
 * or onFailuer. A reply must be an object whose "response" array holds the result object as its
 * first element. The paging fields of that object are copied into static Constants fields, which
 * each later reply overwrites.
 */
package com.aldatec.Api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.aldatec.Constants;
import com.aldatec.R;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceCall {

    private Activity mActivity;
    private Call<ResponseBody> mResponseBodyCall;
    private ServiceCallListner mServiceCallListner;

    public ServiceCall(Activity activity, Call<ResponseBody> call, ServiceCallListner callListner) {

        mResponseBodyCall = call;
        mServiceCallListner = callListner;
        mActivity = activity;
        serviceCall();

    }

    private void serviceCall() {

        try {
            // A NullPointerException in this block, such as from a null ConnectivityManager, is
            // caught and the request goes ahead as if connected.
            ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isconnected = activeNetwork != null
                    && activeNetwork.isConnectedOrConnecting();

            if(!isconnected){
                Toast.makeText(mActivity, "Check your network connection", Toast.LENGTH_SHORT).show();
                mServiceCallListner.onFailuer(null,mActivity.getString(R.string.nonetwork));
                return;
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        mServiceCallListner.showProgress();

        mResponseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                mServiceCallListner.hideProgress();
                try {
                    Log.e("Response", response.toString());
                    // body() is null for non-2xx replies. That or an unreadable body goes to
                    // onFailuer with a null result.
                    String body = response.body().string();
                    Log.e("Response", body);
                    JSONObject json = new JSONObject(body);
                    JSONArray jsonArray = json.getJSONArray("response");
                    JSONObject jsonObjectResult = jsonArray.getJSONObject(0);

                    // getString throws when status is missing, which ends in the catch below.
                    // Android's JSONObject turns a boolean true into the text "true", so both the
                    // string and the boolean count as success.
                    String status = jsonObjectResult.getString("status");
                    String response_msg = jsonObjectResult.has("response_msg") ? jsonObjectResult.getString("response_msg") : "";
                    String currentPage = jsonObjectResult.has("current_page") ? jsonObjectResult.getString("current_page") : "";
                    String totalCount = jsonObjectResult.has("total_count") ? jsonObjectResult.getString("total_count") : "";
                    // Absent paging fields become empty strings, so a reply without them still
                    // replaces the values left by an earlier reply.
                    Constants.PageCount= jsonObjectResult.has("page_count") ? jsonObjectResult.getString("page_count") : "";
                    Constants.CurrentPage=currentPage;
                    Constants.ToatalCount=totalCount;
                    // For {"response":[{"status":"false","response_msg":"x"}]} the listener gets
                    // onFailuer with that inner object and the message x.
                    if (status.equals("true")) {
                        mServiceCallListner.onSuccess(jsonObjectResult,response_msg);
                    } else {
                        mServiceCallListner.onFailuer(jsonObjectResult,response_msg);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    // Also reached when the listener's own onSuccess or onFailuer throws, so a
                    // listener can get onFailuer right after onSuccess.
                    mServiceCallListner.onFailuer(null, e.getMessage());
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                mServiceCallListner.hideProgress();
                mServiceCallListner.onFailuer(null, t.getMessage());


            }
        });
    }

}
