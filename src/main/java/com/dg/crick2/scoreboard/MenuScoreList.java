/*
 * An activity that shows a ranked high-score table. onCreate titles both bars and clears the
 * application's cached score list. onResume then either draws the cached list or starts a thread
 * that posts to the score server, parses the JSON "points" array into PointsSetter entries and
 * stores them on the application. The application list and uiHandler are shared between that
 * thread and the main thread: drawing and error dialogs are always posted back to the handler. Any
 * failure hides the spinner and shows a dialog that closes the activity.
 */
package com.dg.crick2.scoreboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dg.crick2.R;
import com.dg.crick2.facebook.MainApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuScoreList extends Activity
{
	 MainApplication application;
	 private Handler uiHandler;
	 private ProgressBar progressContainer;
	 TableLayout table;
	 TextView rankView;
	 TextView playerView;
	 TextView pointsView;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.score_layout); 
        
        ActionBar actionBar = (ActionBar)findViewById(R.id.actionbar);
		actionBar.setTitle("High Score List");
		
		ActionBar2 actionBar2 = (ActionBar2)findViewById(R.id.actionbar2);
		actionBar2.setTitle1("Rank");		
		actionBar2.setTitle2("Player");		
		actionBar2.setTitle3("Points");
		
        progressContainer = (ProgressBar)findViewById(R.id.progressContainer);
        application = (MainApplication)getApplication();
        // Created on the main thread in onCreate, so runnables posted from the fetch thread run on
        // the main thread.
        uiHandler = new Handler();
        // Clearing the cache here makes each new instance fetch on its first onResume, while later
        // resumes of the same instance redraw the stored list.
        application.setMenuScoreList(null);
        table = (TableLayout)findViewById(R.id.tableId);
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		// A cached list is drawn straight away; only a null list triggers a network fetch, which
		// runs on its own thread.
		if ( application.getMenuScoreList() == null )
		{	new Thread( new Runnable() {
				@Override
				public void run()
				{
					fetchScoreboardEntries();
				}
			}).start();
		}
		else
			populateScoreboard();
	}
	
	/**
	 * The HTTP request runs on the calling thread, which onResume starts for it; the rows and any
	 * error are shown on the main thread.
	 */
	@SuppressLint("NewApi")
	public void fetchScoreboardEntries()
	{
		if(!isNetworkAvailable())
		{
			fetchFailed();
		}
		else
		{
			// The list is built locally and handed to the application only after every entry is
			// parsed, so a failure leaves the cache null and the next resume fetches again.
			ArrayList<PointsSetter> menuScoreList = new ArrayList<PointsSetter>();
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(scoreServerUrl("getscore.php"));
			HttpResponse response;
			String jsonResult;
			JSONObject object;
			try
			{
				response = httpclient.execute(httppost);
				jsonResult = inputStreamToString(response.getEntity().getContent()).toString();
				if(jsonResult !=null){				
					// A malformed body makes the JSONObject constructor throw JSONException, which
					// ends in fetchFailed.
					object = new JSONObject(jsonResult);
						
					// optJSONArray returns null when "points" is missing or not an array; length
					// then throws and the generic catch below reports it.
					JSONArray jsonMainNode = object.optJSONArray("points");
					// For {"points":[{"fname":"A","points":"10"}]} the loop runs once and adds
					// PointsSetter("A","10").
					int lengthJsonArr = jsonMainNode.length();  
					for( int i=0; i < lengthJsonArr; i++ )  
					{ 
						JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);
						// optString yields an empty value for a missing key rather than null, so
						// such an entry is still added, with empty text.
						String userName = jsonChildNode.optString("fname").toString();
						String userScore = jsonChildNode.optString("points").toString();
						if( userName != null && userScore != null )
						{
							PointsSetter currentUserScoreboardEntry = new PointsSetter(userName, userScore);
							menuScoreList.add(currentUserScoreboardEntry);
						}
						Log.e("user name", userName);
						Log.e("points", ""+userScore);
					} 
				}	
				Log.e("set list", "before add in listttttttttttt");
				// Stored before the post below, so populateScoreboard finds the list when the
				// handler runs it.
				application.setMenuScoreList(menuScoreList);
				Log.e("set list", "aftre add in listttttttttttt");
				uiHandler.post( new Runnable() {
					@Override
					public void run() 
					{
						Log.e("populateScoreboard", "insdie handler before calling poplated ");
						populateScoreboard();
						Log.e("populateScoreboard", "insdie handler before calling poplated ");
					}
				});
			}
			 catch (JSONException e)
			{
				 Log.e("JSONException", "" + e.toString());
				 fetchFailed();
			}
			catch (ClientProtocolException e) 
			{
				// ClientProtocolException extends IOException, so this catch must come before the
				// IOException one for the code to compile.
				Log.e("ClientProtocolException", "" + e.toString());
				fetchFailed();
			}
			catch (IOException e) 
			{
				Log.e("IOException", "" + e.toString());
				fetchFailed();
			}
			catch (Exception e) {
				// Runtime failures, such as a null "points" array, also reach fetchFailed, so the
				// spinner is hidden and the dialog shown.
				Log.e("MainApplication", e.toString());
				fetchFailed();
			}
			
		}
	}
	
	/**
	 * A page of the score server. Its base address is the system property scores.base, read on
	 * each call, so that a run can point the game at another server.
	 */
	public static String scoreServerUrl(String page)
	{
		return System.getProperty("scores.base", "http://scores.example") + "/games/cricketlive/" + page;
	}

	/**
	 * Same test as ConnectionDetector.isNetworkAvailable, but it uses this activity as the
	 * context, so no setContext call is needed.
	 */
	private boolean isNetworkAvailable() 
	{
	    ConnectivityManager connectivityManager 
	                     = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    
	    ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	    return (mWifi != null && mWifi.isConnected()) ||activeNetworkInfo != null;
	}
	
	/**
	 * The table is cleared first, so a call after a resume draws the list once.
	 */
	private void populateScoreboard()
	{
		// Hidden on both paths: after a fetch and when a cached list is redrawn.
		progressContainer.setVisibility(View.INVISIBLE);
		table.removeAllViews();
		// The rank is the position in the list as received, starting at 1; three entries get ranks
		// 1, 2 and 3.
		int index=1;
		PointsSetter currentScoreboardEntry;
			
		// Callers guarantee a non-null list here: onResume checks it, and the fetch stores it
		// before posting.
		for (Iterator<PointsSetter> menuScoreIte = application.getMenuScoreList().iterator(); menuScoreIte.hasNext();  )
		{
			currentScoreboardEntry = menuScoreIte.next();
				
			/*********** Lets Create a TextView Programmatically **************/
			
			TableRow row = new TableRow(table.getContext()); 
			
			row.findViewById(R.id.TextView01);
	
			// The row is attached before its cells; cells added afterwards still appear in it.
			table.addView(row,new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));	
			
			// These fields are reassigned for every row and end up holding the last row's views.
			rankView = new TextView(row.getContext());
			playerView = new TextView(row.getContext());
			pointsView = new TextView(row.getContext());
			
			rankView.setText(String.valueOf(index));
			rankView.setGravity(Gravity.LEFT);
			rankView.setPadding(25, 0, 40, 0);
			rankView.setTextColor(Color.BLACK);
			rankView.setTextSize(20);
			
			playerView.setText(currentScoreboardEntry.getPlayer_name());
			playerView.setGravity(Gravity.CENTER);
			playerView.setPadding(25, 0, 20, 0);
			playerView.setTextColor(Color.BLACK);
			playerView.setTextSize(20);
			
			pointsView.setText(currentScoreboardEntry.player_points);
			pointsView.setGravity(Gravity.RIGHT);
			pointsView.setPadding(0, 0, 20, 0);
			pointsView.setTextColor(Color.BLACK);
			pointsView.setTextSize(20);
						
			row.addView(rankView);
			row.addView(playerView);
			row.addView(pointsView);
			index=index+1;
		}
	}
	/**
	 * readLine strips line endings, so the lines are joined with no separator; an IOException
	 * partway through is printed and the text read so far is returned.
	 */
	private StringBuilder inputStreamToString(InputStream is) 
	{
		StringBuilder answer = new StringBuilder();
		BufferedReader rd = new BufferedReader(new InputStreamReader(is));
		String rLine;
		try {
			while ((rLine = rd.readLine()) != null) 
			{
				  answer.append(rLine);
			}
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		  
		   return answer; 
	}
	
	/**
	 * A fetch that gave no list ends the spinner and shows alertBox, on the main thread.
	 */
	private void fetchFailed()
	{
		// Called from the fetch thread, so the view and dialog work is posted to the main thread.
		uiHandler.post( new Runnable() {
			@Override
			public void run()
			{
				progressContainer.setVisibility(View.INVISIBLE);
				alertBox();
			}
		});
	}

	/**
	 * Must run on the main thread. The dialog cannot be cancelled, so its only button is the way
	 * out, and it finishes the activity.
	 */
	public void alertBox()
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Network Error!!");
		alertDialogBuilder.setMessage("Internet connection Failed").setCancelable(false).setNeutralButton("Yes",new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog,int id)
			{				
				finish();
			}
		});
				 
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		
	}
}
