/*
 * Declares no methods of its own; implementers need only satisfy BaseModelListener.
 */
package com.ak.health.ui.product.listener;

import com.ak.librarybase.base.BaseModelListener;

public interface OnTodaySeckillListener extends BaseModelListener {
}
