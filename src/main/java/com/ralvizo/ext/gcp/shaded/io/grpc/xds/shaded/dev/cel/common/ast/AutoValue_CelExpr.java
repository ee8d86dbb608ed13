/*
 * Immutable CelExpr holding a numeric id and an ExprKind, plus a Builder that records which of the
 * two have been set. build() refuses to create a value until both are present, and toBuilder()
 * copies an existing value back into a Builder so one property can be changed and a new value
 * built.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast;

final class AutoValue_CelExpr extends CelExpr {
  private final long id;
  private final ExprKind exprKind;

  private AutoValue_CelExpr(
      long id,
      ExprKind exprKind) {
    this.id = id;
    this.exprKind = exprKind;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public ExprKind exprKind() {
    return exprKind;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CelExpr) {
      CelExpr that = (CelExpr) o;
      // Uses that.id() and that.exprKind(), so any CelExpr implementation with the same id and an
      // equal kind compares equal.
      return this.id == that.id()
          && this.exprKind.equals(that.exprKind());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id to 32 bits by XORing its high and low halves; for example, id
    // 0x100000002 gives 1 ^ 2 = 3.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= exprKind.hashCode();
    return h$;
  }

  @Override
  public CelExpr.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends CelExpr.Builder {
    private long id;
    private ExprKind exprKind;
    /**
     * Bit 1 marks id as set, because a long field defaults to 0 and could not otherwise tell an
     * unset id from an explicit 0; exprKind uses null as its marker instead.
     */
    private byte set$0;
    Builder() {
    }
    Builder(CelExpr source) {
      this.id = source.id();
      this.exprKind = source.exprKind();
      set$0 = (byte) 1;
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr.Builder setId(long id) {
      this.id = id;
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public long id() {
      if ((set$0 & 1) == 0) {
        throw new IllegalStateException("Property \"id\" has not been set");
      }
      return id;
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr.Builder setExprKind(ExprKind exprKind) {
      if (exprKind == null) {
        throw new NullPointerException("Null exprKind");
      }
      this.exprKind = exprKind;
      return this;
    }
    @Override
    public ExprKind exprKind() {
      if (exprKind == null) {
        throw new IllegalStateException("Property \"exprKind\" has not been set");
      }
      return exprKind;
    }
    @SuppressWarnings("CheckReturnValue")
    @Override
    public CelExpr build() {
      // Only bit 1 of set$0 is ever written, so any value other than 1 means id was never set.
      if (set$0 != 1
          || this.exprKind == null) {
        StringBuilder missing = new StringBuilder();
        if ((set$0 & 1) == 0) {
          missing.append(" id");
        }
        if (this.exprKind == null) {
          missing.append(" exprKind");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CelExpr(
          this.id,
          this.exprKind);
    }
  }

}
