/*
 * Shows a long-lasting snackbar with the accent colour as its background and white text.
 */
package com.aldatec.Api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.aldatec.R;

public class SnackBarView {
    /**
     * The context must be an Activity, or the cast throws; the bar is anchored to that activity's
     * content view.
     */
    public void snackBarShow(Context context,String text){

        Activity activity=(Activity)context;
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        snackbar.show();

    }


}
