/*
 * Listener type for the start screen; adds no methods to its base.
 */
package com.ak.health.ui;

import com.ak.librarybase.base.BaseModelListener;

public interface StartListener extends BaseModelListener {

}
