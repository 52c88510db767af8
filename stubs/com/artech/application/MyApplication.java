package com.artech.application;

import android.app.Application;

// Stand-in for the host app runtime: the host app's Application subclass.
public class MyApplication extends Application {
}
