/*
 * Declares the app's Android activity, adding nothing to Capacitor's BridgeActivity it inherits.
 */
package ru.zenlavio.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
