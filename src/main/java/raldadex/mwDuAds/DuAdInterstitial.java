/*
 * Wraps a DU interstitial ad as a B4A object and turns the SDK's listener callbacks into B4A
 * events whose names start with a lowercase prefix. Initialize must run first: it builds the JSON
 * config, starts the ad network, creates the ad and registers the listener. The Status field
 * tracks the lifecycle. LoadAd marks loading, a received ad marks ready, and Show displays only
 * when ready. Failure and dismissal set their own states. Events are raised only when the app
 * defines a sub with the matching name.
 */
package raldadex.mwDuAds;

import android.util.Log;

import anywheresoftware.b4a.BA;

import com.duapps.ad.AbsInterstitialListener;
import com.duapps.ad.InterstitialAd;
import com.duapps.ad.InterstitialAdActivity;
import com.duapps.ad.base.DuAdNetwork;

@BA.Author ("Example Author")
@BA.ShortName ("mwDuAdsInterstitial")
@BA.Version(1.0f)

@BA.ActivityObject
public class DuAdInterstitial extends InterstitialAdActivity
{	
	private String adJSON;
	public BA bA;
	private String eventName;
	// Status codes. A normal run goes 0 after Initialize, 1 after LoadAd, 2 on receive, 3 on Show
	// and 5 on dismissal, and a failed load gives 4.
	public static final int Status_Initialized = 0;
	public static final int Status_LoadingAd = 1;
	public static final int Status_AdReadyToShow = 2;
	public static final int Status_ShowingAd = 3;
	public static final int Status_NoAdAvailable = 4;
	public static final int Status_Dismissed = 5;
	public boolean isInitialized = false; 
	private InterstitialAd interstitialAds;
	public int Status;
	public Boolean isAdLoaded;
	
	// FillAd, LoadAd and Show use the ad created here, so they need this call to have run first.
	public void Initialize(BA ba, String EventName, int PlacementId, String FacebookPlacementId, String DistributionChannel){
		Log.i("B4A","1 - start initialize");
		// For PlacementId 12 and FacebookPlacementId "abc", this yields a native array holding one
		// entry with pid "12" and fbids ["abc"].
		adJSON = "{     " +   
    
       "\"native\": [         " +   
        
           "{             " +       
             "\"pid\": \"" + String.valueOf(PlacementId) + "\", \"fbids\": [\"" + FacebookPlacementId + "\"]         " +  
          "} " +   
         "] " +  
   "}";
		isAdLoaded =  false;
		bA = ba;
		// The prefix is lowercased because every event lookup below appends a lowercase suffix
		// such as "_adloaded".
		this.eventName = EventName.toLowerCase(BA.cul);
		Log.i("B4A","2 - before init");
		// The network is initialized with the config and launch channel before the ad object is
		// created.
		DuAdNetwork.init(bA.context,adJSON);
		Log.i("B4A","2 - after init");
		DuAdNetwork.setLaunchChannel(DistributionChannel);	
		Log.i("B4A","2 - after setting launch channel");
		interstitialAds = new InterstitialAd(bA.context, PlacementId, InterstitialAd.Type.SCREEN);
        interstitialAds.setInterstitialListener(new AbsInterstitialListener() {

            @Override
            public void onAdPresent() {               
            	// Checking subExists first skips the raise when the app has no handler for this
            	// event.
            	if (bA.subExists(eventName + "_adopened")) {
    				bA.raiseEvent2(this, true, eventName + "_adopened", false);
    			}
            }			

            @Override
            public void onAdClicked() {
            	if (bA.subExists(eventName + "_adclicked")) {
    				bA.raiseEvent2(this, true, eventName + "_adclicked", false);
    			}
            }


            @Override
            public void onAdReceive() {
            	Log.i("B4A","1 - ad loaded");
            	// Setting the ready status here is what lets a later Show call display the ad.
            	Status = Status_AdReadyToShow; 
            	isAdLoaded = true;
            	if (bA.subExists(eventName + "_adloaded")) {
    				bA.raiseEvent(this, eventName + "_adloaded");
    			}
            }

            @Override
            public void onAdFail(int errcode) {
            	Status = Status_NoAdAvailable;
            	String ErrorMessage = "Not identified";
            	// Codes not listed here keep the message "Not identified".
            	switch (errcode){
            	  case 1000:  ErrorMessage = "Network error"; break;
            	  case 1001: ErrorMessage = "No fill"; break;
            	  case 1002: ErrorMessage = "Ads loaded too frequently"; break;
            	  case 1003: ErrorMessage = "Daily impression limit reached"; break;
            	  case 2000: ErrorMessage = "Server error"; break;
            	  case 2001: ErrorMessage = "Internal error"; break;
            	  case 3000: ErrorMessage = "Time out"; break;
            	  case 3001: ErrorMessage = "Unknown error"; break;
            	}
            	if (bA.subExists(eventName + "_adfailedtoload")) {
    				bA.raiseEvent(this, eventName + "_adfailedtoload",ErrorMessage);
    			}
            }

            @Override
            public void onAdDismissed() {
            	Status = Status_Dismissed; 
            	if (bA.subExists(eventName + "_adclosed")) {
    				bA.raiseEvent2(this, true, eventName + "_adclosed", false);
    			}
            }

            

        });
        Log.i("B4A","4 - initialize end");
        isInitialized = true;
        Status = Status_Initialized;
	}	
	  
	public void FillAd(BA ba){
		Log.i("B4A","fill ad");
		interstitialAds.fill();
		
	}
	public void LoadAd(BA ba){
		Log.i("B4A","1 - load ad");
		interstitialAds.load();
		Status = Status_LoadingAd;
	}
	
	public void Show(BA ba){
		Log.i("B4A","du - show ad");
		Log.i("B4A","du - ad loaded? " + String.valueOf(Status == Status_AdReadyToShow));
		// Calls made while loading, after a failure or after dismissal do nothing.
		if (Status == Status_AdReadyToShow){
			interstitialAds.show();
			Status = Status_ShowingAd;
		}
		
	}
	
    @Override
    protected void onDestroy(){
      // The null check covers an activity that is destroyed before Initialize ever ran.
      if(interstitialAds!=null){
    	interstitialAds.destory();
      }
      super.onDestroy();
      isInitialized = false;
      Status = Status_Initialized;
    }
}
