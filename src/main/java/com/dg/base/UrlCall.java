package com.dg.base;

import android.app.Activity;
import android.os.Bundle;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class UrlCall extends Activity {
    /** Called when the activity is first created. */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Sends the same GET request twice in a row; any failure is only printed and the activity
		// continues.
		HttpClient mClient = new DefaultHttpClient();
		HttpGet get = new HttpGet("http://10.0.1.90:80/axis-cgi/com/ptz.cgi?camera=1&move=home");
		
		
		try{
			mClient.execute(get);
			mClient.execute(get);
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
