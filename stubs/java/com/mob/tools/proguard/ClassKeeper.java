package com.mob.tools.proguard;

/** Stand-in for Mob's marker interface for classes kept by the shrinker (Mob is served by no registry). */
public interface ClassKeeper {
}
