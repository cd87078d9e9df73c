/*
 * Saves and loads strings in private SharedPreferences of the current Unity activity's application
 * context; the first argument names the preferences file and the second the entry within it.
 */
package jp.co.velrolio.heroines.utility;

import android.app.Activity;
import android.content.SharedPreferences;

import com.unity3d.player.UnityPlayer;

public class Utility
{
	public static void Save(String key,String name,String value)
	{
		Activity activity = UnityPlayer.currentActivity;
		SharedPreferences pref = activity.getApplicationContext().getSharedPreferences(key,
																	  Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(name, value);
		// commit() writes synchronously before returning; its success result is ignored.
		editor.commit();
	}
	public static String Load(String key,String name)
	{
		Activity activity = UnityPlayer.currentActivity;
		SharedPreferences pref = activity.getApplicationContext().getSharedPreferences(key,
																	  Activity.MODE_PRIVATE);
		// Yields an empty string when nothing is stored under name.
		return pref.getString(name,"");
	}
}
