/*
 * Shows the splash layout; openMainTRackerActivity, a public method taking a View as layout
 * onClick handlers do, opens MainActivityMobileTracker.
 */
package com.developer.mobilelocator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class FirstActivitySplash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_splash);
		
	}
	
	public void openMainTRackerActivity(View view){
		
		startActivity(new Intent(FirstActivitySplash.this, MainActivityMobileTracker.class));
	}
	
	
	static TextView textViewBottomText ;
	
}
