/*
 * Holds one function overload as an immutable value: function name, overload id, parameter types,
 * a strict flag, and a regular and an optimized definition. The constructor rejects null for each
 * reference argument, so the getters never return null. Equality and hashing cover all six fields,
 * so two instances match only when every field matches.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.runtime;

import com.ralvizo.shaded.google.common.collect.ImmutableList;

final class AutoValue_CelResolvedOverload extends CelResolvedOverload {

  private final String functionName;

  private final String overloadId;

  /**
   * Typed as ImmutableList, so the parameter types cannot be changed through this object after
   * construction.
   */
  private final ImmutableList<Class<?>> parameterTypes;

  private final boolean strict;

  private final CelFunctionOverload definition;

  private final OptimizedFunctionOverload optimizedDefinition;

  AutoValue_CelResolvedOverload(
      String functionName,
      String overloadId,
      ImmutableList<Class<?>> parameterTypes,
      boolean strict,
      CelFunctionOverload definition,
      OptimizedFunctionOverload optimizedDefinition) {
    // Checks run in argument order, so the exception message names the first null argument; strict
    // is a primitive and needs no check.
    if (functionName == null) {
      throw new NullPointerException("Null functionName");
    }
    this.functionName = functionName;
    if (overloadId == null) {
      throw new NullPointerException("Null overloadId");
    }
    this.overloadId = overloadId;
    if (parameterTypes == null) {
      throw new NullPointerException("Null parameterTypes");
    }
    this.parameterTypes = parameterTypes;
    this.strict = strict;
    if (definition == null) {
      throw new NullPointerException("Null definition");
    }
    this.definition = definition;
    if (optimizedDefinition == null) {
      throw new NullPointerException("Null optimizedDefinition");
    }
    this.optimizedDefinition = optimizedDefinition;
  }

  @Override
  public String getFunctionName() {
    return functionName;
  }

  @Override
  public String getOverloadId() {
    return overloadId;
  }

  @Override
  public ImmutableList<Class<?>> getParameterTypes() {
    return parameterTypes;
  }

  @Override
  public boolean isStrict() {
    return strict;
  }

  @Override
  public CelFunctionOverload getDefinition() {
    return definition;
  }

  /**
   * Package-private, unlike the other getters, so the optimized definition is reachable only
   * within this package.
   */
  @Override
  OptimizedFunctionOverload getOptimizedDefinition() {
    return optimizedDefinition;
  }

  @Override
  public String toString() {
    return "CelResolvedOverload{"
        + "functionName=" + functionName + ", "
        + "overloadId=" + overloadId + ", "
        + "parameterTypes=" + parameterTypes + ", "
        + "strict=" + strict + ", "
        + "definition=" + definition + ", "
        + "optimizedDefinition=" + optimizedDefinition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CelResolvedOverload, not just this class, and reads the other side through its
    // getters.
    if (o instanceof CelResolvedOverload) {
      CelResolvedOverload that = (CelResolvedOverload) o;
      return this.functionName.equals(that.getFunctionName())
          && this.overloadId.equals(that.getOverloadId())
          && this.parameterTypes.equals(that.getParameterTypes())
          && this.strict == that.isStrict()
          && this.definition.equals(that.getDefinition())
          && this.optimizedDefinition.equals(that.getOptimizedDefinition());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
    // hash; int overflow simply wraps. The first step gives 1 * 1000003 = 1000003, which is then
    // XORed with functionName.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= functionName.hashCode();
    h$ *= 1000003;
    h$ ^= overloadId.hashCode();
    h$ *= 1000003;
    h$ ^= parameterTypes.hashCode();
    h$ *= 1000003;
    // Encodes the flag as 1231 for true and 1237 for false, the same values Boolean.hashCode uses,
    // so flipping strict changes the hash.
    h$ ^= strict ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= definition.hashCode();
    h$ *= 1000003;
    h$ ^= optimizedDefinition.hashCode();
    return h$;
  }

}
