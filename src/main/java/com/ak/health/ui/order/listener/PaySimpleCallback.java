/*
 * Empty class; it declares no fields or methods.
 */
package com.ak.health.ui.order.listener;

public class PaySimpleCallback {
}
