/*
 * Reports whether the device has a usable data connection, reaching ConnectivityManager through
 * the context given at construction.
 */
package com.aldatec.Api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkConnectivity {
    Context context;

    public NetworkConnectivity(Context context){
        this.context=context;

    }
    /**
     * Returns true only when an active network exists, is connected or connecting, and is of
     * mobile, Wi-Fi, WiMAX or Ethernet type. Any other type, such as Bluetooth or VPN, falls
     * through the switch and yields false, as does having no active network.
     */
    public boolean isNetworkAvailable() {

        boolean isConnected = false;


        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && (networkInfo.isConnected() || networkInfo.isConnectedOrConnecting())) {

            int networkType = networkInfo.getType();

            switch (networkType) {
                case ConnectivityManager.TYPE_MOBILE://0
                    isConnected = true;
                    break;
                case ConnectivityManager.TYPE_WIFI://1
                    isConnected = true;
                    break;
                case ConnectivityManager.TYPE_WIMAX://6
                    isConnected = true;
                    break;
                case ConnectivityManager.TYPE_ETHERNET://9
                    isConnected = true;
                    break;
            }
        }

        Log.d("", "isConnected : " + isConnected);
        return isConnected;
    }

}
