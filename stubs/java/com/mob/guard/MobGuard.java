package com.mob.guard;

/** Stand-in for Mob's MobGuard, which no registry serves: only its tag. */
public class MobGuard {

    public static String getSdkTag() {
        return "MOBGUARD";
    }
}
