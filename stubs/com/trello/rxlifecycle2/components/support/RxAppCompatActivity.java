package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for rxlifecycle2-components' RxAppCompatActivity (served only on the pre-AndroidX support library): an
 * androidx AppCompatActivity. The app's screens that extend it call none of its lifecycle-binding members.
 */
public abstract class RxAppCompatActivity extends AppCompatActivity {
}
