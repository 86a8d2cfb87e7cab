/*
 * Holds app-wide audio playback and a network probe on the Application object, so any screen can
 * reach one shared MediaPlayer. Starting playback always releases the previous player first, so at
 * most one clip plays at a time, and stopping releases it and clears the field. The network probe
 * runs off the main thread and reports back only through the Handler it is given.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Handler;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MyAudio extends Application{
	MediaPlayer mp = null;
	private boolean playing = false;

	public MyAudio() {}
		
	public void onCreate(){
	    super.onCreate();
	    playing = false;
	}
	/**
	 * Releasing the old player before creating the new one keeps a single player alive, and the
	 * new clip plays once because looping is turned off.
	 */
	public void methodStartingPlayback(int rID){
	    if(mp != null){
	        mp.release();
	        mp = null;
	    }
	    mp = MediaPlayer.create(this, rID);
	    mp.setLooping(false);
	    playing = true;
	    mp.start();
	    playing = true;
	    
	}
	/**
	 * Does nothing when no player exists, so it may be called repeatedly or before any playback.
	 */
	public void StopMyAudio(){
		if(mp != null){
	    mp.release();
	    mp = null;
	    playing = false;
		}
		}
	public void isNetworkAvailable(final Handler handler, final int timeout) {
		// sends message '0' (not connected) or '1' (connected) to 'handler'
		// once connected or after 'timeout' (in milliseconds) has passed

		new Thread() {
		    // The request thread writes this and the polling thread reads it, so volatile makes
		    // the write visible to the poll loop.
		    private volatile boolean responded = false;
		    @Override 
		    public void run() {
		        // set 'responded' to TRUE if a request to google mobile succeeds
		        new Thread() {
		            @Override 
		            public void run() {
		                HttpGet requestForTest = new HttpGet("http://m.google.com");                  
		                DefaultHttpClient client = new DefaultHttpClient();
		                try {
		                    client.execute(requestForTest); // can last...
		                    responded = true;
		                }
		                catch (Exception e) {}
		                finally { client.getConnectionManager().shutdown(); }
		            }
		        }.start();

		        try {
		            int waited = 0;
		            // Polls every 100 ms, and waited grows only while there is no reply. With a
		            // timeout of 350 the loop sleeps four times (about 400 ms) before giving up,
		            // and a timeout of 0 reports at once.
		            while(!responded && (waited < timeout)) {
		                sleep(100);
		                if(!responded ) {
		                    waited += 100;
		                }
		            }
		        }
		        catch(InterruptedException e) {} // do nothing
		        finally { 
		            // This sits in finally so the Handler gets exactly one message, even when the
		            // sleep is interrupted.
		            if (!responded) { handler.sendEmptyMessage(0); } 
		            else { handler.sendEmptyMessage(1); }
		        }
		    }
		}.start();
	}
	}
