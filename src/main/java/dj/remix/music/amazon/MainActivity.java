/*
 * Runs a loop-pad screen: toggle pads start looping sound clips, hold-and-release pads play
 * one-shot vocal clips, and two buttons record the microphone to a timestamped file on external
 * storage. The toggle pads come in seven groups of five, and checking one pad unchecks the other
 * four. Each uncheck fires that pad's own listener, which releases its player through the matching
 * stopPlaying method. Each player sits in its own mpN field, filled when its pad starts and set
 * back to null when it stops, so the stop button, onBackPressed and onDestroy can release whatever
 * is still sounding. Recording uses one recorder field that startRecording fills and stopRecording
 * empties, and ad calls run at creation, on pause and resume, and from several buttons.
 */
package dj.remix.music.amazon;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import create.dj.music.pads.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	/**
	 * file_exts and output_formats are parallel arrays, both indexed by currentFormat, so the
	 * extension written into the file name always matches the container the recorder writes. Index
	 * 0 pairs ".mp4" with MPEG_4, and index 1 pairs ".3gp" with THREE_GPP.
	 */
	private String[] file_exts = { AUDIO_RECORDER_FILE_EXT_MP4, AUDIO_RECORDER_FILE_EXT_3GP };
	/**
	 * Nothing in this class assigns a new value here, so every recording uses index 0. That means
	 * an MPEG_4 container and a ".mp4" name.
	 */
	private int currentFormat = 0;
	private int[] output_formats = { MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.OutputFormat.THREE_GPP };
	/**
	 * These constants are used above, in file_exts, before they are declared. Java allows this
	 * because static final String constants are compile-time constants, which the compiler
	 * inlines, so the array already holds the real extensions when an instance is built.
	 */
	private static final String AUDIO_RECORDER_FILE_EXT_3GP = ".3gp";
	private static final String AUDIO_RECORDER_FILE_EXT_MP4 = ".mp4";
	private static final String AUDIO_RECORDER_FOLDER = "AudioRecorder";
    /**
     * Being static, this list belongs to the class rather than to one screen. It therefore
     * survives when the activity is destroyed and rebuilt, and any code in the same package can
     * reach it.
     */
    static List<ExitPropsBean> apps = new ArrayList<>();
    /**
     * There is one player slot per pad. mp1–mp30 and mp35–mp39 hold the looping pads, and
     * mp31–mp34 hold the one-shot vocal pads. A slot is non-null only while its clip is loaded,
     * and its stopPlaying method is the one place that releases it and sets it back to null.
     */
    private MediaPlayer mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9,  
    mp10, mp11, mp12, mp13, mp14, mp15, mp16, mp17, mp18, mp19, mp20,
    mp21, mp22, mp23, mp24, mp25, mp26, mp27, mp28, mp29, mp30, mp31,
    mp32, mp33, mp34, mp35, mp36, mp37, mp38, mp39;
      /**
       * This is null whenever no recording is running. startRecording sets it only when prepare
       * and start succeed, and stopRecording always sets it back to null. The record buttons rely
       * on this null check to tell what happened.
       */
      private MediaRecorder recorder = null;
    public Animation anim;
    AnimationDrawable frameAnimation;
    /**
     * The ad object is built during field initialisation with this activity as its context. It is
     * created once per screen instance and reused for every showAd and loadAd call below.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    Dialog dialog;
    
    /**
     * Attached in startRecording, this listener turns recorder errors that happen during recording
     * into a short toast that shows the raw what and extra codes.
     */
    private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            Toast.makeText(MainActivity.this,
                    "Error: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Also attached in startRecording, this listener shows the recorder's info events, such as a
     * limit being reached, as a toast with their raw codes.
     */
    private MediaRecorder.OnInfoListener infoListener = new MediaRecorder.OnInfoListener() {
        @Override
        public void onInfo(MediaRecorder mr, int what, int extra) {
            Toast.makeText(MainActivity.this,
                    "Warning: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * The path is built from the external storage root, the AudioRecorder folder and the current
     * time in milliseconds. Because the name comes from the clock, two recordings started in
     * different milliseconds never overwrite each other.
     */
    private String getFilename(){
 	   String filepath = Environment.getExternalStorageDirectory().getPath();
 	   File file = new File(filepath,AUDIO_RECORDER_FOLDER);
 	 		 	       // The folder is checked on every call, so it is created again if it was
 	 		 	       // deleted between recordings. mkdirs also creates any missing parent
 	 		 	       // folders.
 	 		 	       if(!file.exists()){
 	 		 	           file.mkdirs();
 	 		 	        }
 	 		 	       // For example, with a root of /storage/emulated/0, a clock reading of 12345
 	 		 	       // and format index 0, this returns
 	 		 	       // "/storage/emulated/0/AudioRecorder/12345.mp4".
 	 		 	       return (file.getAbsolutePath() + "/" + System.currentTimeMillis() + file_exts[currentFormat]);
 	}

    /**
     * MediaRecorder needs this order: audio source, then output format, then encoder and output
     * file, then prepare, then start. Any other order throws IllegalStateException. Each call
     * first stops a recording that is still running, then builds a new recorder in the field.
     */
    private void startRecording() {
        stopRecording();
        recorder = new MediaRecorder();

        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // The container comes from output_formats using the same index that getFilename uses for
        // the extension. Changing currentFormat therefore changes both together.
        recorder.setOutputFormat(output_formats[currentFormat]);
        // AMR_NB is a narrow-band speech codec, and both containers in output_formats accept it.
        // The same encoder is used whichever format is chosen.
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(getFilename());

        // The listeners are attached before prepare, so failures that happen later, while
        // recording, still reach the user as toasts.
        recorder.setOnErrorListener(errorListener);
        recorder.setOnInfoListener(infoListener);

        try {
            // prepare must succeed before start. A failure in either call, such as a busy
            // microphone, releases the recorder and leaves the field null, so no recording runs.
            recorder.prepare();
            recorder.start();
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }
    /**
     * Each stopPlayingN method follows one pattern for its own slot: stop, then release, then
     * null. Because of the null check, calling it when the pad is idle, or twice in a row, does
     * nothing. Nulling the slot stops a later call from touching a released player.
     */
    private void stopPlaying1() {
      if (mp1!= null) {
    	  mp1.stop();
    	  mp1.release();
    	  mp1= null;
      }
    }  
    private void stopPlaying2() {
      if (mp2!= null) {
    	  mp2.stop();
    	  mp2.release();
    	  mp2= null;
      }
    }  
    private void stopPlaying3() {
      if (mp3!= null) {
    	  mp3.stop();
    	  mp3.release();
    	  mp3= null;
      }
    }  
    private void stopPlaying4() {
      if (mp4!= null) {
    	  mp4.stop();
    	  mp4.release();
    	  mp4= null;
      }
    }   
    private void stopPlaying5() {
      if (mp5!= null) {
    	  mp5.stop();
    	  mp5.release();
    	  mp5= null;
      }
    }  
    private void stopPlaying6() {
      if (mp6!= null) {
    	  mp6.stop();
    	  mp6.release();
    	  mp6= null;
      }
    }  
    private void stopPlaying7() {
      if (mp7!= null) {
    	  mp7.stop();
    	  mp7.release();
    	  mp7= null;
      }
    }  
    private void stopPlaying8() {
      if (mp8!= null) {
    	  mp8.stop();
    	  mp8.release();
    	  mp8= null;
      }
    }  
    /**
     * These methods follow the same stop, release, null pattern as stopPlaying1–8, written more
     * compactly, and each touches only its own mpN slot.
     */
    private void stopPlaying9() {    		if (mp9!= null) {  	mp9.stop();
    	  mp9.release();  	mp9= null;     }
    }    
    private void stopPlaying10() {   		if (mp10!= null) {  	mp10.stop();
    	  mp10.release();  	mp10= null;     }
    }    
    private void stopPlaying11() {     		if (mp11!= null) {  	mp11.stop();
    	  mp11.release();  	mp11= null;     }
    }    private void stopPlaying12() {     		if (mp12!= null) {  	mp12.stop();
    	  mp12.release();  	mp12= null;     }
   }    private void stopPlaying13() {   		if (mp13!= null) {  	mp13.stop();
    	  mp13.release();  	mp13= null;     }
    }    private void stopPlaying14() {    		if (mp14!= null) {  	mp14.stop();
    	  mp14.release();  	mp14= null;     }
    }    private void stopPlaying15() {    		if (mp15!= null) {  	mp15.stop();
    	  mp15.release();  	mp15= null;     }
    }    private void stopPlaying16() {    		if (mp16!= null) {  	mp16.stop();
    	  mp16.release();  	mp16= null;     }
    }    private void stopPlaying17() {   		if (mp17!= null) {  	mp17.stop();
    	  mp17.release();  	mp17= null;     }
    }    private void stopPlaying18() {    		if (mp18!= null) {  	mp18.stop();
    	  mp18.release();  	mp18= null;     }
    }    private void stopPlaying19() {    		if (mp19!= null) {  	mp19.stop();
    	  mp19.release();  	mp19= null;     }
    }    private void stopPlaying20() {     		if (mp20!= null) {  	mp20.stop();
    	  mp20.release();  	mp20= null;     }
    }    private void stopPlaying21() {     		if (mp21!= null) {  	mp21.stop();
    	  mp21.release();  	mp21= null;     }
    }    private void stopPlaying22() {     		if (mp22!= null) {  	mp22.stop();
    	  mp22.release();  	mp22= null;     }
    }    private void stopPlaying23() { 		if (mp23!= null) {  	mp23.stop();
    	  mp23.release();  	mp23= null;     }
    }    private void stopPlaying24() {     		if (mp24!= null) {  	mp24.stop();
    	  mp24.release();  	mp24= null;     }
    }    
    /**
     * stopPlaying25 through stopPlaying39 continue the same pattern. stopPlaying31–34 are also
     * called directly by the vocal pads and the stop button, because those pads have no checked
     * state whose change could trigger a release.
     */
    private void stopPlaying25() {   		if (mp25!= null) {  	mp25.stop();
    	  mp25.release();  	mp25= null;     }
    }    
    private void stopPlaying26() {   		if (mp26!= null) {  	mp26.stop();
    	  mp26.release();  	mp26= null;     }
    }    private void stopPlaying27() {     		if (mp27!= null) {  	mp27.stop();
    	  mp27.release();  	mp27= null;     }
    }    private void stopPlaying28() {     		if (mp28!= null) {  	mp28.stop();
    	  mp28.release();  	mp28= null;     }
    }    private void stopPlaying29() {    		if (mp29!= null) {  	mp29.stop();
    	  mp29.release();  	mp29= null;     }
    }    private void stopPlaying30() {       		if (mp30!= null) {  	mp30.stop();
    	  mp30.release();  	mp30= null;     }
    }    private void stopPlaying31() {    		if (mp31!= null) {  	mp31.stop();
    	  mp31.release();  	mp31= null;     }
    }    private void stopPlaying32() {    		if (mp32!= null) {  	mp32.stop();
    	  mp32.release();  	mp32= null;     }
    }    private void stopPlaying33() {    		if (mp33!= null) {  	mp33.stop();
    	  mp33.release();  	mp33= null;     }
    }    private void stopPlaying34() {     		if (mp34!= null) {  	mp34.stop();
    	  mp34.release();  	mp34= null;     }
    }    private void stopPlaying35() {    		if (mp35!= null) {  	mp35.stop();
    	  mp35.release();  	mp35= null;     }
    }    private void stopPlaying36() {    		if (mp36!= null) {  	mp36.stop();
    	  mp36.release();  	mp36= null;     }
    }    
    private void stopPlaying37() {    		if (mp37!= null) {  	mp37.stop();
    	  mp37.release();  	mp37= null;     }
    }    private void stopPlaying38() {     		if (mp38!= null) {  	mp38.stop();
    	  mp38.release();  	mp38= null;     }
    }    private void stopPlaying39() {    		if (mp39!= null) {  	mp39.stop();
    	  mp39.release();  	mp39= null;     }
    }    
    /**
     * The null check makes a stop with no recording, or a second stop, a no-op. stop, reset and
     * release run in that order. Nulling the field afterwards keeps a later call from touching the
     * released object. Returns whether a recording was saved: stop throws when no audio was
     * captured.
     */
    private boolean stopRecording() {
       boolean saved = false;
       if(null != recorder){
           try {
               recorder.stop();
               saved = true;
           } catch (RuntimeException e) {
               e.printStackTrace();
           }
           recorder.reset();
           recorder.release();
           recorder = null;
       }
       return saved;
    }
    
    public void displayInterstitial() {
        
      }
    /**
     * Back releases every player but leaves any recording running. The method does not call super,
     * so the default back action, finishing the activity, does not happen here. What happens next
     * is left to GetJson.
     */
    @Override
    public void onBackPressed() {
    	stopPlaying1();
   	    stopPlaying2();
    	    stopPlaying3();
    	     stopPlaying4();
   	      stopPlaying5();
   	  stopPlaying6();
   	    stopPlaying7();
   	    stopPlaying8();
   	     stopPlaying9();
   	      stopPlaying10();
   	       stopPlaying11();
   	    stopPlaying12();
   	     stopPlaying13();
   	      stopPlaying14();
   	        stopPlaying15();
   	     stopPlaying16();
   	      stopPlaying17();
   	       stopPlaying18();
   	        stopPlaying19();
   	     stopPlaying20();
   	      stopPlaying21();
   	       stopPlaying22();
   	        stopPlaying23();
   	     stopPlaying24();
   	      stopPlaying25();
   	       stopPlaying26();
   	        stopPlaying27();
   	     stopPlaying28();
   	      stopPlaying29();
   	       stopPlaying30();
   	        stopPlaying31();
   	     stopPlaying32();
   	      stopPlaying33();
   	       stopPlaying34();
   	        stopPlaying35();
   	     stopPlaying36();
   	      stopPlaying37();
   	       stopPlaying38();
   	        stopPlaying39();
        // This runs only after all 39 slots have been released, so no loop is still playing while
        // GetJson works with this activity.
        new GetJson(MainActivity.this).execute();
    }

    /**
     * Releases every player and ends a running recording, so a screen that is rebuilt, as on
     * rotation, leaves no loop playing out of reach; its restored toggles start their loops anew.
     */
    @Override
    protected void onDestroy() {
    	stopPlaying1(); stopPlaying2(); stopPlaying3(); stopPlaying4(); stopPlaying5();
    	stopPlaying6(); stopPlaying7(); stopPlaying8(); stopPlaying9(); stopPlaying10();
    	stopPlaying11(); stopPlaying12(); stopPlaying13(); stopPlaying14(); stopPlaying15();
    	stopPlaying16(); stopPlaying17(); stopPlaying18(); stopPlaying19(); stopPlaying20();
    	stopPlaying21(); stopPlaying22(); stopPlaying23(); stopPlaying24(); stopPlaying25();
    	stopPlaying26(); stopPlaying27(); stopPlaying28(); stopPlaying29(); stopPlaying30();
    	stopPlaying31(); stopPlaying32(); stopPlaying33(); stopPlaying34();
    	stopPlaying35(); stopPlaying36(); stopPlaying37(); stopPlaying38(); stopPlaying39();
    	// The recording is ended after the players and before super.onDestroy, so the output file
    	// is closed while the activity is still valid.
    	stopRecording();
    	super.onDestroy();
    }
    
    /**
     * The ad object's pause and resume calls follow the activity's own lifecycle. In both methods
     * the superclass is called first, as Android requires for these callbacks.
     */
    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume(); 
    }
    
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
    
  
    int sayi = 0; 
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Setup order matters here: the content view must be set before any findViewById call, and
		// the ad SDK is initialised before the first loadAd and the splash. After that come
		// lookups of the views, then the listeners that tie pads to players.
		super.onCreate(savedInstanceState);
		 // This keeps the display awake while the screen is in front, so a long loop is not cut
		 // off by the device going to sleep.
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_main);
		// init must run before loadAd and showSplash, because those calls depend on the SDK being
		// set up. The boolean argument is passed straight through to the SDK.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		startAppAd.loadAd();
		StartAppAd.showSplash(this, savedInstanceState);
	    AppRater.app_launched(this);
	    
	    // Pulses between full size and 90% around the view's center. Each leg takes 300 ms,
	    // INFINITE repeats it forever, and REVERSE plays back and forth, so one full pulse
	    // lasts 600 ms.
	    anim = new ScaleAnimation(
	            1.0f, 0.9f, // Start and end values for the X axis scaling
	            1.0f, 0.9f, // Start and end values for the Y axis scaling
	            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
	            Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
	    anim.setDuration(300);
	    anim.setInterpolator(new LinearInterpolator());
	    anim.setRepeatCount(Animation.INFINITE);
	    anim.setRepeatMode(Animation.REVERSE);
	    
	  
	
	    
	// All three image banners do the same thing: show the ad that is already loaded, then load the
	// next one so that a later tap has something to show.
	ImageView adImage2 = findViewById(R.id.imageView2);
	adImage2.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			 startAppAd.showAd();
		    startAppAd.loadAd();
		}
	});
	
	ImageView adImage1 = findViewById(R.id.imageView1);
	adImage1.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			 startAppAd.showAd();
		    startAppAd.loadAd();
		}
	});
	ImageView adImage3 = findViewById(R.id.ImageView01);
	adImage3.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			 startAppAd.showAd();
		    startAppAd.loadAd();
		}
	});
	// The ids a1–a30 and a35–a39 are toggle pads for looping clips. The ids a31–a34 are looked up
	// below as plain ImageViews, because the vocal pads work by touch rather than by a checked
	// state.
	ToggleButton t1 = findViewById(R.id.a1);
	ToggleButton t2 = findViewById(R.id.a2);
	ToggleButton t3 = findViewById(R.id.a3);
	ToggleButton t4 = findViewById(R.id.a4);
	ToggleButton t5 = findViewById(R.id.a5);
	ToggleButton t6 = findViewById(R.id.a6);
	ToggleButton t7 = findViewById(R.id.a7);
	ToggleButton t8 = findViewById(R.id.a8);
	ToggleButton t9 = findViewById(R.id.a9);
	ToggleButton t10 = findViewById(R.id.a10);
	ToggleButton t11 = findViewById(R.id.a11);
	ToggleButton t12 = findViewById(R.id.a12);
	ToggleButton t13 = findViewById(R.id.a13);
	ToggleButton t14 = findViewById(R.id.a14);
	ToggleButton t15 = findViewById(R.id.a15);
	ToggleButton t16 = findViewById(R.id.a16);
	ToggleButton t17 = findViewById(R.id.a17);
	ToggleButton t18 = findViewById(R.id.a18);
	ToggleButton t19 = findViewById(R.id.a19);
	ToggleButton t20 = findViewById(R.id.a20);
	ToggleButton t21 = findViewById(R.id.a21);
	ToggleButton t22 = findViewById(R.id.a22);
	ToggleButton t23 = findViewById(R.id.a23);
	ToggleButton t24 = findViewById(R.id.a24);
	ToggleButton t25 = findViewById(R.id.a25);    
	ToggleButton t26 = findViewById(R.id.a26);
	ToggleButton t27 = findViewById(R.id.a27);
	ToggleButton t28 = findViewById(R.id.a28);
	ToggleButton t29 = findViewById(R.id.a29);
	ToggleButton t30 = findViewById(R.id.a30);
	ToggleButton t35 = findViewById(R.id.a35);
	ToggleButton t36 = findViewById(R.id.a36);
	ToggleButton t37 = findViewById(R.id.a37);
	ToggleButton t38 = findViewById(R.id.a38);
	ToggleButton t39 = findViewById(R.id.a39);
	
	// These are declared final because their own touch listeners change their images. An anonymous
	// class can only use local variables that are final or effectively final.
	final ImageView t31=findViewById(R.id.a31);
	final ImageView t32=findViewById(R.id.a32);
	final ImageView t33=findViewById(R.id.a33);
	final ImageView t34=findViewById(R.id.a34);
	
	final Button stop = findViewById(R.id.stopbutton);
	
	// The cast on the line after next only works if the deneyelim drawable is a frame-animation
	// list. Any other drawable type would throw ClassCastException here, during onCreate.
	final ImageView frameImage = findViewById(R.id.animasyonum);
	frameImage.setBackgroundResource(R.drawable.deneyelim);
	// frameAnimation is shared by the pad listeners, which start it, and the stop button, which
	// stops it. It is a field so that the anonymous listeners can reach it.
	frameAnimation = (AnimationDrawable)frameImage.getBackground();
	  // Create layout animation
    final LinearLayout layout = findViewById(R.id.menu);
    // The two animations are loaded once and reused on every menu toggle. Their durations are set
    // to 500 ms each time they run, which replaces whatever duration the XML gives.
    final Animation showAnimation= AnimationUtils.loadAnimation(
			MainActivity.this, R.anim.menuanimation);
    final Animation hideAnimation= AnimationUtils.loadAnimation(
			MainActivity.this, R.anim.menuanimation1);
    
    
	// Checking this toggle shows the menu layout with the show animation, and unchecking it hides
	// the layout with the hide animation. The layout is made visible before its animation starts,
	// so the entrance can be seen.
	ToggleButton menuButton=findViewById(R.id.butonmenu);
    menuButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
			if(isChecked)
	    		   {
				showAnimation.setDuration(500);
		    	   layout.setVisibility(View.VISIBLE); 
			    	layout.setAnimation(showAnimation);
			    	showAnimation.start();
	    		 
	    	   } 
	    	   else
	    	   {
	    		hideAnimation.setDuration(500);
		    	   // The layout is set to INVISIBLE rather than GONE, so it keeps its space in the
		    	   // screen layout while hidden.
		    	   layout.setVisibility(View.INVISIBLE);
		    	   
			    	layout.setAnimation(hideAnimation);
			    	hideAnimation.start();
			    	
	    	   }
		}
	});

	    
    // Pads t1–t5 form group one. Checking one of them starts its loop and unchecks the other four,
    // so at most one loop in the group plays at a time. Unchecking a pad releases its player.
    t1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

			if(isChecked)
    		   {
				// If the frame animation is already running, start has no effect, so repeated pad
				// presses do not restart the visual.
				frameAnimation.start();
				 // create loads the clip and leaves the player prepared, so setLooping and start
				 // can follow straight away. setLooping(true) makes the clip repeat until
				 // stopPlaying1 releases it.
				 mp1 = MediaPlayer.create(MainActivity.this,R.raw.dj1);
	   		      mp1.setLooping(true);
	   		      mp1.start();
	   		  
	   		  // A sibling that is currently checked fires its own listener with isChecked false,
	   		  // which releases its player. A sibling that is already unchecked fires nothing,
	   		  // because CompoundButton only reports changes. For example, checking t1 while t3
	   		  // plays stops mp3 and leaves mp2, mp4 and mp5 untouched.
	   		  t2.setChecked(false);
	   		 t3.setChecked(false);
   		  	t4.setChecked(false);
   		t5.setChecked(false);
    		   }
    		   else
    		   {
    			
    			   // This branch also runs when a sibling or the stop button calls
    			   // setChecked(false) on this pad, not only when the user taps it.
    			   stopPlaying1();
    		   }
		}
	});
    
    // t2 shares group one with t1, t3, t4 and t5. Its listener follows the same pattern with mp2
    // and the dj2 clip.
    t2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) {
			if(isChecked)
    		   {
				frameAnimation.start();
				mp2 = MediaPlayer.create(MainActivity.this,
						R.raw.dj2);
	   		      mp2.setLooping(true);
	   		      mp2.start();
	   		  t1.setChecked(false);
	   		 t3.setChecked(false);
   		  	t4.setChecked(false);
   		t5.setChecked(false);
   		
    		   }
    		   else
    		   {
    			   stopPlaying2();
    		   }
		}
	});
    
    t3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) {
			
			if(isChecked)
    		   {
				frameAnimation.start();
				mp3 = MediaPlayer.create(MainActivity.this,
						R.raw.dj3);
	   		      mp3.setLooping(true);
	   		      mp3.start();
	   		  t1.setChecked(false);
	   		 t2.setChecked(false);
   		  	t4.setChecked(false);
   		t5.setChecked(false);
    		   }
    		   else
    		   {
    			   stopPlaying3();
    		   }
		}
	});
    
    t4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) {
			
			if(isChecked)
    		   {
				frameAnimation.start();
				mp4 = MediaPlayer.create(MainActivity.this,
						R.raw.dj4);
		   		      mp4.setLooping(true);
		   		      mp4.start();
		   		  t1.setChecked(false);
		   		 t2.setChecked(false);
	   		  	t3.setChecked(false);
	   		t5.setChecked(false);
    		   }
    		   else
    		   {
    			   stopPlaying4();
    		   }
		}
	});
    
    t5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
    		   {
				frameAnimation.start();
				mp5 = MediaPlayer.create(MainActivity.this,
						R.raw.dj5);
	   		      mp5.setLooping(true);
	   		      mp5.start();
	   		  t1.setChecked(false);
	   		 t2.setChecked(false);
  		  	t3.setChecked(false);
  		t4.setChecked(false);
    		   }
    		   else
    		   {
    			   stopPlaying5();
    		   }
			}
		});   
    
    // Pads t6–t10 form group two. Exclusion applies only within a group, so a loop from group one
    // keeps playing alongside one from this group.
    t6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp6 = MediaPlayer.create(MainActivity.this,
						R.raw.dj6);
	   		      mp6.setLooping(true);
	   		      mp6.start();
	   		  t7.setChecked(false);
	   		 t8.setChecked(false);
 		  	t9.setChecked(false);
 		t10.setChecked(false);
   		   }
   		   else
   		   {
   			   stopPlaying6();
   		   }
			}
		}); 
    t7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp7 = MediaPlayer.create(MainActivity.this,
						R.raw.dj7);
	   		      mp7.setLooping(true);
	   		      mp7.start();
	   		  t6.setChecked(false);
	   		 t8.setChecked(false);
 		  	t9.setChecked(false);
 		t10.setChecked(false);
   		   }
   		   else
   		   {
   			   stopPlaying7();
   		   }
			}
		});  
    t8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp8 = MediaPlayer.create(MainActivity.this,
						R.raw.dj8);
	   		      mp8.setLooping(true);
	   		      mp8.start();
	   		  t7.setChecked(false);
	   		 t6.setChecked(false);
 		  	t9.setChecked(false);
 		t10.setChecked(false);
   		   }
   		   else
   		   {
   			   stopPlaying8();
   		   }
			}
		});   
    t9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp9 = MediaPlayer.create(MainActivity.this,
						R.raw.dj9);
	   		      mp9.setLooping(true);
	   		      mp9.start();
	   		  t7.setChecked(false);
	   		 t8.setChecked(false);
 		  	t6.setChecked(false);
 		t10.setChecked(false);
   		   }
   		   else
   		   {
   			   stopPlaying9();
   		   }
			}
		});  
    t10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp10 = MediaPlayer.create(MainActivity.this,
						R.raw.dj10);
	   		      mp10.setLooping(true);
	   		      mp10.start();
	   		  t7.setChecked(false);
	   		 t8.setChecked(false);
 		  	t9.setChecked(false);
 		t6.setChecked(false);
   		   }
   		   else
   		   {
   			   stopPlaying10();
   		   }
			}
		});  
    // Pads t11–t15 form group three, using mp11–mp15 and clips dj11–dj15.
    t11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp11 = MediaPlayer.create(MainActivity.this,
						R.raw.dj11);
	   		      mp11.setLooping(true);
	   		      mp11.start();
	   		  t12.setChecked(false);
	   		 t13.setChecked(false);
 		  	t14.setChecked(false);
 		  t15.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying11();
   		   }
			}
		});
    
    t12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp12 = MediaPlayer.create(MainActivity.this,
						R.raw.dj12);
	   		      mp12.setLooping(true);
	   		      mp12.start();
	   		  t11.setChecked(false);
	   		 t13.setChecked(false);
 		  	t14.setChecked(false);
 		  t15.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying12();
   		   }
			}
		});
    
    t13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp13 = MediaPlayer.create(MainActivity.this,
						R.raw.dj13);
	   		      mp13.setLooping(true);
	   		      mp13.start();
	   		  t11.setChecked(false);
	   		 t12.setChecked(false);
 		  	t14.setChecked(false);
 		  t15.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying13();
   		   }
			}
		});

    // Checking this pad starts its loop and unchecks its siblings, but leaves the frame animation
    // as it is. The same holds for t15 and t16.
    t14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				mp14 = MediaPlayer.create(MainActivity.this,
						R.raw.dj14);
	   		      mp14.setLooping(true);
	   		      mp14.start();
	   		  t11.setChecked(false);
	   		 t12.setChecked(false);
 		  	t13.setChecked(false);
 		  t15.setChecked(false);
 
   		   }
   		   else
   		   {
   			   stopPlaying14();
   		   }
			}
		});

    t15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				
				mp15 = MediaPlayer.create(MainActivity.this,
						R.raw.dj15);
	   		      mp15.setLooping(true);
	   		      mp15.start();
	   		  t11.setChecked(false);
	   		 t12.setChecked(false);
 		  	t13.setChecked(false);
 		  t14.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying15();
   		   }
			}
		});

    // Pads t16–t20 form group four. t16 unchecks t17–t20 when it is checked, and each of those
    // pads unchecks t16 in turn.
    t16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				
				mp16 = MediaPlayer.create(MainActivity.this,
						R.raw.dj16);
	   		      mp16.setLooping(true);
	   		      mp16.start();
	   		  t17.setChecked(false);
	   		 t18.setChecked(false);
 		  	t19.setChecked(false);
 		  t20.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying16();
   		   }
			}
		});

    t17.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp17 = MediaPlayer.create(MainActivity.this,
						R.raw.dj17);
	   		      mp17.setLooping(true);
	   		      mp17.start();
	   		  t16.setChecked(false);
	   		 t18.setChecked(false);
 		  	t19.setChecked(false);
 		  t20.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying17();
   		   }
			}
		});

    t18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp18 = MediaPlayer.create(MainActivity.this,
						R.raw.dj18);
	   		      mp18.setLooping(true);
	   		      mp18.start();
	   		t16.setChecked(false);
	   		 t17.setChecked(false);
 		  	t19.setChecked(false);
 		  t20.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying18();
   		   }
			}
		});

    t19.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp19 = MediaPlayer.create(MainActivity.this,
						R.raw.dj19);
	   		      mp19.setLooping(true);
	   		      mp19.start();
	   		t16.setChecked(false);
	   		 t17.setChecked(false);
 		  	t18.setChecked(false);
 		  t20.setChecked(false);
 		
   		   }
   		   else
   		   {
   			   stopPlaying19();
   		   }
			}
		});

    t20.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp20 = MediaPlayer.create(MainActivity.this,
						R.raw.dj20);
	   		      mp20.setLooping(true);
	   		      mp20.start();
	   		t16.setChecked(false);
	   		 t17.setChecked(false);
 		  	t18.setChecked(false);
 		  t19.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying20();
   		   }
			}
		});

    // Pads t21–t25 form group five, using mp21–mp25 and clips dj21–dj25.
    t21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp21 = MediaPlayer.create(MainActivity.this,
						R.raw.dj21);
	   		      mp21.setLooping(true);
	   		      mp21.start();
	   		t22.setChecked(false);
	   		 t23.setChecked(false);
 		  	t24.setChecked(false);
 		  t25.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying21();
   		   }
			}
		});

    t22.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp22 = MediaPlayer.create(MainActivity.this,
						R.raw.dj22);
	   		      mp22.setLooping(true);
	   		      mp22.start();
	   		t21.setChecked(false);
	   		 t23.setChecked(false);
 		  	t24.setChecked(false);
 		  t25.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying22();
   		   }
			}
		});

    t23.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp23 = MediaPlayer.create(MainActivity.this,
						R.raw.dj23);
	   		      mp23.setLooping(true);
	   		      mp23.start();
	   		t21.setChecked(false);
	   		 t22.setChecked(false);
 		  	t24.setChecked(false);
 		  t25.setChecked(false);
 		
   		   }
   		   else
   		   {
   			   stopPlaying23();
   		   }
			}
		});

    t24.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp24 = MediaPlayer.create(MainActivity.this,
						R.raw.dj24);
	   		      mp24.setLooping(true);
	   		      mp24.start();
	   		t21.setChecked(false);
	   		 t22.setChecked(false);
 		  	t23.setChecked(false);
 		  t25.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying24();
   		   }
			}
		});

    t25.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp25 = MediaPlayer.create(MainActivity.this,
						R.raw.dj25);
	   		      mp25.setLooping(true);
	   		      mp25.start();
	   		t21.setChecked(false);
	   		 t22.setChecked(false);
 		  	t23.setChecked(false);
 		  t24.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying25();
   		   }
			}
		});

    // Pads t26–t30 form group six, the last group where the pad number, player slot and clip
    // number all match.
    t26.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp26 = MediaPlayer.create(MainActivity.this,
						R.raw.dj26);
	   		      mp26.setLooping(true);
	   		      mp26.start();
	   		t27.setChecked(false);
	   		 t28.setChecked(false);
 		  	t29.setChecked(false);
 		  t30.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying26();
   		   }
			}
		});

    t27.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp27 = MediaPlayer.create(MainActivity.this,
						R.raw.dj27);
	   		      mp27.setLooping(true);
	   		      mp27.start();
	   		t26.setChecked(false);
	   		 t28.setChecked(false);
 		  	t29.setChecked(false);
 		  t30.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying27();
   		   }
			}
		});

    t28.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp28 = MediaPlayer.create(MainActivity.this,
						R.raw.dj28);
	   		      mp28.setLooping(true);
	   		      mp28.start();
	   		t26.setChecked(false);
	   		 t27.setChecked(false);
 		  	t29.setChecked(false);
 		  t30.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying28();
   		   }
			}
		});

    t29.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp29 = MediaPlayer.create(MainActivity.this,
						R.raw.dj29);
	   		      mp29.setLooping(true);
	   		      mp29.start();
	   		t26.setChecked(false);
	   		 t27.setChecked(false);
 		  	t28.setChecked(false);
 		  t30.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying29();
   		   }
			}
		});

    t30.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp30 = MediaPlayer.create(MainActivity.this,
						R.raw.dj30);
	   		      mp30.setLooping(true);
	   		      mp30.start();
	   		t26.setChecked(false);
	   		 t27.setChecked(false);
 		  	t28.setChecked(false);
 		  t29.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying30();
   		   }
			}
		});

    // Pads t35–t39 form group seven. Here the slots mp35–mp39 play clips dj31–dj35, so pad t35
    // plays dj31 and pad t39 plays dj35.
    t35.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp35 = MediaPlayer.create(MainActivity.this,
						R.raw.dj31);
	   		      mp35.setLooping(true);
	   		      mp35.start();
	   		t36.setChecked(false);
	   		 t37.setChecked(false);
 		  	t38.setChecked(false);
 		  t39.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying35();
   		   }
			}
		});

    t36.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp36 = MediaPlayer.create(MainActivity.this,
						R.raw.dj32);
	   		      mp36.setLooping(true);
	   		      mp36.start();
	   		t35.setChecked(false);
	   		 t37.setChecked(false);
 		  	t38.setChecked(false);
 		  t39.setChecked(false);
 		  
   		   }
   		   else
   		   {
   			   stopPlaying36();
   		   }
			}
		});

    t37.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp37 = MediaPlayer.create(MainActivity.this,
						R.raw.dj33);
	   		      mp37.setLooping(true);
	   		      mp37.start();
	   		t36.setChecked(false);
	   		 t35.setChecked(false);
 		  	t38.setChecked(false);
 		  t39.setChecked(false);
 		
   		   }
   		   else
   		   {
   			   stopPlaying37();
   		   }
			}
		});

    t38.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp38 = MediaPlayer.create(MainActivity.this,
						R.raw.dj34);
	   		      mp38.setLooping(true);
	   		      mp38.start();
	   		t36.setChecked(false);
	   		 t37.setChecked(false);
 		  	t35.setChecked(false);
 		  t39.setChecked(false);
 		
   		   }
   		   else
   		   {
   			   stopPlaying38();
   		   }
			}
		});

    t39.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if(isChecked)
   		   {
				frameAnimation.start();
				mp39 = MediaPlayer.create(MainActivity.this,
						R.raw.dj35);
	   		      mp39.setLooping(true);
	   		      mp39.start();
	   		t36.setChecked(false);
	   		 t37.setChecked(false);
 		  	t35.setChecked(false);
 		  t38.setChecked(false);
   		   }
   		   else
   		   {
   			   stopPlaying39();
   		   }
			}
		});

    // The vocal pads work by touch rather than toggle. Pressing down silences all four vocal
    // players and shows the pressed image. Lifting the finger starts this pad's clip from the
    // beginning and shows the idle image again.
    t31.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
			if (event.getAction()== MotionEvent.ACTION_UP) {
				// The clip has no looping set, so it plays once. The next ACTION_DOWN on any vocal
				// pad releases it through stopPlaying31.
				mp31 = MediaPlayer.create(MainActivity.this,
						R.raw.vocal1);
		   		  mp31.start();
		   		t31.setImageResource(R.drawable.purple1);
		   		}
	  		  if (event.getAction()== MotionEvent.ACTION_DOWN) {
	  			// All four vocal slots are cleared, not just this pad's, so only one vocal clip
	  			// sounds at a time. This also releases this pad's previous player before the
	  			// ACTION_UP that follows creates a new one.
	  			stopPlaying34();  
	  			 stopPlaying33();
	   			stopPlaying32();
	   		stopPlaying31();	    
	   		t31.setImageResource(R.drawable.purple2);
	   		}
			 // Returning true consumes the gesture. Without it the view would not receive the
			 // ACTION_UP that starts the clip.
			 return true;
		}
	});
              
    // This pad follows the same press-to-silence, release-to-play pattern with mp32 and vocal2,
    // and it clears all four vocal slots as well.
    t32.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
				if (event.getAction()== MotionEvent.ACTION_UP) {
					mp32 = MediaPlayer.create(MainActivity.this,
							R.raw.vocal2);
			   		  mp32.start();
			   		t32.setImageResource(R.drawable.purple1);
			   		}
		  		  if (event.getAction()== MotionEvent.ACTION_DOWN) {
		  			stopPlaying34();	  
		  			 stopPlaying33();
		   			stopPlaying32();
		   		stopPlaying31();	    
		   		t32.setImageResource(R.drawable.purple2);
		   		}
			 return true;
		}
	});
              
    // This pad follows the same pattern with mp33 and vocal3.
    t33.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
				if (event.getAction()== MotionEvent.ACTION_UP) {
					mp33 = MediaPlayer.create(MainActivity.this,
							R.raw.vocal3);
		  		      mp33.start();
		   		t33.setImageResource(R.drawable.purple1);
		   		}
		  		  if (event.getAction()== MotionEvent.ACTION_DOWN) {
		  			stopPlaying34();	  
		  			 stopPlaying33();
		   			stopPlaying32();
		   		stopPlaying31();	    
		   		t33.setImageResource(R.drawable.purple2);}
			 return true;
		}
	});
              
    // This pad follows the same pattern with mp34 and vocal4.
    t34.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
				if (event.getAction()== MotionEvent.ACTION_UP) {
					mp34 = MediaPlayer.create(MainActivity.this,
							R.raw.vocal4);
			   		  mp34.start();
			   		t34.setImageResource(R.drawable.purple1);
			   		}
		  		  if (event.getAction()== MotionEvent.ACTION_DOWN) {
		  			stopPlaying34();	  
		  			 stopPlaying33();
		   			stopPlaying32();
		   		 stopPlaying31();	    
		   		t34.setImageResource(R.drawable.purple2);
		   		}
			 return true;
		}
	});  
    
    
   // The stop button ends all sound at once. Unchecking every toggle pad lets each pad's own
   // listener release its player, and the vocal players are released directly afterwards.
   stop.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			 frameAnimation.stop();
       			// Only pads that are currently checked fire their listener here. In a group with
       			// one pad playing, exactly one stopPlaying call happens, and idle groups produce
       			// none.
       			t1.setChecked(false);
       		 t2.setChecked(false);
       		t3.setChecked(false);
       		t4.setChecked(false);
       		t5.setChecked(false);
       		t6.setChecked(false);
       		t7.setChecked(false);
       		t8.setChecked(false);
       		t9.setChecked(false);
       		t10.setChecked(false);
       		t11.setChecked(false);
       		t12.setChecked(false);
       		t13.setChecked(false);
       		t14.setChecked(false);
       		t15.setChecked(false);
       		t16.setChecked(false);
       		t17.setChecked(false);
       		t18.setChecked(false);
       		t19.setChecked(false);
       		t20.setChecked(false);
       		t21.setChecked(false);
       		t22.setChecked(false);
       		t23.setChecked(false);
       		t24.setChecked(false);
       		t25.setChecked(false);       		
       		t26.setChecked(false);
       		t27.setChecked(false);
       		t28.setChecked(false);
       		t29.setChecked(false);
       		t30.setChecked(false);
       		t36.setChecked(false);	
       		t37.setChecked(false);
       		t38.setChecked(false);
       		t39.setChecked(false);
       		t35.setChecked(false);
       		
   	    // The vocal pads have no checked state for the loop above to clear, so their four players
   	    // are released directly.
   	    stopPlaying34();
   	  stopPlaying33();
   	 stopPlaying32();
   	stopPlaying31();
   	      
	      // After the sound stops, the loaded ad is shown and a new one is requested, in the same
	      // order as the image banners use.
	      startAppAd.showAd();
    	startAppAd.loadAd();
       	      
		}
	});
 
     // Recorder buttons  
      Button btnStart = findViewById(R.id.btnStart);
      // Both recorder buttons work on the single recorder field. Pressing start while a recording
      // is running ends that recording through stopRecording before a new file begins.
      Button btnStop = findViewById(R.id.btnStop);
          
      // startRecording leaves the recorder null when recording could not begin, and the toast
      // says which happened.
      btnStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
         startRecording();
          Toast.makeText(MainActivity.this, recorder != null ? "Audio recording started" : "Recording failed",
     	    		  Toast.LENGTH_SHORT).show();        	  
            }
      });
         
       // stopRecording does nothing when no recorder is held, so this button can be pressed
       // without a prior start. The toasts show only when a recording was saved.
       btnStop.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
          if (stopRecording()) {
         Toast.makeText(MainActivity.this, "Voice over recording",  
    	    		  Toast.LENGTH_SHORT).show();	 
         Toast.makeText(MainActivity.this, "Registration is saved on sd card",  
   	    		  Toast.LENGTH_SHORT).show();	 
          }
           }
       });
		}
	}
