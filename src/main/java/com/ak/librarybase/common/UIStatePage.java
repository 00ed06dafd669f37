package com.ak.librarybase.common;

/**
 * The page a BaseDynamic screen shows.
 */
public enum UIStatePage {
    MainPage,
    LoadingPage,
    EmptyPage,
    ErrorPage
}
