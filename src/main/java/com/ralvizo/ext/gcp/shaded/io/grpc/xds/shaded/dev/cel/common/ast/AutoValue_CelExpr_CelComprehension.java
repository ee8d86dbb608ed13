/*
 * Immutable comprehension node holding three names (iterVar, iterVar2, accuVar) and five CelExpr
 * parts, built only through its Builder. Builder setters reject null immediately, and build()
 * checks all eight properties at once and reports every missing one before creating the value.
 * toBuilder() copies a value back into a Builder so selected properties can be changed. equals and
 * hashCode cover all eight properties in declaration order.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast;

final class AutoValue_CelExpr_CelComprehension extends CelExpr.CelComprehension {
  private final String iterVar;
  private final String iterVar2;
  private final CelExpr iterRange;
  private final String accuVar;
  private final CelExpr accuInit;
  private final CelExpr loopCondition;
  private final CelExpr loopStep;
  private final CelExpr result;

  /**
   * No null checks here: the only caller is build(), which has already rejected any null property.
   */
  private AutoValue_CelExpr_CelComprehension(
      String iterVar,
      String iterVar2,
      CelExpr iterRange,
      String accuVar,
      CelExpr accuInit,
      CelExpr loopCondition,
      CelExpr loopStep,
      CelExpr result) {
    this.iterVar = iterVar;
    this.iterVar2 = iterVar2;
    this.iterRange = iterRange;
    this.accuVar = accuVar;
    this.accuInit = accuInit;
    this.loopCondition = loopCondition;
    this.loopStep = loopStep;
    this.result = result;
  }

  @Override
  public String iterVar() {
    return iterVar;
  }

  @Override
  public String iterVar2() {
    return iterVar2;
  }

  @Override
  public CelExpr iterRange() {
    return iterRange;
  }

  @Override
  public String accuVar() {
    return accuVar;
  }

  @Override
  public CelExpr accuInit() {
    return accuInit;
  }

  @Override
  public CelExpr loopCondition() {
    return loopCondition;
  }

  @Override
  public CelExpr loopStep() {
    return loopStep;
  }

  @Override
  public CelExpr result() {
    return result;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order, using each nested CelExpr's own toString.
    return "CelComprehension{"
        + "iterVar=" + iterVar + ", "
        + "iterVar2=" + iterVar2 + ", "
        + "iterRange=" + iterRange + ", "
        + "accuVar=" + accuVar + ", "
        + "accuInit=" + accuInit + ", "
        + "loopCondition=" + loopCondition + ", "
        + "loopStep=" + loopStep + ", "
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any CelComprehension implementation and reads its properties through the accessors.
    if (o instanceof CelExpr.CelComprehension) {
      CelExpr.CelComprehension that = (CelExpr.CelComprehension) o;
      // Fields are dereferenced without null checks, relying on build() having made every property
      // non-null; comparison stops at the first mismatch.
      return this.iterVar.equals(that.iterVar())
          && this.iterVar2.equals(that.iterVar2())
          && this.iterRange.equals(that.iterRange())
          && this.accuVar.equals(that.accuVar())
          && this.accuInit.equals(that.accuInit())
          && this.loopCondition.equals(that.loopCondition())
          && this.loopStep.equals(that.loopStep())
          && this.result.equals(that.result());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003, letting int overflow wrap, and XORs in
    // the next property's hash. Property order therefore matters: after the first step h$ is
    // 1000003 ^ iterVar.hashCode(), and swapping the values of iterVar and accuVar generally
    // changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= iterVar.hashCode();
    h$ *= 1000003;
    h$ ^= iterVar2.hashCode();
    h$ *= 1000003;
    h$ ^= iterRange.hashCode();
    h$ *= 1000003;
    h$ ^= accuVar.hashCode();
    h$ *= 1000003;
    h$ ^= accuInit.hashCode();
    h$ *= 1000003;
    h$ ^= loopCondition.hashCode();
    h$ *= 1000003;
    h$ ^= loopStep.hashCode();
    h$ *= 1000003;
    h$ ^= result.hashCode();
    return h$;
  }

  @Override
  public CelExpr.CelComprehension.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable collector for the eight properties; each field stays null until its setter runs, and
   * null is the only marker of an unset property.
   */
  static final class Builder extends CelExpr.CelComprehension.Builder {
    private String iterVar;
    private String iterVar2;
    private CelExpr iterRange;
    private String accuVar;
    private CelExpr accuInit;
    private CelExpr loopCondition;
    private CelExpr loopStep;
    private CelExpr result;
    /**
     * Starts with every property unset, so build() fails until all eight setters have been called.
     */
    Builder() {
    }
    /**
     * Copies all eight values from an existing comprehension, so a caller can replace one property
     * and call build() to get a modified copy.
     */
    Builder(CelExpr.CelComprehension source) {
      this.iterVar = source.iterVar();
      this.iterVar2 = source.iterVar2();
      this.iterRange = source.iterRange();
      this.accuVar = source.accuVar();
      this.accuInit = source.accuInit();
      this.loopCondition = source.loopCondition();
      this.loopStep = source.loopStep();
      this.result = source.result();
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr.CelComprehension.Builder setIterVar(String iterVar) {
      // Rejecting null at the setter makes a bad argument fail at the call site with the property
      // name, rather than later in build().
      if (iterVar == null) {
        throw new NullPointerException("Null iterVar");
      }
      this.iterVar = iterVar;
      return this;
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr.CelComprehension.Builder setIterVar2(String iterVar2) {
      // iterVar2 is required like the others: null is rejected here, and a missing value makes
      // build() fail.
      if (iterVar2 == null) {
        throw new NullPointerException("Null iterVar2");
      }
      this.iterVar2 = iterVar2;
      return this;
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr.CelComprehension.Builder setIterRange(CelExpr iterRange) {
      if (iterRange == null) {
        throw new NullPointerException("Null iterRange");
      }
      this.iterRange = iterRange;
      return this;
    }
    @Override
    public CelExpr iterRange() {
      // Reading a property before it is set throws IllegalStateException rather than returning
      // null; the other builder getters below follow the same rule.
      if (iterRange == null) {
        throw new IllegalStateException("Property \"iterRange\" has not been set");
      }
      return iterRange;
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr.CelComprehension.Builder setAccuVar(String accuVar) {
      if (accuVar == null) {
        throw new NullPointerException("Null accuVar");
      }
      this.accuVar = accuVar;
      return this;
    }
    @Override
    public String accuVar() {
      if (accuVar == null) {
        throw new IllegalStateException("Property \"accuVar\" has not been set");
      }
      return accuVar;
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr.CelComprehension.Builder setAccuInit(CelExpr accuInit) {
      if (accuInit == null) {
        throw new NullPointerException("Null accuInit");
      }
      this.accuInit = accuInit;
      return this;
    }
    @Override
    public CelExpr accuInit() {
      if (accuInit == null) {
        throw new IllegalStateException("Property \"accuInit\" has not been set");
      }
      return accuInit;
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr.CelComprehension.Builder setLoopCondition(CelExpr loopCondition) {
      if (loopCondition == null) {
        throw new NullPointerException("Null loopCondition");
      }
      this.loopCondition = loopCondition;
      return this;
    }
    @Override
    public CelExpr loopCondition() {
      if (loopCondition == null) {
        throw new IllegalStateException("Property \"loopCondition\" has not been set");
      }
      return loopCondition;
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr.CelComprehension.Builder setLoopStep(CelExpr loopStep) {
      if (loopStep == null) {
        throw new NullPointerException("Null loopStep");
      }
      this.loopStep = loopStep;
      return this;
    }
    @Override
    public CelExpr loopStep() {
      if (loopStep == null) {
        throw new IllegalStateException("Property \"loopStep\" has not been set");
      }
      return loopStep;
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr.CelComprehension.Builder setResult(CelExpr result) {
      if (result == null) {
        throw new NullPointerException("Null result");
      }
      this.result = result;
      return this;
    }
    @Override
    public CelExpr result() {
      if (result == null) {
        throw new IllegalStateException("Property \"result\" has not been set");
      }
      return result;
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr.CelComprehension build() {
      // All eight properties are required. One combined test keeps the common all-set path short,
      // and the branch below runs only to build the error text.
      if (iterVar == null
          || iterVar2 == null
          || iterRange == null
          || accuVar == null
          || accuInit == null
          || loopCondition == null
          || loopStep == null
          || result == null) {
        // Names each missing property in field order, each preceded by a space; if only accuVar
        // and result are unset, the message is "Missing required properties: accuVar result".
        StringBuilder missing = new StringBuilder();
        if (iterVar == null) {
          missing.append(" iterVar");
        }
        if (iterVar2 == null) {
          missing.append(" iterVar2");
        }
        if (iterRange == null) {
          missing.append(" iterRange");
        }
        if (accuVar == null) {
          missing.append(" accuVar");
        }
        if (accuInit == null) {
          missing.append(" accuInit");
        }
        if (loopCondition == null) {
          missing.append(" loopCondition");
        }
        if (loopStep == null) {
          missing.append(" loopStep");
        }
        if (result == null) {
          missing.append(" result");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order, which matches the field order used by
      // equals, hashCode and toString.
      return new AutoValue_CelExpr_CelComprehension(
          this.iterVar,
          this.iterVar2,
          this.iterRange,
          this.accuVar,
          this.accuInit,
          this.loopCondition,
          this.loopStep,
          this.result);
    }
  }

}
