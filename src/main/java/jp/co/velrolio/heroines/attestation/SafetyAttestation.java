/*
 * Starts Google Play Services SafetyNet attestation for the current Unity activity and reports the
 * outcome through an AttestationCallback. ReserveVarify checks that Play Services is ready, picks
 * or builds a nonce, and starts an attest request. The JWS verdict or an error string arrives
 * later from the task listeners. Error codes mark the cause: 202 when Play Services is not ready,
 * 201 for a service ApiException, 101 for a null JWS, and 901 for any other exception. The 202 and
 * start-up 901 failures reach the callback synchronously, before ReserveVarify returns.
 */
package jp.co.velrolio.heroines.attestation;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayer;

import java.util.UUID;

public class SafetyAttestation {
  final static String TAG = "SafetyAttestation";

  static final int JWT_PAYLOAD_INDEX = 1;

  AttestationCallback nativeCallback;

  public SafetyAttestation() {
  }

  /**
   * Returns the nonce sent to SafetyNet (the caller's, or one made here when it passes none), or
   * null if Play Services is unavailable or the request could not be started. The verdict
   * arrives later and asynchronously.
   */
  public String ReserveVarify(String callerNonce, final AttestationCallback callback){
    // Stays null on every path where no request was started, which is how callers tell failure
    // from the return value.
    String nonce = null;
    final Activity activity = UnityPlayer.currentActivity;

    int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity.getApplicationContext());
    if ( result == ConnectionResult.SUCCESS ){
      nativeCallback = callback;
      //nonceの生成
      String sampleText = SafetyAttestation.class.getSimpleName() + System.currentTimeMillis();
      // A null or empty caller nonce falls back to a generated one.
      nonce = (callerNonce != null && !callerNonce.isEmpty()) ? callerNonce : GetNonce(sampleText);
      try {
        SafetyNetClient safetyNetClient = SafetyNet.getClient(activity);
        // The nonce goes to SafetyNet as bytes in the platform default charset, so a verifier must
        // compare against the same encoding.
        Task<SafetyNetApi.AttestationResponse> task = safetyNetClient.attest(nonce.getBytes(), "YOUR_SAFETYNET_API_KEY");
        // Listeners registered with the activity are dropped if that activity stops before the
        // task completes, and then no callback fires.
        task.addOnSuccessListener(activity, new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
          @Override
          public void onSuccess(SafetyNetApi.AttestationResponse attestationResponse) {
            String jwsResult = "";

            try {
              jwsResult = attestationResponse.getJwsResult();
              if (jwsResult == null) {
                callback.OnFailure("Responce is null", 101);
                return;
              }

              callback.OnSuccess(jwsResult);
            }
            catch (Exception e) {
              callback.OnFailure(e.getMessage(), 901);
            }
          }
        }).addOnFailureListener(activity, new OnFailureListener() {
          @Override
          public void onFailure(@NonNull Exception e) {
            String mes = "";

            if (e instanceof ApiException) {
              // An error occurred while communicating with the service.
              ApiException apiException = (ApiException) e;
              // Combines the readable status name with the exception message, for example
              // "NETWORK_ERROR: ..." for a network failure.
              mes = CommonStatusCodes.getStatusCodeString(apiException.getStatusCode()) + ": " + apiException.getMessage();
              callback.OnFailure(mes, 201);
            }
            else {
              // A different, unknown type of error occurred.
              callback.OnFailure(e.getMessage(), 901);
            }
          }
        });
      }
      catch (Exception e){
        nativeCallback.OnFailure(e.getMessage(), 901);
        // Reset so the caller sees that the request never started even though a nonce was chosen.
        nonce = null;
      }
    }
    else {
      // Reached for any availability result other than SUCCESS, such as missing or disabled
      // services, not only an outdated version.
      callback.OnFailure("GooglePlayServices version is lower", 202);
    }

    return nonce;
  }

  /**
   * Builds the text, then the UUID string minus its first 8 characters (28 of 36 remain, starting
   * with '-'), then the last four digits of the current millis; a time ending in 1234 appends
   * "1234".
   */
  private String GetNonce(String sampleText){
    String nonce = null;

    try {
      StringBuffer sb = new StringBuffer();

      sb.append(sampleText);
      sb.append(UUID.randomUUID().toString().substring(8));

      String str = String.valueOf(System.currentTimeMillis());
      sb.append( str.substring(str.length()-4) );

      nonce = sb.toString();
    }
    catch (Exception ex ){
      // nonce stays null on failure
    }

    return nonce;
  }
}
