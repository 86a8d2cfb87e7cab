package com.welvodor.learningkoreanbasiclite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Splash screen.
 *        1. it just sleep the program for 2 sec, so the product logo will be properly displayed.
 *        2. switch activity to menu activity
 *        3. since the splash pages no work again and again finish() method kills the splash page
 *        
 */
public class KSplashActivity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_main2);
		
	    // creating new thread
		Thread timer = new Thread(){
			@Override
			public void run(){
				try{
					// displaying the splash pages for 2 seconds then continue
					sleep(2000);	   
					
					//**********************************************
					// first creating the intent for MenuFragmentActivity
					// second moving to new activity
					// third killing the splash page
					
					Intent openKMenu = new Intent(KSplashActivity.this.getBaseContext(),MenuFragmentActivity.class);		 
				    
				    startActivity(openKMenu);
				    // Finishing keeps the splash off the back stack. If the sleep throws, the
				    // catch swallows it and the menu never opens.
				    finish();
				    //**********************************************
				} catch (Exception e){	
				}	
			}
		};
		
		timer.start();
	}
}
