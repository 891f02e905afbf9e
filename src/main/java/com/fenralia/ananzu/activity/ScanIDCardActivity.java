/*
 * Shows a live camera preview for capturing an ID card and requests autofocus when the phone
 * moves. The SurfaceHolder callbacks drive ScanCamera: surfaceCreated opens it and picks a flash
 * mode, surfaceChanged sizes and starts the preview, and surfaceDestroyed closes it. Between
 * onResume and onPause the activity listens to the accelerometer, and a change above 0.5 on any
 * axis between two readings starts one focus request. canAutoFocus then stays false until
 * ScanCamera calls onAutoFocusSucess, so the sensor starts no second request before that callback.
 */
package com.fenralia.ananzu.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera.Parameters;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.melbetor.android.library.util.ScanCamera;

public class ScanIDCardActivity extends Activity implements SensorEventListener,SurfaceHolder.Callback,ScanCamera.AutoFocusSuccessListner{

	SurfaceView surfaceView;
	SurfaceHolder surfaceHolder;
	ScanCamera camera;
	private SensorManager sensorManager;  
    private Sensor accelerometer; 
    byte[] previewData = null;
    private final int autoFocusInterval = 100;
    /**
     * Passed to ScanCamera in onCreate, together with this activity as its focus-success listener.
     */
    private Handler autoFocusHandler = new ScanIDCardHandler(this);
    private boolean initialized = false;// 区别初次加速度与加速度后续值的变化
    private float lastX,lastY,lastZ;
    private boolean moving = false;
    /**
     * Gate for sensor-driven focusing: cleared when a request starts and set again only in
     * onAutoFocusSucess.
     */
    private boolean canAutoFocus = true;
	   @Override  
	    public void onCreate(Bundle savedInstanceState) {  
	        super.onCreate(savedInstanceState);  
	        
	        setContentView(R.layout.scanidcard_view);
	        surfaceView = (SurfaceView) findViewById(R.id.scanidcardsurface);
	        
	        surfaceHolder = surfaceView.getHolder();
	        surfaceHolder.addCallback(this);
	        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	        camera = new ScanCamera(this,autoFocusHandler,this);
	        //获取传感器服务  
	        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);  
	        accelerometer=sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);  
	       
	        DisplayMetrics metrics = new DisplayMetrics();  
	        getWindowManager().getDefaultDisplay().getMetrics(metrics);  
	        findViewById(R.id.capture).setOnClickListener(new ScanIDCardCaptureListener(this));
	        findViewById(R.id.btn_close).setOnClickListener(new ScanIDCardCloseListener(this));
	        surfaceView.setOnClickListener(new ScanIDCardFocusListener(this));
	    }  
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
	        	
			camera.openCamera(holder);
			// Auto flash is preferred and off is the fallback; if neither is supported the
			// camera's current mode is left as it is.
			if(camera.isSupportFlash(Parameters.FLASH_MODE_AUTO)){
				camera.setCameraFlashMode(Parameters.FLASH_MODE_AUTO);
			}else if(camera.isSupportFlash(Parameters.FLASH_MODE_OFF)){
				camera.setCameraFlashMode(Parameters.FLASH_MODE_OFF);
			}
		} catch (Exception e) {
			Toast.makeText(this, "相机未正常启动!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The larger dimension always goes first: a 1080 x 1920 portrait surface becomes
        // setPreviewSize(1920, 1080).
        if(width > height){
        	camera.setPreviewSize(width, height);
        }else{
        	camera.setPreviewSize(height, width);
        }
        camera.startDisplay();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		camera.closeCamera();
	}
	@Override
	protected void onResume() {
		// Cleared on each resume, before the sensor listener is registered.
		previewData = null;
		sensorManager.registerListener(this, accelerometer, 
				SensorManager.SENSOR_DELAY_UI);
		super.onResume();
	}
	public static void start(BaseActivity activity, int type) {
		Intent it =new Intent(activity, ScanIDCardActivity.class);
		it.putExtra("type", type);
		// The launch goes through startIntent on the calling BaseActivity, with type stored as an
		// int extra.
		activity.startIntent(activity, it);
		
	}
	@Override
	public void onSensorChanged(SensorEvent event) {
		  // 判断是否为加速度传感器。      
        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){  
                 if(moving)
                	 moving = false;
                 
                 float x = event.values[0];  
                 float y = event.values[1];  
                 float z = event.values[2];  
               
                 // On the first reading the baselines equal the current values, so all three
                 // deltas are 0 and no focus starts.
                 if (!initialized) {  
                     lastX = x;  
                     lastY = y;  
                     lastZ = z;  
                     initialized = true;  
                 }  
                 float deltaX = Math.abs(lastX - x);  
                 float deltaY = Math.abs(lastY - y);  
                 float deltaZ = Math.abs(lastZ - z);  
                 // Example: lastX 0.2 and x 0.9 give deltaX 0.7 > 0.5. With canAutoFocus true,
                 // focus starts and the flag drops, so the Y and Z checks below cannot fire in the
                 // same event.
                 if (deltaX > 0.5&&canAutoFocus) {  
                	 canAutoFocus = false;
                	 camera.autoFouce();
                 }  
      
                 if (deltaY > 0.5&&canAutoFocus) {  
                	 canAutoFocus = false;
                	 camera.autoFouce();
                 }  
      
                 if (deltaZ > 0.5&&canAutoFocus) {  
                	 canAutoFocus = false;
                	 camera.autoFouce();
                 }  
      
                 // Baselines move on every event, so each delta compares consecutive readings, not
                 // the first one.
                 lastX = x;  
                 lastY = y;  
                 lastZ = z;
        }
		
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
		
	}

	@Override
	protected void onPause() {
			super.onPause();
			// Pairs with the registration in onResume, so no readings arrive while the activity is
			// paused.
			sensorManager.unregisterListener(this);  
	}

	@Override
	public void onAutoFocusSucess() {
		canAutoFocus = true;
	}
}
