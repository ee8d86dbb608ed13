package com.ralvizo.changeintelligence.capture;

import com.datical.liquibase.ext.reports.FileSystemReportWriter;
import com.ralvizo.changeintelligence.logger.ChangeIntelligenceLogger;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liquibase.Scope;
import liquibase.resource.PathHandlerFactory;
import liquibase.resource.Resource;
import liquibase.resource.ResourceAccessor;

/**
 * Reads the HTML report Liquibase wrote to a remote writer path, through the
 * {@link PathHandlerFactory} and {@link ResourceAccessor} that route remote schemes to their
 * registered handlers.
 *
 * <p>Two cases mirror {@link FileSystemReportWriter}:
 * <ul>
 *   <li><b>Custom name</b> - the report is at the fixed path
 *       {@link FileSystemReportWriter#getPathWithSuffix}, fetched directly with
 *       {@link PathHandlerFactory#getResource}.</li>
 *   <li><b>Generated name</b> - the reader lists the writer directory with
 *       {@link ResourceAccessor#search}, keeps the files matching the filename pattern that are
 *       dated at or after the run start, and takes the most recently dated one.</li>
 * </ul>
 *
 * <p>Every access happens under {@code ChangeIntelligenceLogger.callWithoutCapture} and is
 * bounded by a wall-clock timeout; on expiry the result is a {@link Result#failed} instead of a
 * hang.
 */
class RemoteReportReader {

    /** The outcome of a report read: the report, or the error explaining why it could not be read. */
    static final class Result {
        private final String filename;
        private final String content;
        private final String error;

        private Result(String filename, String content, String error) {
            this.filename = filename;
            this.content = content;
            this.error = error;
        }

        static Result found(String filename, String content) {
            return new Result(filename, content, null);
        }

        static Result failed(String error) {
            return new Result(null, null, error);
        }

        /** True when a report was found and its content read. */
        boolean isFound() {
            return content != null;
        }

        String getFilename() {
            return filename;
        }

        String getContent() {
            return content;
        }

        /** The error to surface to the user when {@link #isFound()} is false. */
        String getError() {
            return error;
        }
    }

    /** Wall-clock budget for the whole report read - the lookup, the listing, and the download together. */
    static final Duration DEFAULT_TIMEOUT = Duration.ofSeconds(30);

    /** Scheme of a remote writer path; local paths do not match. */
    private static final Pattern SCHEME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]+://");

    /** File name appended to a location only to resolve its storage folder; it is never read. */
    private static final String PROBE_NAME = "change-intelligence-probe.html";

    /** Azure Blob Storage locations: {@code az://}, blob endpoint URLs and {@code abfs(s)://} URLs. */
    private static final Pattern AZURE_URL = Pattern.compile(
            "^(az://|https://[a-z0-9]{3,24}\\.blob\\.core\\.|abfss?://[^@/]+@[a-z0-9]{3,24}\\.dfs\\.core\\.)",
            Pattern.CASE_INSENSITIVE);

    /** The first blob REST error code in a response body ({@code <Code>ContainerNotFound</Code>}). */
    private static final Pattern XML_ERROR_CODE = Pattern.compile("<Code>([^<]+)</Code>");

    /** The first line of a blob REST error message ({@code <Message>...}). */
    private static final Pattern XML_ERROR_MESSAGE = Pattern.compile("<Message>([^<\\r\\n]+)");

    /**
     * The timestamp Liquibase embeds in generated report names:
     * {@code ...-<dd-MMM-yyyy>-<HHmmss>.html}.
     */
    private static final Pattern FILENAME_TIMESTAMP = Pattern.compile("(\\d{2}-[^-]+-\\d{4}-\\d{6})\\.html$");

    private final PathHandlerFactory pathHandlerFactory = Scope.getCurrentScope()
            .getSingleton(PathHandlerFactory.class);
    private final Duration timeout;

    RemoteReportReader() {
        this(DEFAULT_TIMEOUT);
    }

    /**
     * @param timeout wall-clock bound on the whole read
     */
    RemoteReportReader(Duration timeout) {
        this.timeout = timeout;
    }

    /**
     * Reads the report under the wall-clock bound: the exact file when {@code customName} is set,
     * otherwise the newest generated report matching {@code pattern} dated at or after
     * {@code afterTime}.
     */
    Result read(String location, String customName, Pattern pattern, Instant afterTime) {
        // The custom name wins whenever it is non-null, even if it is empty; the pattern and
        // afterTime are then ignored.
        Callable<Result> lookup = customName != null
                ? () -> readExact(location, customName)
                : () -> readMostRecent(location, pattern, afterTime);
        // A fresh single-thread executor per read keeps one slow read from queueing behind
        // another; the daemon flag lets the JVM exit even if a cancelled read never notices the
        // interrupt.
        ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "change-intelligence-report-read");
            thread.setDaemon(true);
            return thread;
        });
        // The logger's capture is suspended inside the worker thread itself, since it is the
        // worker that performs the storage calls.
        Future<Result> future = executor.submit(() -> ChangeIntelligenceLogger.callWithoutCapture(lookup));
        try {
            // The bound covers lookup, listing and download together; a timeout of under one
            // millisecond becomes zero here and expires at once unless the result is already done.
            return future.get(timeout.toMillis(), TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // Cancelling only interrupts the worker; a blocking network call that ignores
            // interrupts keeps running on its daemon thread after this returns.
            future.cancel(true);
            return Result.failed(timeoutMessage(location, timeout));
        } catch (ExecutionException e) {
            // An Error thrown by the lookup is not an Exception, so the wrapping
            // ExecutionException itself is described instead.
            Exception cause = e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            return Result.failed(accessFailedMessage(location, cause));
        } catch (InterruptedException e) {
            // The interrupt flag is restored so the caller can still see it after this method
            // returns a failed result.
            Thread.currentThread().interrupt();
            return Result.failed("Interrupted while reading the HTML report from " + location + ".");
        } finally {
            // shutdownNow runs on every path, so the executor never outlives a single read.
            executor.shutdownNow();
        }
    }

    /**
     * Whether {@code location} is a remote writer path: a {@code scheme://} that is not a
     * {@code file:} URL.
     */
    static boolean isRemoteLocation(String location) {
        return location != null
                && SCHEME.matcher(location).find()
                && !location.regionMatches(true, 0, "file:", 0, 5);
    }

    /**
     * Fetches the report written at {@code writerPath} under {@code reportFileName}.
     *
     * @param writerPath the remote directory the report was written to
     * @param reportFileName the user-provided report name
     * @return the report, or a failed result naming why it could not be read
     */
    Result readExact(String writerPath, String reportFileName) {
        String location = FileSystemReportWriter.getPathWithSuffix(writerPath, reportFileName);
        try {
            Resource resource = pathHandlerFactory.getResource(location);
            // A null or non-existent resource and a null stream are all reported as "not found"
            // rather than as an access failure.
            Optional<String> content = resource != null && resource.exists() ? readContent(resource) : Optional.empty();
            if (content.isEmpty()) {
                return Result.failed(notFoundMessage(location));
            }
            return Result.found(filenameOf(location), content.get());
        } catch (IOException | RuntimeException e) {
            return Result.failed(accessFailedMessage(location, e));
        }
    }

    /**
     * Finds the most recently dated report in the writer directory that matches {@code pattern}
     * and is dated at or after the run start.
     *
     * @param writerPath the remote location the report was written to
     * @param pattern the generated-name pattern
     * @param sessionStart the run start time
     * @return the newest matching report, or a failed result naming why none could be read
     */
    Result readMostRecent(String writerPath, Pattern pattern, Instant sessionStart) {
        // Five seconds of slack for the second-granularity timestamp in the file name and modest
        // clock drift.
        LocalDateTime earliest =
                LocalDateTime.ofInstant(sessionStart.minusSeconds(5), ZoneId.systemDefault());
        // "MMM" parses month abbreviations in the default locale, so a name written under another
        // locale yields a null timestamp and the file is skipped.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy-HHmmss");
        try {
            // The directory comes from the handler's own key for a probe file, so the comparison
            // below uses the same key form as the listing.
            String reportDir = folderOf(writerPath);
            if (reportDir.isEmpty()) {
                // A bucket or container root has no prefix to search under.
                return Result.failed("Cannot search for the HTML report at " + writerPath
                        + ": the location is a bucket or container root. Set the reports path to a prefix inside it (for"
                        + " example "
                        + trimTrailingSlash(writerPath)
                        + "/reports) or give the report a fixed name with --report-name.");
            }
            ResourceAccessor accessor = pathHandlerFactory.getResourceAccessor(writerPath);
            // The listing is non-recursive, but the parent check below still guards against
            // handlers that return deeper keys.
            List<Resource> candidates = accessor.search(reportDir + "/", false);
            // Track the newest timestamp during the single pass instead of sorting a candidate list.
            Resource newest = null;
            LocalDateTime bestTimestamp = null;
            for (Resource resource : candidates) {
                String path = resource.getPath();
                String filename = filenameOf(path);
                // Constrain to the report directory itself so a lookalike elsewhere is never picked up.
                if (!parentOf(path).equals(reportDir) || !pattern.matcher(filename).matches()) {
                    continue;
                }
                LocalDateTime timestamp = parseTimestamp(filename, formatter);
                // Example: a run starting at 10:00:03 accepts a report named with 09:59:58 or
                // later; the timestamp is local time, matching LocalDateTime.ofInstant with the
                // system zone.
                if (timestamp == null || timestamp.isBefore(earliest)) {
                    continue;
                }
                // Strictly after, so on equal timestamps the first one listed is kept.
                if (bestTimestamp == null || timestamp.isAfter(bestTimestamp)) {
                    bestTimestamp = timestamp;
                    newest = resource;
                }
            }
            if (newest == null) {
                return Result.failed(notFoundMessage(writerPath));
            }
            Optional<String> content = readContent(newest);
            if (content.isEmpty()) {
                // The report may have gone between the listing and the read.
                return Result.failed(notFoundMessage(writerPath + "/" + filenameOf(newest.getPath())));
            }
            return Result.found(filenameOf(newest.getPath()), content.get());
        } catch (IOException | RuntimeException e) {
            return Result.failed(accessFailedMessage(writerPath, e));
        }
    }

    private static Optional<String> readContent(Resource resource) throws IOException {
        try (InputStream in = resource.openInputStream()) {
            if (in == null) {
                return Optional.empty();
            }
            // The report is decoded as UTF-8 and read whole into memory.
            return Optional.of(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Parses the timestamp embedded in a generated report name, or null when absent/unparsable. */
    private static LocalDateTime parseTimestamp(String filename, DateTimeFormatter formatter) {
        Matcher matcher = FILENAME_TIMESTAMP.matcher(filename);
        // find, not matches, because the timestamp is only the tail of the name; a name without it
        // yields null and is skipped.
        if (!matcher.find()) {
            return null;
        }
        try {
            return LocalDateTime.parse(matcher.group(1), formatter);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The storage key prefix that {@code location} resolves to, without a trailing slash. */
    private String folderOf(String location) throws IOException {
        // The probe is only resolved, never read; a root location yields a key with no slash and
        // so an empty folder.
        Resource probe = pathHandlerFactory.getResource(trimTrailingSlash(location) + "/" + PROBE_NAME);
        if (probe == null) {
            throw new IOException("the location is not a valid object path");
        }
        return parentOf(probe.getPath());
    }

    private static String parentOf(String key) {
        int slash = key.lastIndexOf('/');
        // A key with no slash has an empty parent, which readMostRecent treats as a bucket or
        // container root.
        return slash < 0 ? "" : key.substring(0, slash);
    }

    private static String filenameOf(String path) {
        // With no slash the whole path is returned.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static String trimTrailingSlash(String value) {
        return value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }

    private static String notFoundMessage(String where) {
        return "No HTML report for this run was found at " + where
                + ". Check that the command wrote its report there and that the credentials in use can list and read"
                + " that location.";
    }

    /** The message for a read abandoned at the wall-clock bound. */
    static String timeoutMessage(String where, Duration timeout) {
        // getSeconds truncates, so a 1500 ms timeout is reported as "1s".
        return "Timed out after " + timeout.getSeconds()
                + "s reading the HTML report from " + where + ". The operation was recorded without its report."
                + " Check that the storage endpoint is reachable from this machine." + hintFor(where);
    }

    /** The message for a read that failed outright. */
    private static String accessFailedMessage(String where, Exception e) {
        return "Could not read the HTML report from " + where + ": " + sentence(describe(e)) + hintFor(where);
    }

    /**
     * The failure as a sentence, with its root cause appended when the message does not already
     * carry it.
     */
    private static String describe(Throwable e) {
        // String.valueOf turns a null message into the text "null" rather than throwing.
        String message = String.valueOf(e.getMessage()).trim();
        Throwable cause = e;
        // The self-reference check stops a loop on a cause that points to itself; longer cycles
        // are not guarded.
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        if (cause == e || cause.getMessage() == null) {
            return message;
        }
        String root = summarize(cause.getMessage());
        // The root cause is appended only when the outer message does not already contain its
        // summary.
        return root.isEmpty() || message.contains(root) ? message : sentence(message) + " Cause: " + root;
    }

    /**
     * A readable one-liner for an exception message that may carry a raw response body. A blob
     * REST error body is summarized to its error code and message; any other multi-line text to
     * the first sentence of each line; a one-line message comes back untouched.
     */
    static String summarize(String message) {
        String text = message.replace("\uFEFF", "").trim();
        Matcher code = XML_ERROR_CODE.matcher(text);
        if (code.find()) {
            Matcher reason = XML_ERROR_MESSAGE.matcher(text);
            // Text before the first double quote is kept as a prefix, on the assumption it names
            // the account.
            String account = text.contains("\"") ? text.substring(0, text.indexOf('"')).trim() + " " : "";
            return account + code.group(1) + (reason.find() ? ": " + reason.group(1).trim() : "");
        }
        String[] lines = text.split("\\R");
        // A single-line message is returned untouched, even when it has several sentences.
        if (lines.length == 1) {
            return text;
        }
        List<String> sentences = new ArrayList<>();
        for (String line : lines) {
            if (!line.isBlank()) {
                sentences.add(firstSentence(line.trim()));
            }
        }
        return String.join("; ", sentences);
    }

    private static String firstSentence(String line) {
        // Only ". " ends a sentence, so a period inside a word or a number does not cut the line.
        int end = line.indexOf(". ");
        String sentence = end < 0 ? line : line.substring(0, end);
        return sentence.endsWith(".") ? sentence.substring(0, sentence.length() - 1) : sentence;
    }

    private static String sentence(String text) {
        return text.endsWith(".") ? text : text + ".";
    }

    /** Setup hints for S3 and Azure locations; empty for any other location. */
    private static String hintFor(String where) {
        if (where.regionMatches(true, 0, "s3://", 0, 5)) {
            return " s3:// report paths need the Liquibase AWS extension on the classpath, AWS credentials allowed"
                    + " s3:ListBucket and s3:GetObject on that location, and network access to S3."
                    + " The AWS extension reports network errors and timeouts as a configuration issue too.";
        }
        // Only the leading scheme or host is matched; the account name must be 3 to 24 lowercase
        // letters or digits, though the flag also allows uppercase.
        if (AZURE_URL.matcher(where).find()) {
            return " Azure report paths need the Liquibase Azure extension on the classpath, a storage account"
                    + " (in the URL, or liquibase.azure.storageAccount for az:// paths), Azure credentials allowed"
                    + " to list and read blobs in that container, and network access to the storage account.";
        }
        return "";
    }
}
