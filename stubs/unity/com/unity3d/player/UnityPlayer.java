package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player class, which Unity supplies in a game: only the member the plug-in
 * reads. Unity sets it to its own activity before C# calls the plug-in.
 */
public class UnityPlayer {
  public static Activity currentActivity;
}
