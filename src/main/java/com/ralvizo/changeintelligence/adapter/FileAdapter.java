/*
 * Appends one JSON object per line to a file opened in append mode at construction, after creating
 * any missing parent directories. A single writer lives until close. Serialized entries sit in the
 * BufferedWriter until flush or close, while raw payloads are flushed as soon as they are written.
 */
package com.ralvizo.changeintelligence.adapter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.ralvizo.changeintelligence.model.ChangeIntelligenceLogEntry;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Writes Change Intelligence log entries to a local JSON lines file.
 */
public class FileAdapter implements LogOutputAdapter {

  private final ObjectMapper objectMapper;
  private final BufferedWriter writer;
  private final Path filePath;

  public FileAdapter(String filePath) throws IOException {
    this.filePath = Paths.get(filePath);
    this.objectMapper = new ObjectMapper();
    this.objectMapper.registerModule(new JavaTimeModule());
    this.objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    // Ensure parent directory exists
    Path parent = this.filePath.getParent();
    // A bare file name has no parent, so no directory is created.
    if (parent != null) {
      Files.createDirectories(parent);
    }

    // Open file in append mode
    this.writer = new BufferedWriter(new FileWriter(this.filePath.toFile(), true));
  }

  @Override
  public void write(ChangeIntelligenceLogEntry entry) throws Exception {
    String json = objectMapper.writeValueAsString(entry);
    writer.write(json);
    writer.newLine();
  }

  @Override
  public void writeRawPayload(String jsonPayload) throws Exception {
    // Written unchanged without serialization, then flushed at once, unlike write.
    writer.write(jsonPayload);
    writer.newLine();
    writer.flush();
  }

  @Override
  public void flush() throws Exception {
    writer.flush();
  }

  @Override
  public void close() throws Exception {
    // Closing the BufferedWriter flushes any entries still buffered.
    writer.close();
  }
}
