package com.tencent.qcloud.xiaozhibo.common.base;

import java.io.Serializable;

/**
 * Empty Serializable base, so subclasses can go where a Serializable is required, such as Intent
 * extras.
 */
public class BaseBean implements Serializable {

}
