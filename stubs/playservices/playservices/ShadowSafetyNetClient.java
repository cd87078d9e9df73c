package playservices;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for Google's SafetyNet server, which cannot be reached here. Without an active network
 * the attestation fails with NETWORK_ERROR; otherwise it answers with an unsigned JWS
 * ("header.payload.") made from the request. It never vouches for the device: ctsProfileMatch and
 * basicIntegrity are false.
 */
@Implements(SafetyNetClient.class)
public class ShadowSafetyNetClient {
  private static final int JWS_FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

  @RealObject private SafetyNetClient client;

  @Implementation
  protected Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) throws JSONException {
    Context context = client.getApplicationContext();
    NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    if (network == null || !network.isConnected()) {
      return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR)));
    }

    JSONObject header = new JSONObject().put("alg", "none");
    JSONObject payload = new JSONObject()
        .put("nonce", Base64.encodeToString(nonce, Base64.NO_WRAP))
        .put("timestampMs", System.currentTimeMillis())
        .put("apkPackageName", context.getPackageName())
        .put("ctsProfileMatch", false)
        .put("basicIntegrity", false);
    final String jws = encode(header) + "." + encode(payload) + ".";

    SafetyNetApi.AttestationResponse response = new SafetyNetApi.AttestationResponse();
    response.setResult(new SafetyNetApi.zza() {
      @Override
      public Status getStatus() {
        return Status.RESULT_SUCCESS;
      }

      @Override
      public String getJwsResult() {
        return jws;
      }
    });
    // Completes at once; the real task waits on the network.
    return Tasks.forResult(response);
  }

  private static String encode(JSONObject part) {
    return Base64.encodeToString(part.toString().getBytes(), JWS_FLAGS);
  }
}
