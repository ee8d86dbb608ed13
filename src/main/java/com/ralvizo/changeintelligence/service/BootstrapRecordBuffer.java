/*
 * Holds log records raised before the Change Intelligence delegate chain exists, so they can be
 * replayed once real loggers are available. Records enter through the BufferingLogger returned by
 * loggerFor, or through add. They sit in one static FIFO deque bounded by CAPACITY, guarded by
 * locking on the deque itself. flush drains that deque and forwards WARNING-and-above records to
 * delegates supplied by the caller. Records with no delegate yet are put back ahead of anything
 * buffered meanwhile.
 */
package com.ralvizo.changeintelligence.service;

import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Function;
import java.util.logging.Level;

import liquibase.logging.Logger;
import liquibase.logging.core.AbstractLogger;

/**
 * Bounded FIFO buffer for log records emitted before Change Intelligence
 * installs its delegate chain.
 */
final class BootstrapRecordBuffer {

    /**
     * Once the deque holds this many records, each further add evicts the oldest one first.
     */
    static final int CAPACITY = 256;

    record BufferedRecord(Class<?> source, Level level, String message, Throwable throwable, Instant timestamp) {

        String loggerName() {
            return source.getName();
        }
    }

    private static final Deque<BufferedRecord> records = new ArrayDeque<>();

    private BootstrapRecordBuffer() {}

    static Logger loggerFor(Class<?> source) {
        return new BufferingLogger(source);
    }

    static void add(Class<?> source, Level level, String message, Throwable throwable) {
        // Null and OFF levels are dropped before a record is built, so they never occupy a slot.
        if (level == null || Level.OFF.equals(level)) {
            return;
        }
        BufferedRecord record = new BufferedRecord(source, level, message, throwable, Instant.now());
        synchronized (records) {
            // With 256 records already held, adding a 257th removes the head, so the buffer keeps
            // the newest 256.
            if (records.size() >= CAPACITY) {
                records.removeFirst();
            }
            records.addLast(record);
        }
    }

    static void flush(Function<Class<?>, Logger> delegateLoggers) {
        List<BufferedRecord> drained;
        synchronized (records) {
            // Copying and clearing under one lock means records added concurrently land in the
            // emptied deque, while delegate calls below run without holding the lock.
            drained = new ArrayList<>(records);
            records.clear();
        }

        List<BufferedRecord> retained = new ArrayList<>();
        for (BufferedRecord record : drained) {
            // Records below WARNING are discarded here rather than retained, so they are lost
            // after the first flush.
            if (record.level().intValue() < Level.WARNING.intValue()) {
                continue;
            }
            Logger delegate = delegateLoggers.apply(record.source());
            // A null delegate means no real logger exists yet for this source, so the record is
            // kept for a later flush.
            if (delegate == null) {
                retained.add(record);
                continue;
            }
            delegate.log(record.level(), record.message(), record.throwable());
        }

        if (!retained.isEmpty()) {
            synchronized (records) {
                // Walking backwards with addFirst keeps the retained records in their original
                // order, ahead of any newer ones.
                for (int i = retained.size() - 1; i >= 0; i--) {
                    records.addFirst(retained.get(i));
                }
                // Trimming from the front drops retained records first, e.g. 10 retained plus 250
                // added meanwhile gives 260, so the 4 oldest retained go.
                while (records.size() > CAPACITY) {
                    records.removeFirst();
                }
            }
        }
    }

    static List<BufferedRecord> snapshot() {
        synchronized (records) {
            // Returns an immutable copy taken under the lock, unaffected by later adds or flushes.
            return List.copyOf(records);
        }
    }

    static void clearForTesting() {
        synchronized (records) {
            records.clear();
        }
    }

    private static final class BufferingLogger extends AbstractLogger {

        private final Class<?> source;

        private BufferingLogger(Class<?> source) {
            this.source = source;
        }

        @Override
        public void log(Level level, String message, Throwable e) {
            // Every level-specific call of the logger funnels into this method, so all of them are
            // captured with this logger's source class.
            add(source, level, message, e);
        }
    }
}
