package com.mob.commons;

/** Stand-in for Mob's product interface (Mob is served by no registry): a product's version and tag. */
public interface MobProduct {
    int getSdkver();

    String getProductTag();
}
