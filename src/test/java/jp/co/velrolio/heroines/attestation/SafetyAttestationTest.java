/*
 * Checks SafetyAttestation.ReserveVarify against the Robolectric Play services shadows. It covers
 * the nonce the call returns, the nonce bound into the JWS handed to OnSuccess, and the codes
 * passed to OnFailure. Results reach the callback only after the main looper is idled. The
 * exception is missing Play services, which fails during the call itself.
 */
package jp.co.velrolio.heroines.attestation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafetyAttestationTest {
  /**
   * These fields are filled by the callback. JUnit makes a new instance for each test, so each
   * test starts with them null or zero.
   */
  private Activity activity;
  private String jws;
  private String failure;
  private int failureCode;

  private final AttestationCallback callback = new AttestationCallback() {
    @Override
    public void OnFailure(String errorMessage, int errorCode) {
      failure = errorMessage;
      failureCode = errorCode;
    }

    @Override
    public void OnSuccess(String jwsResult) {
      jws = jwsResult;
    }
  };

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    UnityPlayer.currentActivity = activity;
  }

  /**
   * A package named com.google.android.gms is what makes the availability check succeed. Tests
   * that skip this call take the 202 path.
   */
  private void installPlayServices() {
    PackageInfo playServices = new PackageInfo();
    playServices.packageName = "com.google.android.gms";
    shadowOf(activity.getPackageManager()).installPackage(playServices);
  }

  @Test
  public void attestationReturnsTheNonceAndDeliversAJwsCarryingIt() throws Exception {
    installPlayServices();

    String nonce = new SafetyAttestation().ReserveVarify("", callback);
    shadowOf(Looper.getMainLooper()).idle();

    // With empty input the nonce is generated: the literal SafetyAttestation, then digits, then 28
    // hex digits or hyphens, then four digits. The message argument shows the actual nonce if the
    // match fails.
    assertTrue(nonce, nonce.matches("SafetyAttestation\\d+[0-9a-f-]{28}\\d{4}"));
    assertNull(failure);
    // The JWS is header.payload.signature, and part 1 is URL-safe Base64 JSON.
    JSONObject payload = new JSONObject(new String(Base64.decode(jws.split("\\.")[1], Base64.URL_SAFE)));
    // The payload's nonce is itself Base64 of the nonce bytes, so it is decoded a second time
    // before comparing.
    assertEquals(nonce, new String(Base64.decode(payload.getString("nonce"), Base64.DEFAULT)));
    assertEquals(activity.getPackageName(), payload.getString("apkPackageName"));
  }

  @Test
  public void attestationBindsTheCallersNonce() throws Exception {
    installPlayServices();

    String nonce = new SafetyAttestation().ReserveVarify("server-challenge-42", callback);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("server-challenge-42", nonce);
    JSONObject payload = new JSONObject(new String(Base64.decode(jws.split("\\.")[1], Base64.URL_SAFE)));
    assertEquals(nonce, new String(Base64.decode(payload.getString("nonce"), Base64.DEFAULT)));
  }

  @Test
  public void missingPlayServicesFailsAtOnceWith202() {
    // No idle is needed because the failure is reported inside the call and null is returned.
    String nonce = new SafetyAttestation().ReserveVarify("unused", callback);

    assertNull(nonce);
    assertEquals(202, failureCode);
  }

  @Test
  public void serviceErrorFailsWith201() {
    installPlayServices();
    ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network, attest fails with NETWORK_ERROR. That should surface as code 201,
    // with the status text in the message.
    shadowOf(connectivity).setActiveNetworkInfo(null);

    new SafetyAttestation().ReserveVarify("unused", callback);
    shadowOf(Looper.getMainLooper()).idle();

    assertNull(jws);
    assertEquals(201, failureCode);
    assertTrue(failure, failure.contains("NETWORK_ERROR"));
  }
}
