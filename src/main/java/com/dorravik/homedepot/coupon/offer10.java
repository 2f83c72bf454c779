/*
 * Empty screen: no layout, nothing added beyond AppCompatActivity.
 */
package com.dorravik.homedepot.coupon;

import android.support.v7.app.AppCompatActivity;

public class offer10 extends AppCompatActivity {
}
