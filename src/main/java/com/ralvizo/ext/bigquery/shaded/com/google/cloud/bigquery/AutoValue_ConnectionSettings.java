/*
 * Provides an immutable value holder for twenty-seven nullable settings, together with a mutable
 * builder that assembles it. Callers fill a Builder through chained setters and call build, which
 * passes every builder field into the private constructor; values are then read back through the
 * getters. toBuilder reverses the trip by copying an instance's values into a new Builder, so one
 * property can change while the rest carry over. No setter and no build step checks a value, so
 * any property can stay null, and an empty builder yields an all-null instance. Equality, hashing
 * and the text form each walk all twenty-seven properties in one fixed order, so a new property
 * must be added to each of them as well as to the fields, getters, both Builder constructors, a
 * setter and build.
 */
package com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Final subclass whose instances never change after construction: every field is final, and in
 * this class only build calls the private constructor. Any property may be null, and equals and
 * hashCode treat null as an ordinary value rather than as an error.
 */
final class AutoValue_ConnectionSettings extends ConnectionSettings {

  /**
   * Every property field below is final and nullable. A null here comes from a builder setter that
   * was never called or was called with null, because build forwards each builder field unchanged.
   */
  @Nullable
  private final Boolean useReadAPI;
  @Nullable
  private final Long requestTimeout;
  @Nullable
  private final List<ConnectionProperty> connectionProperties;
  @Nullable
  private final DatasetId defaultDataset;
  @Nullable
  private final Long maximumBytesBilled;
  @Nullable
  private final Long maxResults;
  @Nullable
  private final Integer numBufferedRows;
  @Nullable
  private final Integer totalToPageRowCountRatio;
  @Nullable
  private final Integer minResultSize;
  @Nullable
  private final Integer maxResultPerPage;
  @Nullable
  private final Boolean useQueryCache;
  @Nullable
  private final Boolean flattenResults;
  @Nullable
  private final Clustering clustering;
  @Nullable
  private final JobInfo.CreateDisposition createDisposition;
  @Nullable
  private final EncryptionConfiguration destinationEncryptionConfiguration;
  @Nullable
  private final TableId destinationTable;
  @Nullable
  private final Long jobTimeoutMs;
  @Nullable
  private final Integer maximumBillingTier;
  @Nullable
  private final QueryJobConfiguration.Priority priority;
  @Nullable
  private final Boolean allowLargeResults;
  @Nullable
  private final Boolean createSession;
  @Nullable
  private final RangePartitioning rangePartitioning;
  @Nullable
  private final List<JobInfo.SchemaUpdateOption> schemaUpdateOptions;
  /**
   * Map keyed by String; equality and hashing of this property rely on the map's own equals and
   * hashCode, which under the Map contract depend on its entries.
   */
  @Nullable
  private final Map<String, ExternalTableDefinition> tableDefinitions;
  @Nullable
  private final TimePartitioning timePartitioning;
  @Nullable
  private final List<UserDefinedFunction> userDefinedFunctions;
  @Nullable
  private final JobInfo.WriteDisposition writeDisposition;

  /**
   * Takes the twenty-seven values in field declaration order and stores each reference as given,
   * with no copying, checking or defaulting. Several neighbouring parameters share a type, such as
   * the Long pair maximumBytesBilled and maxResults, so a swapped argument would still compile;
   * build is the place that must keep the order matched.
   */
  private AutoValue_ConnectionSettings(
      @Nullable Boolean useReadAPI,
      @Nullable Long requestTimeout,
      @Nullable List<ConnectionProperty> connectionProperties,
      @Nullable DatasetId defaultDataset,
      @Nullable Long maximumBytesBilled,
      @Nullable Long maxResults,
      @Nullable Integer numBufferedRows,
      @Nullable Integer totalToPageRowCountRatio,
      @Nullable Integer minResultSize,
      @Nullable Integer maxResultPerPage,
      @Nullable Boolean useQueryCache,
      @Nullable Boolean flattenResults,
      @Nullable Clustering clustering,
      @Nullable JobInfo.CreateDisposition createDisposition,
      @Nullable EncryptionConfiguration destinationEncryptionConfiguration,
      @Nullable TableId destinationTable,
      @Nullable Long jobTimeoutMs,
      @Nullable Integer maximumBillingTier,
      @Nullable QueryJobConfiguration.Priority priority,
      @Nullable Boolean allowLargeResults,
      @Nullable Boolean createSession,
      @Nullable RangePartitioning rangePartitioning,
      @Nullable List<JobInfo.SchemaUpdateOption> schemaUpdateOptions,
      @Nullable Map<String, ExternalTableDefinition> tableDefinitions,
      @Nullable TimePartitioning timePartitioning,
      @Nullable List<UserDefinedFunction> userDefinedFunctions,
      @Nullable JobInfo.WriteDisposition writeDisposition) {
    // Collections are stored by reference, so the instance shares its list and map objects with
    // the builder that produced it.
    this.useReadAPI = useReadAPI;
    this.requestTimeout = requestTimeout;
    this.connectionProperties = connectionProperties;
    this.defaultDataset = defaultDataset;
    this.maximumBytesBilled = maximumBytesBilled;
    this.maxResults = maxResults;
    this.numBufferedRows = numBufferedRows;
    this.totalToPageRowCountRatio = totalToPageRowCountRatio;
    this.minResultSize = minResultSize;
    this.maxResultPerPage = maxResultPerPage;
    this.useQueryCache = useQueryCache;
    this.flattenResults = flattenResults;
    this.clustering = clustering;
    this.createDisposition = createDisposition;
    this.destinationEncryptionConfiguration = destinationEncryptionConfiguration;
    this.destinationTable = destinationTable;
    this.jobTimeoutMs = jobTimeoutMs;
    this.maximumBillingTier = maximumBillingTier;
    this.priority = priority;
    this.allowLargeResults = allowLargeResults;
    this.createSession = createSession;
    this.rangePartitioning = rangePartitioning;
    this.schemaUpdateOptions = schemaUpdateOptions;
    this.tableDefinitions = tableDefinitions;
    this.timePartitioning = timePartitioning;
    this.userDefinedFunctions = userDefinedFunctions;
    this.writeDisposition = writeDisposition;
  }

  /**
   * Each getter returns its field directly, so it yields null exactly when the builder left that
   * property null. When another object is compared, equals reads it only through these getters.
   */
  @Nullable
  @Override
  public Boolean getUseReadAPI() {
    return useReadAPI;
  }

  @Nullable
  @Override
  public Long getRequestTimeout() {
    return requestTimeout;
  }

  @Nullable
  @Override
  public List<ConnectionProperty> getConnectionProperties() {
    return connectionProperties;
  }

  @Nullable
  @Override
  public DatasetId getDefaultDataset() {
    return defaultDataset;
  }

  @Nullable
  @Override
  public Long getMaximumBytesBilled() {
    return maximumBytesBilled;
  }

  @Nullable
  @Override
  public Long getMaxResults() {
    return maxResults;
  }

  @Nullable
  @Override
  public Integer getNumBufferedRows() {
    return numBufferedRows;
  }

  @Nullable
  @Override
  public Integer getTotalToPageRowCountRatio() {
    return totalToPageRowCountRatio;
  }

  @Nullable
  @Override
  public Integer getMinResultSize() {
    return minResultSize;
  }

  @Nullable
  @Override
  public Integer getMaxResultPerPage() {
    return maxResultPerPage;
  }

  @Nullable
  @Override
  public Boolean getUseQueryCache() {
    return useQueryCache;
  }

  @Nullable
  @Override
  public Boolean getFlattenResults() {
    return flattenResults;
  }

  @Nullable
  @Override
  public Clustering getClustering() {
    return clustering;
  }

  @Nullable
  @Override
  public JobInfo.CreateDisposition getCreateDisposition() {
    return createDisposition;
  }

  @Nullable
  @Override
  public EncryptionConfiguration getDestinationEncryptionConfiguration() {
    return destinationEncryptionConfiguration;
  }

  @Nullable
  @Override
  public TableId getDestinationTable() {
    return destinationTable;
  }

  @Nullable
  @Override
  public Long getJobTimeoutMs() {
    return jobTimeoutMs;
  }

  @Nullable
  @Override
  public Integer getMaximumBillingTier() {
    return maximumBillingTier;
  }

  @Nullable
  @Override
  public QueryJobConfiguration.Priority getPriority() {
    return priority;
  }

  @Nullable
  @Override
  public Boolean getAllowLargeResults() {
    return allowLargeResults;
  }

  @Nullable
  @Override
  public Boolean getCreateSession() {
    return createSession;
  }

  @Nullable
  @Override
  public RangePartitioning getRangePartitioning() {
    return rangePartitioning;
  }

  @Nullable
  @Override
  public List<JobInfo.SchemaUpdateOption> getSchemaUpdateOptions() {
    return schemaUpdateOptions;
  }

  @Nullable
  @Override
  public Map<String, ExternalTableDefinition> getTableDefinitions() {
    return tableDefinitions;
  }

  @Nullable
  @Override
  public TimePartitioning getTimePartitioning() {
    return timePartitioning;
  }

  @Nullable
  @Override
  public List<UserDefinedFunction> getUserDefinedFunctions() {
    return userDefinedFunctions;
  }

  @Nullable
  @Override
  public JobInfo.WriteDisposition getWriteDisposition() {
    return writeDisposition;
  }

  /**
   * Builds a one-line text of the form ConnectionSettings{name=value, ...} that lists all
   * properties in declaration order. String concatenation turns a null field into the word null,
   * so an empty instance prints every property as name=null.
   */
  @Override
  public String toString() {
    // Example: with only useReadAPI set to true, the text begins
    // ConnectionSettings{useReadAPI=true, requestTimeout=null, and ends with
    // writeDisposition=null}. Lists and maps appear through their own toString.
    return "ConnectionSettings{"
        + "useReadAPI=" + useReadAPI + ", "
        + "requestTimeout=" + requestTimeout + ", "
        + "connectionProperties=" + connectionProperties + ", "
        + "defaultDataset=" + defaultDataset + ", "
        + "maximumBytesBilled=" + maximumBytesBilled + ", "
        + "maxResults=" + maxResults + ", "
        + "numBufferedRows=" + numBufferedRows + ", "
        + "totalToPageRowCountRatio=" + totalToPageRowCountRatio + ", "
        + "minResultSize=" + minResultSize + ", "
        + "maxResultPerPage=" + maxResultPerPage + ", "
        + "useQueryCache=" + useQueryCache + ", "
        + "flattenResults=" + flattenResults + ", "
        + "clustering=" + clustering + ", "
        + "createDisposition=" + createDisposition + ", "
        + "destinationEncryptionConfiguration=" + destinationEncryptionConfiguration + ", "
        + "destinationTable=" + destinationTable + ", "
        + "jobTimeoutMs=" + jobTimeoutMs + ", "
        + "maximumBillingTier=" + maximumBillingTier + ", "
        + "priority=" + priority + ", "
        + "allowLargeResults=" + allowLargeResults + ", "
        + "createSession=" + createSession + ", "
        + "rangePartitioning=" + rangePartitioning + ", "
        + "schemaUpdateOptions=" + schemaUpdateOptions + ", "
        + "tableDefinitions=" + tableDefinitions + ", "
        + "timePartitioning=" + timePartitioning + ", "
        + "userDefinedFunctions=" + userDefinedFunctions + ", "
        + "writeDisposition=" + writeDisposition
        + "}";
  }

  /**
   * Compares property by property against any ConnectionSettings, not only this class. It reads
   * the other side through its getters, so an object of another subclass that holds the same
   * values also counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object equals itself without walking the twenty-seven comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false instead of throwing.
    if (o instanceof ConnectionSettings) {
      ConnectionSettings that = (ConnectionSettings) o;
      // Each clause treats two nulls as equal and a null against a non-null as unequal, and
      // otherwise defers to the field's own equals. The && chain stops at the first mismatch, so
      // once a property differs the getters after it are not called.
      return (this.useReadAPI == null ? that.getUseReadAPI() == null : this.useReadAPI.equals(that.getUseReadAPI()))
          && (this.requestTimeout == null ? that.getRequestTimeout() == null : this.requestTimeout.equals(that.getRequestTimeout()))
          && (this.connectionProperties == null ? that.getConnectionProperties() == null : this.connectionProperties.equals(that.getConnectionProperties()))
          && (this.defaultDataset == null ? that.getDefaultDataset() == null : this.defaultDataset.equals(that.getDefaultDataset()))
          && (this.maximumBytesBilled == null ? that.getMaximumBytesBilled() == null : this.maximumBytesBilled.equals(that.getMaximumBytesBilled()))
          && (this.maxResults == null ? that.getMaxResults() == null : this.maxResults.equals(that.getMaxResults()))
          && (this.numBufferedRows == null ? that.getNumBufferedRows() == null : this.numBufferedRows.equals(that.getNumBufferedRows()))
          && (this.totalToPageRowCountRatio == null ? that.getTotalToPageRowCountRatio() == null : this.totalToPageRowCountRatio.equals(that.getTotalToPageRowCountRatio()))
          && (this.minResultSize == null ? that.getMinResultSize() == null : this.minResultSize.equals(that.getMinResultSize()))
          && (this.maxResultPerPage == null ? that.getMaxResultPerPage() == null : this.maxResultPerPage.equals(that.getMaxResultPerPage()))
          && (this.useQueryCache == null ? that.getUseQueryCache() == null : this.useQueryCache.equals(that.getUseQueryCache()))
          && (this.flattenResults == null ? that.getFlattenResults() == null : this.flattenResults.equals(that.getFlattenResults()))
          && (this.clustering == null ? that.getClustering() == null : this.clustering.equals(that.getClustering()))
          && (this.createDisposition == null ? that.getCreateDisposition() == null : this.createDisposition.equals(that.getCreateDisposition()))
          && (this.destinationEncryptionConfiguration == null ? that.getDestinationEncryptionConfiguration() == null : this.destinationEncryptionConfiguration.equals(that.getDestinationEncryptionConfiguration()))
          && (this.destinationTable == null ? that.getDestinationTable() == null : this.destinationTable.equals(that.getDestinationTable()))
          && (this.jobTimeoutMs == null ? that.getJobTimeoutMs() == null : this.jobTimeoutMs.equals(that.getJobTimeoutMs()))
          && (this.maximumBillingTier == null ? that.getMaximumBillingTier() == null : this.maximumBillingTier.equals(that.getMaximumBillingTier()))
          && (this.priority == null ? that.getPriority() == null : this.priority.equals(that.getPriority()))
          && (this.allowLargeResults == null ? that.getAllowLargeResults() == null : this.allowLargeResults.equals(that.getAllowLargeResults()))
          && (this.createSession == null ? that.getCreateSession() == null : this.createSession.equals(that.getCreateSession()))
          && (this.rangePartitioning == null ? that.getRangePartitioning() == null : this.rangePartitioning.equals(that.getRangePartitioning()))
          && (this.schemaUpdateOptions == null ? that.getSchemaUpdateOptions() == null : this.schemaUpdateOptions.equals(that.getSchemaUpdateOptions()))
          && (this.tableDefinitions == null ? that.getTableDefinitions() == null : this.tableDefinitions.equals(that.getTableDefinitions()))
          && (this.timePartitioning == null ? that.getTimePartitioning() == null : this.timePartitioning.equals(that.getTimePartitioning()))
          && (this.userDefinedFunctions == null ? that.getUserDefinedFunctions() == null : this.userDefinedFunctions.equals(that.getUserDefinedFunctions()))
          && (this.writeDisposition == null ? that.getWriteDisposition() == null : this.writeDisposition.equals(that.getWriteDisposition()));
    }
    // Reached for null and for any object that is not a ConnectionSettings.
    return false;
  }

  /**
   * Combines the property hashes in declaration order. Two instances of this class that are equal
   * hold equal fields and so produce the same result.
   */
  @Override
  public int hashCode() {
    // The accumulator starts at 1; each step multiplies it by 1000003 and XORs in one property's
    // hash, with null contributing 0. Int multiplication wraps on overflow, so intermediate values
    // simply cycle through the int range.
    int h$ = 1;
    // Worked first step: 1 * 1000003 = 1000003 (0xF4243). If useReadAPI is Boolean.TRUE, whose
    // hash is 1231 (0x4CF), the XOR gives 0xF468C, which is 1001100; the next property is mixed in
    // after another multiply.
    h$ *= 1000003;
    // Because a multiply comes before every XOR, a property's position matters: the same Boolean
    // in useReadAPI or in useQueryCache leads to different totals.
    h$ ^= (useReadAPI == null) ? 0 : this.useReadAPI.hashCode();
    h$ *= 1000003;
    h$ ^= (requestTimeout == null) ? 0 : this.requestTimeout.hashCode();
    h$ *= 1000003;
    h$ ^= (connectionProperties == null) ? 0 : this.connectionProperties.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultDataset == null) ? 0 : this.defaultDataset.hashCode();
    h$ *= 1000003;
    h$ ^= (maximumBytesBilled == null) ? 0 : this.maximumBytesBilled.hashCode();
    h$ *= 1000003;
    h$ ^= (maxResults == null) ? 0 : this.maxResults.hashCode();
    h$ *= 1000003;
    h$ ^= (numBufferedRows == null) ? 0 : this.numBufferedRows.hashCode();
    h$ *= 1000003;
    h$ ^= (totalToPageRowCountRatio == null) ? 0 : this.totalToPageRowCountRatio.hashCode();
    h$ *= 1000003;
    h$ ^= (minResultSize == null) ? 0 : this.minResultSize.hashCode();
    h$ *= 1000003;
    h$ ^= (maxResultPerPage == null) ? 0 : this.maxResultPerPage.hashCode();
    h$ *= 1000003;
    h$ ^= (useQueryCache == null) ? 0 : this.useQueryCache.hashCode();
    h$ *= 1000003;
    h$ ^= (flattenResults == null) ? 0 : this.flattenResults.hashCode();
    h$ *= 1000003;
    h$ ^= (clustering == null) ? 0 : this.clustering.hashCode();
    h$ *= 1000003;
    h$ ^= (createDisposition == null) ? 0 : this.createDisposition.hashCode();
    h$ *= 1000003;
    h$ ^= (destinationEncryptionConfiguration == null) ? 0 : this.destinationEncryptionConfiguration.hashCode();
    h$ *= 1000003;
    h$ ^= (destinationTable == null) ? 0 : this.destinationTable.hashCode();
    h$ *= 1000003;
    h$ ^= (jobTimeoutMs == null) ? 0 : this.jobTimeoutMs.hashCode();
    h$ *= 1000003;
    h$ ^= (maximumBillingTier == null) ? 0 : this.maximumBillingTier.hashCode();
    h$ *= 1000003;
    h$ ^= (priority == null) ? 0 : this.priority.hashCode();
    h$ *= 1000003;
    h$ ^= (allowLargeResults == null) ? 0 : this.allowLargeResults.hashCode();
    h$ *= 1000003;
    h$ ^= (createSession == null) ? 0 : this.createSession.hashCode();
    h$ *= 1000003;
    h$ ^= (rangePartitioning == null) ? 0 : this.rangePartitioning.hashCode();
    h$ *= 1000003;
    h$ ^= (schemaUpdateOptions == null) ? 0 : this.schemaUpdateOptions.hashCode();
    h$ *= 1000003;
    h$ ^= (tableDefinitions == null) ? 0 : this.tableDefinitions.hashCode();
    h$ *= 1000003;
    h$ ^= (timePartitioning == null) ? 0 : this.timePartitioning.hashCode();
    h$ *= 1000003;
    h$ ^= (userDefinedFunctions == null) ? 0 : this.userDefinedFunctions.hashCode();
    h$ *= 1000003;
    // Last property, with no multiply after it. Reordering or inserting properties in this chain
    // changes the hash of every instance, though equal instances still agree with each other.
    h$ ^= (writeDisposition == null) ? 0 : this.writeDisposition.hashCode();
    return h$;
  }

  /**
   * Returns a fresh Builder preloaded with this instance's values. Setting a property on it and
   * calling build yields a new instance while this one stays unchanged, although collection
   * properties are shared by reference between the two.
   */
  @Override
  public ConnectionSettings.Builder toBuilder() {
    return new AutoValue_ConnectionSettings.Builder(this);
  }

  /**
   * Mutable counterpart that gathers values until build. build neither resets nor consumes the
   * fields, so one builder can be built repeatedly; two builds with no change in between give two
   * distinct objects that are equal.
   */
  static final class Builder extends ConnectionSettings.Builder {
    private Boolean useReadAPI;
    private Long requestTimeout;
    private List<ConnectionProperty> connectionProperties;
    private DatasetId defaultDataset;
    private Long maximumBytesBilled;
    private Long maxResults;
    private Integer numBufferedRows;
    private Integer totalToPageRowCountRatio;
    private Integer minResultSize;
    private Integer maxResultPerPage;
    private Boolean useQueryCache;
    private Boolean flattenResults;
    private Clustering clustering;
    private JobInfo.CreateDisposition createDisposition;
    private EncryptionConfiguration destinationEncryptionConfiguration;
    private TableId destinationTable;
    private Long jobTimeoutMs;
    private Integer maximumBillingTier;
    private QueryJobConfiguration.Priority priority;
    private Boolean allowLargeResults;
    private Boolean createSession;
    private RangePartitioning rangePartitioning;
    private List<JobInfo.SchemaUpdateOption> schemaUpdateOptions;
    private Map<String, ExternalTableDefinition> tableDefinitions;
    private TimePartitioning timePartitioning;
    private List<UserDefinedFunction> userDefinedFunctions;
    private JobInfo.WriteDisposition writeDisposition;
    /**
     * Empty builder: every property stays null until its setter is called.
     */
    Builder() {
    }
    /**
     * Copies each property from any ConnectionSettings through its getters, which is how toBuilder
     * seeds a builder. The source must not be null, because the first getter call would then throw
     * NullPointerException.
     */
    Builder(ConnectionSettings source) {
      this.useReadAPI = source.getUseReadAPI();
      this.requestTimeout = source.getRequestTimeout();
      this.connectionProperties = source.getConnectionProperties();
      this.defaultDataset = source.getDefaultDataset();
      this.maximumBytesBilled = source.getMaximumBytesBilled();
      this.maxResults = source.getMaxResults();
      this.numBufferedRows = source.getNumBufferedRows();
      this.totalToPageRowCountRatio = source.getTotalToPageRowCountRatio();
      this.minResultSize = source.getMinResultSize();
      this.maxResultPerPage = source.getMaxResultPerPage();
      this.useQueryCache = source.getUseQueryCache();
      this.flattenResults = source.getFlattenResults();
      this.clustering = source.getClustering();
      this.createDisposition = source.getCreateDisposition();
      this.destinationEncryptionConfiguration = source.getDestinationEncryptionConfiguration();
      this.destinationTable = source.getDestinationTable();
      this.jobTimeoutMs = source.getJobTimeoutMs();
      this.maximumBillingTier = source.getMaximumBillingTier();
      this.priority = source.getPriority();
      this.allowLargeResults = source.getAllowLargeResults();
      this.createSession = source.getCreateSession();
      this.rangePartitioning = source.getRangePartitioning();
      this.schemaUpdateOptions = source.getSchemaUpdateOptions();
      this.tableDefinitions = source.getTableDefinitions();
      this.timePartitioning = source.getTimePartitioning();
      this.userDefinedFunctions = source.getUserDefinedFunctions();
      this.writeDisposition = source.getWriteDisposition();
    }
    /**
     * Each setter overwrites the one field it names and returns this builder for chaining. Passing
     * null clears a value set earlier, and calling a setter twice keeps only the last value.
     */
    @Override
    public ConnectionSettings.Builder setUseReadAPI(Boolean useReadAPI) {
      this.useReadAPI = useReadAPI;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setRequestTimeout(Long requestTimeout) {
      this.requestTimeout = requestTimeout;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setConnectionProperties(List<ConnectionProperty> connectionProperties) {
      this.connectionProperties = connectionProperties;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setDefaultDataset(DatasetId defaultDataset) {
      this.defaultDataset = defaultDataset;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setMaximumBytesBilled(Long maximumBytesBilled) {
      this.maximumBytesBilled = maximumBytesBilled;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setMaxResults(Long maxResults) {
      this.maxResults = maxResults;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setNumBufferedRows(Integer numBufferedRows) {
      this.numBufferedRows = numBufferedRows;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setTotalToPageRowCountRatio(Integer totalToPageRowCountRatio) {
      this.totalToPageRowCountRatio = totalToPageRowCountRatio;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setMinResultSize(Integer minResultSize) {
      this.minResultSize = minResultSize;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setMaxResultPerPage(Integer maxResultPerPage) {
      this.maxResultPerPage = maxResultPerPage;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setUseQueryCache(Boolean useQueryCache) {
      this.useQueryCache = useQueryCache;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setFlattenResults(Boolean flattenResults) {
      this.flattenResults = flattenResults;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setClustering(Clustering clustering) {
      this.clustering = clustering;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setCreateDisposition(JobInfo.CreateDisposition createDisposition) {
      this.createDisposition = createDisposition;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setDestinationEncryptionConfiguration(EncryptionConfiguration destinationEncryptionConfiguration) {
      this.destinationEncryptionConfiguration = destinationEncryptionConfiguration;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setDestinationTable(TableId destinationTable) {
      this.destinationTable = destinationTable;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setJobTimeoutMs(Long jobTimeoutMs) {
      this.jobTimeoutMs = jobTimeoutMs;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setMaximumBillingTier(Integer maximumBillingTier) {
      this.maximumBillingTier = maximumBillingTier;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setPriority(QueryJobConfiguration.Priority priority) {
      this.priority = priority;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setAllowLargeResults(Boolean allowLargeResults) {
      this.allowLargeResults = allowLargeResults;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setCreateSession(Boolean createSession) {
      this.createSession = createSession;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setRangePartitioning(RangePartitioning rangePartitioning) {
      this.rangePartitioning = rangePartitioning;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setSchemaUpdateOptions(List<JobInfo.SchemaUpdateOption> schemaUpdateOptions) {
      this.schemaUpdateOptions = schemaUpdateOptions;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setTableDefinitions(Map<String, ExternalTableDefinition> tableDefinitions) {
      this.tableDefinitions = tableDefinitions;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setTimePartitioning(TimePartitioning timePartitioning) {
      this.timePartitioning = timePartitioning;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setUserDefinedFunctions(List<UserDefinedFunction> userDefinedFunctions) {
      this.userDefinedFunctions = userDefinedFunctions;
      return this;
    }
    @Override
    public ConnectionSettings.Builder setWriteDisposition(JobInfo.WriteDisposition writeDisposition) {
      this.writeDisposition = writeDisposition;
      return this;
    }
    /**
     * Creates the instance from the current field values without any check. A builder on which no
     * setter was called yields an instance whose getters all return null, whose toString shows
     * name=null for every property, and whose hashCode comes from the all-null walk.
     */
    @Override
    public ConnectionSettings build() {
      // The arguments follow the constructor's parameter order exactly. Neighbouring parameters of
      // equal type, such as the four Integer values from numBufferedRows to maxResultPerPage,
      // would be swapped without any compile error if this list were reordered.
      return new AutoValue_ConnectionSettings(
          this.useReadAPI,
          this.requestTimeout,
          this.connectionProperties,
          this.defaultDataset,
          this.maximumBytesBilled,
          this.maxResults,
          this.numBufferedRows,
          this.totalToPageRowCountRatio,
          this.minResultSize,
          this.maxResultPerPage,
          this.useQueryCache,
          this.flattenResults,
          this.clustering,
          this.createDisposition,
          this.destinationEncryptionConfiguration,
          this.destinationTable,
          this.jobTimeoutMs,
          this.maximumBillingTier,
          this.priority,
          this.allowLargeResults,
          this.createSession,
          this.rangePartitioning,
          this.schemaUpdateOptions,
          this.tableDefinitions,
          this.timePartitioning,
          this.userDefinedFunctions,
          this.writeDisposition);
    }
  }

}
