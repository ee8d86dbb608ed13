package com.ralvizo.changeintelligence.context;

import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Manages operation-level context for Change Intelligence data collection.
 *
 * <p>This class tracks unique operation identifiers, sequence numbers,
 * and operation-level state.</p>
 *
 * <p><b>Thread Safety:</b> Uses atomic operations for thread-safe operation ID creation
 * during concurrent access from multiple logging events.</p>
 */
public class ChangeIntelligenceOperationContext {

    private static final AtomicReference<String> operationId = new AtomicReference<>();
    private static final AtomicLong sequenceCounter = new AtomicLong(0);

    // Set when the ingest endpoint rejected the operation; reset by clear().
    private static final AtomicBoolean ingestRejected = new AtomicBoolean(false);

    /**
     * clear() does not reset this, so a refusal stays recorded across operations; only the testing
     * reset clears it.
     */
    private static final AtomicBoolean credentialTypeRefused = new AtomicBoolean(false);

    /**
     * Gets operation ID, generating a lazy fallback only if setOperationId() was not called.
     *
     * <p><b>Thread-safe:</b> Uses atomic compare-and-set to ensure all threads
     * get the same operation ID, even when called concurrently.
     */
    public static String getOperationId() {
        String id = operationId.get();
        if (id == null) {
            // Generate new ID atomically - only first thread wins
            String newId = UUID.randomUUID().toString();
            // Compare-and-set makes only the first concurrent caller's UUID stick. A losing thread
            // then re-reads and gets the same id.
            if (operationId.compareAndSet(null, newId)) {
                id = newId;
                if (ChangeIntelligenceConfig.isDebugEnabled()) {
                    System.err.println("[LB-PLATFORM-DEBUG] Created new operationId: " + id +
                            " (thread: " + Thread.currentThread().getName() + ")");
                }
            } else {
                // Another thread created it - use their value to ensure consistency
                id = operationId.get();
                if (ChangeIntelligenceConfig.isDebugEnabled()) {
                    System.err.println("[LB-PLATFORM-DEBUG] Using existing operationId: " + id +
                            " (thread: " + Thread.currentThread().getName() + ")");
                }
            }
        } else if (ChangeIntelligenceConfig.isDebugEnabled()) {
            System.err.println("[LB-PLATFORM-DEBUG] Returning cached operationId: " + id +
                    " (thread: " + Thread.currentThread().getName() + ")");
        }
        return id;
    }

    /**
     * Sets the operation ID shared by all threads.
     */
    public static void setOperationId(String id) {
        // Overwrites without a check. Calling this after getOperationId() has already generated a
        // fallback changes the id for later log entries.
        operationId.set(id);
    }

    /**
     * Gets the next global sequence number for ordering.
     */
    public static long nextSequenceNumber() {
        // Numbering starts at 1 after clear(), since the counter is incremented before it is
        // returned.
        return sequenceCounter.incrementAndGet();
    }

    /**
     * Clears the operation ID, the sequence counter and the ingest-rejected marker.
     */
    public static void clear() {
        // Resets the id, the counter and ingestRejected together, so the next operation starts
        // with a new id and numbering from 1.
        operationId.set(null);
        sequenceCounter.set(0);
        ingestRejected.set(false);
    }

    /**
     * Records that the Platform ingest endpoint rejected this operation.
     */
    public static void markIngestRejected() {
        ingestRejected.set(true);
    }

    /** Whether the ingest endpoint rejected this operation since the last clear(). */
    public static boolean isIngestRejected() {
        return ingestRejected.get();
    }

    /**
     * Records that a service credential was refused.
     *
     * <p>One-shot: only the first refusal returns true, so the caller reports it once.
     *
     * @return true if this was the first refusal and the caller should emit the message,
     *     false if a refusal was already recorded and the caller should stay quiet.
     */
    public static boolean markCredentialTypeRefused() {
        // Only the call that flips false to true returns true. Every concurrent or later caller
        // gets false until the testing reset.
        return credentialTypeRefused.compareAndSet(false, true);
    }

    /** Whether a service credential was refused. */
    public static boolean isCredentialTypeRefused() {
        return credentialTypeRefused.get();
    }

    /**
     * Resets the credential-refusal marker so it does not leak across test cases.
     */
    public static void resetCredentialTypeRefusedForTesting() {
        credentialTypeRefused.set(false);
    }

    /**
     * Checks if we have an active operation context.
     */
    public static boolean hasOperationId() {
        return operationId.get() != null;
    }
}
