package com.fullbscommunication.activity;

import android.app.Activity;

/** A screen that a menu row opens. The menus say nothing of what it holds, so it holds nothing. */
public class MDealerPanelActivity extends Activity {
}
