/*
 * Subclasses the JPush common service without adding behavior.
 */
package com.ak.health.ui.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
