package com.ak.health;

import android.app.Application;

/**
 * Application base of MyApplication. The live module needs no start-up work of its own: its
 * account (TCUserMgr) and rooms (MLVBLiveRoom) start when first used.
 */
public class TCApplication extends Application {
}
