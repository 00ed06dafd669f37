/*
 * Listener for the main tab view model; it adds no methods.
 */
package com.ak.health.ui.main.listener;

import com.ak.librarybase.base.BaseModelListener;

public interface MainTabListener extends BaseModelListener {
}
