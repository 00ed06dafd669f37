package com.ak.librarybase.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompat base of BaseActivity.
 */
public abstract class BaseFloatActivity extends AppCompatActivity {
}
