/*
 * Builds and represents the variants of ExprKind, a value that holds exactly one of nine payload
 * types and reports which one through getKind(). Each static factory rejects null and wraps its
 * argument in one private subclass of Parent_. Parent_ makes every payload accessor throw
 * UnsupportedOperationException, and each subclass overrides only the accessor for its own
 * payload, so callers must check getKind() before calling an accessor. Two values are equal when
 * they report the same kind and equal payloads, and the hash is the payload's hash alone.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast;

import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast.CelExpr.CelCall;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast.CelExpr.CelComprehension;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast.CelExpr.CelIdent;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast.CelExpr.CelList;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast.CelExpr.CelMap;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast.CelExpr.CelNotSet;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast.CelExpr.CelSelect;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast.CelExpr.CelStruct;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.dev.cel.common.ast.CelExpr.ExprKind;

final class AutoOneOf_CelExpr_ExprKind {
  /**
   * Only the static factories below create values; the holder itself is never instantiated.
   */
  private AutoOneOf_CelExpr_ExprKind() {}

  static ExprKind notSet(CelNotSet x) {
    // Refusing null here keeps every Impl_ payload field non-null, which the subclasses' equals,
    // hashCode and toString depend on, since they use the payload without any null check.
    if (x == null) {
      throw new NullPointerException();
    }
    return new Impl_notSet(x);
  }

  /**
   * Each remaining factory follows the same pattern: throw NullPointerException with no message on
   * null, otherwise return a new wrapper whose getKind() matches the factory.
   */
  static ExprKind constant(CelConstant x) {
    if (x == null) {
      throw new NullPointerException();
    }
    return new Impl_constant(x);
  }

  static ExprKind ident(CelIdent x) {
    if (x == null) {
      throw new NullPointerException();
    }
    return new Impl_ident(x);
  }

  static ExprKind select(CelSelect x) {
    if (x == null) {
      throw new NullPointerException();
    }
    return new Impl_select(x);
  }

  static ExprKind call(CelCall x) {
    if (x == null) {
      throw new NullPointerException();
    }
    return new Impl_call(x);
  }

  static ExprKind list(CelList x) {
    if (x == null) {
      throw new NullPointerException();
    }
    return new Impl_list(x);
  }

  static ExprKind struct(CelStruct x) {
    if (x == null) {
      throw new NullPointerException();
    }
    return new Impl_struct(x);
  }

  static ExprKind map(CelMap x) {
    if (x == null) {
      throw new NullPointerException();
    }
    return new Impl_map(x);
  }

  /**
   * Each factory is paired with one Impl_ subclass below and one throwing accessor in Parent_.
   */
  static ExprKind comprehension(CelComprehension x) {
    if (x == null) {
      throw new NullPointerException();
    }
    return new Impl_comprehension(x);
  }

  /**
   * Default for all nine accessors: any accessor a subclass does not override belongs to another
   * kind and throws, so reading the wrong variant fails loudly instead of returning null.
   */
  private abstract static class Parent_ extends ExprKind {
    @Override
    public CelNotSet notSet() {
      // The message is the text of the actual kind; for example, calling notSet() on a value built
      // by ident(...) throws with the IDENT kind's text, which tells the caller which accessor was
      // valid.
      throw new UnsupportedOperationException(getKind().toString());
    }

    @Override
    public CelConstant constant() {
      throw new UnsupportedOperationException(getKind().toString());
    }

    @Override
    public CelIdent ident() {
      throw new UnsupportedOperationException(getKind().toString());
    }

    @Override
    public CelSelect select() {
      throw new UnsupportedOperationException(getKind().toString());
    }

    @Override
    public CelCall call() {
      throw new UnsupportedOperationException(getKind().toString());
    }

    @Override
    public CelList list() {
      throw new UnsupportedOperationException(getKind().toString());
    }

    @Override
    public CelStruct struct() {
      throw new UnsupportedOperationException(getKind().toString());
    }

    @Override
    public CelMap map() {
      throw new UnsupportedOperationException(getKind().toString());
    }

    @Override
    public CelComprehension comprehension() {
      throw new UnsupportedOperationException(getKind().toString());
    }
  }

  /**
   * Variant produced by notSet(); its notSet() accessor returns the wrapped payload, and all other
   * accessors throw through Parent_.
   */
  private static final class Impl_notSet extends Parent_ {
    private final CelNotSet notSet;

    Impl_notSet(CelNotSet notSet) {
      this.notSet = notSet;
    }

    @Override
    public CelNotSet notSet() {
      return notSet;
    }

    @Override
    public String toString() {
      // Output names only the populated variant, as ExprKind{notSet=...} followed by the payload's
      // own text.
      return "ExprKind{" + "notSet=" + notSet + "}";
    }

    @Override
    public boolean equals(Object x) {
      // The check is against ExprKind, not this class, so any ExprKind that reports NOT_SET with
      // an equal payload compares equal.
      if (x instanceof ExprKind) {
        ExprKind that = (ExprKind) x;
        // Kinds are compared first, and because && short-circuits, that.notSet() runs only when
        // that reports NOT_SET, so the Parent_ accessor that would throw is never reached.
        return this.getKind().equals(that.getKind()) && this.notSet.equals(that.notSet());
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The kind is not mixed into the hash, so variants whose payloads hash alike collide; equals
      // still separates them by kind.
      return notSet.hashCode();
    }

    @Override
    public ExprKind.Kind getKind() {
      // Fixed per class; equals and the Parent_ exception messages read the kind from here.
      return ExprKind.Kind.NOT_SET;
    }
  }

  /**
   * Same structure as Impl_notSet, for CONSTANT payloads from constant().
   */
  private static final class Impl_constant extends Parent_ {
    private final CelConstant constant;

    Impl_constant(CelConstant constant) {
      this.constant = constant;
    }

    @Override
    public CelConstant constant() {
      return constant;
    }

    @Override
    public String toString() {
      return "ExprKind{" + "constant=" + constant + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof ExprKind) {
        ExprKind that = (ExprKind) x;
        // As in Impl_notSet, the kind test guards the call to that.constant(), which would throw
        // for any other kind.
        return this.getKind().equals(that.getKind()) && this.constant.equals(that.constant());
      }
      return false;
    }

    @Override
    public int hashCode() {
      return constant.hashCode();
    }

    @Override
    public ExprKind.Kind getKind() {
      return ExprKind.Kind.CONSTANT;
    }
  }

  /**
   * Variant for IDENT payloads from ident(); equals, hashCode and toString follow the Impl_notSet
   * rules.
   */
  private static final class Impl_ident extends Parent_ {
    private final CelIdent ident;

    Impl_ident(CelIdent ident) {
      this.ident = ident;
    }

    @Override
    public CelIdent ident() {
      return ident;
    }

    @Override
    public String toString() {
      return "ExprKind{" + "ident=" + ident + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof ExprKind) {
        ExprKind that = (ExprKind) x;
        return this.getKind().equals(that.getKind()) && this.ident.equals(that.ident());
      }
      return false;
    }

    @Override
    public int hashCode() {
      return ident.hashCode();
    }

    @Override
    public ExprKind.Kind getKind() {
      return ExprKind.Kind.IDENT;
    }
  }

  /**
   * Variant for SELECT payloads; the only accessor that returns normally is select().
   */
  private static final class Impl_select extends Parent_ {
    private final CelSelect select;

    Impl_select(CelSelect select) {
      this.select = select;
    }

    @Override
    public CelSelect select() {
      return select;
    }

    @Override
    public String toString() {
      return "ExprKind{" + "select=" + select + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof ExprKind) {
        ExprKind that = (ExprKind) x;
        return this.getKind().equals(that.getKind()) && this.select.equals(that.select());
      }
      return false;
    }

    @Override
    public int hashCode() {
      return select.hashCode();
    }

    @Override
    public ExprKind.Kind getKind() {
      return ExprKind.Kind.SELECT;
    }
  }

  /**
   * Variant for CALL payloads from call().
   */
  private static final class Impl_call extends Parent_ {
    private final CelCall call;

    Impl_call(CelCall call) {
      this.call = call;
    }

    @Override
    public CelCall call() {
      return call;
    }

    @Override
    public String toString() {
      return "ExprKind{" + "call=" + call + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof ExprKind) {
        ExprKind that = (ExprKind) x;
        return this.getKind().equals(that.getKind()) && this.call.equals(that.call());
      }
      return false;
    }

    @Override
    public int hashCode() {
      return call.hashCode();
    }

    @Override
    public ExprKind.Kind getKind() {
      return ExprKind.Kind.CALL;
    }
  }

  /**
   * Variant for LIST payloads; it prints as ExprKind{list=...} using the payload's own toString.
   */
  private static final class Impl_list extends Parent_ {
    private final CelList list;

    Impl_list(CelList list) {
      this.list = list;
    }

    @Override
    public CelList list() {
      return list;
    }

    @Override
    public String toString() {
      return "ExprKind{" + "list=" + list + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof ExprKind) {
        ExprKind that = (ExprKind) x;
        return this.getKind().equals(that.getKind()) && this.list.equals(that.list());
      }
      return false;
    }

    @Override
    public int hashCode() {
      return list.hashCode();
    }

    @Override
    public ExprKind.Kind getKind() {
      return ExprKind.Kind.LIST;
    }
  }

  /**
   * Variant for STRUCT payloads from struct().
   */
  private static final class Impl_struct extends Parent_ {
    private final CelStruct struct;

    Impl_struct(CelStruct struct) {
      this.struct = struct;
    }

    @Override
    public CelStruct struct() {
      return struct;
    }

    @Override
    public String toString() {
      return "ExprKind{" + "struct=" + struct + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof ExprKind) {
        ExprKind that = (ExprKind) x;
        return this.getKind().equals(that.getKind()) && this.struct.equals(that.struct());
      }
      return false;
    }

    @Override
    public int hashCode() {
      return struct.hashCode();
    }

    @Override
    public ExprKind.Kind getKind() {
      return ExprKind.Kind.STRUCT;
    }
  }

  /**
   * Variant for MAP payloads from map().
   */
  private static final class Impl_map extends Parent_ {
    private final CelMap map;

    Impl_map(CelMap map) {
      this.map = map;
    }

    @Override
    public CelMap map() {
      return map;
    }

    @Override
    public String toString() {
      return "ExprKind{" + "map=" + map + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof ExprKind) {
        ExprKind that = (ExprKind) x;
        return this.getKind().equals(that.getKind()) && this.map.equals(that.map());
      }
      return false;
    }

    @Override
    public int hashCode() {
      return map.hashCode();
    }

    @Override
    public ExprKind.Kind getKind() {
      return ExprKind.Kind.MAP;
    }
  }

  /**
   * Variant for COMPREHENSION payloads from comprehension().
   */
  private static final class Impl_comprehension extends Parent_ {
    private final CelComprehension comprehension;

    Impl_comprehension(CelComprehension comprehension) {
      this.comprehension = comprehension;
    }

    @Override
    public CelComprehension comprehension() {
      return comprehension;
    }

    @Override
    public String toString() {
      return "ExprKind{" + "comprehension=" + comprehension + "}";
    }

    @Override
    public boolean equals(Object x) {
      if (x instanceof ExprKind) {
        ExprKind that = (ExprKind) x;
        // Kind is compared before comprehension() is called on the other value, for the same
        // reason as in the other variants.
        return this.getKind().equals(that.getKind())
            && this.comprehension.equals(that.comprehension());
      }
      return false;
    }

    @Override
    public int hashCode() {
      return comprehension.hashCode();
    }

    @Override
    public ExprKind.Kind getKind() {
      return ExprKind.Kind.COMPREHENSION;
    }
  }
}
