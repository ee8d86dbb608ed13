/*
 * Builds immutable qualifier values that each hold exactly one of a string, a signed long, an
 * UnsignedLong or a boolean, or that mark a wildcard. The static factories reject null and return
 * a private subclass for the chosen kind. The shared parent makes every accessor throw
 * UnsupportedOperationException, and each subclass overrides only the accessor matching its kind,
 * so callers should check kind() before reading a value. Equality compares the kind and then the
 * held value, while the wildcard is one shared instance compared by identity.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.runtime;

import com.ralvizo.shaded.google.common.primitives.UnsignedLong;

final class AutoOneOf_CelAttribute_Qualifier {
  private AutoOneOf_CelAttribute_Qualifier() {}

  /**
   * Rejecting null here means every value-holding variant has a non-null field, so its equals,
   * hashCode and toString dereference the field without checks.
   */
  static CelAttribute.Qualifier asString(String asString) {
    if (asString == null) {
      throw new NullPointerException();
    }
    return new Impl_asString(asString);
  }

  static CelAttribute.Qualifier asInt(Long asInt) {
    if (asInt == null) {
      throw new NullPointerException();
    }
    return new Impl_asInt(asInt);
  }

  static CelAttribute.Qualifier asUint(UnsignedLong asUint) {
    if (asUint == null) {
      throw new NullPointerException();
    }
    return new Impl_asUint(asUint);
  }

  static CelAttribute.Qualifier asBool(Boolean asBool) {
    if (asBool == null) {
      throw new NullPointerException();
    }
    return new Impl_asBool(asBool);
  }

  /**
   * Returns the single shared instance instead of creating one, which is what lets
   * Impl_wildCard.equals rely on identity.
   */
  static CelAttribute.Qualifier wildCard() {
    return Impl_wildCard.INSTANCE;
  }

  /**
   * Default for every accessor is to throw with kind().toString() as the message, so calling
   * asInt() on a string qualifier fails with the name of its kind.
   */
  private abstract static class Parent_ extends CelAttribute.Qualifier {

    @Override
    public String asString() {
      throw new UnsupportedOperationException(kind().toString());
    }

    @Override
    public Long asInt() {
      throw new UnsupportedOperationException(kind().toString());
    }

    @Override
    public UnsignedLong asUint() {
      throw new UnsupportedOperationException(kind().toString());
    }

    @Override
    public Boolean asBool() {
      throw new UnsupportedOperationException(kind().toString());
    }

    /**
     * wildCard returns nothing, so on these variants its only effect is to throw, and on the
     * wildcard it succeeds silently.
     */
    @Override
    public void wildCard() {
      throw new UnsupportedOperationException(kind().toString());
    }
  }

  private static final class Impl_asString extends Parent_ {

    private final String asString;
    Impl_asString(String asString) {
      this.asString = asString;
    }

    @Override
    public String asString() {
      return asString;
    }

    @Override
    public String toString() {
      return "Qualifier{asString=" + asString + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof CelAttribute.Qualifier) {
        CelAttribute.Qualifier that = (CelAttribute.Qualifier) x;
        // With && the kind check runs first, so that.asString() is only reached when the other
        // qualifier reports AS_STRING; for these variants a different kind would make the accessor
        // throw.
        return this.kind() == that.kind() && this.asString.equals(that.asString());
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes only the value and not the kind, so qualifiers of different kinds may collide, but
      // equals still tells them apart by kind.
      return asString.hashCode();
    }

    @Override
    public Kind kind() {
      return Kind.AS_STRING;
    }
  }

  private static final class Impl_asInt extends Parent_ {

    private final Long asInt;
    Impl_asInt(Long asInt) {
      this.asInt = asInt;
    }

    @Override
    public Long asInt() {
      return asInt;
    }

    @Override
    public String toString() {
      return "Qualifier{asInt=" + asInt + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof CelAttribute.Qualifier) {
        CelAttribute.Qualifier that = (CelAttribute.Qualifier) x;
        // Long.equals compares the boxed values, so two separately boxed 300L values are equal
        // even though they are different objects.
        return this.kind() == that.kind() && this.asInt.equals(that.asInt());
      }
      return false;
    }

    @Override
    public int hashCode() {
      return asInt.hashCode();
    }

    @Override
    public Kind kind() {
      return Kind.AS_INT;
    }
  }

  private static final class Impl_asUint extends Parent_ {

    private final UnsignedLong asUint;
    Impl_asUint(UnsignedLong asUint) {
      this.asUint = asUint;
    }

    @Override
    public UnsignedLong asUint() {
      return asUint;
    }

    @Override
    public String toString() {
      return "Qualifier{asUint=" + asUint + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof CelAttribute.Qualifier) {
        CelAttribute.Qualifier that = (CelAttribute.Qualifier) x;
        // Relies on UnsignedLong.equals to compare the stored values.
        return this.kind() == that.kind() && this.asUint.equals(that.asUint());
      }
      return false;
    }

    @Override
    public int hashCode() {
      return asUint.hashCode();
    }

    @Override
    public Kind kind() {
      return Kind.AS_UINT;
    }
  }

  private static final class Impl_asBool extends Parent_ {

    private final Boolean asBool;
    Impl_asBool(Boolean asBool) {
      this.asBool = asBool;
    }

    @Override
    public Boolean asBool() {
      return asBool;
    }

    @Override
    public String toString() {
      return "Qualifier{asBool=" + asBool + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof CelAttribute.Qualifier) {
        CelAttribute.Qualifier that = (CelAttribute.Qualifier) x;
        return this.kind() == that.kind() && this.asBool.equals(that.asBool());
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return asBool.hashCode();
    }

    @Override
    public Kind kind() {
      return Kind.AS_BOOL;
    }
  }

  private static final class Impl_wildCard extends Parent_ {

    static final Impl_wildCard INSTANCE = new Impl_wildCard();
    private Impl_wildCard() {}

    /**
     * Empty body: on the wildcard this accessor is the one that does not throw.
     */
    @Override
    public void wildCard() {
    }

    @Override
    public String toString() {
      return "Qualifier{wildCard}";
    }

    @Override
    public boolean equals(Object x) {
      // Identity comparison is enough because the private constructor leaves INSTANCE as the only
      // wildcard object.
      return x == this;
    }

    @Override
    public int hashCode() {
      // Identity hash matches the identity-based equals above.
      return System.identityHashCode(this);
    }

    @Override
    public Kind kind() {
      return Kind.WILD_CARD;
    }
  }
}
