package com.ralvizo.ext.bigquery.shaded.com.google.apps.card.v1;

import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of a Carousel shared by the message and its builder. The OrBuilder list may
 * return builders still being edited, so its items can change after reading; use
 * getCarouselCardsList for fixed messages. Valid indexes run from 0 to getCarouselCardsCount()
 * minus one, and an empty carousel gives count zero.
 */
public interface CarouselOrBuilder extends
    // @@protoc_insertion_point(interface_extends:google.apps.card.v1.Carousel)
    MessageOrBuilder {

  /**
   * <pre>
   * A list of `CarouselCard` objects in the carousel.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Carousel.CarouselCard carousel_cards = 1;</code>
   */
  java.util.List<Carousel.CarouselCard>
      getCarouselCardsList();
  /**
   * <pre>
   * A list of `CarouselCard` objects in the carousel.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Carousel.CarouselCard carousel_cards = 1;</code>
   */
  Carousel.CarouselCard getCarouselCards(int index);
  /**
   * <pre>
   * A list of `CarouselCard` objects in the carousel.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Carousel.CarouselCard carousel_cards = 1;</code>
   */
  int getCarouselCardsCount();
  /**
   * <pre>
   * A list of `CarouselCard` objects in the carousel.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Carousel.CarouselCard carousel_cards = 1;</code>
   */
  java.util.List<? extends Carousel.CarouselCardOrBuilder>
      getCarouselCardsOrBuilderList();
  /**
   * <pre>
   * A list of `CarouselCard` objects in the carousel.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Carousel.CarouselCard carousel_cards = 1;</code>
   */
  Carousel.CarouselCardOrBuilder getCarouselCardsOrBuilder(
      int index);
}
