/*
 * Connects to one wifi network, named by the "SSID" intent extra, using a password typed on
 * screen. The keyboard's send action posts a message to the handler, which swaps the entry fields
 * for a status view and starts a ConnectAsyncTask. That task turns wifi on and disables every
 * saved network. It then re-enables the saved entry for the SSID or adds a new entry built from
 * the password. A broadcast receiver passes wifi, supplicant and network-state changes to
 * setWifiState, which updates the status line and the isLinked flag the task reads. Reaching
 * CONNECTED, or pressing back, moves on to NetworkActivity.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.talvavel.tvlauncher.utils.WifiAutoConnectManager;
import com.talvavel.tvlauncher.utils.WifiAutoConnectManager.WifiCipherType;

import java.util.List;

public class ConnectActivity extends Activity{

	private RelativeLayout connectWifiTypeLayout;
	private RelativeLayout connectWifiNameLayout;
	private LinearLayout connectWifiPasswordLayout;
	private TextView connectWifiName;
	private TextView connectWifiStatus;
	private EditText inputPassword;
	private CheckBox checkBox;
	private ProgressBar progressbar;

	private WifiManager  wifiManager;
	private WifiAutoConnectManager mWifiAutoConnectManager;
	ConnectAsyncTask mConnectAsyncTask = null;
	/**
	 * Overwritten in onCreate by the intent extra, so it becomes null when the extra is absent; it
	 * is shown and passed to the task as is.
	 */
	String ssid = "";
	WifiCipherType type = WifiCipherType.WIFICIPHER_NOPASS;
	/**
	 * Written on the UI thread by setWifiState and read on the task's background thread, where it
	 * decides whether a saved secured entry is replaced by one built from the typed password.
	 */
	boolean isLinked = false;

	/**
	 * Message codes for the handler; handleMessage acts only on HANDLER_CONNECT_WIFI_BUTTON.
	 */
	private final int COMPLETED = 9;
	private final int COMPLETED_WIFI = 10;
	private final int HANDLER_CONNECT_WIFI = 0x0b;
	private final int COMPLETED_DIALOG_CANCEL = 0x0c;
	private final int HANDLER_CONNECT_WIFI_BUTTON = 0x0d;

	@Override
	protected void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_connect);

		ssid = getIntent().getStringExtra("SSID");

		connectWifiTypeLayout = (RelativeLayout) findViewById(R.id.connect_wifi_type_layout);
		connectWifiNameLayout = (RelativeLayout) findViewById(R.id.connect_wifi_name_layout);
		connectWifiPasswordLayout = (LinearLayout) findViewById(R.id.connect_wifi_password_layout);
		connectWifiName = (TextView) findViewById(R.id.connect_wifi_name);
		connectWifiStatus = (TextView) findViewById(R.id.connect_wifi_status);
		inputPassword = (EditText)findViewById(R.id.input_pwd);
		checkBox = (CheckBox)findViewById(R.id.checkbox);
		progressbar = (ProgressBar)findViewById(R.id.connect_wifi_progress);

		// Taken from the application context so the service reference does not hold on to this
		// activity.
		wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		mWifiAutoConnectManager = WifiAutoConnectManager.newInstance(wifiManager);

	}

	public static void hideSoftKeyboard(Activity activity) {
		// The focused view supplies the window token; with nothing focused, no hide request is
		// sent.
		final View view = activity.getCurrentFocus();
		if (view != null) {
			final InputMethodManager inputManager = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	protected void onResume() {

		super.onResume();

		// Each resume restores entry mode, with name and password shown and the status layout
		// hidden, even if an earlier attempt had swapped them.
		connectWifiTypeLayout.setVisibility(View.GONE);
		connectWifiNameLayout.setVisibility(View.VISIBLE);			
		connectWifiPasswordLayout.setVisibility(View.VISIBLE);

		connectWifiName.setText(getResources().getString(R.string.connect_network)+"\n"+ssid);
		
		
		checkBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean ischecked) {
				// Checked masks the password; unchecked shows it as plain text.
				if(ischecked){
					inputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}else{
					inputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				}
			}
		});
		inputPassword.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the send action starts a connection, and the password may be empty.
				// Returning false still lets the editor run its default handling.
				if(actionId==EditorInfo.IME_ACTION_SEND){
				Log.e("ConnectActivity", "inputPassword length = "+inputPassword.getText().length());
				hideSoftKeyboard(ConnectActivity.this);
				handler.sendEmptyMessage(HANDLER_CONNECT_WIFI_BUTTON);
						}
				return false;
			}
		});
			
		
		// Registered once, on the first resume; onDestroy unregisters it.
		if (mWifiConnectBroadcastReceiver == null) {
			mWifiConnectBroadcastReceiver = new WifiConnectBroadcastReceiver();
			mWifiConnectIntentFilter = new IntentFilter();
			mWifiConnectIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
			mWifiConnectIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
			mWifiConnectIntentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
			registerReceiver(mWifiConnectBroadcastReceiver, mWifiConnectIntentFilter);			
		}
	}

	@Override
	protected void onDestroy() {
		if (mWifiConnectBroadcastReceiver!=null){
			unregisterReceiver(mWifiConnectBroadcastReceiver);
		}		
		super.onDestroy();
	}

	/**
	 * Created along with the activity on the main thread, so its messages run there, as the view
	 * changes below need. The delayed goBack in setWifiState is posted here too.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == HANDLER_CONNECT_WIFI_BUTTON) {
				connectWifiTypeLayout.setVisibility(View.VISIBLE);
				connectWifiNameLayout.setVisibility(View.GONE);			
				connectWifiPasswordLayout.setVisibility(View.GONE);
				// Cancelling the previous task keeps attempts from overlapping. cancel(true) only
				// interrupts that task's own thread; helper threads it already started keep
				// running.
				if (mConnectAsyncTask != null) {
					mConnectAsyncTask.cancel(true);
					mConnectAsyncTask = null;
				}
				// The cipher type is looked up from the SSID here, not taken from the activity's
				// type field.
				mConnectAsyncTask = new ConnectAsyncTask(ssid, inputPassword.getText().toString(), WifiAutoConnectManager.getCipherType(ssid));
				mConnectAsyncTask.execute();	

			}
		}
	};

	/**
	 * Keeps its own ssid, password and cipher type, so a running attempt is unaffected by later
	 * edits. It returns true only when enableNetwork on a saved entry, or reconnect on an open
	 * network, reports success.
	 */
	class ConnectAsyncTask extends AsyncTask<Void, Void, Boolean>{
		private WifiCipherType type;
		private String ssid;
		private String password;
		WifiConfiguration tempConfig ;

		ConnectAsyncTask(String ssid, String password, WifiCipherType type) {
			this.ssid = ssid;
			this.password = password;
			this.type = type;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressbar.setVisibility(View.VISIBLE);
		}

		@Override
		protected Boolean doInBackground(Void... arg0) {

			// Wifi is switched on first so that the saved-network list and addNetwork below have a
			// running service to work with.
			mWifiAutoConnectManager.openWifi();
			tempConfig = mWifiAutoConnectManager.isExsits(ssid);
			List<WifiConfiguration> conlist = wifiManager.getConfiguredNetworks();
			// Null while wifi is still being enabled: there is then nothing to disable.
			if (conlist != null) {
				for(WifiConfiguration config: conlist){
					// With every saved network disabled, the one enabled next is the only
					// candidate to join.
					wifiManager.disableNetwork(config.networkId);
				}
			}

			if(tempConfig != null){ 
				// The true argument asks the system to also disable the other networks; flag keeps
				// its answer as the task's result.
				boolean flag  = wifiManager.enableNetwork(tempConfig.networkId, true);
				// Example: a saved secured entry while not yet linked is disabled again and
				// replaced, on a separate thread, by a new entry holding the typed password. A
				// saved open network keeps its entry.
				if(!isLinked && type != WifiCipherType.WIFICIPHER_NOPASS) {
					try{
						if (!isLinked) {							
							wifiManager.disableNetwork(tempConfig.networkId);							
							new Thread(new Runnable() {
								@Override
								public void run() {
									WifiConfiguration wcg = mWifiAutoConnectManager.createWifiInfo(ssid, password, type);
									if(wcg==null){
										return;
									}
									int nID = wifiManager.addNetwork(wcg);
									wifiManager.enableNetwork(nID, true);
									wifiManager.reconnect();
								}
							}).start();
						}
					}catch (Exception e) {
						e.printStackTrace();
					}					
				}
				// Returns the saved entry's enable result even while the replacement thread is
				// still running.
				return flag;
			}
			else{
				// A new secured network is added and joined on a separate thread, so this path
				// falls through to return false at once.
				if(type != WifiCipherType.WIFICIPHER_NOPASS){										
					new Thread(new Runnable() {
						@Override
						public void run() {
							WifiConfiguration wcg = mWifiAutoConnectManager.createWifiInfo(ssid, password, type);
							if(wcg==null){
								return;
							}
							int nID = wifiManager.addNetwork(wcg);
							wifiManager.enableNetwork(nID, true);
							wifiManager.reconnect();
						}
					}).start();						
				}
				else{
					// A new open network is joined inline and reports reconnect's result; a null
					// configuration gives false.
					WifiConfiguration wcg = mWifiAutoConnectManager.createWifiInfo(ssid, password, type);
					if(wcg==null){
						return false;
					}
					int nID = wifiManager.addNetwork(wcg);
					wifiManager.enableNetwork(nID, true);
					
					boolean flag = wifiManager.reconnect();
					
					return flag;
				}
			}

			return false;	
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			// Cleared so the handler sees no task pending the next time it starts one.
			mConnectAsyncTask = null;
			
		}
	}	

	/**
	 * Both stay null until the first onResume creates and registers the receiver.
	 */
	private WifiConnectBroadcastReceiver mWifiConnectBroadcastReceiver;
	private IntentFilter mWifiConnectIntentFilter;

	/**
	 * Only CONNECTED sets isLinked; the other listed states clear it, and unlisted states leave
	 * the screen unchanged. On CONNECTED the screen leaves for NetworkActivity one second later.
	 */
	public void setWifiState(NetworkInfo.DetailedState state) {
		if (state == NetworkInfo.DetailedState.CONNECTED) {				
			progressbar.setVisibility(View.INVISIBLE);
			isLinked = true;
			connectWifiStatus.setText(getString(R.string.connect_status_CONNECTED) +"  "+ssid);					

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Back may already have left the screen during that second.
					if (!isFinishing()) {
						goBack();
					}
				}
			}, 1000);
		}else if (state == NetworkInfo.DetailedState.CONNECTING) {
			isLinked = false;
			progressbar.setVisibility(View.VISIBLE);
			connectWifiStatus.setText(getString(R.string.connect_status_CONNECTING) +"  "+ssid);		
		}else if (state == NetworkInfo.DetailedState.DISCONNECTED) {
			progressbar.setVisibility(View.INVISIBLE);
			isLinked = false;
			connectWifiStatus.setText(getString(R.string.connect_status_DISCONNECTED) +"  "+ssid);
		}else if (state == NetworkInfo.DetailedState.DISCONNECTING) {
			progressbar.setVisibility(View.INVISIBLE);
			isLinked = false;
			connectWifiStatus.setText(getString(R.string.connect_status_DISCONNECTING) +"  "+ssid);
		}else if (state == NetworkInfo.DetailedState.FAILED) {
			progressbar.setVisibility(View.INVISIBLE);
			isLinked = false;
			connectWifiStatus.setText(getString(R.string.connect_status_FAILED) +"  "+ssid);			
		}
	}

	class WifiConnectBroadcastReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			if(WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())){
				// Any state but ENABLED shows the no-wifi toast, including enabling, disabling and
				// unknown; turning wifi on can therefore show it while still enabling.
				if(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)!=WifiManager.WIFI_STATE_ENABLED){
					Toast.makeText(ConnectActivity.this, getResources().getString(R.string.no_wifi), Toast.LENGTH_SHORT).show();
				}
			}else if(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION.equals(intent.getAction())){
				// Only an authentication error shows the wrong-password toast; other supplicant
				// changes are ignored.
				if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 123)==WifiManager.ERROR_AUTHENTICATING) {					
					Toast.makeText(ConnectActivity.this, getResources().getString(R.string.password_wrong), Toast.LENGTH_SHORT).show();
				}
			}else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
				// The state kept from before this screen opened belongs to whatever network was
				// up then, not to the one being connected here.
				if (isInitialStickyBroadcast()) {
					return;
				}

				// Every non-sticky network change is passed on; the SSID is not compared with the
				// network it reports.
				NetworkInfo wifiNetworkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
				NetworkInfo.DetailedState state = wifiNetworkInfo.getDetailedState();
				setWifiState(state);
			}
		}

	}

	/**
	 * Back always opens NetworkActivity and closes this screen instead of returning to the
	 * previous one.
	 */
	public void onBackPressed(){
		goBack();
	}

	private void goBack(){
		Intent intent = new Intent(this,NetworkActivity.class);
		startActivity(intent);
		finish();
	}
}
