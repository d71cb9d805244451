/*
 * Provides an Android activity whose behaviour all comes from Capacitor's BridgeActivity,
 * unchanged.
 */
package com.prirelix.env;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
