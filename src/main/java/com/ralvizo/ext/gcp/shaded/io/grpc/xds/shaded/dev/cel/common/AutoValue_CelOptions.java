/*
 * Holds one immutable set of 33 option values for CelOptions and supplies the mutable Builder that
 * assembles such sets. A caller fills a Builder through chained setters, and build() checks that
 * every property was supplied before it passes all values, in declaration order, to the private
 * constructor. toBuilder() goes the other way and seeds a Builder from an existing instance, so a
 * caller can copy an instance and change a few values. The Builder records which of the 32
 * primitive properties were set as bits of one int, and it treats the single reference property as
 * set when that property is non-null. equals, hashCode and toString each read all 33 values, so
 * the property list must stay aligned across every member.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common;

// NOTE: The code below was generated using Google AutoValue to provide default implementation for
// Java immutable value classes.
final class AutoValue_CelOptions extends CelOptions {

  /**
   * Every property keeps the same position in the fields, constructor parameters, accessors,
   * toString, equals, hashCode, the Builder fields, the Builder copy constructor and build().
   * Adding, removing or reordering a property means changing each of those places. Most neighbours
   * share the type boolean, so a value put in the wrong slot would still compile.
   */
  private final boolean enableReservedIds;

  private final boolean enableOptionalSyntax;

  /**
   * Int limits are stored exactly as given. Nothing in this class rejects zero, negative or very
   * large values, so such values pass through build() unchanged.
   */
  private final int maxExpressionCodePointSize;

  private final int maxParseErrorRecoveryLimit;

  private final int maxParseRecursionDepth;

  private final boolean populateMacroCalls;

  private final boolean retainRepeatedUnaryOperators;

  private final boolean retainUnbalancedLogicalExpressions;

  private final boolean enableHiddenAccumulatorVar;

  private final boolean enableQuotedIdentifierSyntax;

  private final boolean enableCompileTimeOverloadResolution;

  private final boolean enableHomogeneousLiterals;

  private final boolean enableTimestampEpoch;

  private final boolean enableHeterogeneousNumericComparisons;

  private final boolean enableNamespacedDeclarations;

  private final boolean enableJsonFieldNames;

  private final boolean disableCelStandardEquality;

  private final boolean enableShortCircuiting;

  private final boolean enableRegexPartialMatch;

  private final boolean enableUnsignedComparisonAndArithmeticIsUnsigned;

  private final boolean enableUnsignedLongs;

  private final boolean enableProtoDifferencerEquality;

  private final boolean errorOnDuplicateMapKeys;

  private final boolean errorOnIntWrap;

  private final boolean resolveTypeDependencies;

  private final boolean enableUnknownTracking;

  private final boolean enableCelValue;

  private final int comprehensionMaxIterations;

  private final boolean evaluateCanonicalTypesToNativeValues;

  private final boolean unwrapWellKnownTypesOnFunctionDispatch;

  /**
   * This is the only reference-typed property. build() refuses to construct an instance while it
   * is null, so an instance made through the Builder holds a non-null value here. equals and
   * hashCode depend on that when they call methods on it.
   */
  private final CelOptions.ProtoUnsetFieldOptions fromProtoUnsetFieldOption;

  private final boolean enableComprehension;

  private final int maxRegexProgramSize;

  /**
   * Copies every argument into its final field without any checks. The parameter order must match
   * the argument order in Builder.build(), which is the one call site in this file, because
   * swapping two adjacent booleans would cause no compile error.
   */
  private AutoValue_CelOptions(
      boolean enableReservedIds,
      boolean enableOptionalSyntax,
      int maxExpressionCodePointSize,
      int maxParseErrorRecoveryLimit,
      int maxParseRecursionDepth,
      boolean populateMacroCalls,
      boolean retainRepeatedUnaryOperators,
      boolean retainUnbalancedLogicalExpressions,
      boolean enableHiddenAccumulatorVar,
      boolean enableQuotedIdentifierSyntax,
      boolean enableCompileTimeOverloadResolution,
      boolean enableHomogeneousLiterals,
      boolean enableTimestampEpoch,
      boolean enableHeterogeneousNumericComparisons,
      boolean enableNamespacedDeclarations,
      boolean enableJsonFieldNames,
      boolean disableCelStandardEquality,
      boolean enableShortCircuiting,
      boolean enableRegexPartialMatch,
      boolean enableUnsignedComparisonAndArithmeticIsUnsigned,
      boolean enableUnsignedLongs,
      boolean enableProtoDifferencerEquality,
      boolean errorOnDuplicateMapKeys,
      boolean errorOnIntWrap,
      boolean resolveTypeDependencies,
      boolean enableUnknownTracking,
      boolean enableCelValue,
      int comprehensionMaxIterations,
      boolean evaluateCanonicalTypesToNativeValues,
      boolean unwrapWellKnownTypesOnFunctionDispatch,
      CelOptions.ProtoUnsetFieldOptions fromProtoUnsetFieldOption,
      boolean enableComprehension,
      int maxRegexProgramSize) {
    this.enableReservedIds = enableReservedIds;
    this.enableOptionalSyntax = enableOptionalSyntax;
    this.maxExpressionCodePointSize = maxExpressionCodePointSize;
    this.maxParseErrorRecoveryLimit = maxParseErrorRecoveryLimit;
    this.maxParseRecursionDepth = maxParseRecursionDepth;
    this.populateMacroCalls = populateMacroCalls;
    this.retainRepeatedUnaryOperators = retainRepeatedUnaryOperators;
    this.retainUnbalancedLogicalExpressions = retainUnbalancedLogicalExpressions;
    this.enableHiddenAccumulatorVar = enableHiddenAccumulatorVar;
    this.enableQuotedIdentifierSyntax = enableQuotedIdentifierSyntax;
    this.enableCompileTimeOverloadResolution = enableCompileTimeOverloadResolution;
    this.enableHomogeneousLiterals = enableHomogeneousLiterals;
    this.enableTimestampEpoch = enableTimestampEpoch;
    this.enableHeterogeneousNumericComparisons = enableHeterogeneousNumericComparisons;
    this.enableNamespacedDeclarations = enableNamespacedDeclarations;
    this.enableJsonFieldNames = enableJsonFieldNames;
    this.disableCelStandardEquality = disableCelStandardEquality;
    this.enableShortCircuiting = enableShortCircuiting;
    this.enableRegexPartialMatch = enableRegexPartialMatch;
    this.enableUnsignedComparisonAndArithmeticIsUnsigned = enableUnsignedComparisonAndArithmeticIsUnsigned;
    this.enableUnsignedLongs = enableUnsignedLongs;
    this.enableProtoDifferencerEquality = enableProtoDifferencerEquality;
    this.errorOnDuplicateMapKeys = errorOnDuplicateMapKeys;
    this.errorOnIntWrap = errorOnIntWrap;
    this.resolveTypeDependencies = resolveTypeDependencies;
    this.enableUnknownTracking = enableUnknownTracking;
    this.enableCelValue = enableCelValue;
    this.comprehensionMaxIterations = comprehensionMaxIterations;
    this.evaluateCanonicalTypesToNativeValues = evaluateCanonicalTypesToNativeValues;
    this.unwrapWellKnownTypesOnFunctionDispatch = unwrapWellKnownTypesOnFunctionDispatch;
    // There is no null check here because build() has already rejected a null value before it
    // calls this constructor.
    this.fromProtoUnsetFieldOption = fromProtoUnsetFieldOption;
    this.enableComprehension = enableComprehension;
    this.maxRegexProgramSize = maxRegexProgramSize;
  }

  /**
   * Each accessor returns its stored field directly. Every field is final and assigned once in the
   * constructor, so repeated calls on one instance return the same value.
   */
  @Override
  public boolean enableReservedIds() {
    return enableReservedIds;
  }

  @Override
  public boolean enableOptionalSyntax() {
    return enableOptionalSyntax;
  }

  @Override
  public int maxExpressionCodePointSize() {
    return maxExpressionCodePointSize;
  }

  @Override
  public int maxParseErrorRecoveryLimit() {
    return maxParseErrorRecoveryLimit;
  }

  @Override
  public int maxParseRecursionDepth() {
    return maxParseRecursionDepth;
  }

  @Override
  public boolean populateMacroCalls() {
    return populateMacroCalls;
  }

  @Override
  public boolean retainRepeatedUnaryOperators() {
    return retainRepeatedUnaryOperators;
  }

  @Override
  public boolean retainUnbalancedLogicalExpressions() {
    return retainUnbalancedLogicalExpressions;
  }

  @Override
  public boolean enableHiddenAccumulatorVar() {
    return enableHiddenAccumulatorVar;
  }

  @Override
  public boolean enableQuotedIdentifierSyntax() {
    return enableQuotedIdentifierSyntax;
  }

  @Override
  public boolean enableCompileTimeOverloadResolution() {
    return enableCompileTimeOverloadResolution;
  }

  @Override
  public boolean enableHomogeneousLiterals() {
    return enableHomogeneousLiterals;
  }

  @Override
  public boolean enableTimestampEpoch() {
    return enableTimestampEpoch;
  }

  @Override
  public boolean enableHeterogeneousNumericComparisons() {
    return enableHeterogeneousNumericComparisons;
  }

  @Override
  public boolean enableNamespacedDeclarations() {
    return enableNamespacedDeclarations;
  }

  @Override
  public boolean enableJsonFieldNames() {
    return enableJsonFieldNames;
  }

  @Override
  public boolean disableCelStandardEquality() {
    return disableCelStandardEquality;
  }

  @Override
  public boolean enableShortCircuiting() {
    return enableShortCircuiting;
  }

  @Override
  public boolean enableRegexPartialMatch() {
    return enableRegexPartialMatch;
  }

  @Override
  public boolean enableUnsignedComparisonAndArithmeticIsUnsigned() {
    return enableUnsignedComparisonAndArithmeticIsUnsigned;
  }

  @Override
  public boolean enableUnsignedLongs() {
    return enableUnsignedLongs;
  }

  @Override
  public boolean enableProtoDifferencerEquality() {
    return enableProtoDifferencerEquality;
  }

  @Override
  public boolean errorOnDuplicateMapKeys() {
    return errorOnDuplicateMapKeys;
  }

  @Override
  public boolean errorOnIntWrap() {
    return errorOnIntWrap;
  }

  @Override
  public boolean resolveTypeDependencies() {
    return resolveTypeDependencies;
  }

  @Override
  public boolean enableUnknownTracking() {
    return enableUnknownTracking;
  }

  @Override
  public boolean enableCelValue() {
    return enableCelValue;
  }

  @Override
  public int comprehensionMaxIterations() {
    return comprehensionMaxIterations;
  }

  @Override
  public boolean evaluateCanonicalTypesToNativeValues() {
    return evaluateCanonicalTypesToNativeValues;
  }

  @Override
  public boolean unwrapWellKnownTypesOnFunctionDispatch() {
    return unwrapWellKnownTypesOnFunctionDispatch;
  }

  /**
   * Returns the reference stored at construction, not a copy of it.
   */
  @Override
  public CelOptions.ProtoUnsetFieldOptions fromProtoUnsetFieldOption() {
    return fromProtoUnsetFieldOption;
  }

  @Override
  public boolean enableComprehension() {
    return enableComprehension;
  }

  @Override
  public int maxRegexProgramSize() {
    return maxRegexProgramSize;
  }

  /**
   * Renders every property as name=value in declaration order, joined by a comma and a space and
   * wrapped in CelOptions{...}. Booleans and ints print through string concatenation, and the
   * reference property prints its own toString. For example, an instance with enableReservedIds
   * true and enableOptionalSyntax false begins CelOptions{enableReservedIds=true,
   * enableOptionalSyntax=false, and ends with maxRegexProgramSize=<value>}.
   */
  @Override
  public String toString() {
    return "CelOptions{"
        + "enableReservedIds=" + enableReservedIds + ", "
        + "enableOptionalSyntax=" + enableOptionalSyntax + ", "
        + "maxExpressionCodePointSize=" + maxExpressionCodePointSize + ", "
        + "maxParseErrorRecoveryLimit=" + maxParseErrorRecoveryLimit + ", "
        + "maxParseRecursionDepth=" + maxParseRecursionDepth + ", "
        + "populateMacroCalls=" + populateMacroCalls + ", "
        + "retainRepeatedUnaryOperators=" + retainRepeatedUnaryOperators + ", "
        + "retainUnbalancedLogicalExpressions=" + retainUnbalancedLogicalExpressions + ", "
        + "enableHiddenAccumulatorVar=" + enableHiddenAccumulatorVar + ", "
        + "enableQuotedIdentifierSyntax=" + enableQuotedIdentifierSyntax + ", "
        + "enableCompileTimeOverloadResolution=" + enableCompileTimeOverloadResolution + ", "
        + "enableHomogeneousLiterals=" + enableHomogeneousLiterals + ", "
        + "enableTimestampEpoch=" + enableTimestampEpoch + ", "
        + "enableHeterogeneousNumericComparisons=" + enableHeterogeneousNumericComparisons + ", "
        + "enableNamespacedDeclarations=" + enableNamespacedDeclarations + ", "
        + "enableJsonFieldNames=" + enableJsonFieldNames + ", "
        + "disableCelStandardEquality=" + disableCelStandardEquality + ", "
        + "enableShortCircuiting=" + enableShortCircuiting + ", "
        + "enableRegexPartialMatch=" + enableRegexPartialMatch + ", "
        + "enableUnsignedComparisonAndArithmeticIsUnsigned=" + enableUnsignedComparisonAndArithmeticIsUnsigned + ", "
        + "enableUnsignedLongs=" + enableUnsignedLongs + ", "
        + "enableProtoDifferencerEquality=" + enableProtoDifferencerEquality + ", "
        + "errorOnDuplicateMapKeys=" + errorOnDuplicateMapKeys + ", "
        + "errorOnIntWrap=" + errorOnIntWrap + ", "
        + "resolveTypeDependencies=" + resolveTypeDependencies + ", "
        + "enableUnknownTracking=" + enableUnknownTracking + ", "
        + "enableCelValue=" + enableCelValue + ", "
        + "comprehensionMaxIterations=" + comprehensionMaxIterations + ", "
        + "evaluateCanonicalTypesToNativeValues=" + evaluateCanonicalTypesToNativeValues + ", "
        + "unwrapWellKnownTypesOnFunctionDispatch=" + unwrapWellKnownTypesOnFunctionDispatch + ", "
        + "fromProtoUnsetFieldOption=" + fromProtoUnsetFieldOption + ", "
        + "enableComprehension=" + enableComprehension + ", "
        + "maxRegexProgramSize=" + maxRegexProgramSize
        + "}";
  }

  /**
   * Compares by value against any CelOptions, not only against this class. The other object is
   * read through its accessors, so a different CelOptions subclass that reports the same 33 values
   * compares equal.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check avoids reading all 33 properties when an instance is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // A null argument fails the instanceof test and falls through to false, so equals(null)
    // returns false without a separate check.
    if (o instanceof CelOptions) {
      CelOptions that = (CelOptions) o;
      // The && chain stops at the first property that differs. Primitives compare with ==. The
      // reference property uses equals on this instance's value, which build() guarantees is
      // non-null.
      return this.enableReservedIds == that.enableReservedIds()
          && this.enableOptionalSyntax == that.enableOptionalSyntax()
          && this.maxExpressionCodePointSize == that.maxExpressionCodePointSize()
          && this.maxParseErrorRecoveryLimit == that.maxParseErrorRecoveryLimit()
          && this.maxParseRecursionDepth == that.maxParseRecursionDepth()
          && this.populateMacroCalls == that.populateMacroCalls()
          && this.retainRepeatedUnaryOperators == that.retainRepeatedUnaryOperators()
          && this.retainUnbalancedLogicalExpressions == that.retainUnbalancedLogicalExpressions()
          && this.enableHiddenAccumulatorVar == that.enableHiddenAccumulatorVar()
          && this.enableQuotedIdentifierSyntax == that.enableQuotedIdentifierSyntax()
          && this.enableCompileTimeOverloadResolution == that.enableCompileTimeOverloadResolution()
          && this.enableHomogeneousLiterals == that.enableHomogeneousLiterals()
          && this.enableTimestampEpoch == that.enableTimestampEpoch()
          && this.enableHeterogeneousNumericComparisons == that.enableHeterogeneousNumericComparisons()
          && this.enableNamespacedDeclarations == that.enableNamespacedDeclarations()
          && this.enableJsonFieldNames == that.enableJsonFieldNames()
          && this.disableCelStandardEquality == that.disableCelStandardEquality()
          && this.enableShortCircuiting == that.enableShortCircuiting()
          && this.enableRegexPartialMatch == that.enableRegexPartialMatch()
          && this.enableUnsignedComparisonAndArithmeticIsUnsigned == that.enableUnsignedComparisonAndArithmeticIsUnsigned()
          && this.enableUnsignedLongs == that.enableUnsignedLongs()
          && this.enableProtoDifferencerEquality == that.enableProtoDifferencerEquality()
          && this.errorOnDuplicateMapKeys == that.errorOnDuplicateMapKeys()
          && this.errorOnIntWrap == that.errorOnIntWrap()
          && this.resolveTypeDependencies == that.resolveTypeDependencies()
          && this.enableUnknownTracking == that.enableUnknownTracking()
          && this.enableCelValue == that.enableCelValue()
          && this.comprehensionMaxIterations == that.comprehensionMaxIterations()
          && this.evaluateCanonicalTypesToNativeValues == that.evaluateCanonicalTypesToNativeValues()
          && this.unwrapWellKnownTypesOnFunctionDispatch == that.unwrapWellKnownTypesOnFunctionDispatch()
          && this.fromProtoUnsetFieldOption.equals(that.fromProtoUnsetFieldOption())
          && this.enableComprehension == that.enableComprehension()
          && this.maxRegexProgramSize == that.maxRegexProgramSize();
    }
    // Reached for null and for any object that is not a CelOptions.
    return false;
  }

  /**
   * Combines all 33 values in the same order as equals. Starting from 1, each step multiplies the
   * running value by 1000003 and then XORs in one property's contribution. Int overflow wraps
   * silently, as Java int arithmetic does. Every contribution comes from a value that equals
   * compares, so equal instances always hash alike.
   */
  @Override
  public int hashCode() {
    // Worked start: 1 * 1000003 = 1000003. If enableReservedIds is true, 1000003 ^ 1231 = 1001100;
    // if it is false, 1000003 ^ 1237 = 1001110. The next multiply then brings in
    // enableOptionalSyntax.
    int h$ = 1;
    h$ *= 1000003;
    // Booleans map to 1231 for true and 1237 for false, the same values that Boolean.hashCode
    // returns.
    h$ ^= enableReservedIds ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableOptionalSyntax ? 1231 : 1237;
    h$ *= 1000003;
    // Int properties are XORed in as they are, so a negative limit contributes its
    // two's-complement bits unchanged.
    h$ ^= maxExpressionCodePointSize;
    h$ *= 1000003;
    h$ ^= maxParseErrorRecoveryLimit;
    h$ *= 1000003;
    h$ ^= maxParseRecursionDepth;
    h$ *= 1000003;
    h$ ^= populateMacroCalls ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= retainRepeatedUnaryOperators ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= retainUnbalancedLogicalExpressions ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableHiddenAccumulatorVar ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableQuotedIdentifierSyntax ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableCompileTimeOverloadResolution ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableHomogeneousLiterals ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableTimestampEpoch ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableHeterogeneousNumericComparisons ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableNamespacedDeclarations ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableJsonFieldNames ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= disableCelStandardEquality ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableShortCircuiting ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableRegexPartialMatch ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableUnsignedComparisonAndArithmeticIsUnsigned ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableUnsignedLongs ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableProtoDifferencerEquality ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= errorOnDuplicateMapKeys ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= errorOnIntWrap ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= resolveTypeDependencies ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableUnknownTracking ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableCelValue ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= comprehensionMaxIterations;
    h$ *= 1000003;
    h$ ^= evaluateCanonicalTypesToNativeValues ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= unwrapWellKnownTypesOnFunctionDispatch ? 1231 : 1237;
    h$ *= 1000003;
    // Calls hashCode on the reference property directly. Because build() guarantees the value is
    // non-null, this call does not throw for instances made through the Builder.
    h$ ^= fromProtoUnsetFieldOption.hashCode();
    h$ *= 1000003;
    h$ ^= enableComprehension ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= maxRegexProgramSize;
    return h$;
  }

  /**
   * Returns a Builder pre-filled from this instance with every presence bit already set, so
   * build() succeeds straight away. Later changes to the Builder never alter this instance, whose
   * fields are final.
   */
  @Override
  public CelOptions.Builder toBuilder() {
    return new AutoValue_CelOptions.Builder(this);
  }

  /**
   * Mutable accumulator for one CelOptions. Each setter stores a value and marks it present, and
   * build() checks presence before it creates the immutable instance. build() does not reset the
   * Builder's state, so the same Builder can build again and yields an equal instance unless
   * setters ran in between.
   */
  static final class Builder extends CelOptions.Builder {
    /**
     * Each field starts at the Java default (false, 0 or null) after the no-argument constructor.
     * Those defaults alone never pass build(), because presence is tracked separately from the
     * values.
     */
    private boolean enableReservedIds;
    private boolean enableOptionalSyntax;
    private int maxExpressionCodePointSize;
    private int maxParseErrorRecoveryLimit;
    private int maxParseRecursionDepth;
    private boolean populateMacroCalls;
    private boolean retainRepeatedUnaryOperators;
    private boolean retainUnbalancedLogicalExpressions;
    private boolean enableHiddenAccumulatorVar;
    private boolean enableQuotedIdentifierSyntax;
    private boolean enableCompileTimeOverloadResolution;
    private boolean enableHomogeneousLiterals;
    private boolean enableTimestampEpoch;
    private boolean enableHeterogeneousNumericComparisons;
    private boolean enableNamespacedDeclarations;
    private boolean enableJsonFieldNames;
    private boolean disableCelStandardEquality;
    private boolean enableShortCircuiting;
    private boolean enableRegexPartialMatch;
    private boolean enableUnsignedComparisonAndArithmeticIsUnsigned;
    private boolean enableUnsignedLongs;
    private boolean enableProtoDifferencerEquality;
    private boolean errorOnDuplicateMapKeys;
    private boolean errorOnIntWrap;
    private boolean resolveTypeDependencies;
    private boolean enableUnknownTracking;
    private boolean enableCelValue;
    private int comprehensionMaxIterations;
    private boolean evaluateCanonicalTypesToNativeValues;
    private boolean unwrapWellKnownTypesOnFunctionDispatch;
    /**
     * This property has no presence bit; null means it has not been set. Its setter refuses null,
     * so the field can be null only after the no-argument constructor or after copying from a
     * source whose accessor returned null.
     */
    private CelOptions.ProtoUnsetFieldOptions fromProtoUnsetFieldOption;
    private boolean enableComprehension;
    private int maxRegexProgramSize;
    /**
     * Presence mask for the 32 primitive properties. Bit 0 is enableReservedIds, and the bits
     * follow declaration order up to bit 29, unwrapWellKnownTypesOnFunctionDispatch. Bit 30 is
     * enableComprehension and bit 31 is maxRegexProgramSize; the reference property is skipped.
     * When all 32 bits are set, the int value is -1.
     */
    private int set$0;

    /**
     * Leaves set$0 at 0 and every value at its Java default, so build() fails until all 33
     * properties are supplied. For example, calling build() immediately throws an exception that
     * lists all 33 names.
     */
    Builder() {
    }

    /**
     * Copies all 33 values through the source's accessors, so any CelOptions implementation can
     * serve as a source, not only this class.
     */
    Builder(CelOptions source) {
      this.enableReservedIds = source.enableReservedIds();
      this.enableOptionalSyntax = source.enableOptionalSyntax();
      this.maxExpressionCodePointSize = source.maxExpressionCodePointSize();
      this.maxParseErrorRecoveryLimit = source.maxParseErrorRecoveryLimit();
      this.maxParseRecursionDepth = source.maxParseRecursionDepth();
      this.populateMacroCalls = source.populateMacroCalls();
      this.retainRepeatedUnaryOperators = source.retainRepeatedUnaryOperators();
      this.retainUnbalancedLogicalExpressions = source.retainUnbalancedLogicalExpressions();
      this.enableHiddenAccumulatorVar = source.enableHiddenAccumulatorVar();
      this.enableQuotedIdentifierSyntax = source.enableQuotedIdentifierSyntax();
      this.enableCompileTimeOverloadResolution = source.enableCompileTimeOverloadResolution();
      this.enableHomogeneousLiterals = source.enableHomogeneousLiterals();
      this.enableTimestampEpoch = source.enableTimestampEpoch();
      this.enableHeterogeneousNumericComparisons = source.enableHeterogeneousNumericComparisons();
      this.enableNamespacedDeclarations = source.enableNamespacedDeclarations();
      this.enableJsonFieldNames = source.enableJsonFieldNames();
      this.disableCelStandardEquality = source.disableCelStandardEquality();
      this.enableShortCircuiting = source.enableShortCircuiting();
      this.enableRegexPartialMatch = source.enableRegexPartialMatch();
      this.enableUnsignedComparisonAndArithmeticIsUnsigned = source.enableUnsignedComparisonAndArithmeticIsUnsigned();
      this.enableUnsignedLongs = source.enableUnsignedLongs();
      this.enableProtoDifferencerEquality = source.enableProtoDifferencerEquality();
      this.errorOnDuplicateMapKeys = source.errorOnDuplicateMapKeys();
      this.errorOnIntWrap = source.errorOnIntWrap();
      this.resolveTypeDependencies = source.resolveTypeDependencies();
      this.enableUnknownTracking = source.enableUnknownTracking();
      this.enableCelValue = source.enableCelValue();
      this.comprehensionMaxIterations = source.comprehensionMaxIterations();
      this.evaluateCanonicalTypesToNativeValues = source.evaluateCanonicalTypesToNativeValues();
      this.unwrapWellKnownTypesOnFunctionDispatch = source.unwrapWellKnownTypesOnFunctionDispatch();
      this.fromProtoUnsetFieldOption = source.fromProtoUnsetFieldOption();
      this.enableComprehension = source.enableComprehension();
      this.maxRegexProgramSize = source.maxRegexProgramSize();
      // Marks all 32 primitive properties present at once, since each one was just copied. The
      // reference property needs no bit; it counts as set when the copied value is non-null.
      set$0 = 0b11111111111111111111111111111111;
    }

    /**
     * Each setter stores its value, ORs in its own bit and returns this for chaining. If a setter
     * is called twice, the bit stays set and the last value wins. No setter can clear a bit.
     */
    @Override
    public CelOptions.Builder enableReservedIds(boolean enableReservedIds) {
      this.enableReservedIds = enableReservedIds;
      // Bit 0 is written as a plain 1, which equals 1 << 0.
      set$0 |= 1;
      return this;
    }

    @Override
    public CelOptions.Builder enableOptionalSyntax(boolean enableOptionalSyntax) {
      this.enableOptionalSyntax = enableOptionalSyntax;
      set$0 |= (1 << 1);
      return this;
    }

    @Override
    public CelOptions.Builder maxExpressionCodePointSize(int maxExpressionCodePointSize) {
      this.maxExpressionCodePointSize = maxExpressionCodePointSize;
      set$0 |= (1 << 2);
      return this;
    }

    @Override
    public CelOptions.Builder maxParseErrorRecoveryLimit(int maxParseErrorRecoveryLimit) {
      this.maxParseErrorRecoveryLimit = maxParseErrorRecoveryLimit;
      set$0 |= (1 << 3);
      return this;
    }

    @Override
    public CelOptions.Builder maxParseRecursionDepth(int maxParseRecursionDepth) {
      this.maxParseRecursionDepth = maxParseRecursionDepth;
      set$0 |= (1 << 4);
      return this;
    }

    @Override
    public CelOptions.Builder populateMacroCalls(boolean populateMacroCalls) {
      this.populateMacroCalls = populateMacroCalls;
      set$0 |= (1 << 5);
      return this;
    }

    @Override
    public CelOptions.Builder retainRepeatedUnaryOperators(boolean retainRepeatedUnaryOperators) {
      this.retainRepeatedUnaryOperators = retainRepeatedUnaryOperators;
      set$0 |= (1 << 6);
      return this;
    }

    @Override
    public CelOptions.Builder retainUnbalancedLogicalExpressions(boolean retainUnbalancedLogicalExpressions) {
      this.retainUnbalancedLogicalExpressions = retainUnbalancedLogicalExpressions;
      set$0 |= (1 << 7);
      return this;
    }

    @Override
    public CelOptions.Builder enableHiddenAccumulatorVar(boolean enableHiddenAccumulatorVar) {
      this.enableHiddenAccumulatorVar = enableHiddenAccumulatorVar;
      set$0 |= (1 << 8);
      return this;
    }

    @Override
    public CelOptions.Builder enableQuotedIdentifierSyntax(boolean enableQuotedIdentifierSyntax) {
      this.enableQuotedIdentifierSyntax = enableQuotedIdentifierSyntax;
      set$0 |= (1 << 9);
      return this;
    }

    @Override
    public CelOptions.Builder enableCompileTimeOverloadResolution(boolean enableCompileTimeOverloadResolution) {
      this.enableCompileTimeOverloadResolution = enableCompileTimeOverloadResolution;
      set$0 |= (1 << 10);
      return this;
    }

    @Override
    public CelOptions.Builder enableHomogeneousLiterals(boolean enableHomogeneousLiterals) {
      this.enableHomogeneousLiterals = enableHomogeneousLiterals;
      set$0 |= (1 << 11);
      return this;
    }

    @Override
    public CelOptions.Builder enableTimestampEpoch(boolean enableTimestampEpoch) {
      this.enableTimestampEpoch = enableTimestampEpoch;
      set$0 |= (1 << 12);
      return this;
    }

    @Override
    public CelOptions.Builder enableHeterogeneousNumericComparisons(boolean enableHeterogeneousNumericComparisons) {
      this.enableHeterogeneousNumericComparisons = enableHeterogeneousNumericComparisons;
      set$0 |= (1 << 13);
      return this;
    }

    @Override
    public CelOptions.Builder enableNamespacedDeclarations(boolean enableNamespacedDeclarations) {
      this.enableNamespacedDeclarations = enableNamespacedDeclarations;
      set$0 |= (1 << 14);
      return this;
    }

    @Override
    public CelOptions.Builder enableJsonFieldNames(boolean enableJsonFieldNames) {
      this.enableJsonFieldNames = enableJsonFieldNames;
      set$0 |= (1 << 15);
      return this;
    }

    @Override
    public CelOptions.Builder disableCelStandardEquality(boolean disableCelStandardEquality) {
      this.disableCelStandardEquality = disableCelStandardEquality;
      set$0 |= (1 << 16);
      return this;
    }

    @Override
    public CelOptions.Builder enableShortCircuiting(boolean enableShortCircuiting) {
      this.enableShortCircuiting = enableShortCircuiting;
      set$0 |= (1 << 17);
      return this;
    }

    @Override
    public CelOptions.Builder enableRegexPartialMatch(boolean enableRegexPartialMatch) {
      this.enableRegexPartialMatch = enableRegexPartialMatch;
      set$0 |= (1 << 18);
      return this;
    }

    @Override
    public CelOptions.Builder enableUnsignedComparisonAndArithmeticIsUnsigned(boolean enableUnsignedComparisonAndArithmeticIsUnsigned) {
      this.enableUnsignedComparisonAndArithmeticIsUnsigned = enableUnsignedComparisonAndArithmeticIsUnsigned;
      set$0 |= (1 << 19);
      return this;
    }

    @Override
    public CelOptions.Builder enableUnsignedLongs(boolean enableUnsignedLongs) {
      this.enableUnsignedLongs = enableUnsignedLongs;
      set$0 |= (1 << 20);
      return this;
    }

    @Override
    public CelOptions.Builder enableProtoDifferencerEquality(boolean enableProtoDifferencerEquality) {
      this.enableProtoDifferencerEquality = enableProtoDifferencerEquality;
      set$0 |= (1 << 21);
      return this;
    }

    @Override
    public CelOptions.Builder errorOnDuplicateMapKeys(boolean errorOnDuplicateMapKeys) {
      this.errorOnDuplicateMapKeys = errorOnDuplicateMapKeys;
      set$0 |= (1 << 22);
      return this;
    }

    @Override
    public CelOptions.Builder errorOnIntWrap(boolean errorOnIntWrap) {
      this.errorOnIntWrap = errorOnIntWrap;
      set$0 |= (1 << 23);
      return this;
    }

    @Override
    public CelOptions.Builder resolveTypeDependencies(boolean resolveTypeDependencies) {
      this.resolveTypeDependencies = resolveTypeDependencies;
      set$0 |= (1 << 24);
      return this;
    }

    @Override
    public CelOptions.Builder enableUnknownTracking(boolean enableUnknownTracking) {
      this.enableUnknownTracking = enableUnknownTracking;
      set$0 |= (1 << 25);
      return this;
    }

    @Override
    public CelOptions.Builder enableCelValue(boolean enableCelValue) {
      this.enableCelValue = enableCelValue;
      set$0 |= (1 << 26);
      return this;
    }

    @Override
    public CelOptions.Builder comprehensionMaxIterations(int comprehensionMaxIterations) {
      this.comprehensionMaxIterations = comprehensionMaxIterations;
      set$0 |= (1 << 27);
      return this;
    }

    @Override
    public CelOptions.Builder evaluateCanonicalTypesToNativeValues(boolean evaluateCanonicalTypesToNativeValues) {
      this.evaluateCanonicalTypesToNativeValues = evaluateCanonicalTypesToNativeValues;
      set$0 |= (1 << 28);
      return this;
    }

    @Override
    public CelOptions.Builder unwrapWellKnownTypesOnFunctionDispatch(boolean unwrapWellKnownTypesOnFunctionDispatch) {
      this.unwrapWellKnownTypesOnFunctionDispatch = unwrapWellKnownTypesOnFunctionDispatch;
      // Bit 29 is the last bit before the reference property in declaration order. The next bit,
      // 30, belongs to enableComprehension, not to fromProtoUnsetFieldOption.
      set$0 |= (1 << 29);
      return this;
    }

    /**
     * Unlike the other setters, this one rejects null immediately with a NullPointerException. It
     * touches no bit, because a non-null field is itself the presence marker that build() checks.
     */
    @Override
    public CelOptions.Builder fromProtoUnsetFieldOption(CelOptions.ProtoUnsetFieldOptions fromProtoUnsetFieldOption) {
      if (fromProtoUnsetFieldOption == null) {
        // The message names the property, so the caller can tell which setter received null.
        throw new NullPointerException("Null fromProtoUnsetFieldOption");
      }
      this.fromProtoUnsetFieldOption = fromProtoUnsetFieldOption;
      return this;
    }

    @Override
    public CelOptions.Builder enableComprehension(boolean enableComprehension) {
      this.enableComprehension = enableComprehension;
      set$0 |= (1 << 30);
      return this;
    }

    @Override
    public CelOptions.Builder maxRegexProgramSize(int maxRegexProgramSize) {
      this.maxRegexProgramSize = maxRegexProgramSize;
      // 1 << 31 is the int sign bit, Integer.MIN_VALUE. ORing it in makes set$0 negative, which is
      // why the full mask is compared with the all-ones literal, equal to -1, and not with any
      // positive number.
      set$0 |= (1 << 31);
      return this;
    }

    /**
     * Validates presence and then passes all values to the private constructor in its exact
     * parameter order. Either all 33 properties are present and a new instance is returned, or an
     * IllegalStateException names every missing property; nothing is partly built.
     */
    @Override
    public CelOptions build() {
      // This fast path uses one int comparison and one null test to decide whether anything is
      // missing, so the per-property scan below runs only on failure. For example, if only
      // enableReservedIds was never set, set$0 is -1 with bit 0 cleared, which is -2, so the test
      // fails.
      if (set$0 != 0b11111111111111111111111111111111
          || fromProtoUnsetFieldOption == null) {
        // Each missing name is appended with a leading space. In the example above the message
        // reads "Missing required properties: enableReservedIds"; with several gaps, the names
        // appear in declaration order separated by single spaces.
        StringBuilder missing = new StringBuilder();
        if ((set$0 & 1) == 0) {
          missing.append(" enableReservedIds");
        }
        if ((set$0 & (1 << 1)) == 0) {
          missing.append(" enableOptionalSyntax");
        }
        if ((set$0 & (1 << 2)) == 0) {
          missing.append(" maxExpressionCodePointSize");
        }
        if ((set$0 & (1 << 3)) == 0) {
          missing.append(" maxParseErrorRecoveryLimit");
        }
        if ((set$0 & (1 << 4)) == 0) {
          missing.append(" maxParseRecursionDepth");
        }
        if ((set$0 & (1 << 5)) == 0) {
          missing.append(" populateMacroCalls");
        }
        if ((set$0 & (1 << 6)) == 0) {
          missing.append(" retainRepeatedUnaryOperators");
        }
        if ((set$0 & (1 << 7)) == 0) {
          missing.append(" retainUnbalancedLogicalExpressions");
        }
        if ((set$0 & (1 << 8)) == 0) {
          missing.append(" enableHiddenAccumulatorVar");
        }
        if ((set$0 & (1 << 9)) == 0) {
          missing.append(" enableQuotedIdentifierSyntax");
        }
        if ((set$0 & (1 << 10)) == 0) {
          missing.append(" enableCompileTimeOverloadResolution");
        }
        if ((set$0 & (1 << 11)) == 0) {
          missing.append(" enableHomogeneousLiterals");
        }
        if ((set$0 & (1 << 12)) == 0) {
          missing.append(" enableTimestampEpoch");
        }
        if ((set$0 & (1 << 13)) == 0) {
          missing.append(" enableHeterogeneousNumericComparisons");
        }
        if ((set$0 & (1 << 14)) == 0) {
          missing.append(" enableNamespacedDeclarations");
        }
        if ((set$0 & (1 << 15)) == 0) {
          missing.append(" enableJsonFieldNames");
        }
        if ((set$0 & (1 << 16)) == 0) {
          missing.append(" disableCelStandardEquality");
        }
        if ((set$0 & (1 << 17)) == 0) {
          missing.append(" enableShortCircuiting");
        }
        if ((set$0 & (1 << 18)) == 0) {
          missing.append(" enableRegexPartialMatch");
        }
        if ((set$0 & (1 << 19)) == 0) {
          missing.append(" enableUnsignedComparisonAndArithmeticIsUnsigned");
        }
        if ((set$0 & (1 << 20)) == 0) {
          missing.append(" enableUnsignedLongs");
        }
        if ((set$0 & (1 << 21)) == 0) {
          missing.append(" enableProtoDifferencerEquality");
        }
        if ((set$0 & (1 << 22)) == 0) {
          missing.append(" errorOnDuplicateMapKeys");
        }
        if ((set$0 & (1 << 23)) == 0) {
          missing.append(" errorOnIntWrap");
        }
        if ((set$0 & (1 << 24)) == 0) {
          missing.append(" resolveTypeDependencies");
        }
        if ((set$0 & (1 << 25)) == 0) {
          missing.append(" enableUnknownTracking");
        }
        if ((set$0 & (1 << 26)) == 0) {
          missing.append(" enableCelValue");
        }
        if ((set$0 & (1 << 27)) == 0) {
          missing.append(" comprehensionMaxIterations");
        }
        if ((set$0 & (1 << 28)) == 0) {
          missing.append(" evaluateCanonicalTypesToNativeValues");
        }
        if ((set$0 & (1 << 29)) == 0) {
          missing.append(" unwrapWellKnownTypesOnFunctionDispatch");
        }
        // The reference property is checked with a null test at its declaration slot, between bits
        // 29 and 30, so the names in the message stay in declaration order.
        if (fromProtoUnsetFieldOption == null) {
          missing.append(" fromProtoUnsetFieldOption");
        }
        if ((set$0 & (1 << 30)) == 0) {
          missing.append(" enableComprehension");
        }
        // When bit 31 is set, set$0 & (1 << 31) equals Integer.MIN_VALUE, a non-zero negative
        // value. The == 0 test therefore works for the sign bit just as it does for the other
        // bits.
        if ((set$0 & (1 << 31)) == 0) {
          missing.append(" maxRegexProgramSize");
        }
        // Reached whenever the fast-path test failed. The message always names at least one
        // property, because that test fails only when some bit is clear or the reference is null.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments must follow the constructor's parameter order exactly. Swapping two booleans
      // here would compile and silently exchange those two options.
      return new AutoValue_CelOptions(
          this.enableReservedIds,
          this.enableOptionalSyntax,
          this.maxExpressionCodePointSize,
          this.maxParseErrorRecoveryLimit,
          this.maxParseRecursionDepth,
          this.populateMacroCalls,
          this.retainRepeatedUnaryOperators,
          this.retainUnbalancedLogicalExpressions,
          this.enableHiddenAccumulatorVar,
          this.enableQuotedIdentifierSyntax,
          this.enableCompileTimeOverloadResolution,
          this.enableHomogeneousLiterals,
          this.enableTimestampEpoch,
          this.enableHeterogeneousNumericComparisons,
          this.enableNamespacedDeclarations,
          this.enableJsonFieldNames,
          this.disableCelStandardEquality,
          this.enableShortCircuiting,
          this.enableRegexPartialMatch,
          this.enableUnsignedComparisonAndArithmeticIsUnsigned,
          this.enableUnsignedLongs,
          this.enableProtoDifferencerEquality,
          this.errorOnDuplicateMapKeys,
          this.errorOnIntWrap,
          this.resolveTypeDependencies,
          this.enableUnknownTracking,
          this.enableCelValue,
          this.comprehensionMaxIterations,
          this.evaluateCanonicalTypesToNativeValues,
          this.unwrapWellKnownTypesOnFunctionDispatch,
          this.fromProtoUnsetFieldOption,
          this.enableComprehension,
          this.maxRegexProgramSize);
    }
  }

}
