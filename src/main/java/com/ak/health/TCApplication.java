package com.ak.health;

import android.app.Application;

/**
 * Application base of MyApplication; the live module's start-up belongs here.
 */
public class TCApplication extends Application {
}
