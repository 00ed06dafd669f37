/*
 * Reports the fixed SDK version 20000 and returns the product tag from MobGuard.getSdkTag().
 */
package com.mob.commons;

import com.mob.guard.MobGuard;
import com.mob.tools.proguard.ClassKeeper;

public class MOBGUARD implements MobProduct, ClassKeeper {

	@Override
	public int getSdkver() {
		return 20000;
	}

	@Override
	public String getProductTag() {
		return MobGuard.getSdkTag();
	}

}
