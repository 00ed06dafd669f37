/*
 * Adds no callbacks; MainTabMineFragment implements it only to register itself with its view
 * model.
 */
package com.ak.health.ui.mine.listener;

import com.ak.librarybase.base.BaseModelListener;

public interface MainTabMineListener extends BaseModelListener {


}
