package com.brameto.googlebigquery.googlebigquery.client.metadata;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.util.ExponentialBackOff;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.io.IOException;

/**
 * Base class for retrying GoogleClient calls
 * 
 * @param <T>
 *          The type of the call's result
 */
public abstract class BQMetadataRetryRequest<T> {

  /**
   * Together with retry starting at 1, this allows up to six calls to execute, with a back-off
   * wait before each of the last five.
   */
  private static final int MAX_RETRIES = 5;

  private final ILogger m_connLogger;

  /**
   * Default constructor.
   * 
   * @param connLogger
   *          The logger
   */
  public BQMetadataRetryRequest(ILogger connLogger) {
    m_connLogger = connLogger;
  }

  /**
   * Attempts to make the call and retrieves the required response.
   * 
   * @return The result.
   */
  public abstract T execute() throws Exception;

  /**
   * Throw exception method
   * 
   * @param e
   *          Exception to be thrown
   */
  public void throwException(Exception e) throws ErrorException {
    // This method never returns. It always throws, with METADATA_FETCH_ERR as the key and the
    // original exception kept as the cause.
    throw BQDriver.s_BQMessages.createGeneralException(
        BQMessageKey.METADATA_FETCH_ERR.name(), e.getMessage(), e);
  }

  /**
   * Execute the call with an exponential back off.
   * 
   * @return The result of executing the call.
   * 
   * @throws ErrorException
   *           If the call is not found or all retries have failed.
   */
  public T executeWithRetry() throws ErrorException {
    T result = null;
    boolean isRetryNeeded = false;
    // The first attempt runs immediately. Later attempts wait first.
    int retry = 1;
    // A new back-off is built on every executeWithRetry call, so the waits grow only within one
    // call.
    ExponentialBackOff backOff = new ExponentialBackOff.Builder().build();
    do {
      try {
        // Wait if this is not the first retry.
        if (1 != retry) {
          // Any exception thrown while waiting, including the elapsed-time stop, lands in the
          // catch below and counts as a failed attempt.
          waitToRetryOrStop(backOff);
        }
        result = execute();
        isRetryNeeded = false;
      } catch (Exception e) {
        if (e instanceof InterruptedException) {
          // Important: Restore the interrupt status.
          Thread.currentThread().interrupt();
        }
        // A 404 cause is thrown at once with no further attempts. The throw means control never
        // reaches the retry-count check.
        if ((e.getCause() != null)
            && (e.getCause() instanceof GoogleJsonResponseException)
            && (((GoogleJsonResponseException) e.getCause()).getStatusCode() == 404)) {
          throwException(e);
        }
        // Failures on attempts one to five are logged and retried. A failure on attempt six is
        // thrown.
        if (MAX_RETRIES >= retry) {
          LogUtilities.logTrace(e, m_connLogger);
          isRetryNeeded = true;
        } else {
          throwException(e);
        }
      }

      retry++;
    } while (isRetryNeeded);

    // This is null only when execute itself returned null.
    return result;
  }

  /**
   * Waits to retry or stops. Throws an exception if the maximum number of
   * attempts has been reached.
   * 
   * @param backOff
   *          The backOff to wait for.
   * @throws IOException
   *           If the next back off cannot be computed.
   * @throws InterruptedException
   *           If the wait is interrupted.
   * @throws ErrorException
   *           If the max has been reached.
   */
  private void waitToRetryOrStop(final ExponentialBackOff backOff)
      throws IOException, ErrorException, InterruptedException {
    // Get the backOff.
    long nextBackOffMillis = backOff.nextBackOffMillis();

    // A return value of -1 indicates the maximum elapsed time has been
    // exhausted.
    if (ExponentialBackOff.STOP == nextBackOffMillis) {
      // Indicate that no additional attempts should be made.
      throw BQDriver.s_BQMessages
          .createGeneralException(
              BQMessageKey.METADATA_FETCH_ERR.name(),
              "Call has timed out, maximum number of retries (5) has been reached.");

    } else {
      Thread.sleep(nextBackOffMillis);

    }

  }

}
