package com.ralvizo.ext.bigquery.shaded.com.google.apps.card.v1;

import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of a ButtonList shared by the message and its builder, so callers can inspect
 * buttons without knowing which they hold. Index getters take 0 to getButtonsCount() minus one; an
 * empty list gives count zero.
 */
public interface ButtonListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:google.apps.card.v1.ButtonList)
    MessageOrBuilder {

  /**
   * <pre>
   * An array of buttons.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Button buttons = 1;</code>
   */
  java.util.List<Button>
      getButtonsList();
  /**
   * <pre>
   * An array of buttons.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Button buttons = 1;</code>
   */
  Button getButtons(int index);
  /**
   * <pre>
   * An array of buttons.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Button buttons = 1;</code>
   */
  int getButtonsCount();
  /**
   * <pre>
   * An array of buttons.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Button buttons = 1;</code>
   */
  java.util.List<? extends ButtonOrBuilder>
      getButtonsOrBuilderList();
  /**
   * <pre>
   * An array of buttons.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Button buttons = 1;</code>
   */
  ButtonOrBuilder getButtonsOrBuilder(
      int index);
}
