package com.melletix.actor_vijay;

/**
 * Ids of the binding variables, as passed to notifyPropertyChanged and setVariable.
 */
public class BR {
  /**
   * Id 0 stands for all properties: notifying with it refreshes every expression of a binding.
   */
  public static final int _all = 0;

  public static final int bookmarked = 1;

  public static final int chipItem = 2;

  public static final int imageUrl = 3;

  public static final int item = 4;

  public static final int loading = 5;

  public static final int newsItem = 6;

  public static final int subtitle = 7;

  public static final int text = 8;

  public static final int topicItem = 9;
}
