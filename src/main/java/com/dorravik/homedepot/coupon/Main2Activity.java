/*
 * Main screen of a coupon app that opens one of ten offer screens only when the device reports a
 * connected network. onCreate starts the StartApp ad SDK before inflating the layout, so it is
 * initialised before any handler below calls StartAppAd.showAd. All ten offerN handlers share the
 * static connectivity check and follow one pattern: when online, start the matching offerN
 * activity and then show an ad; when offline, show a long toast. img shows that same toast without
 * checking anything.
 */
package com.dorravik.homedepot.coupon;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialisation happens on every creation of this activity, before setContentView, so the
        // SDK is set up before any button press can reach showAd.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_main2);


    }
    /**
     * Returns true at the first network in the CONNECTED state. For example, if there are two
     * entries, DISCONNECTED then CONNECTED, it returns true when i is 1. A null service, a null
     * array or an empty array all fall through to false. A connected network here does not prove
     * that any server can be reached.
     */
    public static boolean isConnectingToInternet(Context _context){
        ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }

        }
        return false;
    }

    /**
     * The View parameter goes unused; it only gives the method the signature of a click handler.
     * Each offerN method repeats this body with a different target class, so any change to the
     * flow must be copied into all ten.
     */
    public void offer1(View view) {
        Context context = Main2Activity.this;
        if (isConnectingToInternet(context)){
            Intent i = new Intent(Main2Activity.this, offer1.class);
            Main2Activity.this.startActivity(i);
            // This runs only in the connected branch, after the offer activity has been started.
            // When offline, no activity starts and no ad is requested.
            StartAppAd.showAd(context);
        }else{
            // The toast is built from the application context, while the Intent is built from the
            // activity. The same message text is repeated in every handler and in img, so
            // rewording it means editing eleven places.
            Toast.makeText(getApplicationContext(), "Please Connect Me To The Internet",
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same flow as offer1, targeting offer2.
     */
    public void offer2(View view) {
        Context context = Main2Activity.this;
        if (isConnectingToInternet(context)){
            Intent i = new Intent(Main2Activity.this, offer2.class);
            Main2Activity.this.startActivity(i);
            StartAppAd.showAd(context);
        }else{
            Toast.makeText(getApplicationContext(), "Please Connect Me To The Internet",
                    Toast.LENGTH_LONG).show();
        }

    }

    public void offer3(View view) {
        Context context = Main2Activity.this;
        if (isConnectingToInternet(context)){
            Intent i = new Intent(Main2Activity.this, offer3.class);
            Main2Activity.this.startActivity(i);
            StartAppAd.showAd(context);
        }else{
            Toast.makeText(getApplicationContext(), "Please Connect Me To The Internet",
                    Toast.LENGTH_LONG).show();
        }

    }

    public void offer4(View view) {
        Context context = Main2Activity.this;
        if (isConnectingToInternet(context)){
            Intent i = new Intent(Main2Activity.this, offer4.class);
            Main2Activity.this.startActivity(i);
            StartAppAd.showAd(context);
        }else{
            Toast.makeText(getApplicationContext(), "Please Connect Me To The Internet",
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same flow as offer1, targeting offer5.
     */
    public void offer5(View view) {
        Context context = Main2Activity.this;
        if (isConnectingToInternet(context)){
            Intent i = new Intent(Main2Activity.this, offer5.class);
            Main2Activity.this.startActivity(i);
            StartAppAd.showAd(context);
        }else{
            Toast.makeText(getApplicationContext(), "Please Connect Me To The Internet",
                    Toast.LENGTH_LONG).show();
        }

    }

    public void offer6(View view) {
        Context context = Main2Activity.this;
        if (isConnectingToInternet(context)){
            Intent i = new Intent(Main2Activity.this, offer6.class);
            Main2Activity.this.startActivity(i);
            StartAppAd.showAd(context);
        }else{
            Toast.makeText(getApplicationContext(), "Please Connect Me To The Internet",
                    Toast.LENGTH_LONG).show();
        }

    }

    public void offer7(View view) {
        Context context = Main2Activity.this;
        if (isConnectingToInternet(context)){
            Intent i = new Intent(Main2Activity.this, offer7.class);
            Main2Activity.this.startActivity(i);
            StartAppAd.showAd(context);
        }else{
            Toast.makeText(getApplicationContext(), "Please Connect Me To The Internet",
                    Toast.LENGTH_LONG).show();
        }

    }

    public void offer8(View view) {
        Context context = Main2Activity.this;
        if (isConnectingToInternet(context)){
            Intent i = new Intent(Main2Activity.this, offer8.class);
            Main2Activity.this.startActivity(i);
            StartAppAd.showAd(context);
        }else{
            Toast.makeText(getApplicationContext(), "Please Connect Me To The Internet",
                    Toast.LENGTH_LONG).show();
        }

    }

    public void offer9(View view) {
        Context context = Main2Activity.this;
        if (isConnectingToInternet(context)){
            Intent i = new Intent(Main2Activity.this, offer9.class);
            Main2Activity.this.startActivity(i);
            StartAppAd.showAd(context);
        }else{
            Toast.makeText(getApplicationContext(), "Please Connect Me To The Internet",
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same flow as offer1, targeting offer10, the last of the ten handlers.
     */
    public void offer10(View view) {
        Context context = Main2Activity.this;
        if (isConnectingToInternet(context)){
            Intent i = new Intent(Main2Activity.this, offer10.class);
            Main2Activity.this.startActivity(i);
            StartAppAd.showAd(context);
        }else{
            Toast.makeText(getApplicationContext(), "Please Connect Me To The Internet",
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Always shows the offline message, whatever the real network state; it never calls
     * isConnectingToInternet and never starts an activity.
     */
    public void img(View view) {
        Toast.makeText(getApplicationContext(), "Please Connect Me To The Internet",
                Toast.LENGTH_LONG).show();
    }
}
