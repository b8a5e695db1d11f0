/*
 * Runs the network step of a setup flow. It shows whether Ethernet or Wi-Fi is connected, with an
 * IP address, and lists nearby Wi-Fi networks in a grid; picking one opens ConnectActivity. Two
 * broadcast receivers turn system events into message codes for the main-thread handler. The
 * handler either refreshes the status text through showEthernet or restarts WorkAsyncTask, which
 * rebuilds the shared wifiList and then asks the handler to refresh the adapter. Next and skip
 * both continue to IntroductionActivity, and back returns to TimezoneActivity.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvavel.tvlauncher.adapter.WifiGridViewAdapter;
import com.talvavel.tvlauncher.beans.WifiBean;
import com.talvavel.tvlauncher.utils.WifiAutoConnectManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

public class NetworkActivity extends Activity {

    private ConnectivityManager mConnectivityManager;
    private TextView ethernetInfo;
    private TextView next_button;
    private TextView skip_button;
    private WifiManager wifiManager;
    private WifiSearchBroadcastReceiver mWifiSearchBroadcastReceiver;
    private NetworkBroadcastReceiver mNetworkBroadcastReceiver;
    private GridView mGridView;
    /**
     * Backs the grid adapter directly, so every change must be followed by notifyDataSetChanged on
     * the main thread; WorkAsyncTask clears and refills it.
     */
    private ArrayList<WifiBean> wifiList = new ArrayList<WifiBean>();
    private WifiAutoConnectManager mWifiAutoConnectManager;
    private WifiGridViewAdapter mWifiGridViewAdapter;
    private Animation scaleBigAnimation;
    private Animation scaleSmallAnimation;
    private ProgressBar progressbar;
    /**
     * Message codes for the handler: NOT_NET, CONNECT_WIFI and CONNECT_ETHERNET all refresh the
     * status text, COMPLETED starts a new scan task and COMPLETED_WIFI refreshes the grid.
     */
    private final int NOT_NET = 2;
    private final int CONNECT_WIFI = 3;
    private final int CONNECT_ETHERNET = 4;
    private final int COMPLETED = 9;
    private final int COMPLETED_WIFI = 10;
    private final int HANDLER_CONNECT_WIFI = 11;
    private final int COMPLETED_DIALOG_CANCEL = 12;
    private final int HANDLER_CONNECT_WIFI_BUTTON = 13;
    private int count = 0;
    private boolean isNetwork = false;
    /**
     * Becomes true after the first scan that returns results, and from then on later refreshes no
     * longer show the progress bar.
     */
    boolean isLinked = false;
    /**
     * The scan task currently running, if any; the handler cancels it before starting another, so
     * only one task at a time fills wifiList.
     */
    WorkAsyncTask mWorkAsyncTask = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);



        progressbar = (ProgressBar) findViewById(R.id.refresh_wifi);
        scaleBigAnimation = AnimationUtils.loadAnimation(NetworkActivity.this, R.anim.anim_scale_big);
        scaleSmallAnimation = AnimationUtils.loadAnimation(NetworkActivity.this, R.anim.anim_scale_small);

        ethernetInfo = (TextView) findViewById(R.id.ethernet_info);
        next_button= (TextView) findViewById(R.id.next_button);
        next_button.setOnClickListener(clickListener);
        next_button.setOnFocusChangeListener(focusListener);
        skip_button= (TextView) findViewById(R.id.skip_button);
        skip_button.setOnClickListener(clickListener);
        skip_button.setOnFocusChangeListener(focusListener);

        // Skip gets focus first because no connection is known yet; showEthernet moves focus to
        // next once a connection is reported.
        skip_button.requestFocus();

        mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The manager must exist before initWifiSate, which uses it to switch Wi-Fi on.
        mWifiAutoConnectManager = WifiAutoConnectManager.newInstance(wifiManager);
        // Registers the receivers before the adapter is created, which works because broadcasts
        // are delivered on the main thread only after onCreate returns. Sticky broadcasts such as
        // CONNECTIVITY_ACTION then report the current state, and that first fills in the status
        // text.
        initWifiSate();


        mGridView = (GridView)findViewById(R.id.wifi_gv);
        mWifiGridViewAdapter = new WifiGridViewAdapter(NetworkActivity.this,wifiList);
        mGridView.setAdapter(mWifiGridViewAdapter);
        /**set wifi_gv focus at first*/
        final Handler handler = new Handler();
        // This local handler shadows the field of the same name. Posting defers the selection
        // until after onCreate, so the first grid item is selected once the adapter is attached.
        handler.post(new Runnable(){
            @Override
            public void run() {
                mGridView.setSelection(0);
            }
        });

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(NetworkActivity.this,ConnectActivity.class);
                // position indexes wifiList, the same list the adapter displays, and the network
                // name is passed to ConnectActivity under the "SSID" extra.
                mIntent.putExtra("SSID",wifiList.get(position).getWifiName());
                startActivity(mIntent);

            }
        });

    }

    /**
     * Switches Wi-Fi on, then registers one receiver for scan results and signal changes and
     * another for Wi-Fi state and connectivity changes; onDestroy unregisters both.
     */
    private void initWifiSate() {

        mWifiAutoConnectManager.openWifi();
        mWifiSearchBroadcastReceiver = new WifiSearchBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        registerReceiver(mWifiSearchBroadcastReceiver, intentFilter);

//        以太网广播
        mNetworkBroadcastReceiver = new NetworkBroadcastReceiver();
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkBroadcastReceiver, mIntentFilter);

    }

    /**
     * Ethernet takes priority: if it is connected, its IP is shown even when Wi-Fi is also up.
     * With either connection, next replaces skip and takes focus. With neither, the text is
     * blanked and skip returns.
     */
    private void showEthernet() {
        if (isEthernetOn()) {
            ethernetInfo.setText("Ethernet Connected" + "\n\n" + "IP Address: "+"  " + getEtherNetIP() + "\n");
            next_button.setVisibility(View.VISIBLE);
            skip_button.setVisibility(View.GONE);

            next_button.requestFocus();
        } else {
            if(isWifiOn()) {
                ethernetInfo.setText("WIFI Connected" + "\n\n" + "IP Address: "+"  " + getWifiIp() + "\n");
                next_button.setVisibility(View.VISIBLE);
                skip_button.setVisibility(View.GONE);

                next_button.requestFocus();
            } else {
                ethernetInfo.setText(" ");
                skip_button.setVisibility(View.VISIBLE);
                next_button.setVisibility(View.GONE);

                skip_button.requestFocus();
            }
        }
    }


    /**
     * Both buttons do the same thing, and finish removes this screen so back from the next screen
     * does not return here.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            view.setAnimation(scaleBigAnimation);
            view.startAnimation(scaleBigAnimation);
            switch (view.getId()) {
                case R.id.next_button:
                case R.id.skip_button:
                    startActivity(new Intent(NetworkActivity.this, IntroductionActivity.class));
                    finish();
                    break;
            }
        }
    };

    /**
     * Plays the scale-up animation when the view gains focus and the scale-down animation when it
     * loses it, reading the current state from view.hasFocus().
     */
    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener(){
        @Override
        public void onFocusChange(View view, boolean b) {
            boolean hasFocus  =  view.hasFocus();
            if (hasFocus) {
                view.setAnimation(scaleBigAnimation);
                view.startAnimation(scaleBigAnimation);

            } else {
                view.setAnimation(scaleSmallAnimation);
                view.startAnimation(scaleSmallAnimation);
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null checks matter because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        if(mWifiSearchBroadcastReceiver != null) {
            unregisterReceiver(mWifiSearchBroadcastReceiver);
        }
        if(mNetworkBroadcastReceiver != null) {
            unregisterReceiver(mNetworkBroadcastReceiver);
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Back moves to the previous setup screen explicitly and finishes this one, instead of relying
     * on the back stack.
     */
    private void goBack() {
        startActivity(new Intent(NetworkActivity.this, TimezoneActivity.class));
        finish();
    }

    private boolean isEthernetOn() {
        // getNetworkInfo returns null when the device has no network of this type, so a missing
        // network and a disconnected one both give false.
        NetworkInfo ethernetNetInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (ethernetNetInfo == null || !ethernetNetInfo.isConnected()) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isWifiOn() {
        NetworkInfo wifiNetInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetInfo == null || !wifiNetInfo.isConnected()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Turns Wi-Fi on if it is off, then reads the current connection's IPv4 address as an int and
     * formats it with intToIp.
     */
    private String getWifiIp(){
        WifiManager wifiManager =  (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        String ip = intToIp(ipAddress);
        return ip;
    }

    private String intToIp(int i) {
        return (i & 0xFF ) + "." +
                ((i >> 8 ) & 0xFF) + "." +
                ((i >> 16 ) & 0xFF) + "." +
                (i >> 24 & 0xFF) ;
    }

    private static String getEtherNetIP() {
        try {
            for(Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();en.hasMoreElements();)
            {
                NetworkInterface intf = en.nextElement();
                for(Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();enumIpAddr.hasMoreElements();)
                {
                    InetAddress inetAddress = enumIpAddr.nextElement();

                    if(!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address)
                    {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        }
        catch (SocketException ex){
            ex.printStackTrace();
        }
        return "0.0.0.0";
    }

    private String getGateWay() {
        String gateWay = "0.0.0.0";
        try {
            //ip route list table 0
            Process process = Runtime.getRuntime().exec("ip route list table 0");
            BufferedReader error = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            BufferedReader normal = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String result = normal.readLine();
            String[] tmp = result.split("\\s+");
            gateWay = tmp[2];
        } catch (IOException e) {
            e.printStackTrace();
        }
        return gateWay;
    }

    /**
     * 获取首个DNS地址
     */

    public String getDnsFromIp() {
        // System properties are tried first; the ConnectivityManager lookup runs only when they
        // yield nothing. The result is the first address found, or an empty string when both
        // sources are empty.
        String[] dns = getDnsFromCmd();// 系统属性
        if (dns == null || dns.length == 0) {// API 21以上使用ConnectionManager
            dns = getDnsFromConnectionManager(NetworkActivity.this);
        }
        StringBuffer sb = new StringBuffer();
        if (dns != null && dns.length > 0) {
            sb.append(dns[0]);
        }
        return sb.toString();
    }

    // 系统属性
    private String[] getDnsFromCmd() {
        List<String> dnsList = new LinkedList<>();
        try {

            Process cmd = Runtime.getRuntime().exec("getprop");
            InputStream inputStream = cmd.getInputStream();
            LineNumberReader lnr = new LineNumberReader(
                    new InputStreamReader(inputStream));
            String line = null;
            int pos;
            String key;
            String value = null;
            while ((line = lnr.readLine()) != null) {
                pos = line.indexOf("]: [");
                if (pos == -1)
                    continue;
                key = line.substring(1, pos);
                value = line.substring(pos + 4, line.length() - 1);
                // Only keys ending in .dns or .dns1 through .dns4 count, so keys from any property
                // prefix are accepted. Each value is parsed with getByName so that the stored form
                // is a numeric host address.
                if (key.endsWith(".dns") || key.endsWith(".dns1")
                        || key.endsWith(".dns2") || key.endsWith(".dns3")
                        || key.endsWith(".dns4")) {
                    InetAddress ipAddr = InetAddress.getByName(value);
                    if (ipAddr == null)
                        continue;
                    value = ipAddr.getHostAddress();
                    if (value == null || value.length() == 0)
                        continue;
                    dnsList.add(value);
                }
            }
            lnr.close();
            cmd.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns an empty array rather than null, so callers only need the length check.
        return dnsList.isEmpty() ? new String[0] : dnsList.toArray(new String[dnsList.size()]);

    }

    // API 21
    private String[] getDnsFromConnectionManager(Context context) {
        List<String> list = new LinkedList<>();
        // LinkProperties.getDnsServers exists only from API 21, so older devices always get an
        // empty array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo activeNetInfo = connectivityManager
                            .getActiveNetworkInfo();
                    if (activeNetInfo != null) {
                        Network[] networks = connectivityManager
                                .getAllNetworks();
                        NetworkInfo netInfo;
                        for (Network network : networks) {
                            netInfo = connectivityManager
                                    .getNetworkInfo(network);
                            // Takes DNS servers from every network with the same type as the
                            // active one, not only the active network itself, so the list can
                            // contain entries from several networks.
                            if (netInfo != null
                                    && netInfo.getType() == activeNetInfo
                                    .getType()) {
                                LinkProperties linkProperties = connectivityManager
                                        .getLinkProperties(network);
                                List<InetAddress> ipAddrs = linkProperties
                                        .getDnsServers();

                                for (InetAddress ipAddr : ipAddrs) {
                                    list.add(ipAddr.getHostAddress());
                                }
                            }
                        }
                    }
                }
            }
        }

        return list.isEmpty() ? new String[0] : list.toArray(new String[list.size()]);

    }


    /**
     * 网络链接监听广播
     */
    class NetworkBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Wi-Fi becoming enabled triggers a fresh scan task; the extra defaults to 0 when
            // absent, which does not match the enabled state.
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                Log.e("TAG", "wifiState:" + wifiState);
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_ENABLED:
                        handler.sendEmptyMessage(COMPLETED);
                        break;
                }


            }

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                //最重要的就是触发以太网连接状态监听广播的接收，
                //通过获取它的NetworkInfo对象来获取当前以太网连接状态
                NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (networkInfo != null) {
                    // A network counts as up only when it is both CONNECTED and available. Wi-Fi
                    // and Ethernet each send their own code, while other connected types only set
                    // isNetwork. Every non-connected report sends NOT_NET, so the status text is
                    // recomputed on each change.
                    if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            handler.sendEmptyMessage(CONNECT_WIFI);
                        } else if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                            handler.sendEmptyMessage(CONNECT_ETHERNET);
                        }
                        isNetwork = true;
                    } else {
                        handler.sendEmptyMessage(NOT_NET);
                        isNetwork = false;
                    }
                }
            }
        }
    }

    /**
     * wifi列表监听广播
     */
    class WifiSearchBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Every scan result and every signal strength change restarts the scan task, so the
            // grid is rebuilt often while the screen is open.
            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) || action.equals(WifiManager.RSSI_CHANGED_ACTION)) {
                handler.sendEmptyMessage(COMPLETED);
            }
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NOT_NET:
                case CONNECT_WIFI:
                case CONNECT_ETHERNET:
                    showEthernet();
                    break;
                case COMPLETED:
                    // Cancelling with true means the old task's onPostExecute is skipped, so two
                    // tasks never append into wifiList together.
                    if(mWorkAsyncTask!=null){
                        mWorkAsyncTask.cancel(true);
                        mWorkAsyncTask =null;
                    }
//                    显示加载动画
                    mWorkAsyncTask = new WorkAsyncTask();
                    mWorkAsyncTask.execute();
                    break;
                // Sent by the task after it fills wifiList, so the grid is refreshed through the
                // handler once the list is complete.
                case COMPLETED_WIFI:
                    mWifiGridViewAdapter.notifyDataSetChanged();
                    break;

            }
        }
    };

    /**
     * 异步加载wifi列表ui展示
     */
    private class WorkAsyncTask extends AsyncTask<Void, Void, List<ScanResult>> {

        /**
         * Starts empty, so doInBackground returns an empty list when startStan() returns false.
         */
        private List<ScanResult> mScanResult = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list is cleared on the main thread before background work starts, so the grid
            // shows nothing while the scan runs. The progress bar appears only until the first
            // non-empty scan has set isLinked.
            wifiList.clear();
            mWifiGridViewAdapter.notifyDataSetChanged();
            if(!isLinked) {
                progressbar.setVisibility(View.VISIBLE);
            } else {
                progressbar.setVisibility(View.GONE);
            }


        }

        @Override
        protected List<ScanResult> doInBackground(Void... voids) {
            // Runs off the main thread; results are fetched only when startStan() returns true.
            if (WifiAutoConnectManager.startStan()) {
                mScanResult = WifiAutoConnectManager.getScanResults();
            }
            return mScanResult;
        }

        @Override
        protected void onPostExecute(List<ScanResult> mScanResult) {
            super.onPostExecute(mScanResult);

            if( mScanResult.size()!=0&&mScanResult != null) {
                isLinked = true;
                // Each scan result becomes one WifiBean carrying its SSID, its capabilities string
                // and a level computed from the raw signal with 5 as the second argument.
                for (ScanResult scanResult : mScanResult) {
                    WifiBean mWifiBean = new WifiBean();
                    mWifiBean.setWifiName(scanResult.SSID);
                    mWifiBean.setCapabilities(scanResult.capabilities);
                    mWifiBean.setLevel( WifiAutoConnectManager.getSignalNumsLevel(scanResult.level, 5));

                    // The same level picks the icon: 1 to 4 map to the matching signal drawable,
                    // and any other value falls back to the signal_0 drawable.
                    switch( WifiAutoConnectManager.getSignalNumsLevel(scanResult.level, 5)){
                        case 1:
                            mWifiBean.setResId(R.drawable.ic_wifi_signal_1);
                            break;
                        case 2:
                            mWifiBean.setResId(R.drawable.ic_wifi_signal_2);
                            break;
                        case 3:
                            mWifiBean.setResId(R.drawable.ic_wifi_signal_3);
                            break;
                        case 4:
                            mWifiBean.setResId(R.drawable.ic_wifi_signal_4);
                            break;
                        default:
                            mWifiBean.setResId(R.drawable.ic_wifi_signal_0);
                            break;
                    }

                    wifiList.add(mWifiBean);


                }
            }
            // Hides the progress bar even when the scan returned nothing, so it never stays
            // visible after a finished task.
            progressbar.setVisibility(View.GONE);
            handler.sendEmptyMessage(COMPLETED_WIFI);

        }
    }
}
