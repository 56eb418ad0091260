// Stand-in for the channel's base activity.
package com.android.boot;

public class App extends android.app.Activity {
}
