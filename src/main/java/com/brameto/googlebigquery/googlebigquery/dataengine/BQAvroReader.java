/*
 * Drains a Storage API row stream on its own thread. Each response's Avro binary rows are decoded
 * one record at a time and passed to the buffer manager's addRow, which blocks while its record
 * queue is full. When the stream ends, a null row marks completion. An interrupt ends the loop
 * quietly, and any other failure is logged and handed to stopOnError so the consumer thread sees
 * it.
 */
package com.brameto.googlebigquery.googlebigquery.dataengine;

import com.ralvizo.ext.bigquery.shaded.com.google.api.gax.rpc.ServerStream;
import com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1.ReadRowsResponse;
import com.ralvizo.shaded.google.common.base.Preconditions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.util.Iterator;

import org.apache.avro.Schema;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.io.BinaryDecoder;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DecoderFactory;

/**
 * This is an avro format reader.
 *
 */
public class BQAvroReader implements Runnable{

    /**
     * This decoder is passed back into binaryDecoder for each response so it can be reinitialised
     * rather than reallocated. It stays null until the first response is processed.
     */
    private BinaryDecoder m_decoder;
    private final DatumReader<GenericRecord> m_datumReader;
    private Iterator<ReadRowsResponse> m_currentReadRowsIterator;
    private BQBufferManager m_bufferManager;
    private ILogger m_logger;

    /**
     * Creates an avro format reader.
     *
     */
    public BQAvroReader(Schema schema, ServerStream<ReadRowsResponse> stream, BQBufferManager bufferManager, ILogger logger) {
        Preconditions.checkNotNull(schema);
        this.m_datumReader = new GenericDatumReader<>(schema);
        this.m_currentReadRowsIterator = stream.iterator();
        this.m_bufferManager = bufferManager;
        this.m_logger = logger;
    }

    /**
     * Process a chunk of rows.
     */
    private void processRows(ReadRowsResponse readRowsResponse) throws ErrorException {
        // A non-Avro response ends the reading through the general catch in run, which reports it
        // via stopOnError.
        if(!readRowsResponse.hasAvroRows()) {
            throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_STREAM_GET_ERR.name(), "Data not in AVRO format");
        }

        m_decoder = DecoderFactory.get().binaryDecoder(
                readRowsResponse.getAvroRows().getSerializedBinaryRows().toByteArray(), m_decoder);
    }

    /**
     * Reads the avro rows from the stream and puts all of them into the queue.
     *
     */
    @Override
    public void run() {
        try {
            while(m_currentReadRowsIterator.hasNext()) {
                ReadRowsResponse response = m_currentReadRowsIterator.next();
                processRows(response);
                // The decoder reaches its end once this response's bytes are consumed, and the
                // outer loop then fetches the next response.
                while (!m_decoder.isEnd()) {
                    // Passing null as the reuse object yields a new record each time, which is
                    // needed because every row stays queued after the loop moves on.
                    GenericRecord row = m_datumReader.read(null, m_decoder);
                    m_bufferManager.addRow(row);
                }
            }
            // addRow treats null as the end marker and clears keepFetching instead of queuing it,
            // so getNextRow returns null once the queue drains.
            m_bufferManager.addRow(null);
        } catch(InterruptedException iex) {
            // Preserve interrupt status of calling thread, which is this reader thread.
            Thread.currentThread().interrupt();
            LogUtilities.logDebug("AvroReader stopped", m_logger);
        } catch(Exception ex) {
            LogUtilities.logError(ex, m_logger);
            m_bufferManager.stopOnError(ex);
        }
    }
}
