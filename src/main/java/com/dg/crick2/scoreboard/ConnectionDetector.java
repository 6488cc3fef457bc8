/*
 * Checks whether the device has a network, through one lazily created shared instance that reaches
 * ConnectivityManager with a static context set by setContext.
 */
package com.dg.crick2.scoreboard;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {
	
	public static ConnectionDetector cd;
	public static Context context;
	
	/**
	 * The ctx argument is not stored here, so setContext must be called before isNetworkAvailable,
	 * which reads the static context.
	 */
	public static ConnectionDetector getConnctionInstance(Context ctx){
		if(cd==null){
			cd = new ConnectionDetector();
		}
		return cd;
	}
	
	public void setContext(Context ctx){
		context = ctx;
	}
	 
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        		
        // mWifi is null on devices without Wi-Fi; any active network also counts as available.
        return (mWifi != null && mWifi.isConnected()) ||activeNetworkInfo != null;
    }
}
