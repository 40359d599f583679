/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.weldalix.batterystation.android.service;

public class HeartBeatListenableWorker {}
