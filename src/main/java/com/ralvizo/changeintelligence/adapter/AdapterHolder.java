/*
 * Lets callers write log output before the real adapter is known: until activate runs, entries and
 * raw payloads go into one list in arrival order, and activate replays that list into the real
 * adapter. The volatile delegate and drop flag let the write paths skip the lock once a delegate
 * is set or after discard. Every read or change of the list happens under the instance lock. Flush
 * and close have no effect until activation.
 */
package com.ralvizo.changeintelligence.adapter;

import com.ralvizo.changeintelligence.model.ChangeIntelligenceLogEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a LogOutputAdapter to enable deferred activation.
 * Writes made before activation are buffered (up to a fixed limit) and replayed
 * to the real adapter on activation.
 *
 * Once discard() is called before activation, buffered entries are dropped and
 * subsequent pre-activation writes are ignored.
 */
public class AdapterHolder implements LogOutputAdapter {

    /**
     * Once 1000 items are held, further pre-activation writes are dropped without error, and the
     * items already held are kept.
     */
    private static final int MAX_BUFFER_SIZE = 1000;

    private volatile LogOutputAdapter delegate;
    private volatile boolean droppingPreActivationWrites;
    /**
     * Entries and raw payload strings share one list so that replay keeps their original
     * interleaving.
     */
    private final List<Object> buffer = new ArrayList<>();

    public synchronized void activate(LogOutputAdapter realAdapter) throws Exception {
        // Only the first call takes effect, and an adapter passed to a later call is never used.
        if (this.delegate != null) return; // already activated
        this.droppingPreActivationWrites = false;
        this.delegate = realAdapter;

        // Drain buffered writes
        for (Object item : buffer) {
            if (item instanceof ChangeIntelligenceLogEntry) {
                delegate.write((ChangeIntelligenceLogEntry) item);
            } else if (item instanceof String) {
                delegate.writeRawPayload((String) item);
            }
        }
        buffer.clear();
    }

    public boolean isActivated() {
        return delegate != null;
    }

    @Override
    public void write(ChangeIntelligenceLogEntry entry) throws Exception {
        LogOutputAdapter d = delegate;
        if (d != null) {
            d.write(entry);
        } else if (droppingPreActivationWrites) {
            return;
        } else {
            // Checked again under the lock because activate or discard may have run between the
            // volatile reads and acquiring the lock.
            synchronized (this) {
                if (delegate != null) {
                    delegate.write(entry);
                } else if (!droppingPreActivationWrites && buffer.size() < MAX_BUFFER_SIZE) {
                    buffer.add(entry);
                }
            }
        }
    }

    @Override
    public void writeRawPayload(String jsonPayload) throws Exception {
        LogOutputAdapter d = delegate;
        if (d != null) {
            d.writeRawPayload(jsonPayload);
        } else if (droppingPreActivationWrites) {
            return;
        } else {
            synchronized (this) {
                if (delegate != null) {
                    delegate.writeRawPayload(jsonPayload);
                } else if (!droppingPreActivationWrites && buffer.size() < MAX_BUFFER_SIZE) {
                    buffer.add(jsonPayload);
                }
            }
        }
    }

    @Override
    public void flush() throws Exception {
        // Before activation nothing is flushed, and buffered items wait for activate.
        LogOutputAdapter d = delegate;
        if (d != null) {
            d.flush();
        }
    }

    @Override
    public void discard() throws Exception {
        synchronized (this) {
            // The flag is set and the list cleared under the lock, so a writer already inside its
            // synchronized block cannot add an item after the clear.
            this.droppingPreActivationWrites = true;
            buffer.clear();
        }
        LogOutputAdapter d = delegate;
        if (d != null) {
            d.discard();
        }
    }

    @Override
    public void close() throws Exception {
        LogOutputAdapter d = delegate;
        if (d != null) {
            d.close();
        }
    }
}
