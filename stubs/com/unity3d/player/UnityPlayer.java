// Stand-in for the Unity engine's view: a plain coloured view.
package com.unity3d.player;

import android.content.Context;
import android.view.View;

public class UnityPlayer extends View {
    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(0xFF1E3A2A);
    }
}
