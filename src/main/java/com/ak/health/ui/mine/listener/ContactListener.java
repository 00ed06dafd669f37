/*
 * Declares no callbacks of its own beyond those BaseModelListener provides.
 */
package com.ak.health.ui.mine.listener;

import com.ak.librarybase.base.BaseModelListener;

public interface ContactListener extends BaseModelListener {


}
