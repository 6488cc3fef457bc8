package com.dg.base;

import android.app.Activity;
import android.os.Bundle;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class UrlCall extends Activity {
    /** Called when the activity is first created. */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Sends the same GET request twice in a row, off the main thread; any failure is only
		// printed and the activity continues.
		HttpClient mClient = new DefaultHttpClient();
		HttpGet get = new HttpGet("http://10.0.1.90:80/axis-cgi/com/ptz.cgi?camera=1&move=home");
		
		new Thread(new Runnable() {
			public void run() {
				try{
					EntityUtils.consume(mClient.execute(get).getEntity());
					EntityUtils.consume(mClient.execute(get).getEntity());
					
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					mClient.getConnectionManager().shutdown();
				}
			}
		}).start();
	}
}
