package com.ak.librarybase.common;

import com.ak.librarybase.base.BaseViewModel;

/**
 * Type argument for screens without a view model; createViewModel returns null for it.
 */
public class EmptyViewModel extends BaseViewModel {
}
