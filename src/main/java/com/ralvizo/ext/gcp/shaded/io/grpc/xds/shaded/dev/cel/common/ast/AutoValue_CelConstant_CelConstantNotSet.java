/*
 * Stateless CelConstantNotSet: every instance equals any CelConstantNotSet, hashes to 1 and prints
 * as CelConstantNotSet{}.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast;

final class AutoValue_CelConstant_CelConstantNotSet extends CelConstant.CelConstantNotSet {
  AutoValue_CelConstant_CelConstantNotSet() {
    super();
  }

  @Override
  public String toString() {
    return "CelConstantNotSet{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no fields to compare, type alone decides equality, which matches the constant hash of
    // 1.
    if (o instanceof CelConstant.CelConstantNotSet) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }
}
