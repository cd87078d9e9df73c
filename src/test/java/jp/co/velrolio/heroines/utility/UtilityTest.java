/*
 * Saves two values under the group save, then checks that Load returns each one and gives an empty
 * string for an unknown key or an unknown group.
 */
package jp.co.velrolio.heroines.utility;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
  @Test
  public void savedValuesComeBackAndAMissingNameGivesEmpty() {
    UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

    Utility.Save("save", "player", "Alice");
    Utility.Save("save", "stage", "3");

    assertEquals("Alice", Utility.Load("save", "player"));
    assertEquals("3", Utility.Load("save", "stage"));
    assertEquals("", Utility.Load("save", "missing"));
    // Group names keep values apart: player was saved only under save.
    assertEquals("", Utility.Load("other", "player"));
  }
}
