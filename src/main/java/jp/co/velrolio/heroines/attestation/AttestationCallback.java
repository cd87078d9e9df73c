/*
 * Receives an attestation outcome: either the signed JWS string or an error message with a numeric
 * code.
 */
package jp.co.velrolio.heroines.attestation;

public interface AttestationCallback {
  public void OnFailure(String errorMessage, int errorCode);
  public void OnSuccess(String jwsResult);
}
